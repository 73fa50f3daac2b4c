/*
 * Builds a popup menu that shows the logged-in user's name and role and lists the account and app
 * actions. The constructor inflates the layout through BasePopupWindow and then calls
 * initialization. initView delegates to init, which looks up the views, attaches a Myclick
 * listener to each action, and starts a version check. Myclick dispatches on the clicked view's id
 * to start a screen or log out, then dismisses the popup. The version check's reply arrives in
 * result, which can show a badge image on bgabadge.
 */
package fenledex.hbqianze.him.waternews.him.zong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bingoogolapple.badgeview.BGABadgeRelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.SharedPreferencesUtils;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.him.LoginActivity;
import fenledex.hbqianze.him.waternews.him.ThemeActivity;
import fenledex.hbqianze.him.waternews.him.common.AboutActivity;
import fenledex.hbqianze.him.waternews.him.common.BasePopupWindow;
import fenledex.hbqianze.him.waternews.him.common.UpdatePwdActivity;
import fenledex.hbqianze.him.waternews.him.common.WebServiceActivity;
import fenledex.hbqianze.him.waternews.him.common.ZhuXiaoActivity;
import fenledex.hbqianze.him.waternews.him.cun.WaterPublicActivity;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.SystemUtil;

public class PopIndexZongMenu extends BasePopupWindow {
    /**
     * Root view of the popup. Every findViewById in init goes through it, so it must be assigned
     * before init runs.
     */
    private View conentView;
    private Context context;
    private TextView name;
    private TextView role;
    private TextView update;
    private View updatepwd;
    private View loginout;
    private View zhuangtai;
    private View user_Agreement;// 用户协议
    private View privacy_Policy;// 用户隐私协议
    private TextView theme;
    private TextView water_public;
    private TextView zhuxiao;
    private TextView call_me;
    private BGABadgeRelativeLayout bgabadge;
    //当前的activity必须继承于AppCompatActivity
    Activity activity;

    public PopIndexZongMenu(AppCompatActivity activity) {
        System.gc();
        this.context = activity;
        this.activity = activity;
        // Assigned before initialization() because init reads views from conentView.
        conentView = super.getLayoutId(context, activity, R.layout.pop_index_zong_menu);
        initialization();
    }

    public void init() {
        name = conentView.findViewById(R.id.name);
        role = conentView.findViewById(R.id.role);
        // Name and role are read from stored user data each time the popup is built.
        name.setText(DtUtil.getName(context));
        role.setText(DtUtil.getType(context));
        //修改密码
        updatepwd = conentView.findViewById(R.id.updatepwd);
        //退出
        loginout = conentView.findViewById(R.id.loginout);
        //公共池水
        water_public = conentView.findViewById(R.id.water_public);
        //徽章
        bgabadge = conentView.findViewById(R.id.brl_main_test);
        //用户协议
        user_Agreement = conentView.findViewById(R.id.user_Agreement);
        //私隐协议
        privacy_Policy = conentView.findViewById(R.id.privacy_Policy);
        //联系我们
        call_me = conentView.findViewById(R.id.call_me);
        //主题
        theme = conentView.findViewById(R.id.theme);
        // Each action gets its own Myclick instance. They hold no state, and the shared switch
        // picks the action by view id.
        privacy_Policy.setOnClickListener(new Myclick());
        user_Agreement.setOnClickListener(new Myclick());
        call_me.setOnClickListener(new Myclick());
        //版本提示更新
        SystemUtil.checkNewApp(context, this::result);
        updatepwd.setOnClickListener(new Myclick());
        loginout.setOnClickListener(new Myclick());
        // A click on the popup's background reaches the default branch and closes the popup.
        conentView.setOnClickListener(new Myclick());
        //版本更新
        update = conentView.findViewById(R.id.update);
        update.setOnClickListener(new Myclick());
        //工作状态
        zhuangtai = conentView.findViewById(R.id.zhuangtai);
        zhuangtai.setOnClickListener(new Myclick());
        water_public.setOnClickListener(new Myclick());
        //主题
        theme.setOnClickListener(new Myclick());
        zhuxiao = conentView.findViewById(R.id.zhuxiao);
        zhuxiao.setOnClickListener(new Myclick());
    }

    public void close() {
        dismiss();
    }

    @Override
    public void initView() {
        init();
    }

    public class Myclick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Every case falls through to the close() call after the switch, so the popup is
            // dismissed after any action. The default case also closes it.
            switch (view.getId()) {
                //联系我们
                case R.id.call_me:
                    Intent intent = new Intent(context, AboutActivity.class);
                    context.startActivity(intent);
                    break;
                case R.id.loginout:
                    // Logging out empties the stored user info and token, finishes the activities
                    // that ExitManager tracks, and then opens the login screen.
                    SharedPreferencesUtils.setParam(context, "userinfo", "");
                    SharedPreferencesUtils.setParam(context, "token", "");
                    ExitManager.getInstance().finishAllActivity();
                    context.startActivity(new Intent(context, LoginActivity.class));
                    break;
                //隐私协议
                case R.id.privacy_Policy:
                    Intent privacy_Policy = new Intent(context, WebServiceActivity.class);
                    // The extras use the keys "tilte" and "urls" as spelled here to pass the title
                    // and the document address to WebServiceActivity.
                    privacy_Policy.putExtra("tilte", "用户隐私协议");
                    privacy_Policy.putExtra("urls", "http://203.0.113.10:8080/隐私声明.txt");
                    context.startActivity(privacy_Policy);
                    break;
                //主题
                case R.id.theme:
                    Intent theme = new Intent(context, ThemeActivity.class);
                    context.startActivity(theme);
                    break;
                //软件协议
                case R.id.user_Agreement:
                    Intent user_Agreement = new Intent(context, WebServiceActivity.class);
                    user_Agreement.putExtra("tilte", "用户协议");
                    user_Agreement.putExtra("urls", "http://203.0.113.10:8080/软件用户协议.txt");
                    context.startActivity(user_Agreement);
                    break;
                case R.id.zhuangtai:
                    context.startActivity(new Intent(context, CunWorkStateActivity.class));
                    break;
                //版本更新
                case R.id.update:
                    SystemUtil.updateDiy(activity, UrlUtil.getHttpDownLoadFile, context, "2");
                    break;
                case R.id.updatepwd:
                    context.startActivity(new Intent(context, UpdatePwdActivity.class));
                    break;
                case R.id.water_public:
                    Intent waterpublic = new Intent(context, WaterPublicActivity.class);
                    waterpublic.putExtra("name", "2");
                    context.startActivity(waterpublic);
                    break;
                // 注销
                case R.id.zhuxiao:
                    Intent zhuxiao = new Intent(context, ZhuXiaoActivity.class);
                    context.startActivity(zhuxiao);
                    break;
                default:
                    close();
                    break;
            }
            close();
        }
    }

    @Override
    public void result(String content, String urls) {
        JSONObject jsonObject = JSONObject.parseObject(content);
        Log.v("xue", "版本更新" + content);
        //获取发布版本
        if (jsonObject.getInteger("code") != null && jsonObject.getInteger("code") == 2 && UrlUtil.getHttpDownLoadFile.equals(urls)) {
            //绑定资源id
            Bitmap b = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.newname);
            bgabadge.showDrawableBadge(b);
        }
    }

    public interface ConfirmBackLister {
        void confirm(int id);
    }
}
