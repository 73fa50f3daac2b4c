/*
 * Shows a list of picture paths as image cells, plus an optional trailing "add" cell, and reports
 * taps to a listener. setList supplies the paths and a type string, and getItemCount and
 * getItemViewType decide from these two how many cells there are and which one is the add cell.
 * onBindViewHolder loads each image with Coil, passes taps to the listener, and removes a picture
 * when its delete button is tapped. The list is shared with the caller, so these removals also
 * change the list the caller passed in and the one getData returns.
 */
package com.lw.common.camera

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.lw.common.R

class SelectPictureAdapter :
    RecyclerView.Adapter<SelectPictureAdapter.Holder>() {
    /**
     * The two view types returned by getItemViewType and used by onCreateViewHolder to pick a
     * layout.
     */
    private var TYPE_ITEM = 0 //正常布局
    private val TYPE_ADD = 1 //显示添加按钮布局
    private var list: MutableList<String> = ArrayList()
    private var context: Context? = null
    private var type: String = ""
    private var item: String = ""
    private var mOnItemClickListener: OnItemClickListener?=null

    /**
     * Keeps the caller's list object itself, not a copy. A type of "0" or "3" hides the add cell
     * and the delete buttons.
     */
    fun setList(list: MutableList<String>, type: String) {
        this.list = list
        this.type = type
        notifyDataSetChanged()
    }

    fun getData(): MutableList<String> {
        return list
    }


    class Holder(v: View) : RecyclerView.ViewHolder(v)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val itemViewType = getItemViewType(position)
        val view = holder.itemView.findViewById<AppCompatImageView>(R.id.select_img)
        val del = holder.itemView.findViewById<ConstraintLayout>(R.id.iv_del)
        /**
         * Only picture cells load an image. The add cell keeps whatever its own layout shows.
         */
        if (itemViewType == TYPE_ITEM) {
            view.load(list[position]) {
                error(R.mipmap.img_erro)
                crossfade(true)
            }
        }
        view.setOnClickListener {
            if (mOnItemClickListener != null) {
                // The add cell sits at position list.size, so a tap on it sends an empty string as
                // the item.
                item = if (position < list.size) {
                    list[position]
                } else {
                    ""
                }
                mOnItemClickListener!!.onItemClick(view, position, item)
            }
        }
        /**
         * findViewById returns null when the inflated layout has no iv_del, and the safe call then
         * skips the delete setup.
         */
        del?.apply {
            if (type == "0" || type == "3") {
                del.visibility = View.GONE
            }
            setOnClickListener {
                // The position was captured when this cell was bound. notifyDataSetChanged rebinds
                // every cell, so the later handlers get the new positions.
                list.removeAt(position)
                notifyDataSetChanged()
            }
        }
    }


    override fun getItemCount(): Int {
        var count = 0
        // Example: 3 paths with type "1" give 4 cells, and position 3 is the add cell. With type
        // "0" the count is 3. Nine or more paths are capped at 9 cells, so no add cell appears.
        if (list.size < 9) {
            count = if (type == "0" || type == "3") {
                list.size
            } else {
                list.size + 1
            }
        } else {
            count = 9
        }
        return count;
    }

    override fun getItemViewType(position: Int): Int {
        // Only the one position just past the last picture counts as the add cell.
        return if (position == list.size) {
            TYPE_ADD
        } else {
            TYPE_ITEM
        }
    }


    /**
     * 定义接口
     */
    interface OnItemClickListener{
        fun onItemClick(view: AppCompatImageView, position: Int, item: String)
    }
    /**
     * 监听
     */
    fun setOnItemClickListener(listener: OnItemClickListener){
        this.mOnItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        context = parent.context
        if (viewType == TYPE_ITEM) {
            var itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_selec_picture, parent, false);
            return Holder(itemView)
        } else {
            var itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.select_item_foot, parent, false);
            return Holder(itemView)
        }

    }


}
