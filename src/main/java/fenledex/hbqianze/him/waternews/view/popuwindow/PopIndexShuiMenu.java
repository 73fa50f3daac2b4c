/*
 * Menu popup that shows the signed-in name and type and maps each tapped item to a screen or an
 * action. The constructor inflates pop_index_shui_menu through the base class, then calls
 * initialization, which runs init through initView. init binds the views, registers a Myclick on
 * each item and on the root, and sends SystemUtil.checkNewApp's reply to result. Myclick starts
 * the matching activity, passing extras to the control, plan, diagnosis and water_public screens,
 * and then dismisses the window. result shows an image badge when the download-file reply has code
 * 2.
 */
package fenledex.hbqianze.him.waternews.view.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeRelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.SharedPreferencesUtils;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.CunWorkStateActivity;
import fenledex.hbqianze.him.waternews.him.LoginActivity;
import fenledex.hbqianze.him.waternews.him.ShuiCmdPlanActivity;
import fenledex.hbqianze.him.waternews.him.ShuiControlComendActivity;
import fenledex.hbqianze.him.waternews.him.ThemeActivity;
import fenledex.hbqianze.him.waternews.him.UpdatePwdActivity;
import fenledex.hbqianze.him.waternews.him.WaterPublicActivity;
import fenledex.hbqianze.him.waternews.him.WebServiceActivity;
import fenledex.hbqianze.him.waternews.him.ZhenDuanActivity;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.SystemUtil;

public class PopIndexShuiMenu extends BasePopupWindow {

    private View conentView;
    private Context context;
    private View updatepwd, user_Agreement, loginout, kongzhi, plan, zhenduan, zhuangtai, privacy_Policy;
    private TextView name, role, update, theme,water_public;
    private BGABadgeRelativeLayout bgabadge;

    /**
     * Refers to the same object as context; it is passed to updateDiy and used for resources when
     * the badge is drawn.
     */
    Activity activity;

    public PopIndexShuiMenu(AppCompatActivity mContext) {
        System.gc();
        this.context = mContext;
        activity = mContext;
        // conentView has to be set here before initialization, since init resolves all views from
        // it.
        conentView = getLayoutId(mContext, activity, R.layout.pop_index_shui_menu);
        initialization();
    }

    /**
     * 初始化
     */
    public void init() {

        name = (TextView) conentView.findViewById(R.id.name);
        role = (TextView) conentView.findViewById(R.id.role);
        // Name and type are read from DtUtil once, when the popup is built.
        name.setText(DtUtil.getName(context));
        role.setText(DtUtil.getType(context));
        kongzhi = conentView.findViewById(R.id.kongzhi);
        plan = conentView.findViewById(R.id.plan);
        zhenduan = conentView.findViewById(R.id.zhenduan);
        water_public = (TextView) conentView.findViewById(R.id.water_public);
        updatepwd = conentView.findViewById(R.id.updatepwd);
        loginout = conentView.findViewById(R.id.loginout);
        // Bound before checkNewApp below, so result finds the badge layout whenever the reply
        // arrives.
        bgabadge = (BGABadgeRelativeLayout) conentView.findViewById(R.id.brl_main_test);
        theme = (TextView) conentView.findViewById(R.id.theme);
        user_Agreement = conentView.findViewById(R.id.user_Agreement);
        privacy_Policy = conentView.findViewById(R.id.privacy_Policy);
        privacy_Policy.setOnClickListener(new PopIndexShuiMenu.Myclick());
        user_Agreement.setOnClickListener(new PopIndexShuiMenu.Myclick());
        // result is the callback for the new-version check.
        SystemUtil.checkNewApp(context, PopIndexShuiMenu.this::result);
        update = (TextView) conentView.findViewById(R.id.update);
        update.setOnClickListener(new PopIndexShuiMenu.Myclick());
        updatepwd.setOnClickListener(new PopIndexShuiMenu.Myclick());
        loginout.setOnClickListener(new PopIndexShuiMenu.Myclick());
        // The root gets a Myclick too, so a tap outside the items reaches the handler and
        // dismisses the window.
        conentView.setOnClickListener(new PopIndexShuiMenu.Myclick());
        kongzhi.setOnClickListener(new PopIndexShuiMenu.Myclick());
        plan.setOnClickListener(new PopIndexShuiMenu.Myclick());
        zhenduan.setOnClickListener(new PopIndexShuiMenu.Myclick());
        zhuangtai = conentView.findViewById(R.id.zhuangtai);
        // zhuangtai is looked up here, later than the other items, but still before its listener
        // is set.
        zhuangtai.setOnClickListener(new PopIndexShuiMenu.Myclick());
        water_public.setOnClickListener(new Myclick());
        theme.setOnClickListener(new Myclick());
    }

