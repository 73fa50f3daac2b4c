// A small stand-in for XPopup (com.lxj.xpopup), written from this app's calls:
// the bottom list of XPopup.Builder.asBottomList: title, rows (optionally with icons and a check
// mark on the checked row) and 取消; a tap reports (position, text) and closes the list.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.CheckView;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private int checkedPosition;
    private OnSelectListener selectListener;
    private VerticalRecyclerView recyclerView;

    /**
     * XPopup's own BottomListPopupView constructor takes layout ids, and the title, data, icons,
     * checked row and listener are passed through setters. This one takes them all at once and
     * always uses the library's built-in list and row layouts.
     */
    public BottomListPopupView(@NonNull Context context, CharSequence title, String[] data, int[] iconIds,
                               int checkedPosition, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data != null ? data : new String[0];
        this.iconIds = iconIds;
        this.checkedPosition = checkedPosition;
        this.selectListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_bottom_impl_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        TextView tvTitle = findViewById(R.id.tv_title);
        View cancel = findViewById(R.id.tv_cancel);
        if (cancel != null) cancel.setOnClickListener(v -> dismiss());
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(GONE);
            findViewById(R.id.xpopup_divider).setVisibility(GONE);
        } else {
            tvTitle.setText(title);
        }
        recyclerView.setAdapter(new Adapter());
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
        int text = color(dark ? R.color._xpopup_white_color : R.color._xpopup_dark_color);
        recyclerView.setupDivider(dark);
        ((TextView) findViewById(R.id.tv_title)).setTextColor(text);
        ((TextView) findViewById(R.id.tv_cancel)).setTextColor(text);
        findViewById(R.id.xpopup_divider).setBackgroundColor(color(dark ? R.color._xpopup_list_dark_divider : R.color._xpopup_list_divider));
        findViewById(R.id.vv_divider).setBackgroundColor(color(dark ? R.color._xpopup_list_dark_divider : R.color._xpopup_list_divider));
        getPopupImplView().setBackground(com.lxj.xpopup.util.XPopupUtils.createDrawable(
                color(dark ? R.color._xpopup_dark_color : R.color._xpopup_light_color),
                popupInfo.borderRadius, popupInfo.borderRadius, 0, 0));
    }

    private int color(int res) {
        return ContextCompat.getColor(getContext(), res);
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout._xpopup_adapter_text_match, parent, false);
            return new RecyclerView.ViewHolder(v) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View row = holder.itemView;
            TextView text = row.findViewById(R.id.tv_text);
            ImageView icon = row.findViewById(R.id.iv_image);
            CheckView check = row.findViewById(R.id.check_view);
            text.setText(data[position]);
            if (iconIds != null && position < iconIds.length) {
                icon.setVisibility(VISIBLE);
                icon.setImageResource(iconIds[position]);
            } else {
                icon.setVisibility(GONE);
            }
            int normal = color(popupInfo.isDarkTheme ? R.color._xpopup_white_color : R.color._xpopup_dark_color);
            if (checkedPosition != -1) {
                boolean checked = position == checkedPosition;
                check.setVisibility(checked ? VISIBLE : GONE);
                check.setColor(XPopup.getPrimaryColor());
                text.setTextColor(checked ? XPopup.getPrimaryColor() : normal);
                text.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            } else {
                check.setVisibility(GONE);
                text.setTextColor(normal);
                text.setGravity(Gravity.CENTER);
            }
            row.setOnClickListener(v -> {
                int pos = holder.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                if (selectListener != null) selectListener.onSelect(pos, data[pos]);
                if (checkedPosition != -1) {
                    checkedPosition = pos;
                    notifyDataSetChanged();
                }
                if (popupInfo.autoDismiss) dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return data.length;
        }
    }
}
