/*
 * Lets the user type feedback and submit it. `submit` rejects empty input, then posts the token
 * and text to `UrlUtil.AppendAFeedBack`. `result` receives the reply: on success it shows a hint
 * and closes the screen, and on `code` 1 it shows the server's message.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.Common;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;

public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.info)
    EditText info;
    @BindView(R.id.top)
    RelativeLayout top;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        initTheme(top);
    }

    /**
     * Both ids are optional bindings, so a layout lacking either button still binds.
     */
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

    @Override
    protected void onResume() {
        super.onResume();
        // `initTheme` is applied again on each resume, in addition to the call in `onCreate`.
        initTheme(top);
    }

    public void submit() {
        String s = info.getText().toString();
        // Empty feedback stops here, before the progress dialog is shown or a request is sent.
        if (Common.isNull(s)) {
            Common.showHintDialog(this, "请输入反馈信息");
            return;
        }
        showProgressDialog();
        JSONObject json = new JSONObject();
        json.put("token", DtUtil.getToken(this));
        json.put("content", s);
        // The reply comes back through `result`, tagged with `UrlUtil.AppendAFeedBack` as its
        // `type`.
        myhttpUtil.post(this, json, this, UrlUtil.AppendAFeedBack,false);
    }

    @Override
    public void result(String message, String type) {
        super.result(message, type);
        try {
            JSONObject json = JSONObject.parseObject(message);
            int code = json.getIntValue("code");
            String msg = json.getString("msg");
            // Only replies to this request are handled. `code` 0 finishes the activity, `code` 1
            // shows `msg`, and any other code does nothing. Parse errors are caught and printed.
            if (code == 0 && UrlUtil.AppendAFeedBack.equals(type)) {
                Common.showHintDialog(this, "提交成功！");
                finish();
            }else if (code==1&& UrlUtil.AppendAFeedBack.equals(type)){
                Common.showHintDialog(this,msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
