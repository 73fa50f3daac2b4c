/*
 * Builds the settings drop-down for the plan screen. The constructor inflates pop_index_wei_menu
 * into conentView and starts the base popup setup. init then fills in the user's name and role,
 * wires the menu entries and the root view to Myclick listeners, and asks SystemUtil whether a
 * newer app exists. A tap either opens another screen, starts an update or logs out, and the popup
 * is then dismissed. The version check answers through result, which puts an image badge on the
 * badge layout when the reply reports code 2 for the download-file address.
 */
package fenledex.hbqianze.him.waternews.him.wei;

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

// 设置菜单弹框
public class PopIndexWeiMenu extends BasePopupWindow {

    /**
     * Holds the same AppCompatActivity as activity, used as a Context for starting screens and
     * reading stored user data.
     */
    private Context context;
    /**
     * Root view inflated from the menu layout; every child lookup in init goes through it.
     */
    private View conentView;
    Activity activity;
    /**
     * Badge holder that result decorates when the version check reports an update.
     */
    private BGABadgeRelativeLayout bgabadge;
    private TextView name;
    private TextView role;
    private View updatepwd;
    private View plan;
    private TextView water_public;
    private View loginout;
    private TextView zhuxiao;
    private TextView theme;
    private TextView call_me;
    private View user_Agreement;
    private View privacy_Policy;
    private TextView update;

    /**
     * The layout is inflated into conentView before initialization() runs, because init finds
     * every child view from it.
     */
    public PopIndexWeiMenu(final AppCompatActivity context) {
        System.gc();
        this.context = context;
        activity = context;
        conentView = getLayoutId(context, context, R.layout.pop_index_wei_menu);
        initialization();
    }

    public void init() {
        name = conentView.findViewById(R.id.name);
        role = conentView.findViewById(R.id.role);

        // Set only in init, so the name and role shown change only if init runs again.
        name.setText(DtUtil.getName(context));
        role.setText(DtUtil.getType(context));
        updatepwd = conentView.findViewById(R.id.updatepwd);
        water_public = conentView.findViewById(R.id.water_public);
        plan = conentView.findViewById(R.id.plan);
        loginout = conentView.findViewById(R.id.loginout);
        update = conentView.findViewById(R.id.update);
        bgabadge = conentView.findViewById(R.id.brl_main_test);
        user_Agreement = conentView.findViewById(R.id.user_Agreement);
        privacy_Policy = conentView.findViewById(R.id.privacy_Policy);
        theme = conentView.findViewById(R.id.theme);
        call_me = conentView.findViewById(R.id.call_me);


        call_me.setOnClickListener(new Myclick());
        privacy_Policy.setOnClickListener(new Myclick());
        user_Agreement.setOnClickListener(new Myclick());
        // Starts the version check while the menu is being built; the reply is handed to result
        // through this method reference.
        SystemUtil.checkNewApp(context, this::result);
        update.setOnClickListener(new Myclick());

        updatepwd.setOnClickListener(new Myclick());
        plan.setOnClickListener(new Myclick());
        loginout.setOnClickListener(new Myclick());
        // The root view gets a listener too. Its id matches none of the cases, so a tap there
        // takes the default branch and closes the menu.
        conentView.setOnClickListener(new Myclick());
        water_public.setOnClickListener(new Myclick());
        theme.setOnClickListener(new Myclick());
        zhuxiao = conentView.findViewById(R.id.zhuxiao);
        zhuxiao.setOnClickListener(new Myclick());
    }

    public void close() {
        dismiss();
    }

    /**
     * One listener type serves every entry and dispatches on the clicked view's id. Whatever the
     * case, the popup is dismissed after it runs, so opening a screen also closes the menu.
     */
    public class Myclick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.updatepwd://修改密码
                    context.startActivity(new Intent(context, UpdatePwdActivity.class));
                    break;
                case R.id.update://检查更新
                    // Passes the activity, the download-file address, the context and the flag "2"
                    // to SystemUtil, which decides how the update runs.
                    SystemUtil.updateDiy(activity, UrlUtil.getHttpDownLoadFile, context, "2");
                    break;
                case R.id.loginout:
                    // Blanks the stored user info and token first, then finishes every activity
                    // registered with ExitManager and opens the login screen. This way the
                    // registered screens of the old session are closed when login shows.
                    SharedPreferencesUtils.setParam(context, "userinfo", "");
                    SharedPreferencesUtils.setParam(context, "token", "");
                    ExitManager.getInstance().finishAllActivity();
                    context.startActivity(new Intent(context, LoginActivity.class));
                    break;
                case R.id.plan://点击方案
                    context.startActivity(new Intent(context, WeiCmdPlanActivity.class));
                    break;
                case R.id.water_public://点击进入公网界面
                    Intent intent = new Intent(context, WaterPublicActivity.class);
                    intent.putExtra("name", "2");
                    context.startActivity(intent);
                    break;
                case R.id.zhuxiao://点击注销
                    Intent intent1 = new Intent(context, ZhuXiaoActivity.class);
                    context.startActivity(intent1);
                    break;
                case R.id.theme:
                    Intent intent2 = new Intent(context, ThemeActivity.class);
                    context.startActivity(intent2);
                    break;
                case R.id.call_me://关于系统
                    Intent intent3 = new Intent(context, AboutActivity.class);
                    context.startActivity(intent3);
                    break;
                //用户隐私协议
                case R.id.privacy_Policy:
                    Intent intent4 = new Intent(context, WebServiceActivity.class);
                    // The title goes under the key "tilte" and the text address under "urls", so
                    // WebServiceActivity has to read those exact keys.
                    intent4.putExtra("tilte", "用户隐私协议");
                    intent4.putExtra("urls", "http://203.0.113.10:8080/隐私声明.txt");
                    context.startActivity(intent4);
                    break;
                //用户协议
                case R.id.user_Agreement:
                    Intent intent5 = new Intent(context, WebServiceActivity.class);
                    intent5.putExtra("tilte", "用户协议");
                    intent5.putExtra("urls", "http://203.0.113.10:8080/软件用户协议.txt");
                    context.startActivity(intent5);
                    break;
                // Any other id, including the root view's, lands here.
                default:
                    close();
                    break;
            }
            // Runs after every branch, so each tap dismisses the popup.
            close();
        }
    }

    /**
     * Base popup hook; all view setup lives in init.
     */
    @Override
    public void initView() {
        init();
    }

    /**
     * Callback for SystemUtil.checkNewApp. The badge appears only when the reply's code is exactly
     * 2 and the reply belongs to the download-file address; for example, code 1 or a reply for
     * another address shows nothing. The null check keeps a missing code from being unboxed.
     */
    @Override
    public void result(final String result, String urlPath) {
        com.alibaba.fastjson.JSONObject jsonObject = JSONObject.parseObject(result);
        Log.v("xue", "版本更新" + result);
        if (jsonObject.getInteger("code") != null && jsonObject.getInteger("code") == 2 && UrlUtil.getHttpDownLoadFile.equals(urlPath)) {
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.newname);
            bgabadge.showDrawableBadge(bitmap);
        }
    }

    public interface ConfirmBackLister {
        void confirm(int tag);
    }
}
