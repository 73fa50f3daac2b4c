/*
 * Shows a drop-down menu with the logged-in user's name and role, and sends each item tap to a
 * screen or action. The constructor inflates the layout through the base class's getLayoutId and
 * then calls initialization. The initView override runs init, which binds the views, attaches
 * click handlers and starts a version check through SystemUtil.checkNewApp. The answer to that
 * check arrives in result, which may mark the menu with a badge. Every tap ends by dismissing the
 * popup.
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
import fenledex.hbqianze.him.waternews.him.CunWorkStateActivity;
import fenledex.hbqianze.him.waternews.him.LoginActivity;
import fenledex.hbqianze.him.waternews.him.ThemeActivity;
import fenledex.hbqianze.him.waternews.him.UpdatePwdActivity;
import fenledex.hbqianze.him.waternews.him.WaterPublicActivity;
import fenledex.hbqianze.him.waternews.him.WebServiceActivity;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.SystemUtil;

public class PopIndexZongMenu extends BasePopupWindow {

    Activity activity;
    private TextView name, role;
    private View updatepwd;
    private View loginout;
    private TextView update;
    private View zhuangtai;
    private TextView water_public;

    private View user_Agreement;
    private View privacy_Policy;
    private TextView theme;
    private  Context context;
    private View conentView;
    /**
     * The one AppCompatActivity serves as context for starting activities and as activity for
     * resources and the update call. conentView is assigned before initialization() is called, so
     * view lookups made during it find the inflated layout.
     */
    public PopIndexZongMenu(AppCompatActivity context) {
        System.gc();
        this.context = context;
        activity =context;
        this.conentView = getLayoutId(context, activity, R.layout.pop_index_zong_menu);
        initialization();
    }

    public void init() {
        //设置用户名和角色
        name=(TextView) conentView.findViewById(R.id.name);
        role=(TextView) conentView.findViewById(R.id.role);
        // Name and role are read once, when the menu is built, so later changes to them show only
        // in a newly created popup.
        name.setText(DtUtil.getName(context));
        role.setText(DtUtil.getType(context));
        updatepwd=conentView.findViewById(R.id.updatepwd);
        loginout=conentView.findViewById(R.id.loginout);
        water_public=(TextView)conentView.findViewById(R.id.water_public);
        bgabadge=(BGABadgeRelativeLayout)conentView.findViewById(R.id.brl_main_test);
        user_Agreement=conentView.findViewById(R.id.user_Agreement);
        privacy_Policy=conentView.findViewById(R.id.privacy_Policy);
        theme=(TextView)conentView.findViewById(R.id.theme);
        privacy_Policy.setOnClickListener(new Myclick());
        user_Agreement.setOnClickListener(new Myclick());
        // bgabadge is looked up above this call, so result can draw on it even if the callback
        // arrives at once.
        SystemUtil.checkNewApp(context,this::result);
        updatepwd.setOnClickListener(new Myclick());
        loginout.setOnClickListener(new Myclick());
        // A tap on the root layout itself reaches the default branch of Myclick and just dismisses
        // the menu.
        conentView.setOnClickListener(new Myclick());
         update = (TextView) conentView.findViewById(R.id.update);
        update.setOnClickListener(new Myclick());
         zhuangtai=conentView.findViewById(R.id.zhuangtai);
        zhuangtai.setOnClickListener(new Myclick());
        water_public.setOnClickListener(new Myclick());
        theme.setOnClickListener(new Myclick());

    }

    public void close(){
        this.dismiss();
    }

    @Override
    public void initView() {
        init();
    }
    /**
     * Dispatches on the tapped view's id. The close() after the switch dismisses the popup after
     * every tap, whichever branch ran.
     */
    public class Myclick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.updatepwd://修改密码
                   context.startActivity(new Intent(context, UpdatePwdActivity.class));
                    break;
                case R.id.loginout://退出登陆
                    // Logout overwrites the stored "userinfo" preference before opening the login
                    // screen, so the saved entry no longer holds the previous user's data.
                    SharedPreferencesUtils.setParam(context,"userinfo","");
                    context.startActivity(new Intent(context, LoginActivity.class));
                    break;
                case R.id.update://版本更新
                    // Hands the update to SystemUtil.updateDiy with UrlUtil.getHttpDownLoadFile,
                    // the same constant that result compares its method against.
                    SystemUtil.updateDiy(activity,UrlUtil.getHttpDownLoadFile,context,"2");
                    break;
                case R.id.zhuangtai://状态填写
                    context.startActivity(new Intent(context, CunWorkStateActivity.class));
                    break;
                case R.id.user_Agreement://用户协议
                     Intent intentlc = new Intent(context, WebServiceActivity.class);
                    // The page title and text address travel as the "tilte" and "urls" extras for
                    // WebServiceActivity to read.
                    intentlc.putExtra("tilte","用户协议");
                    intentlc.putExtra("urls", "http://203.0.113.10:8080/软件用户协议.txt");
                    context.startActivity(intentlc);
                    break;
                case R.id.privacy_Policy://用户隐私政策
                    Intent privacyps = new Intent(context, WebServiceActivity.class);
                    privacyps.putExtra("tilte","用户隐私协议");
                    privacyps.putExtra("urls", "http://203.0.113.10:8080/隐私声明.txt");
                    context.startActivity(privacyps);
                    break;
                case R.id.water_public://预警发布
                    Intent intent = new Intent(context, WaterPublicActivity.class);
                    // The warning publish screen is opened with "2" under the "name" extra.
                    intent.putExtra("name","2");
                    context.startActivity(intent);
                    break;
                case R.id.theme://版本选择
                    Intent themeIntent = new Intent(context, ThemeActivity.class);
                    context.startActivity(themeIntent);
                    break;
                default:
                    close();
                    break;
            }
            close();
        }
    }

    private BGABadgeRelativeLayout bgabadge;

    public interface ConfirmBackLister{
        public void confirm(int backCode);
    }
    /**
     * Callback from checkNewApp. For example, results {"code":2} with method equal to
     * UrlUtil.getHttpDownLoadFile decode the newname mipmap and show it as a drawable badge. Any
     * other code or method leaves the badge as it was.
     */
    @Override
    public void result(String results, String method) {
        JSONObject data=JSONObject.parseObject(results);

        Log.v("xue","版本更新"+results);
        if(data.getIntValue("code")==2 ) {
            if (UrlUtil.getHttpDownLoadFile.equals(method)) {
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.newname);
                bgabadge.showDrawableBadge(bitmap);
            }
        }
    }
}
