// A small stand-in for XPopup (com.lxj.xpopup), written from this app's calls:
// the centred dialog of XPopup.Builder.asConfirm: title, text, 取消 and 确定.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final OnConfirmListener confirmListener;

    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_center_impl_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        if (TextUtils.isEmpty(title)) tvTitle.setVisibility(GONE);
        else tvTitle.setText(title);
        if (TextUtils.isEmpty(content)) tvContent.setVisibility(GONE);
        else tvContent.setText(content);
        tvConfirm.setTextColor(XPopup.getPrimaryColor());
        // The cancel button only closes the dialog in this stub. XPopup's ConfirmPopupView also
        // calls an OnCancelListener passed to asConfirm, and it lets the caller set the 取消 and 确定
        // texts.
        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            if (popupInfo.autoDismiss) dismiss();
        });
        if (popupInfo.isDarkTheme) applyDarkTheme();
        else applyLightTheme();
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
        applyColors(true);
    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        applyColors(false);
    }

    private void applyColors(boolean dark) {
        Context c = getContext();
        int text = ContextCompat.getColor(c, dark ? R.color._xpopup_white_color : R.color._xpopup_dark_color);
        ((TextView) findViewById(R.id.tv_title)).setTextColor(text);
        ((TextView) findViewById(R.id.tv_content)).setTextColor(text);
        ((TextView) findViewById(R.id.tv_cancel)).setTextColor(ContextCompat.getColor(c, R.color._xpopup_title_color));
        int divider = ContextCompat.getColor(c, dark ? R.color._xpopup_list_dark_divider : R.color._xpopup_list_divider);
        findViewById(R.id.xpopup_divider).setBackgroundColor(divider);
        findViewById(R.id.vv_divider).setBackgroundColor(divider);
        getPopupImplView().setBackground(XPopupUtils.createDrawable(
                ContextCompat.getColor(c, dark ? R.color._xpopup_dark_color : R.color._xpopup_light_color),
                popupInfo.borderRadius, popupInfo.borderRadius, popupInfo.borderRadius, popupInfo.borderRadius));
    }
}
