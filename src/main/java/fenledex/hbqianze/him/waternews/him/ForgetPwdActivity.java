/*
 * Lets a user reset a password by phone number. A click on the code button checks the phone number
 * and posts a request for an SMS code; a click on submit checks every field and posts the reset.
 * Both responses arrive in result, which tells them apart by url. A successful code request stores
 * the returned dataExt in sentCode, starts a 60-second countdown and disables the code button. A
 * successful reset shows the server message and closes the screen. Submit compares the typed code
 * with sentCode, so a code request has to succeed first.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.Common;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

import java.util.Date;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.phones)
    EditText phones;//手机号
    @BindView(R.id.yanzhengm)
    EditText yanzhengm;//验证码
    @BindView(R.id.password)
    EditText password;//密码
    @BindView(R.id.password1)
    EditText password1;//确认密码
    @BindView(R.id.checknum)
    TextView checknum;//获取验证码
    @BindView(R.id.submit)
    Button submit;//提交

    private String names;//手机号
    private String pass;//密码
    private String confirmPass;//确认密码
    /**
     * Stays empty until a code request succeeds, because submit needs a non-empty numeric code
     * equal to this value, so submit is blocked until then.
     */
    private String sentCode="";


    private MyCounter counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);

        ExitManager.getInstance().addActivity(this);//生命activity

        ButterKnife.bind(this);


        MyThemeUtil.initThemeButton(submit, this);
        MyThemeUtil.initThemeTextview(checknum, this);

        // The timer runs 60000 ms with a 1000 ms tick, so the button counts down from about 60 and
        // is made clickable again in onFinish.
        counter = new MyCounter(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to checknum once the activity is gone.
        if (counter != null) {
            counter.cancel();
        }
        super.onDestroy();
    }

    @Nullable
    @Optional
    @OnClick({R.id.back, R.id.checknum, R.id.submit})
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.checknum:
                getNum();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    public void submit() {
        names = phones.getText().toString();
        pass = password.getText().toString();
        confirmPass = password1.getText().toString();
        String s = yanzhengm.getText().toString();
        // Checks run in this order and stop at the first failure, each with its own hint. Both
        // password fields must be non-empty and equal.
        if (Common.isNull(names)) {
            Common.showHintDialog(this, "请输入手机号");
            return;
        }
        if (!Common.isMobileNO(names)) {
            Common.showHintDialog(this, "手机号格式不正确");
            return;
        }
        if (Common.isNull(pass)) {
            Common.showHintDialog(this, "密码不能为空");
            return;
        }
        if (Common.isNull(confirmPass)) {
            Common.showHintDialog(this, "密码不能为空");
            return;
        }
        if (!confirmPass.equals(pass)) {
            Common.showHintDialog(this, "两次输入密码不一致");
            return;
        }
        if (Common.isNull(s)) {
            Common.showHintDialog(this, "验证码不能为空");
            return;
        }

        if (!Common.isNumeric(s)) {
            Common.showHintDialog(this, "验证码格式不正确");
            return;
        }

        // Because sentCode starts as the empty string, any typed code fails here until a code
        // request has stored a value.
        if (!s.equals(sentCode)) {
            Common.showHintDialog(this, "验证码不正确");
            return;
        }


        showProgressDialog();
        //提交信息
        JSONObject js = new JSONObject();
        js.put("phoneNumber", names);
        js.put("newPassword", confirmPass);
        js.put("checkCode", s);
        js.put("datetimeStamp", new Date().getTime());
        myhttpUtil.post(this, js, this, UrlUtil.ResetPassword, false);

    }

    public void getNum() {
        names = phones.getText().toString();//手机号

        if (Common.isNull(names)) {
            Common.showHintDialog(this, "请输入手机号");
            return;
        }

        if (!Common.isMobileNO(names)) {
            Common.showHintDialog(this, "手机号格式不正确");
            return;
        }
        showProgressDialog();

        //向网络请求验证码
        JSONObject js = new JSONObject();
        js.put("phoneNumber", names);
        js.put("datetimeStamp", new Date().getTime());
        myhttpUtil.post(this, js, this, UrlUtil.ReSendSmsVerificationCode, false);

    }

    @Override
    public void result(String result, String url) {
        super.result(result, url);
        try {
            JSONObject object = JSONObject.parseObject(result);

            boolean success = object.getBoolean("success");
            String msg = object.getString("msg");
            // The pair of success and url picks one of four branches; a response for any other url
            // matches none of them.
            if (success && UrlUtil.ReSendSmsVerificationCode.equals(url)) {

                // Kept so submit can compare the typed code against it.
                sentCode = object.getString("dataExt");
                counter.start();
                // The button becomes clickable again only in MyCounter.onFinish.
                checknum.setClickable(false);//设置不可点击是
            }
            if (!success && UrlUtil.ReSendSmsVerificationCode.equals(url)) {
                Common.showHintDialog(this, msg);
            }
            if (success && UrlUtil.ResetPassword.equals(url)) {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                finish();
            }
            if (!success && UrlUtil.ResetPassword.equals(url)) {
                Common.showHintDialog(this, msg);
            }


        } catch (Exception e) {
            e.printStackTrace();
            Common.showHintDialog(this, "请求失败，请稍后重试");
        }
    }

    /**
     * Drives the resend label on checknum during the countdown started by a successful code
     * request.
     */
    class MyCounter extends CountDownTimer {

        public MyCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 45500 ms left shows 45 in front of the
            // label.
            checknum.setText(millisUntilFinished / 1000 + "重新发送");
        }

        @Override
        public void onFinish() {
            checknum.setText("重新发送");
            checknum.setClickable(true);//设置可以点击
        }
    }
}
