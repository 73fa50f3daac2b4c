/*
 * Lets a user activate an account with a phone or ID number, a password and an SMS code. getNum
 * posts the number to the resend-code endpoint. When result sees success for that URL, it keeps
 * the returned dataExt in nums, starts the 60-second MyCounter and disables the checknum button.
 * submit checks the fields locally, including that the typed code equals nums, then posts to the
 * activation endpoint; success there opens LoginActivity. MyCounter re-enables the button when it
 * ends, and onDestroy cancels it.
 */
package fenledex.hbqianze.him.waternews.him;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.Common;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.http.UrlUtil;

import java.util.Date;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.phones)
    EditText phones;
    @BindView(R.id.yanzhengm)
    EditText yanzhengm;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.checknum)
    TextView checknum;

    private String names;
    private String passes;
    /**
     * Created once in onCreate and restarted after each successful code request.
     */
    private MyCounter counter;
    /**
     * Null until a code request succeeds, so submit rejects every code before then, because
     * equals(null) returns false.
     */
    private String nums;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);

        // Runs 60 * 1000 = 60000 ms in total and ticks every 1000 ms, so the label counts down
        // once a second.
        counter = new MyCounter(60 * 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later onTick and onFinish calls from updating checknum after the
        // activity is gone.
        if (counter != null) {
            counter.cancel();
        }
        super.onDestroy();
    }

    @Optional
    @OnClick({R.id.back, R.id.checknum, R.id.submit, R.id.login})
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.checknum:
                getNum();
                break;
            case R.id.submit:
                submit();
                break;
            case R.id.login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    public void submit() {
        names = phones.getText().toString();
        passes = password.getText().toString();
        String yanzhengms = yanzhengm.getText().toString();

        // Checks run in this order, and the first failure shows a dialog and returns without
        // sending anything.
        if (Common.isNull(names)) {
            Common.showHintDialog(this, "请输入手机号/身份证号");
            return;
        }
        if (Common.isNull(passes)) {
            Common.showHintDialog(this, "密码不能为空");
            return;
        }
        if (Common.isNull(yanzhengms)) {
            Common.showHintDialog(this, "验证码不能为空");
            return;
        }
        if (!Common.isNumeric(yanzhengms)){
            Common.showHintDialog(this, "验证码格式不正确");
            return;
        }
        // Compared with the code kept from the last successful send; a code from an earlier send
        // no longer matches once nums is replaced.
        if (!yanzhengms.equals(nums)) {
            Common.showHintDialog(this, "验证码不正确");
            return;
        }
        this.showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("idNumberOrPhoneNumber", names);
        jsonObject.put("password", passes);
        jsonObject.put("checkCode", yanzhengms);
        jsonObject.put("datetimeStamp", new Date().getTime());
        // The reply comes back through result, which tells the two requests apart by this URL.
        myhttpUtil.post(this, jsonObject, this, UrlUtil.ActivatUser,true);
    }

    public void getNum() {
        // Only the number is checked here; the password and code are not needed to request a code.
        names = phones.getText().toString();
        if (Common.isNull(names)) {
            Common.showHintDialog(this, "请输入手机号/身份证号");
            return;
        }
        this.showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phoneNumber", names);
        jsonObject.put("datetimeStamp", new Date().getTime());
        myhttpUtil.post(this, jsonObject, this, UrlUtil.ReSendSmsVerificationCode,true);
    }

    @Override
    public void result(String result, String url) {
        super.result(result, url);
        try {
            // A null reply or a missing "success" key throws here or when unboxing, and the catch
            // below swallows it with no dialog.
            JSONObject results = JSONObject.parseObject(result);
            boolean success = results.getBoolean("success");
            String msg = results.getString("msg");
            if (success && UrlUtil.ReSendSmsVerificationCode.equals(url)) {
                nums = results.getString("dataExt");
                counter.start();
                // Stops a second send until onFinish makes the button clickable again.
                checknum.setClickable(false);
            }

            if (success && UrlUtil.ActivatUser.equals(url)) {
                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class MyCounter extends CountDownTimer {
        public MyCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            //参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程显示
            checknum.setText((millisUntilFinished / 1000) + "重新发送");
        }

        @Override
        public void onFinish() {
            checknum.setText("重新发送");
            checknum.setClickable(true);
        }
    }
}
