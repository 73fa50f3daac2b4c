/*
 * Popup menu built from the pop_index_shui_menu layout that shows the user's name and role and
 * sends every menu entry through one shared click listener. Most entries start another activity,
 * one logs out and one starts an update download, and each click then dismisses the popup. While
 * setting up, it asks SystemUtil.checkNewApp about a newer app version. The reply arrives in
 * result, which puts an image badge on the menu when the reply's code is 2 for the download URL.
 */
package fenledex.hbqianze.him.waternews.him.shui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import fenledex.hbqianze.him.waternews.him.zong.CunWorkStateActivity;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.SystemUtil;

public class PopIndexShuiMenu extends BasePopupWindow {
    /**
     * Root of the inflated menu layout; every lookup in init goes through it, so it is assigned
     * before initialization runs.
     */
    private View conentView;
    private Context context;
    /**
     * Same object as context, kept with the Activity type for SystemUtil.updateDiy and for loading
     * the badge image in result.
     */
    Activity activity;
    private TextView name, role,zhuxiao,theme,water_public,
                     update,call_me;
    private View kongzhi,plan,zhenduan,updatepwd,loginout;
    private View user_Agreement,privacy_Policy,zhuangtai;
    private BGABadgeRelativeLayout bgabadge;
    public PopIndexShuiMenu(AppCompatActivity context) {
        System.gc();
        this.context = context;
        this.activity = context;
        conentView = this.getLayoutId(context, context, R.layout.pop_index_shui_menu);

        initialization();
    }

    @Override
    public void initView() {
        init();
    }

    public void init() {
        name = conentView.findViewById(R.id.name);
        role = conentView.findViewById(R.id.role);
        // Name and role are read once when the menu is built and are not refreshed while it stays
        // open.
        name.setText(DtUtil.getName(context));
        role.setText(DtUtil.getType(context));
        kongzhi = conentView.findViewById(R.id.kongzhi);
        plan = conentView.findViewById(R.id.plan);
        zhenduan = conentView.findViewById(R.id.zhenduan);
        water_public = conentView.findViewById(R.id.water_public);
        updatepwd = conentView.findViewById(R.id.updatepwd);
        loginout = conentView.findViewById(R.id.loginout);
        bgabadge = conentView.findViewById(R.id.brl_main_test);
        theme = conentView.findViewById(R.id.theme);
        user_Agreement = conentView.findViewById(R.id.user_Agreement);
        privacy_Policy = conentView.findViewById(R.id.privacy_Policy);
        call_me = conentView.findViewById(R.id.call_me);
        zhuxiao = conentView.findViewById(R.id.zhuxiao);
        zhuxiao.setOnClickListener(new Myclick());
        call_me.setOnClickListener(new Myclick());
        privacy_Policy.setOnClickListener(new Myclick());
        user_Agreement.setOnClickListener(new Myclick());
        // bgabadge is already assigned above, so result can show the badge even if this check
        // replies before init returns.
        SystemUtil.checkNewApp(context,this::result);
        update = conentView.findViewById(R.id.update);
        update.setOnClickListener(new Myclick());
        updatepwd.setOnClickListener(new Myclick());
        loginout.setOnClickListener(new Myclick());
        // The root view has no matching case in Myclick, so a tap on its empty area falls to the
        // default branch and just dismisses the menu.
        conentView.setOnClickListener(new Myclick());
        kongzhi.setOnClickListener(new Myclick());
        plan.setOnClickListener(new Myclick());
        zhenduan.setOnClickListener(new Myclick());
        zhuangtai = conentView.findViewById(R.id.zhuangtai);
        zhuangtai.setOnClickListener(new Myclick());
        water_public.setOnClickListener(new Myclick());
        theme.setOnClickListener(new Myclick());
    }

    public void close() {
        dismiss();
    }

    public class Myclick implements View.OnClickListener {

        /**
         * Acts on the clicked view's id and dismisses the popup after every branch; the default
         * branch calls close too, so close runs twice there.
         */
        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.updatepwd:
                    context.startActivity(new Intent(context, UpdatePwdActivity.class));
                    break;
                case R.id.water_public:
                    intent = new Intent(context,WaterPublicActivity.class);
                    intent.putExtra("name","2");
                    context.startActivity(intent);
                    break;
                case R.id.loginout:
                    // Logout blanks the stored user info and token, finishes every activity
                    // ExitManager holds, then opens the login screen.
                    SharedPreferencesUtils.setParam(context, "userinfo",   "");
                    SharedPreferencesUtils.setParam(context, "token",   "");
                    ExitManager.getInstance().finishAllActivity();
                    context.startActivity(new Intent(context, LoginActivity.class));
                    break;
                case R.id.kongzhi:
                    // ShuiControlComendActivity, ShuiCmdPlanActivity and ZhenDuanActivity each
                    // receive the int extra "type" set to 1.
                    context.startActivity(new Intent(context, ShuiControlComendActivity.class).putExtra("type",1));
                    break;
                case R.id.plan:
                    context.startActivity(new Intent(context, ShuiCmdPlanActivity.class).putExtra("type",1));
                    break;
                case R.id.zhenduan:
                    context.startActivity(new Intent(context, ZhenDuanActivity.class).putExtra("type",1));
                    break;
                case R.id.zhuangtai:
                    context.startActivity(new Intent(context, CunWorkStateActivity.class));
                    break;
                case R.id.zhuxiao:
                    intent = new Intent(context,ZhuXiaoActivity.class);
                    context.startActivity(intent);
                    break;
                case R.id.theme:
                    intent = new Intent(context,ThemeActivity.class);
                    context.startActivity(intent);
                    break;
                case R.id.update:
                    // Uses the same download URL that result checks for when deciding to show the
                    // badge.
                    SystemUtil.updateDiy(activity, UrlUtil.getHttpDownLoadFile,context,"2");
                    break;
                case R.id.call_me:
                    intent = new Intent(context,AboutActivity.class);
                    context.startActivity(intent);
                    break;
                case R.id.user_Agreement:
                    intent = new Intent(context,WebServiceActivity.class);
                    // Extras go under the keys "tilte" and "urls" exactly as spelled here, so
                    // whatever reads them has to use the same keys.
                    intent.putExtra("tilte","用户协议");
                    intent.putExtra("urls","http://203.0.113.10:8080/软件用户协议.txt");
                    context.startActivity(intent);
                    break;
                case R.id.privacy_Policy:
                    intent = new Intent(context,WebServiceActivity.class);
                    intent.putExtra("tilte","用户隐私协议");
                    intent.putExtra("urls","http://203.0.113.10:8080/隐私声明.txt");
                    context.startActivity(intent);
                    break;
                default:
                    close();
                    break;
            }
            close();
        }
    }

    @Override
    public void result(String result, String http) {
        JSONObject json = JSONObject.parseObject(result);
        // getInteger is checked for null before the comparison with 2, since unboxing a missing
        // code would throw; other codes or URLs leave the badge unchanged.
        if(json.getInteger("code")!=null&&(json.getInteger("code")==2)&&UrlUtil.getHttpDownLoadFile.equals(http)){
            Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.newname);
            bgabadge.showDrawableBadge(icon);
        }

    }

    /**
     * Callback type declared for passing an int type value back to a listener.
     */
    public interface ConfirmBackLister {
        public void confirm(int type);
    }
}