    /**
     * 关闭弹出层
     */
    public void close() {
        dismiss();
    }

    @Override
    public void initView() {
        init();
    }

    /**
     * Click handler for all items: it chooses the target by view id, and close runs after the
     * switch on every path.
     */
    public class Myclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.kongzhi:
                    // The command, plan and diagnosis screens each get the integer extra type set
                    // to 1.
                    context.startActivity(new Intent(context, ShuiControlComendActivity.class).putExtra("type", 1));
                    break;
                case R.id.plan:
                    context.startActivity(new Intent(context, ShuiCmdPlanActivity.class).putExtra("type", 1));
                    break;
                case R.id.zhenduan:
                    context.startActivity(new Intent(context, ZhenDuanActivity.class).putExtra("type", 1));
                    break;
                case R.id.water_public:
                    // The intent variable declared here is reused by the later cases in the
                    // switch, so this case must stay ahead of them.
                    Intent intent = new Intent(context, WaterPublicActivity.class);
                    // The extra name is the string "2", not an integer.
                    intent.putExtra("name","2");
                    context.startActivity(intent);
                    break;
                case R.id.theme:
                    intent = new Intent(context, ThemeActivity.class);
                    context.startActivity(intent);
                    break;
                case R.id.zhuangtai:
                    context.startActivity(new Intent(context, CunWorkStateActivity.class));
                    break;
                case R.id.updatepwd:
                    context.startActivity(new Intent(context, UpdatePwdActivity.class));
                    break;
                case R.id.loginout:
                    // Overwrites the stored userinfo entry before the login screen starts.
                    SharedPreferencesUtils.setParam(context, "userinfo", "");
                    context.startActivity(new Intent(context, LoginActivity.class));
                    break;
                case R.id.update:
                    // Passes the download-file URL, the Activity and the Context to
                    // SystemUtil.updateDiy; the menu closes afterward.
                    SystemUtil.updateDiy(activity, UrlUtil.getHttpDownLoadFile, context, "2");
                    break;
                case R.id.user_Agreement:
                    intent = new Intent(context, WebServiceActivity.class);//用户协议
                    // Extras use the keys tilte and urls, which a receiving screen must match
                    // exactly.
                    intent.putExtra("tilte","用户协议");
                    intent.putExtra("urls","http://203.0.113.10:8080/软件用户协议.txt");
                    context.startActivity(intent);
                    break;
                case R.id.privacy_Policy:
                    intent = new Intent(context, WebServiceActivity.class);//隐私协议
                    intent.putExtra("tilte","用户隐私协议");
                    intent.putExtra("urls","http://203.0.113.10:8080/隐私声明.txt");
                    context.startActivity(intent);
                    break;
                // Ids with no case, which can include the root's, call close here, and again after
                // the switch.
                default:
                    close();
                    break;
            }
            close();

        }
    }

    public interface ConfirmBackLister {
        void confirm(int dx_position);
    }
    @Override
    public void result(String message, String url) {
        JSONObject object = JSONObject.parseObject(message);
        // The reply is parsed as JSON and only code 2 counts; the url must also equal the
        // download-file URL, so replies for other requests are ignored.
        if (object.getInteger("code") == 2) {
            if (UrlUtil.getHttpDownLoadFile.equals(url)){
                Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.newname);
                // The decoded newname mipmap is drawn as the badge.
                bgabadge.showDrawableBadge(logo);
            }
        }
    }
}
