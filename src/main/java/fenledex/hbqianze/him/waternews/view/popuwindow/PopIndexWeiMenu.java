/*
 * Menu popup that shows the signed-in name and type and routes item taps to screens or actions.
 * The constructor inflates pop_index_wei_menu through the base class and then calls
 * initialization, which runs init through initView. init binds the views, gives each item and the
 * root a Myclick, and has SystemUtil.checkNewApp reply through result. Myclick starts the chosen
 * screen or action and then closes the window. result logs each reply and, when it is for the
 * download-file URL with code 2, shows an image badge.
 */
package fenledex.hbqianze.him.waternews.view.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeRelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.SharedPreferencesUtils;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.LoginActivity;
import fenledex.hbqianze.him.waternews.him.ThemeActivity;
import fenledex.hbqianze.him.waternews.him.UpdatePwdActivity;
import fenledex.hbqianze.him.waternews.him.WaterPublicActivity;
import fenledex.hbqianze.him.waternews.him.WebServiceActivity;
import fenledex.hbqianze.him.waternews.him.WeiCmdPlanActivity;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.SystemUtil;

public class PopIndexWeiMenu extends BasePopupWindow {

    private View conentView;
    private Context context;
    private View updatepwd, user_Agreement, loginout, plan, privacy_Policy;
    private TextView name, role, update, theme,water_public;
    private BGABadgeRelativeLayout bgabadge;


    /**
     * The same object as context, kept for updateDiy and for the resources used to build the
     * badge.
     */
    Activity activity;

    public PopIndexWeiMenu(AppCompatActivity mContext) {
        System.gc();
        this.context = mContext;
        activity = mContext;
        // Set before initialization, because init finds every view inside conentView.
        conentView = getLayoutId(mContext, activity, R.layout.pop_index_wei_menu);
        initialization();
    }

    /**
     * 初始化
     */
    public void init() {
        name = (TextView) conentView.findViewById(R.id.name);
        role = (TextView) conentView.findViewById(R.id.role);
        // Name and type are read from DtUtil once, when the popup is created.
        name.setText(DtUtil.getName(context));
        role.setText(DtUtil.getType(context));
        updatepwd = conentView.findViewById(R.id.updatepwd);
        water_public = (TextView) conentView.findViewById(R.id.water_public);
        plan = conentView.findViewById(R.id.plan);
        loginout = conentView.findViewById(R.id.loginout);
        update = (TextView) conentView.findViewById(R.id.update);
        // Bound before checkNewApp below, so result can draw the badge as soon as a reply comes.
        bgabadge = (BGABadgeRelativeLayout) conentView.findViewById(R.id.brl_main_test);
        user_Agreement = conentView.findViewById(R.id.user_Agreement);
        privacy_Policy = conentView.findViewById(R.id.privacy_Policy);
        theme = (TextView) conentView.findViewById(R.id.theme);
        privacy_Policy.setOnClickListener(new Myclick());
        user_Agreement.setOnClickListener(new Myclick());
        // result receives the reply of the new-version check.
        SystemUtil.checkNewApp(context, PopIndexWeiMenu.this::result);
        update.setOnClickListener(new Myclick());
        updatepwd.setOnClickListener(new Myclick());
        plan.setOnClickListener(new Myclick());
        loginout.setOnClickListener(new Myclick());
        // A tap on the root reaches Myclick as well and ends in close.
        conentView.setOnClickListener(new Myclick());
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
     * Shared click handler: it selects by view id and closes the window after the switch on every
     * path.
     */
    public class Myclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.plan:
                    // The plan screen starts with no extras.
                    context.startActivity(new Intent(context,WeiCmdPlanActivity.class));
                    break;
                case R.id.water_public:
                    // The intent variable declared in this case is reused by the later cases in
                    // the same switch scope.
                    Intent intent = new Intent(context,WaterPublicActivity.class);
                    // The extra name is the string "2".
                    intent.putExtra("name","2");
                    context.startActivity(intent);
                    break;
                case R.id.theme:
                    intent = new Intent(context, ThemeActivity.class);
                    context.startActivity(intent);
                    break;
                case R.id.updatepwd:
                    context.startActivity(new Intent(context, UpdatePwdActivity.class));
                    break;
                case R.id.loginout:
                    // Overwrites the stored userinfo entry before opening the login screen.
                    SharedPreferencesUtils.setParam(context, "userinfo", "");
                    context.startActivity(new Intent(context, LoginActivity.class));
                    break;
                case R.id.update:
                    // Sends the download-file URL, the Activity and the Context to
                    // SystemUtil.updateDiy; the menu closes right after.
                    SystemUtil.updateDiy(activity, UrlUtil.getHttpDownLoadFile, context, "2");
                    break;
                case R.id.user_Agreement:
                    intent = new Intent(context, WebServiceActivity.class);//用户协议
                    // Keys tilte and urls must match what the receiving screen reads.
                    intent.putExtra("tilte", "用户协议");
                    intent.putExtra("urls", "http://203.0.113.10:8080/软件用户协议.txt");
                    context.startActivity(intent);
                    break;
                case R.id.privacy_Policy:
                    intent = new Intent(context, WebServiceActivity.class);//隐私协议
                    intent.putExtra("tilte", "用户隐私协议");
                    intent.putExtra("urls", "http://203.0.113.10:8080/隐私声明.txt");
                    context.startActivity(intent);
                    break;
                // Ids with no case, which can include the root's, close here and again after the
                // switch.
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
        // Logs each raw reply at verbose level under the tag xue, before any field is checked.
        Log.v("xue","版本更新"+message);
        // A reply with no code field fails the null test and leaves the badge unchanged, so the
        // unboxing comparison never sees null.
        if (object.getInteger("code") !=null && object.getInteger("code") == 2) {
            // Only the reply for the download-file URL sets the badge; replies for other URLs are
            // ignored even with code 2.
            if (UrlUtil.getHttpDownLoadFile.equals(url)) {
                Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.newname);
                bgabadge.showDrawableBadge(logo);

            }
        }
    }

}
