/*
 * Shows one feedback entry passed as a JSON string in the "info" intent extra. The JSON is parsed
 * again on every resume. FeedBackContent goes into info. When Stat is 1, ReplyContent goes into
 * reapet and the v view is shown; otherwise v is hidden. The top bar is themed in onCreate and on
 * each resume.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.Common;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

public class FeedBackInfoActivity extends BaseActivity   {


    @BindView(R.id.top)
     RelativeLayout    top;
    @BindView(R.id.info)
    TextView
            info;
    @BindView(R.id.reapet)
    TextView
            reapet;
    @BindView(R.id.v)

    View
            v;
    /**
     * Holds the entry parsed on the most recent resume.
     */
    JSONObject jsonObject;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_feedback_info);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);




        MyThemeUtil.initTheme(this, top);


    }

    @Optional
    @OnClick({R.id.back})
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();

                break;

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initTheme(this, top);

        String s1 = getIntent().getStringExtra("info");
        // With a missing or empty extra, the views keep their layout defaults.
        if(!Common.isNull(s1)){


           jsonObject= JSONObject.parseObject(s1);
            info.setText(jsonObject.getString("FeedBackContent"));
            // Only Stat 1 shows the reply section. For any other value, v is hidden and reapet
            // keeps its layout text.
            if (jsonObject.getInteger("Stat")==1) {
                reapet.setText(jsonObject.getString("ReplyContent"));
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }


        }


    }
}
