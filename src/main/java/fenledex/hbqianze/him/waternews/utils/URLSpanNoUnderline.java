package fenledex.hbqianze.him.waternews.utils;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * A link drawn without its underline.
 */
public class URLSpanNoUnderline extends URLSpan {

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
