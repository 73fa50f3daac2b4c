/*
 * Shows a bottom-sheet list of BaseBottomBean items with an optional title, a cancel button and an
 * optional single-choice check mark. The constructors store the list, title and listener. onCreate
 * then finds the views, builds a BaseQuickAdapter that binds each item's name, and applies the
 * light or dark theme. The checkedCode field is shared between binding and clicks: when it is
 * non-empty, the row whose id matches is highlighted, and a click moves the highlight to the
 * clicked row before the popup may dismiss.
 */
package com.lw.common.customview.popup_bottom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.CheckView;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import java.util.List;
import java.util.Objects;

public class BottomListPopupView extends BottomPopupView {

    RecyclerView recyclerView;
    TextView tv_cancel;
    TextView tv_title;
    View vv_divider;
    List<BaseBottomBean> list;
    CharSequence title;
    /**
     * Zero means the library's default popup and item layouts are used. A nonzero id replaces
     * them, and then onCreate sets its own layout manager and applyTheme does nothing.
     */
    protected int bindLayoutId, bindItemLayoutId;

    /**
     * The empty string turns check mode off. Any other value is compared with each item's getId()
     * during binding and is replaced by the clicked item's id.
     */
    String checkedCode = "";

    public interface OnSelectListener{
        public void onSelect(int position, BaseBottomBean bean);
    }
    private OnSelectListener selectListener;
    /**
     * With no title given, title stays null, so onCreate hides the title view and its divider.
     */
    public BottomListPopupView(@NonNull Context context, List<BaseBottomBean> list,OnSelectListener selectListener) {
        super(context);
        this.list = list;
        this.selectListener = selectListener;
        addInnerContent();
    }
    public BottomListPopupView(@NonNull Context context,String title, List<BaseBottomBean> list,OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.list = list;
        this.selectListener = selectListener;
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        // With bindLayoutId 0 this returns the library list layout. With a custom id such as 42,
        // 42 is inflated instead.
        return bindLayoutId == 0 ? R.layout._xpopup_bottom_impl_list : bindLayoutId;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        // Only a custom layout gets a LinearLayoutManager here. With the default layout, no
        // manager is set by this code.
        if (bindLayoutId != 0) recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        tv_title = findViewById(R.id.tv_title);
        tv_cancel = findViewById(R.id.tv_cancel);
        vv_divider = findViewById(R.id.vv_divider);

        if (tv_cancel != null) tv_cancel.setOnClickListener(v -> dismiss());

        if (tv_title != null) {
            if (TextUtils.isEmpty(title)) {
                tv_title.setVisibility(GONE);
                // The divider under the title is hidden together with the title, and only if the
                // layout contains it.
                if (findViewById(R.id.xpopup_divider) != null)
                    findViewById(R.id.xpopup_divider).setVisibility(GONE);
            } else {
                tv_title.setText(title);
            }
        }

        BaseQuickAdapter<BaseBottomBean, QuickViewHolder> adapter = new BaseQuickAdapter<BaseBottomBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(bindItemLayoutId == 0 ? R.layout._xpopup_adapter_text_match : bindItemLayoutId, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, BaseBottomBean item) {
                holder.setText(R.id.tv_text, item.getName());
                // Theme text colors go only on the default item layout. A custom item layout keeps
                // its own colors, except where check mode overrides them below.
                if (bindItemLayoutId == 0) {
                    if (popupInfo.isDarkTheme) {
                        ((TextView) holder.getView(R.id.tv_text)).setTextColor(ContextCompat.getColor(getContext(), R.color._xpopup_white_color));
                    } else {
                        ((TextView) holder.getView(R.id.tv_text)).setTextColor(ContextCompat.getColor(getContext(), R.color._xpopup_dark_color));
                    }
                }
                // In check mode the matching row shows the check view tinted with the primary
                // color and primary-colored text, while other rows use the title color. Text
                // aligns to the start, or the end in right-to-left layouts.
                if (!Objects.equals(checkedCode, "")){
                    if (holder.getViewOrNull(R.id.check_view) != null) {
                        holder.getView(R.id.check_view).setVisibility(item.getId().equals(checkedCode) ? VISIBLE : GONE);
                        ((CheckView) holder.getView(R.id.check_view)).setColor(com.lxj.xpopup.XPopup.getPrimaryColor());
                    }
                    ((TextView) holder.getView(R.id.tv_text)).setTextColor(item.getId().equals(checkedCode) ? com.lxj.xpopup.XPopup.getPrimaryColor() : ContextCompat.getColor(getContext(), R.color._xpopup_title_color));
                    ((TextView) holder.getView(R.id.tv_text)).setGravity(XPopupUtils.isLayoutRtl(getContext()) ? Gravity.END : Gravity.START);
                } else {
                    // Without check mode the check view is hidden and the text is centered.
                    if (holder.getViewOrNull(R.id.check_view) != null)
                        holder.getView(R.id.check_view).setVisibility(GONE);
                    ((TextView) holder.getView(R.id.tv_text)).setGravity(Gravity.CENTER);
                }
            }
        };
        adapter.submitList(list);
        // The listener runs before the checked id changes and before any auto-dismiss, so it sees
        // the row index and bean as they are in the list.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (selectListener != null){
                selectListener.onSelect(position,list.get(position));
            }
            // Moving the check needs every row rebound, because the old row loses its highlight as
            // well as the new row gaining it. A full notifyDataSetChanged does both.
            if (!Objects.equals(checkedCode, "")){
                checkedCode = list.get(position).getId();
                adapter.notifyDataSetChanged();
            }
            if (popupInfo.autoDismiss){
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        // The theme is applied after the adapter is attached, since applyDarkTheme and
        // applyLightTheme reach the recycler view.
        applyTheme();
    }

    /**
     * Despite the name, this takes an item id, which is compared with getId(), not an index. It
     * must be set before rows are bound, for example chained before show, so that check mode is
     * active on first display.
     */
    public BottomListPopupView setCheckedPosition(String checkedCode) {
        this.checkedCode = checkedCode;
        return this;
    }

    protected void applyTheme() {
        // Theming runs only for the default layout. The theme methods cast the list to
        // VerticalRecyclerView and recolor xpopup_divider, which a custom layout may not provide.
        if (bindLayoutId == 0) {
            if (popupInfo.isDarkTheme) {
                applyDarkTheme();
            } else {
                applyLightTheme();
            }
        }
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(true);
        tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color._xpopup_white_color));
        if (tv_cancel != null)
            tv_cancel.setTextColor(ContextCompat.getColor(getContext(), R.color._xpopup_white_color));
        findViewById(R.id.xpopup_divider).setBackgroundColor(ContextCompat.getColor(getContext(), R.color._xpopup_list_dark_divider));
        if (vv_divider != null)
            vv_divider.setBackgroundColor(Color.parseColor("#1B1B1B"));
        // The background is the theme color, with popupInfo.borderRadius passed for the first two
        // corners and 0 for the last two.
        getPopupImplView().setBackground(
                XPopupUtils.createDrawable(ContextCompat.getColor(getContext(), R.color._xpopup_dark_color),
                        popupInfo.borderRadius, popupInfo.borderRadius, 0, 0));
    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(false);
        tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color._xpopup_dark_color));
        if (tv_cancel != null)
            tv_cancel.setTextColor(ContextCompat.getColor(getContext(), R.color._xpopup_dark_color));
        findViewById(R.id.xpopup_divider).setBackgroundColor(ContextCompat.getColor(getContext(), R.color._xpopup_list_divider));
        if (vv_divider != null) {
            vv_divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color._xpopup_white_color));
        }
        getPopupImplView().setBackground(
                XPopupUtils.createDrawable(ContextCompat.getColor(getContext(), R.color._xpopup_light_color),
                        popupInfo.borderRadius, popupInfo.borderRadius, 0, 0));
    }


    /**
     * Replaces the listener given to the constructor. Clicks read the field at click time, so a
     * later call still takes effect.
     */
    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }
}
