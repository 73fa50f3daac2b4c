/*
 * Displays one feedback item passed in as a JSON string under the `info` extra. It shows
 * `FeedBackContent` and, when `Stat` is 1, the `ReplyContent` in `reapet` together with the view
 * `v`. The extra is read in `onResume`, so the display is rebuilt on every resume.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class FeedBackInfoActivity extends BaseActivity {
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.reapet)
    TextView reapet;
    @BindView(R.id.top)
    RelativeLayout top;
    JSONObject jsonObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_info);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initTheme(top);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initTheme(top);
        // With no `info` extra, or one that `Common.isNull` rejects, the views keep their layout
        // defaults.
        String i = getIntent().getStringExtra("info");
        if (!Common.isNull(i)) {
            jsonObject = JSONObject.parseObject(i);
            info.setText(jsonObject.getString("FeedBackContent"));
            // `reapet` is only filled when `Stat` is 1. For any other value `v` is hidden and the
            // reply text is not set.
            if (jsonObject.getInteger("Stat") == 1) {
                reapet.setText(jsonObject.getString("ReplyContent"));
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
        }
    }

    @Nullable
    @OnClick(R.id.back)
    @Optional
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
