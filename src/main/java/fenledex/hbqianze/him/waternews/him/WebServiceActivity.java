/*
 * Shows a web page in a WebView under a title, and closes when the back image is tapped. The URL
 * and the title both come from the launching intent's extras. All setup happens once in onCreate:
 * it inflates the layout, themes the top bar, loads the page, enables JavaScript and registers the
 * activity as the click listener for the back image.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import fenledex.hbqianze.him.waternews.R;

public class WebServiceActivity extends BaseActivity implements View.OnClickListener {
    WebView show_service_content_web_view;
    ImageView webview_back_iamgeview;
    private RelativeLayout top;
    TextView titleId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_service_activity_layout);
        show_service_content_web_view = (WebView) findViewById(R.id.show_service_content_web_view);
        titleId = (TextView) findViewById(R.id.titleId);
        top = (RelativeLayout) findViewById(R.id.top);
        initTheme(top);
        // Both values are read from the intent extras, so the screen that starts this one must put
        // them under these exact keys.
        Bundle bundle = getIntent().getExtras();
        // The title is read under the key "tilte", so a caller that stores it under any other key
        // leaves the title unset.
        String title = bundle.getString("tilte");
        String urls = bundle.getString("urls");
        show_service_content_web_view.loadUrl(urls);
        titleId.setText(title);
        show_service_content_web_view.getSettings().setJavaScriptEnabled(true);
        webview_back_iamgeview = (ImageView) findViewById(R.id.webview_back_iamgeview);
        // The activity itself is the listener, and this image is the only view registered with it.
        webview_back_iamgeview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_back_iamgeview) {
            finish();
        }
    }
}
