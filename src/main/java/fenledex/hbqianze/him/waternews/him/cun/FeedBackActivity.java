/*
 * Lets the user type feedback and posts it, with the login token, to UrlUtil.AppendAFeedBack. Back
 * and submit clicks come through onclick. The theme is applied to the top bar on creation and
 * again on every resume. result reacts only to responses for that URL: code 0 shows a success hint
 * and closes the screen, and code 1 shows the server's message.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.os.Bundle;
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
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

public class FeedBackActivity extends BaseActivity  {


    @BindView(R.id.top)
     RelativeLayout    top;
    @BindView(R.id.info)
    EditText info;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        MyThemeUtil.initTheme(this, top);




    }

    @Optional
    @OnClick({R.id.back,R.id.submit})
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
        // Reapplied on each resume, so a theme changed on another screen is picked up when the
        // user returns here.
        MyThemeUtil.initTheme(this, top);
    }

    public void submit() {

        String s = info.getText().toString();
        // Blank input shows a hint and returns before the progress dialog, so nothing is sent.
        if(Common.isNull(s)){
            Common.showHintDialog(this, "请输入反馈信息") ;
            return;
        }


        showProgressDialog();
        JSONObject obj = new JSONObject();
        obj.put("token", DtUtil.getToken(this));
        obj.put("content", s);

        // The URL constant doubles as the key result compares against to recognise this reply.
        myhttpUtil.post(this, obj, this, UrlUtil.AppendAFeedBack, false);
    }



    @Override
    public void result(String josn, String url) {

        super.result(josn, url);


        try {
            JSONObject object = JSONObject.parseObject(josn);
            // getIntValue yields 0 when "code" is absent, so such a body takes the success branch.
            // Codes other than 0 and 1 do nothing here.
            int code = object.getIntValue("code");
            String msg = object.getString("msg");
            if (code == 0 && UrlUtil.AppendAFeedBack.equals(url)) {

                Common.showHintDialog(this,"提交成功！") ;

                // The screen is closed right after the hint is shown on success.
                finish();
            } else if (code == 1 && UrlUtil.AppendAFeedBack.equals(url)) {

                Common.showHintDialog(this, msg) ;


            }
        } catch (Exception e) {

            e.printStackTrace();
        }


    }
}
