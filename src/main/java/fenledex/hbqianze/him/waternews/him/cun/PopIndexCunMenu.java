/*
 * A drop-down menu popup that shows the values of DtUtil.getName and DtUtil.getType and opens a
 * screen for each entry: feedback, water purchase list, fees, password change, theme, account
 * cancellation, about, and two agreement texts. The constructor inflates pop_index_menu into
 * conentView and calls the base class's initialization. initView overrides a base hook and
 * delegates to init, which finds the views, gives each one a Myclick and starts a new-version
 * check. The reply to that check comes back through result and can put a badge on the menu. Every
 * click runs its action and then dismisses the popup, logout also clearing the stored session.
 */
package fenledex.hbqianze.him.waternews.him.cun;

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
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.him.LoginActivity;
import fenledex.hbqianze.him.waternews.him.ThemeActivity;
import fenledex.hbqianze.him.waternews.him.common.AboutActivity;
import fenledex.hbqianze.him.waternews.him.common.BasePopupWindow;
import fenledex.hbqianze.him.waternews.him.common.UpdatePwdActivity;
import fenledex.hbqianze.him.waternews.him.common.WebServiceActivity;
import fenledex.hbqianze.him.waternews.him.common.ZhuXiaoActivity;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.SystemUtil;

public class PopIndexCunMenu extends BasePopupWindow {

  private View updatepwd;
  private View conentView;
  private Context context;
  Activity activity;
  private TextView name;
  private TextView role;
  private TextView water_public;
  private View goushui;
  private View shouru;
  private View loginout;
  private TextView update;
  private BGABadgeRelativeLayout brl_main_test;
  private TextView call_me;
  private View user_Agreement;
  private View privacy_Policy;
  private TextView theme;
  private TextView zhuxiao;

  public PopIndexCunMenu(final Activity context) {
    System.gc();
    this.context = context;
    // The same Activity is kept twice: as a Context for starting screens and reading preferences,
    // and as an Activity for SystemUtil.updateDiy and resource lookups.
    this.activity = context;
    // init finds every view inside conentView, so it has to be assigned before init is reached.
    conentView = getLayoutId(context, context, R.layout.pop_index_menu);
    initialization();
  }

  @Override
  public void initView() {
    init();
  }

  /**
   * One listener class serves every menu view; it picks the action by the clicked view's id, and
   * an id with no case does nothing except close the menu.
   */
  public class Myclick implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.user_Agreement:
          Intent intentUser = new Intent(context, WebServiceActivity.class);
          // The title and the text address are passed to WebServiceActivity under the extra keys
          // "tilte" and "urls".
          intentUser.putExtra("tilte", "用户协议");
          intentUser.putExtra("urls", "http://203.0.113.10:8080/软件用户协议.txt");
          context.startActivity(intentUser);
          break;
        case R.id.privacy_Policy:
          Intent intentpri = new Intent(context, WebServiceActivity.class);
          intentpri.putExtra("tilte", "用户隐私协议");
          intentpri.putExtra("urls", "http://203.0.113.10:8080/隐私声明.txt");
          context.startActivity(intentpri);
          break;
        case R.id.call_me:
          Intent call_me = new Intent(context, AboutActivity.class);
          context.startActivity(call_me);
          break;
        case R.id.water_public:
          Intent intent = new Intent(context, CunFeedBackActivity.class);
          context.startActivity(intent);
          break;
        case R.id.update:
          // Hands the download endpoint and the constant "2" to SystemUtil.updateDiy, which runs
          // the update from this activity.
          SystemUtil.updateDiy(activity, UrlUtil.getHttpDownLoadFile, context, "2");
          break;
        case R.id.goushui:
          context.startActivity(new Intent(context, CunBuyWaterListActivity.class));
          break;
        case R.id.shouru:
          context.startActivity(new Intent(context, CunShuiFeiActivity.class));

          break;
        case R.id.updatepwd:
          context.startActivity(new Intent(context, UpdatePwdActivity.class));
          break;
        case R.id.loginout:
          //退出登录
          SharedPreferencesUtils.setParam(context, "userinfo", "");
          SharedPreferencesUtils.setParam(context, "token", "");
          ExitManager.getInstance().finishAllActivity();
          context.startActivity(new Intent(context, LoginActivity.class));
          break;
        case R.id.theme:
          Intent themeintent = new Intent(context, ThemeActivity.class);
          context.startActivity(themeintent);
          break;
        case R.id.zhuxiao:
          Intent zhuxiaoin = new Intent(context, ZhuXiaoActivity.class);
          context.startActivity(zhuxiaoin);
          break;
        default:
          break;
      }
      // Runs after every branch, so any click inside the menu dismisses the popup.
      close();
    }

  }

  //关闭窗口
  public void close() {
    dismiss();
  }

  public void init() {
    name = conentView.findViewById(R.id.name);
    role = conentView.findViewById(R.id.role);
    water_public = conentView.findViewById(R.id.water_public);
    name.setText(DtUtil.getName(context));
    role.setText(DtUtil.getType(context));
    goushui = conentView.findViewById(R.id.goushui);
    shouru = conentView.findViewById(R.id.shouru);
    updatepwd = conentView.findViewById(R.id.updatepwd);
    loginout = conentView.findViewById(R.id.loginout);
    brl_main_test = conentView.findViewById(R.id.brl_main_test);
    user_Agreement = conentView.findViewById(R.id.user_Agreement);
    privacy_Policy = conentView.findViewById(R.id.privacy_Policy);
    theme = conentView.findViewById(R.id.theme);
    call_me = conentView.findViewById(R.id.call_me);
    zhuxiao = conentView.findViewById(R.id.zhuxiao);
    call_me.setOnClickListener(new Myclick());
    privacy_Policy.setOnClickListener(new Myclick());
    user_Agreement.setOnClickListener(new Myclick());
    // The version check answers later through result, which writes to brl_main_test; that view is
    // found above, before the request is made.
    SystemUtil.checkNewApp(context, this::result);
    update = conentView.findViewById(R.id.update);
    update.setOnClickListener(new Myclick());
    goushui.setOnClickListener(new Myclick());
    shouru.setOnClickListener(new Myclick());
    updatepwd.setOnClickListener(new Myclick());
    // The root view gets a listener too; unless its id matches a case, tapping the menu's
    // background simply closes it.
    conentView.setOnClickListener(new Myclick());
    loginout.setOnClickListener(new Myclick());
    water_public.setOnClickListener(new Myclick());
    theme.setOnClickListener(new Myclick());
    zhuxiao.setOnClickListener(new Myclick());
  }

  @Override
  public void result(String result, String url) {

    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(result);
    // code is checked for null first because comparing a null Integer with 2 would throw when it
    // is unboxed.
    if (jsonObject.getInteger("code") != null) {
      // Only code 2 on the download-file URL shows the new-version badge; any other code or URL
      // leaves the menu unchanged.
      if (jsonObject.getInteger("code") == 2) {
        if (UrlUtil.getHttpDownLoadFile.equals(url)) {
          Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.newname);
          brl_main_test.showDrawableBadge(bitmap);
        }
      }
    }


  }

  public interface ConfirmBackLister {
    public void confirm(int i);
  }
}
