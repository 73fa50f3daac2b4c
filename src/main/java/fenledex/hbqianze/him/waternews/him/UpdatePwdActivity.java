/*
 * Lets the user change their password. submit reads the old password and the new one typed twice,
 * checks them in a fixed order and posts them with the stored token and user name to
 * ChangePassword. result shows the server message, closing the screen on success and showing a
 * hint dialog on failure.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

public class UpdatePwdActivity extends BaseActivity {

    @BindView(R.id.old)
    EditText old;
    @BindView(R.id.news)
    EditText news;
    @BindView(R.id.news1)
    EditText news1;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.submit)
    Button submit;
    /**
     * Filled on each submit: p from old, p1 from news, p2 from news1.
     */
    private String p, p1, p2;//由EditText里获取到的密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // Theme calls come after bind because they style the bound submit and top views.
        MyThemeUtil.initThemeButton(submit,this);
        initTheme(top);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initThemeButton(submit,this);
    }
    @Nullable
    @OnClick({R.id.back, R.id.submit})
    @Optional
    void onclick(View view) {
        switch (view.getId()) {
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
        // The checks stop at the first failure, so only one hint shows per tap. For example, an
        // empty old password with mismatched new entries reports only the empty old password.
        if (Common.isNull(p)) {
            Common.showHintDialog(this,"旧密码不能为空");
            return;
        }
        if (Common.isNull(p1)) {
            Common.showHintDialog(this,"新密码不能为空");
            return;
        }
        if (Common.isNull(p2)) {
            Common.showHintDialog(this,"请输入再次输入新密码");
            return;
        }
        // Compared exactly, with no trimming, so a trailing space makes the two entries differ.
        if (!p2.equals(p1)){
            Common.showHintDialog(this,"两次输入新密码不一致");
            return;
        }
        // Rejects keeping the same password; this runs only after both new entries agree.
        if (p1.equals(p)){
            Common.showHintDialog(this,"新旧密码相同");
            return;

        }
        showProgressDialog();
        JSONObject object = new JSONObject();
        // The server gets the old password as password and the new one once as newpassword; the
        // repeated entry is checked only here.
        object.put("password",p);
        object.put("newpassword",p1);
        object.put("token",DtUtil.getToken(this));
        object.put("username",DtUtil.getUserName(this));
        myhttpUtil.post(this,object,this,UrlUtil.ChangePassword,false);
    }

    @Override
    public void result(String result, String type) {
        super.result(result, type);
        try {
            JSONObject data = JSONObject.parseObject(result);
            boolean success = data.getBoolean("success");
            String msg = data.getString("msg");
            // The type must equal ChangePassword, so replies to other requests are ignored.
            if (success && UrlUtil.ChangePassword.equals(type)) {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                // finish follows the toast, so the success message is still shown after the screen
                // closes.
                finish();
            } else if (!success && UrlUtil.ChangePassword.equals(type)) {
                Common.showHintDialog(this,msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
