/*
 * Resets a forgotten password in two requests: getNum checks the phone number and asks the server
 * to send an SMS code, and submit checks the whole form and posts the new password with that code.
 * Both use myhttpUtil with this activity as the callback, so result tells the two replies apart by
 * URL. A successful code request stores the reply's dataExt in nums and starts a 60-second
 * MyCounter that keeps checknum unclickable, and submit refuses any code that does not equal nums.
 * A successful reset shows the reply's msg and closes the screen.
 */
package fenledex.hbqianze.him.waternews.him.common;

import android.os.Bundle;
import android.os.CountDownTimer;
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
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

import java.util.Date;

public class ForgetPwdActivity extends BaseActivity {


    @BindView(R.id.phones)
    EditText phones;
    @BindView(R.id.yanzhengm)
    EditText yanzhengm;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password1)
    EditText password1;
    @BindView(R.id.checknum)
    TextView checknum;
    @BindView(R.id.submit)
    Button submit;


    /**
     * The first three hold text read on the latest submit or getNum; nums holds dataExt from the
     * last successful code request and stays null until one arrives.
     */
    private String names, passes, passes1, nums;
    private MyCounter counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);

        MyThemeUtil.initThemeButton(submit, ForgetPwdActivity.this);

        MyThemeUtil.initThemeTextview(checknum, this);
        // 60000 ms in all with a tick each 1000 ms; made once here and restarted by result after
        // each successful code request.
        counter = new MyCounter(60000, 1000);

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to checknum after the screen is gone.
        counter.cancel();
        super.onDestroy();
    }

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
        passes = password.getText().toString();
        passes1 = password1.getText().toString();
        String num = yanzhengm.getText().toString();

        // Checks run in a fixed order and stop at the first failure, each with its own hint: phone
        // empty, phone format, either password empty, passwords differ, code empty, code not
        // numeric.
        if (Common.isNull(names)) {
            Common.showHintDialog(ForgetPwdActivity.this, "请输入手机号");
            return;
        } else if (!Common.isMobileNO(names)) {
            Common.showHintDialog(ForgetPwdActivity.this, "手机号格式不正确");
            return;
        } else if (Common.isNull(passes)) {
            Common.showHintDialog(ForgetPwdActivity.this, "密码不能为空");
            return;
        } else if (Common.isNull(passes1)) {
            Common.showHintDialog(ForgetPwdActivity.this, "密码不能为空");
            return;
        } else if (!passes1.equals(passes)) {
            Common.showHintDialog(ForgetPwdActivity.this, "两次输入密码不一致");
            return;
        } else if (Common.isNull(num)) {
            Common.showHintDialog(ForgetPwdActivity.this, "验证码不能为空");
            return;
        } else if (!Common.isNumeric(num)) {
            Common.showHintDialog(ForgetPwdActivity.this, "验证码格式不正确");
            return;
        }
        // If no code was ever requested, nums is null, equals returns false and the user gets the
        // wrong-code hint; no request is sent then.
        if (!num.equals(nums)) {
            Common.showHintDialog(ForgetPwdActivity.this, "验证码不正确");
            return;
        } else {
            showProgressDialog();
            JSONObject params = new JSONObject();
            params.put("phoneNumber", names);
            // passes1 equals passes by this point; the timestamp is the current time in
            // milliseconds.
            params.put("newPassword", passes1);
            params.put("checkCode", num);
            params.put("datetimeStamp", new Date().getTime());
            myhttpUtil.post(ForgetPwdActivity.this, params, ForgetPwdActivity.this, UrlUtil.ResetPassword, false);
        }
    }


    /**
     * Only the phone number is checked; checknum stops being clickable only in result, after a
     * successful reply.
     */
    public void getNum() {
        names = phones.getText().toString();
        if (Common.isNull(names)) {
            Common.showHintDialog(ForgetPwdActivity.this, "请输入手机号");
            return;
        } else if (!Common.isMobileNO(names)) {
            Common.showHintDialog(ForgetPwdActivity.this, "手机号格式不正确");
            return;
        } else {
            showProgressDialog();
            JSONObject params = new JSONObject();
            params.put("phoneNumber", names);
            params.put("datetimeStamp", new Date().getTime());
            myhttpUtil.post(ForgetPwdActivity.this, params, ForgetPwdActivity.this, UrlUtil.ReSendSmsVerificationCode, false);
        }
    }

    @Override
    public void result(String x, String url) {
        super.result(x, url);
        // A reply that is not JSON or lacks the success key makes this throw; the trace is printed
        // and the user sees nothing.
        try {
            JSONObject rs = JSONObject.parseObject(x);
            boolean success = rs.getBoolean("success");
            String msg = rs.getString("msg");
            // Each reply is matched to its request by URL; a reply for any other URL passes
            // through all four branches untouched.
            if (success && UrlUtil.ReSendSmsVerificationCode.equals(url)) {
                nums = rs.getString("dataExt");
                counter.start();
                checknum.setClickable(false);
            }
            if (!success && UrlUtil.ReSendSmsVerificationCode.equals(url)) {
                Common.showHintDialog(ForgetPwdActivity.this, msg);
            }

            if (success && UrlUtil.ResetPassword.equals(url)) {
                Toast.makeText(ForgetPwdActivity.this, msg, Toast.LENGTH_SHORT).show();
                finish();
            }
            if (!success && UrlUtil.ResetPassword.equals(url)) {
                Common.showHintDialog(ForgetPwdActivity.this, msg);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }


    }


    class MyCounter extends CountDownTimer {
        public MyCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds, e.g. 45300 ms left shows "45重新发送".
            checknum.setText(millisUntilFinished / 1000 + "重新发送");
        }

        @Override
        public void onFinish() {
            // Restores the resend text and clickability so another code can be requested.
            checknum.setText("重新发送");
            checknum.setClickable(true);
        }
    }
}
