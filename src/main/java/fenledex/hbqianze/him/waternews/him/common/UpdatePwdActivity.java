/*
 * Changes the signed-in user's password: submit reads the old password and the new one typed
 * twice, checks them in order, then posts old and new passwords with the token and user name from
 * DtUtil to ChangePassword. result handles only that URL, showing the reply's msg as a toast and
 * closing the screen on success, or in a hint dialog on failure. The submit button is themed again
 * in onResume as well as at creation.
 */
package fenledex.hbqianze.him.waternews.him.common;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

/**
 * @Description 修改密码
 */
public class UpdatePwdActivity extends BaseActivity {

    @BindView(R.id.old)
    EditText old;
    @BindView(R.id.news)
    EditText news;
    @BindView(R.id.news1)
    EditText news1;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.top)
    RelativeLayout top;
    /**
     * p is the old password, p1 the new one and p2 its repeat, as read on the latest submit.
     */
    private String p, p1, p2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        MyThemeUtil.initThemeButton(submit, UpdatePwdActivity.this);
        MyThemeUtil.initTheme(UpdatePwdActivity.this, top);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initThemeButton(submit, UpdatePwdActivity.this);
    }

    @Optional
    @OnClick({R.id.back, R.id.submit})
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    public void submit() {
        p = old.getText().toString();
        p1 = news.getText().toString();
        p2 = news1.getText().toString();
        // The first failing check shows its hint and returns; a request is sent only when all five
        // pass.
        if (Common.isNull(p)) {
            Common.showHintDialog(UpdatePwdActivity.this, "旧密码不能为空");
            return;
        }
        if (Common.isNull(p1)) {
            Common.showHintDialog(UpdatePwdActivity.this, "新密码不能为空");
            return;
        }
        if (Common.isNull(p2)) {
            Common.showHintDialog(UpdatePwdActivity.this, "请输入再次输入新密码");
            return;
        }
        if (!p2.equals(p1)) {
            Common.showHintDialog(UpdatePwdActivity.this, "两次输入新密码不一致");
            return;
        }
        // Runs after the match test, so with old "abc" and both new fields "abc" the user gets the
        // same-password hint and nothing is sent.
        if (p1.equals(p)) {
            Common.showHintDialog(UpdatePwdActivity.this, "新旧密码相同");
            return;
        }
        showProgressDialog();
        JSONObject params = new JSONObject();
        params.put("password", p);
        params.put("newpassword", p1);
        params.put("token", DtUtil.getToken(UpdatePwdActivity.this));
        params.put("username", DtUtil.getUserName(UpdatePwdActivity.this));
        myhttpUtil.post(UpdatePwdActivity.this, params, UpdatePwdActivity.this, UrlUtil.ChangePassword, false);
    }


    @Override
    public void result(String x, String url) {
        super.result(x, url);
        // A reply that cannot be parsed or lacks the success key throws here; the trace is printed
        // and nothing else happens.
        try {
            JSONObject rs = JSONObject.parseObject(x);
            boolean success = rs.getBoolean("success");
            String msg = rs.getString("msg");
            // Replies for any other URL match neither branch and are dropped.
            if (success && UrlUtil.ChangePassword.equals(url)) {
                Toast.makeText(UpdatePwdActivity.this, msg, Toast.LENGTH_SHORT).show();
                finish();
            } else if (!success && UrlUtil.ChangePassword.equals(url)) {
                Common.showHintDialog(UpdatePwdActivity.this, msg);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
