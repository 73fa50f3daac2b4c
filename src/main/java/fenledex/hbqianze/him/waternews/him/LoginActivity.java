/*
 * This is a login screen. onResume restores the remembered username, the password and the
 * agreement tick from SharedPreferences, and submit validates the input. Login goes ahead only
 * once the user agreement and privacy policy are accepted, and asks in a dialog when they are not.
 * Requests go out through myhttpUtil and return through result(), which tells them apart by url: a
 * login success stores the token, user info and level, while announcements each open their own
 * dialog. Four quick taps on the logo open a menu that changes UrlUtil's base URL to release, test
 * or a typed IP and port.
 */
package fenledex.hbqianze.him.waternews.him;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.Common;
import com.detong.apputils.utils.SharedPreferencesUtils;
import com.detong.apputils.view.RoundCornerDialog;
import com.dou361.dialogui.utils.ToolUtils;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.common.ForgetPwdActivity;
import fenledex.hbqianze.him.waternews.him.common.WebServiceActivity;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.utils.SystemUtil;
import fenledex.hbqianze.him.waternews.utils.URLSpanNoUnderline;
import com.lw.common.customview.IPEditText;
import fenledex.hbqianze.him.waternews.view.MyPopWindow;

import java.util.Date;

/**
 * myhttpUtil, showProgressDialog, result and chooseMain are not declared here, so they come from
 * BaseActivity or above.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.username)
    EditText name;
    @BindView(R.id.password)
    EditText password;

    @BindView(R.id.check)
    ImageView check;

    /**
     * The initial true never shows, because onResume overwrites it from preferences (default
     * false) before any click can happen.
     */
    private boolean ischeck = true;//是否保存密码
    private String names;//用户名
    private String passws;//密码
    @BindView(R.id.shuoming)
    TextView mTvAgreement; // 用户协议
    @BindView(R.id.select)
    ImageView select;
    boolean isSelect = false;//是否同意协议


    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_him_login);
        ExitManager.getInstance().addActivity(this);
        // Binding must come first, because every following line in onCreate dereferences bound
        // views such as submit and mTvAgreement.
        ButterKnife.bind(this);
        MyThemeUtil.initThemeButton(submit, this);
        // This runs on the layout's own text before setText replaces it. The agreement links lose
        // their underline through updateDrawState in setLinkClickable instead.
        stripUnderlines(mTvAgreement);

        // setFlags(0) clears every paint flag, not just underline.
        mTvAgreement.getPaint().setFlags(0);
        // A LinkMovementMethod is required for the ClickableSpans set below to receive taps.
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The hrefs "1" and "2" are not real URLs. setLinkClickable maps them to the agreement and
        // privacy documents.
        mTvAgreement.setText(getClickableHtml("阅读并同意<font  color=\"#e99365\"><a href=\"1\">用户协议</a></font>和<font color=\"#e99365\"><a href=\"2\">隐私政策</a></font>"));


        password.getText().toString();

        String first = SharedPreferencesUtils.getStringValue(LoginActivity.this, "first", "");
        if (!first.equals("")) {//登录过再进来
            getSysNewsTipsList("1");//系统公告
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading in onResume rather than onCreate refreshes the checkboxes and fields each time
        // the screen returns to the front, for example from the register or forgot-password
        // screens.
        isSelect = (boolean) SharedPreferencesUtils.getParam(LoginActivity.this, "isSelect", false);
        if (isSelect == true) {
            select.setImageResource(R.mipmap.select_true);
        } else {
            select.setImageResource(R.mipmap.select_fales);
        }
        ischeck = (boolean) SharedPreferencesUtils.getParam(LoginActivity.this, "ischeck", false);
        if (ischeck == true) {
            // getParam returns Object, and appending "" turns it into a String.
            name.setText(SharedPreferencesUtils.getParam(LoginActivity.this, "name", "") + "");
            password.setText(SharedPreferencesUtils.getParam(LoginActivity.this, "pass", "") + "");
            check.setImageResource(R.drawable.baocunmima1);

        } else {
            check.setImageResource(R.drawable.baocunmima2);
            // With remember off, the last username saved while remember was on is still restored,
            // but the password field is emptied.
            name.setText(SharedPreferencesUtils.getParam(LoginActivity.this, "name", "") + "");
            password.setText("");

        }

    }

    @Optional
    @OnClick({R.id.submit, R.id.select, R.id.check, R.id.register, R.id.logo, R.id.forget})
    void onclick(View view) {
        switch (view.getId()) {
            // 登录
            case R.id.submit:
                submit();
                break;
            case R.id.select:
                if (isSelect == true) {
                    select.setImageResource(R.mipmap.select_fales);
                    isSelect = false;
                } else {
                    select.setImageResource(R.mipmap.select_true);
                    isSelect = true;
                }
                break;
            case R.id.check:
                if (ischeck == true) {
                    check.setImageResource(R.drawable.baocunmima2);
                    ischeck = false;
                } else {
                    check.setImageResource(R.drawable.baocunmima1);
                    ischeck = true;
                }
                break;
            case R.id.register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.forget:
                Intent intent = new Intent(this, ForgetPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.logo:
                // mHits holds the times of the last COUNTS taps. Shifting left drops the oldest
                // tap, and the current time goes in the last slot.
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);

                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                // The check fires when the oldest of four taps falls within DURATION of now. Taps
                // at 100, 300, 500 and 700 ms pass, since 100 ≥ 700−1000. Taps at 0, 400, 800 and
                // 1200 ms fail, since 0 < 200.
                if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
                    // The array is reset so the next tap cannot trigger again using the same three
                    // earlier taps.
                    mHits = new long[COUNTS];
                    showMyDialog();

                }

                break;
            default:
                break;
        }
    }

    /**
     * COUNTS sets both the size of mHits and the number of taps required.
     */
    static final int COUNTS = 4;//点击次数
    static final long DURATION = 1000;//规定有效时间
    long[] mHits = new long[COUNTS];

    /**
     * This opens a bottom sheet with release, test, custom and cancel choices. The first two set
     * UrlUtil's base URL directly and toast the chosen label.
     */
    private void showMyDialog() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialogStyle);
        View contentView = LayoutInflater.from(this).inflate(R.layout.login_bottom_dialog, null);
        TextView db_tv_release = contentView.findViewById(R.id.db_tv_release);
        TextView db_tv_test = contentView.findViewById(R.id.db_tv_test);
        TextView db_tv_custom = contentView.findViewById(R.id.db_tv_custom);
        TextView bd_tv_cancel = contentView.findViewById(R.id.bd_tv_cancel);
        db_tv_release.setOnClickListener(v -> {
            UrlUtil.setBaseUrl(UrlUtil.baseUrlRelease);
            bottomDialog.dismiss();
            Toast.makeText(LoginActivity.this, db_tv_release.getText().toString(), Toast.LENGTH_SHORT).show();
        });
        db_tv_test.setOnClickListener(v -> {
            UrlUtil.setBaseUrl(UrlUtil.baseUrlTest);
            bottomDialog.dismiss();
            Toast.makeText(LoginActivity.this, db_tv_test.getText().toString(), Toast.LENGTH_SHORT).show();
        });
        db_tv_custom.setOnClickListener(v -> {
            // The custom choice opens the IP/port popup first, then closes this sheet.
            showMyPopView();
            bottomDialog.dismiss();
        });
        bd_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);

        Window dialogWindow = bottomDialog.getWindow();

        // Gravity and a width taken from the screen width together make the sheet span the full
        // bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        layoutParams.width = ToolUtils.getScreenWidth(this);

        dialogWindow.setAttributes(layoutParams);
        bottomDialog.show();

    }

    private void showMyPopView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_login_network, null);
        // The popup is centred over ll_bg with a dimmed background, and it closes on an outside
        // touch.
        MyPopWindow myPopWindow = new MyPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .enableOutsideTouchableDissmiss(true)
                .create()
                .showAtLocation(ll_bg, Gravity.CENTER, 0, 0);
        TextView txt_title = contentView.findViewById(R.id.txt_title);
        ImageView btn_dismiss = contentView.findViewById(R.id.btn_dismiss);
        Button btn_cancel = contentView.findViewById(R.id.btn_cancel);
        Button btn_confirm = contentView.findViewById(R.id.btn_confirm);
        IPEditText et_network = contentView.findViewById(R.id.et_network);
        EditText et_port = contentView.findViewById(R.id.et_port);
        txt_title.setText("修改服务器IP地址");
        btn_confirm.setOnClickListener(v -> {
            // IPEditText exposes its four octet boxes under the ids edit1 to edit4.
            EditText edit1 = et_network.findViewById(R.id.edit1);
            EditText edit2 = et_network.findViewById(R.id.edit2);
            EditText edit3 = et_network.findViewById(R.id.edit3);
            EditText edit4 = et_network.findViewById(R.id.edit4);
            // If any octet box is empty, the click returns silently and the popup stays open.
            if (edit1.getText().toString().equals("")) {
                return;
            }
            if (edit2.getText().toString().equals("")) {
                return;
            }
            if (edit3.getText().toString().equals("")) {
                return;
            }
            if (edit4.getText().toString().equals("")) {
                return;
            }
            String network = edit1.getText().toString() + "." + edit2.getText().toString() + "." + edit3.getText().toString() + "." + edit4.getText().toString();
            UrlUtil.setBaseUrl("http://" + network + ":" + et_port.getText().toString() + "/wses18/v1/api/services/");
            Toast.makeText(LoginActivity.this, "修改成功", Toast.LENGTH_LONG).show();
            myPopWindow.dissmiss();
        });
        btn_dismiss.setOnClickListener(v -> myPopWindow.dissmiss());
        btn_cancel.setOnClickListener(v -> myPopWindow.dissmiss());
    }

    /**
     * 登录
     */
    public void submit() {
        // validate
        names = name.getText().toString();
        // Saving happens before the empty checks below, so ischeck and (when it is on) the typed
        // values are stored on every press, even one rejected below.
        passws = password.getText().toString();
        if (ischeck == true) {
            SharedPreferencesUtils.setParam(LoginActivity.this, "pass", passws);
            SharedPreferencesUtils.setParam(LoginActivity.this, "name", names);

        }
        SharedPreferencesUtils.setParam(LoginActivity.this, "ischeck", ischeck);
        if (Common.isNull(names)) {
            Common.showHintDialog(LoginActivity.this, "请输入手机号或者身份证号");
            return;
        }
        if (Common.isNull(passws)) {
            Common.showHintDialog(LoginActivity.this, "密码不能为空");
            return;
        }
        //是否调用登录接口
        if (isSelect == false) {
            // Without agreement, login starts only from the dialog's confirm button.
            showDeleteDialog();
        } else {
            toLogin();
        }

    }

    /**
     * The response reaches result() with UrlUtil.login as url, where a success leads to
     * chooseMain.
     */
    private void toLogin() {
        showProgressDialog();
        String versionName = SystemUtil.getVersionName(LoginActivity.this);

        JSONObject mapdata = new JSONObject();
        mapdata.put("username", names);
        mapdata.put("password", passws);
        // The timestamp is the current time in milliseconds since the epoch.
        mapdata.put("datetimeStamp", new Date().getTime());
        mapdata.put("versionname", versionName);
        mapdata.put("appDevice", "android");
        myhttpUtil.post(this, mapdata, this, UrlUtil.login, true);
    }

    /**
     * 系统公告
     */
    public void getSysNewsTipsList(String status) {
        // The status goes out as "type". Every caller here passes "1".
        JSONObject mapdata = new JSONObject();
        mapdata.put("type", status);
        myhttpUtil.post(this, mapdata, this, UrlUtil.getSysNewsTipsList, true);
    }


    /**
     * Both requests end here, told apart by url. Any parse or field error, including a missing
     * "success", which fails when unboxed, falls into the catch and only prints a stack trace.
     */
    @Override
    public void result(String msg, String url) {
        super.result(msg, url);
        try {
            JSONObject jsonObject = JSONObject.parseObject(msg);
            boolean success = jsonObject.getBoolean("success");
            String msgs = jsonObject.getString("msg");
            if (success && UrlUtil.login.equals(url)) {
                JSONObject data1 = jsonObject.getJSONObject("data");
                JSONObject row1 = data1.getJSONObject("rows");
                // The user's UserId is what gets stored under "token".
                String token = row1.getString("UserId");
                JSONObject extendAttr = row1.getJSONObject("ExtendAttr");

                // 账号权限等级
                int usertype = extendAttr.getIntValue("Level");
                row1.getIntValue("UserType");
                SharedPreferencesUtils.setParam(LoginActivity.this, "token", token);
                SharedPreferencesUtils.setParam(LoginActivity.this, "userinfo", row1.toJSONString());
                SharedPreferencesUtils.setParam(LoginActivity.this, "usertype", usertype);
                SharedPreferencesUtils.putStringValue(LoginActivity.this, "first", "1");
                // usertype is the Level value read from ExtendAttr, not the row's UserType.
                chooseMain(usertype);
            } else if (success && UrlUtil.getSysNewsTipsList.equals(url)) {
                JSONArray dataExt = jsonObject.getJSONArray("dataExt");
                // Each announcement opens its own dialog, so three items stack three dialogs with
                // the last on top.
                for (int i = 0; i < dataExt.size(); i++) {
                    String title = dataExt.getJSONObject(i).getString("Title");
                    String content = dataExt.getJSONObject(i).getString("NewContent");
                    showNewDialog(content, title);
                }
            }

            // Only failed logins show their message. Failed announcement requests are ignored.
            if (!success && UrlUtil.login.equals(url)) {
                Common.showHintDialog(LoginActivity.this, msgs);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Html.fromHtml turns the anchors into URLSpans. Each one is swapped for an app-handled
     * ClickableSpan before the text is returned.
     */
    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    /**
     * The ClickableSpan takes the URLSpan's exact start, end and flags. The URLSpan is removed so
     * a tap reaches only this span and not an attempt to open "1" or "2" as a URI.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {

                Intent intent;
                intent = new Intent(LoginActivity.this, WebServiceActivity.class);

                // href "1" selects the user agreement and "2" the privacy statement. Any other
                // href starts WebServiceActivity with no extras.
                if ("1".equals(urlSpan.getURL())) {
                    intent.putExtra("tilte", "用户协议");
                    intent.putExtra("urls", "http://203.0.113.10:8080/软件用户协议.txt");
                }
                if ("2".equals(urlSpan.getURL())) {
                    intent.putExtra("tilte", "用户隐私协议");
                    intent.putExtra("urls", "http://203.0.113.10:8080/隐私声明.txt");
                }
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Turning off underlining here is what draws the links without an underline.
                ds.setUnderlineText(false);
            }
        };
        clickableHtmlBuilder.removeSpan(urlSpan);
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    /**
     * Each URLSpan is replaced by a URLSpanNoUnderline with the same URL and range, stored with
     * flags 0. The method does nothing when the text is not Spannable.
     */
    private void stripUnderlines(TextView textView) {
        if (textView != null) {
            Spannable s = null;
            if (textView.getText() instanceof Spannable) {
                s = (Spannable) textView.getText();
                URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
                for (URLSpan span : spans) {
                    int start = s.getSpanStart(span);
                    int end = s.getSpanEnd(span);
                    s.removeSpan(span);
                    span = new URLSpanNoUnderline(span.getURL());
                    s.setSpan(span, start, end, 0);
                }
                textView.setText(s);
            }

        }
    }

    private void showDeleteDialog() {
        View v = View.inflate(LoginActivity.this, R.layout.dialog_two_btn, null);
        RoundCornerDialog roundCornerDialog = new RoundCornerDialog(LoginActivity.this, 0, 0, v, R.style.CustomDialog);
        roundCornerDialog.show();
        // Outside taps are disabled and keylistener swallows back, so the user must press confirm
        // or cancel.
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keylistener);
        TextView tvMessage = (TextView) v.findViewById(R.id.tv_message);
        TextView tvLogoutConfirm = (TextView) v.findViewById(R.id.tv_logout_confirm);
        TextView tvLogoutCancel = (TextView) v.findViewById(R.id.tv_logout_cancel);
        stripUnderlines(tvMessage);
        tvMessage.getPaint().setFlags(0);
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvMessage.setText(getClickableHtml("请阅读并同意<font color=\"#e99365\"><a href=\"1\">用户协议</a></font>和<font color=\"#e99365\"><a href=\"2\">隐私政策</a></font>"));
        tvLogoutConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm persists acceptance, fetches announcements, then logs in with the names
                // and passws saved by submit.
                isSelect = true;
                SharedPreferencesUtils.setParam(LoginActivity.this, "isSelect", isSelect);
                select.setImageResource(R.mipmap.select_true);
                roundCornerDialog.dismiss();
                getSysNewsTipsList("1");
                toLogin();

            }
        });
        tvLogoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears acceptance in memory only and still fetches announcements.
                isSelect = false;
                select.setImageResource(R.mipmap.select_fales);
                roundCornerDialog.dismiss();
                getSysNewsTipsList("1");

            }
        });
    }

    /**
     * This returns true, which consumes the event, for back key events with repeat count 0, so
     * dialogs using it ignore back. Other keys fall through to the default handling.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false; //默认返回 false
            }
        }
    };


    /**
     * 系统公告
     */
    public void showNewDialog(String content, String title) {
        // This builds one dialog per announcement with a scrollable body, indented by three
        // spaces, and a button that only dismisses it.
        View v = View.inflate(LoginActivity.this, R.layout.dialog_new_btn, null);
        RoundCornerDialog roundCornerDialog = new RoundCornerDialog(LoginActivity.this, 0, 0, v, R.style.CustomDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keylistener);
        TextView tvMessage = (TextView) v.findViewById(R.id.tv_message);
        tvMessage.setMovementMethod(new ScrollingMovementMethod());
        TextView tvtitle = (TextView) v.findViewById(R.id.title);
        TextView tvLogoutConfirm = (TextView) v.findViewById(R.id.tv_logout_confirm);
        tvMessage.setText("   " + content);
        tvtitle.setText(title);
        tvLogoutConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roundCornerDialog.dismiss();
            }
        });
    }
}
