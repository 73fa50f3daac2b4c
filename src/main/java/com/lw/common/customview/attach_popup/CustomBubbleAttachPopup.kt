/*
 * Shows a list of AttachBean rows inside a white bubble popup anchored to another view, and
 * reports which row was tapped. The constructor adds the list layout. onCreate styles the bubble
 * and arrow, builds an inline adapter that writes each name and loads each icon with Coil, and
 * submits data. A tap hands the position and item to selectListener, then closes the popup if
 * popupInfo.autoDismiss is set.
 */
package com.lw.common.customview.attach_popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lxj.xpopup.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.VerticalRecyclerView

/**
 * selectListener may be null, in which case taps are not reported.
 */
class CustomBubbleAttachPopup(context: Context,list: ArrayList<AttachBean>,private var selectListener: OnSelectListener?) :
    BubbleAttachPopupView(context) {
    /**
     * Read only once, in onCreate, so assigning a new list after that does not change the rows
     * shown.
     */
    var data: List<AttachBean> = list
    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_attach_impl_list
    }

    init {
        // Adds the getImplLayoutId layout as the bubble content during construction, so
        // R.id.recyclerView can be found in onCreate.
        addInnerContent()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(Color.WHITE)
        setBubbleShadowSize(XPopupUtils.dp2px(context, 6f))
        setBubbleShadowColor(Color.GRAY)
        setArrowWidth(XPopupUtils.dp2px(context, 8f))
        setArrowHeight(XPopupUtils.dp2px(context, 9f))
        setArrowRadius(XPopupUtils.dp2px(context, 3f))

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter=object : BaseQuickAdapter<AttachBean, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout._xpopup_adapter_text, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: AttachBean?
            ) {
                holder.setText(R.id.tv_text, item?.name)
                var iv=holder.getViewOrNull<ImageView>(R.id.iv_image)
                // icon is a non-null String, so this branch depends only on item being non-null; a
                // null item hides the image.
                if(item?.icon!=null){
                    iv?.let {
                        XPopupUtils.setVisible(it,true)
                        // An empty icon hides the ImageView right after it was made visible; any
                        // other value is loaded by Coil, with img_erro shown on failure.
                        if(item.icon==""){
                            it.visibility=View.GONE
                        }else{
                            val imageLoader = Coil.imageLoader(it.context)
                            val request = ImageRequest.Builder(it.context)
                                .data(item.icon)
                                .target(it)
                                .apply { error(com.lw.common.R.mipmap.img_erro) }
                                .build()
                            imageLoader.enqueue(request)
                        }
                    }
                }else{
                    XPopupUtils.setVisible(iv,false)
                }

            }
        }
        // selectListener is read at tap time, so a listener set later through setOnSelectListener
        // is the one called.
        adapter.setOnItemClickListener { _, _, position ->
            if (selectListener != null) selectListener!!.onSelect(position, adapter.getItem(position))
            if (popupInfo.autoDismiss) dismiss()
        }
        recyclerView.adapter = adapter
        adapter.submitList(data)
        (recyclerView as VerticalRecyclerView).setupDivider(popupInfo.isDarkTheme)
    }

    /**
     * Replaces the constructor's listener and returns this for chaining.
     */
    fun setOnSelectListener(selectListener: OnSelectListener?) : CustomBubbleAttachPopup{
        this.selectListener = selectListener
        return this
    }
    interface OnSelectListener {
        fun onSelect(position: Int, item: AttachBean?)
    }
}
