/*
 * Offers two entry points that build and show a bottom list popup through the xpopup Builder with
 * a shadowed background. The variant with a checked code also caps the popup at half the screen
 * height and turns on check mode. Inside this class the name BottomListPopupView resolves to the
 * nested class declared here, so both methods create and accept the nested type and its
 * OnSelectListener. The nested popup finds its views in onCreate, binds items through a
 * BaseQuickAdapter, and uses checkedCode to decide between centered plain rows and a highlighted
 * single-choice row.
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
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.CheckView;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import java.util.List;
import java.util.Objects;

public class XPopup {
    /**
     * Shows the list without check mode and without a height cap. It returns the shown popup so
     * the caller can dismiss it later. The methods are not static, so an XPopup instance is
     * needed.
     */
    public BasePopupView showBottom(Context context,String title,List<BaseBottomBean> list,
                                    BottomListPopupView.OnSelectListener selectListener) {
        return new com.lxj.xpopup.XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(new BottomListPopupView(context,title,list,selectListener))
                .show();
    }
    /**
     * Identical to the other showBottom except that maxHeight is half the screen height, for
     * example 960 pixels on a 1920-pixel screen. The checked code is set on the popup before show,
     * so rows bind in check mode from the start, unless the code is the empty string.
     */
    public BasePopupView showBottom(Context context,String title,List<BaseBottomBean> list,String checkedCode,
                                    BottomListPopupView.OnSelectListener selectListener) {
        return new com.lxj.xpopup.XPopup.Builder(context)
                .hasShadowBg(true)
                .maxHeight(XPopupUtils.getScreenHeight(context) / 2)
                .asCustom(new BottomListPopupView(context,title,list,selectListener)
                        .setCheckedPosition(checkedCode))
                .show();
    }


    /**
     * Nested popup used by showBottom. A null title hides the title row, and bindLayoutId and
     * bindItemLayoutId at 0 select the library's default layouts.
     */
    public static class BottomListPopupView extends BottomPopupView {

        RecyclerView recyclerView;
        TextView tv_cancel;
        TextView tv_title;
        View vv_divider;
        List<BaseBottomBean> list;
        CharSequence title;
        protected int bindLayoutId, bindItemLayoutId;

        /**
         * The empty string means no check mode. Otherwise this holds the id of the highlighted
         * item, and it is updated whenever a row is clicked.
         */
        String checkedCode = "";

        public interface OnSelectListener{
            public void onSelect(int position, BaseBottomBean bean);
        }
        private OnSelectListener selectListener;
        /**
         * The title is left null here, so onCreate hides the title view and its divider.
         */
        public BottomListPopupView(@NonNull Context context, List<BaseBottomBean> list, OnSelectListener selectListener) {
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
            // For example, with bindLayoutId 0 the library list layout is inflated. With any
            // nonzero id, that layout is used instead.
            return bindLayoutId == 0 ? R.layout._xpopup_bottom_impl_list : bindLayoutId;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void onCreate() {
            super.onCreate();
            recyclerView = findViewById(R.id.recyclerView);
            // A layout manager is set only for a custom layout. The default layout gets none from
            // this code.
            if (bindLayoutId != 0) recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            tv_title = findViewById(R.id.tv_title);
            tv_cancel = findViewById(R.id.tv_cancel);
            vv_divider = findViewById(R.id.vv_divider);

            if (tv_cancel != null) tv_cancel.setOnClickListener(v -> dismiss());

            if (tv_title != null) {
                // An empty or null title hides both the title and the divider below it. The
                // divider is touched only if the layout has one.
                if (TextUtils.isEmpty(title)) {
                    tv_title.setVisibility(GONE);
                    if (findViewById(R.id.xpopup_divider) != null)
                        findViewById(R.id.xpopup_divider).setVisibility(GONE);
                } else {
                    tv_title.setText(title);
                }
            }

            // Rows use the default text item layout unless bindItemLayoutId is nonzero. Binding
            // reads checkedCode each time, so a rebind reflects the latest selection.
            BaseQuickAdapter<BaseBottomBean, QuickViewHolder> adapter = new BaseQuickAdapter<BaseBottomBean, QuickViewHolder>() {
                @Override
                protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                    return new QuickViewHolder(bindItemLayoutId == 0 ? R.layout._xpopup_adapter_text_match : bindItemLayoutId, parent);
                }

                @Override
                protected void onBindViewHolder(QuickViewHolder holder, int position, BaseBottomBean item) {
                    holder.setText(R.id.tv_text, item.getName());
                    if (bindItemLayoutId == 0) {
                        if (popupInfo.isDarkTheme) {
                            ((TextView) holder.getView(R.id.tv_text)).setTextColor(ContextCompat.getColor(getContext(), R.color._xpopup_white_color));
                        } else {
                            ((TextView) holder.getView(R.id.tv_text)).setTextColor(ContextCompat.getColor(getContext(), R.color._xpopup_dark_color));
                        }
                    }
                    // For example, with checkedCode "b" and ids "a" and "b", only row "b" shows
                    // the tinted check view and primary-colored text. Row "a" gets the title
                    // color, and both rows align to the start, or the end in right-to-left
                    // layouts.
                    if (!Objects.equals(checkedCode, "")){
                        if (holder.getViewOrNull(R.id.check_view) != null) {
                            holder.getView(R.id.check_view).setVisibility(item.getId().equals(checkedCode) ? VISIBLE : GONE);
                            ((CheckView) holder.getView(R.id.check_view)).setColor(com.lxj.xpopup.XPopup.getPrimaryColor());
                        }
                        ((TextView) holder.getView(R.id.tv_text)).setTextColor(item.getId().equals(checkedCode) ? com.lxj.xpopup.XPopup.getPrimaryColor() : ContextCompat.getColor(getContext(), R.color._xpopup_title_color));
                        ((TextView) holder.getView(R.id.tv_text)).setGravity(XPopupUtils.isLayoutRtl(getContext()) ? Gravity.END : Gravity.START);
                    } else {
                        if (holder.getViewOrNull(R.id.check_view) != null)
                            holder.getView(R.id.check_view).setVisibility(GONE);
                        ((TextView) holder.getView(R.id.tv_text)).setGravity(Gravity.CENTER);
                    }
                }
            };
            adapter.submitList(list);
            // Order matters here: the listener is notified first, then the checked id moves in
            // check mode, then the popup dismisses if autoDismiss is set.
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                        if (selectListener != null){
                            selectListener.onSelect(position,list.get(position));
                        }
                        // notifyDataSetChanged rebinds every row, so the previous row loses its
                        // mark as the clicked row gains it. Outside check mode nothing is rebound.
                        if (!Objects.equals(checkedCode, "")){
                            checkedCode = list.get(position).getId();
                            adapter.notifyDataSetChanged();
                        }
                        if (popupInfo.autoDismiss){
                            dismiss();
                        }
            });
            recyclerView.setAdapter(adapter);
            applyTheme();
        }

        /**
         * This stores an item id, not a position, despite the name. It returns this so it can be
         * chained, as the second showBottom does before show.
         */
        public BottomListPopupView setCheckedPosition(String checkedCode) {
            this.checkedCode = checkedCode;
            return this;
        }

        /**
         * Theme colors are applied only for the default layout. The theme methods below cast the
         * list to VerticalRecyclerView and recolor xpopup_divider without checking for it.
         */
        protected void applyTheme() {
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
            // Dark mode turns the list dividers on and colors the title and cancel text white. The
            // divider views get dark colors, and the background gets the dark color with
            // borderRadius passed for the first two corners only.
            super.applyDarkTheme();
            ((VerticalRecyclerView) recyclerView).setupDivider(true);
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color._xpopup_white_color));
            if (tv_cancel != null)
                tv_cancel.setTextColor(ContextCompat.getColor(getContext(), R.color._xpopup_white_color));
            findViewById(R.id.xpopup_divider).setBackgroundColor(ContextCompat.getColor(getContext(), R.color._xpopup_list_dark_divider));
            if (vv_divider != null)
                vv_divider.setBackgroundColor(Color.parseColor("#1B1B1B"));
            getPopupImplView().setBackground(
                    XPopupUtils.createDrawable(ContextCompat.getColor(getContext(), R.color._xpopup_dark_color),
                            popupInfo.borderRadius, popupInfo.borderRadius, 0, 0));
        }

        @Override
        protected void applyLightTheme() {
            // Light mode turns the list dividers off and uses the dark text color on a light
            // background with the same corner arguments.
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
         * Replaces the constructor's listener. The click handler reads this field on each click,
         * so a change takes effect even after the popup is shown.
         */
        public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
            this.selectListener = selectListener;
            return this;
        }
    }
}
