/*
 * Shows a web page in a WebView under a themed header, with the title and address taken from the
 * launching intent. onCreate reads the "tilte" and "urls" extras, loads the URL, sets the title
 * text and then turns on JavaScript. The back image is the only view given this click listener,
 * and it finishes the activity.
 */
package fenledex.hbqianze.him.waternews.him.common;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

public class WebServiceActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout top;
    WebView show_service_content_web_view;
    ImageView webview_back_iamgeview;
    TextView titleId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_service_activity_layout);
        show_service_content_web_view = (WebView) findViewById(R.id.show_service_content_web_view);
        titleId = (TextView) findViewById(R.id.titleId);
        top = (RelativeLayout) findViewById(R.id.top);

        MyThemeUtil.initTheme(this, top);
        // The launching intent must carry extras under the keys "tilte" and "urls", spelled
        // exactly as here.
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("tilte");
        String urls = bundle.getString("urls");
        show_service_content_web_view.loadUrl(urls);
        titleId.setText(title);
        show_service_content_web_view.getSettings().setJavaScriptEnabled(true);
        webview_back_iamgeview= (ImageView) findViewById(R.id.webview_back_iamgeview);
        webview_back_iamgeview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back image registers this listener, so the switch needs a single case.
        int id = v.getId();
        switch (id) {
            case R.id.webview_back_iamgeview:
                finish();
                break;
        }

    }



}
