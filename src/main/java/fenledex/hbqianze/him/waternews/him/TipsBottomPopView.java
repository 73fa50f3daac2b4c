/*
 * Bottom popup shown on first launch with consent text, two tappable document titles and
 * agree/disagree buttons. Each title opens WebServiceActivity on a fixed text-file address.
 * Agreeing saves is_first as true, dismisses the popup and calls WelcomeActivity.start.
 * Disagreeing hands over to the activity's back handling. The owner is typed as WelcomeActivity
 * because start is called on it.
 */
package fenledex.hbqianze.him.waternews.him;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.detong.apputils.utils.SharedPreferencesUtils;
import com.lxj.xpopup.core.BottomPopupView;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.common.WebServiceActivity;

public class TipsBottomPopView extends BottomPopupView implements View.OnClickListener {
    private final WelcomeActivity context;

    public TipsBottomPopView(WelcomeActivity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tipsText = findViewById(R.id.tips_text);
        TextView tipsDisagree = findViewById(R.id.tips_disagree);
        TextView tipsAgree = findViewById(R.id.tips_agree);
        tipsDisagree.setOnClickListener(this);
        tipsAgree.setOnClickListener(this);
        // The span offsets below index into this exact string, so any edit to the text must
        // recompute them.
        SpannableStringBuilder ssb = new SpannableStringBuilder("欢迎使用运维管理系统，在使用运维管理系统前，请认真阅读《用户协议》和《隐私权政策》。您需要同意并接受全部条款后再开始我们的服务。");

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebServiceActivity.class);
                // Sends the title and address under the keys "tilte" and "urls".
                intent.putExtra("tilte", "用户协议");
                intent.putExtra("urls", "http://203.0.113.10:8080/软件用户协议.txt");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link as bold text with no underline, in the plain text colour, instead
                // of the default link style.
                ds.setColor(getResources().getColor(R.color.color_333333_black));
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        };
        // Index 27 is the opening 《 of the first title and 33 is excluded, so the span covers 27
        // to 32, 《用户协议》.
        ssb.setSpan(clickableSpan1, 27, 33, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebServiceActivity.class);
                intent.putExtra("tilte", "用户隐私权政策");
                intent.putExtra("urls", "http://203.0.113.10:8080/隐私声明.txt");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_333333_black));
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        };
        // Covers 34 to 40, 《隐私权政策》, leaving the 和 at 33 untappable.
        ssb.setSpan(clickableSpan2, 34, 41, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tipsText.setText(ssb);
        // A transparent highlight hides the coloured background that would otherwise flash on tap.
        tipsText.setHighlightColor(ContextCompat.getColor(tipsText.getContext(), android.R.color.transparent));
        // Without LinkMovementMethod, taps would not reach the ClickableSpan onClick handlers.
        tipsText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tips_disagree:
                // is_first stays unset here, so the popup shows again on the next launch.
                context.onBackPressed();
                break;
            case R.id.tips_agree:
                // WelcomeActivity.onCreate reads this flag to skip the popup from then on.
                SharedPreferencesUtils.setParam(context, "is_first", true);
                TipsBottomPopView.this.dismiss();
                // start finishes WelcomeActivity, so the popup is dismissed first.
                context.start();
                break;
        }
    }

    /**
     * 弹窗使用的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_tips_bottom;
    }

}
