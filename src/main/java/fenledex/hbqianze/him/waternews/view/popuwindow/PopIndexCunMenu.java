/*
 * Menu popup that shows the signed-in name and type and turns each item tap into a screen launch
 * or an action. The constructor inflates pop_index_menu through the base class, then calls
 * initialization, which reaches init through initView. init binds the views, gives each item a
 * Myclick, and asks SystemUtil.checkNewApp to reply through result. Myclick handles a tap and then
 * dismisses the window. result puts an image badge on the badge layout when the reply for the
 * download-file URL carries code 2.
 */
package fenledex.hbqianze.him.waternews.view.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeRelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.SharedPreferencesUtils;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.CunBuyWaterListActivity;
import fenledex.hbqianze.him.waternews.him.CunFeedBackActivity;
import fenledex.hbqianze.him.waternews.him.CunShuiFeiActivity;
import fenledex.hbqianze.him.waternews.him.LoginActivity;
import fenledex.hbqianze.him.waternews.him.ThemeActivity;
import fenledex.hbqianze.him.waternews.him.UpdatePwdActivity;
import fenledex.hbqianze.him.waternews.him.WebServiceActivity;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.SystemUtil;

public class PopIndexCunMenu extends BasePopupWindow{

    /**
     * Root of the inflated layout; every lookup in init goes through it.
     */
    private View conentView;
    private Context context;
    private View goushui,shouru,updatepwd,user_Agreement,loginout,privacy_Policy;
    private TextView name,role,update,water_public,theme;
    private BGABadgeRelativeLayout bgabadge;
    /**
     * Holds the same object as context; updateDiy and the badge's resource lookup take it from
     * here.
     */
    Activity activity;
    public PopIndexCunMenu(Activity mContext) {
        System.gc();
        this.context = mContext;
        activity = mContext;
        // Must be assigned before initialization, because init finds every view inside conentView.
        conentView = getLayoutId(mContext,activity,R.layout.pop_index_menu);
        initialization();
    }
    /**
     * 初始化
     */
    public void init() {

        name = (TextView) conentView.findViewById(R.id.name);
        role = (TextView) conentView.findViewById(R.id.role);
        water_public = (TextView) conentView.findViewById(R.id.water_public);
        // Name and type are filled once, when the popup is built, and are not refreshed while it
        // exists.
        name.setText(DtUtil.getName(context));
        role.setText(DtUtil.getType(context));
        goushui = conentView.findViewById(R.id.goushui);
        shouru= conentView.findViewById(R.id.shouru);
        updatepwd = conentView.findViewById(R.id.updatepwd);
        loginout = conentView.findViewById(R.id.loginout);
        bgabadge = (BGABadgeRelativeLayout) conentView.findViewById(R.id.brl_main_test);
        user_Agreement = conentView.findViewById(R.id.user_Agreement);
        privacy_Policy = conentView.findViewById(R.id.privacy_Policy);
        theme = (TextView) conentView.findViewById(R.id.theme);
        privacy_Policy.setOnClickListener(new Myclick());
        user_Agreement.setOnClickListener(new Myclick());
        // result is the callback, so the badge can appear once the check replies; bgabadge is
        // looked up above so it is already set whenever result runs.
        SystemUtil.checkNewApp(context, PopIndexCunMenu.this::result);

        update = (TextView) conentView.findViewById(R.id.update);
        update.setOnClickListener(new Myclick());
        goushui.setOnClickListener(new Myclick());
        shouru.setOnClickListener(new Myclick());
        updatepwd.setOnClickListener(new Myclick());
        // The root gets a Myclick too; if its id matches no case, the switch does nothing and the
        // tap only closes the window.
        conentView.setOnClickListener(new Myclick());
        loginout.setOnClickListener(new Myclick());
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
     * One click handler for every item: it picks the target by view id, and each path ends with
     * close.
     */
    public class Myclick implements View.OnClickListener{

        @Override
        public void onClick(View v) {

            switch (v.getId()){
                case R.id.goushui:
                    context.startActivity(new Intent(context, CunBuyWaterListActivity.class));
                    break;
                case R.id.shouru:
                    context.startActivity(new Intent(context, CunShuiFeiActivity.class));
                    break;
                case R.id.water_public:
                    // The intent variable declared in this case is shared by the later cases in
                    // the same switch scope, so removing this case breaks them.
                    Intent intent = new Intent(context, CunFeedBackActivity.class);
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
                    // Overwrites the stored userinfo entry before the login screen opens.
                    SharedPreferencesUtils.setParam(context,"userinfo","");
                    context.startActivity(new Intent(context, LoginActivity.class));
                    break;
                case R.id.update:
                    // Passes the download-file URL, the Activity and the Context to
                    // SystemUtil.updateDiy; the window closes right after.
                    SystemUtil.updateDiy(activity, UrlUtil.getHttpDownLoadFile, context, "2");
                    break;
                case R.id.user_Agreement:
                     intent = new Intent(context, WebServiceActivity.class);//用户协议
                    // Extras are keyed tilte and urls, so a receiving screen must read these exact
                    // keys.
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
            }

            // Runs after every case, including ids with no case, so any tap dismisses the menu.
            close();
        }
    }
    public interface ConfirmBackLister {
        void confirm(int dx_position);
    }
    @Override
    public void result(String message, String url) {
        // The reply is parsed as a JSON object. Only code 2 counts, and the url check stops
        // replies for other requests from setting the badge.
        JSONObject object = JSONObject.parseObject(message);
        if (object.getInteger("code") == 2) {
            if (UrlUtil.getHttpDownLoadFile.equals(url)){
                Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.newname);
                // The newname mipmap, decoded to a bitmap, becomes the badge image.
                bgabadge.showDrawableBadge(logo);
            }
        }
    }
}
