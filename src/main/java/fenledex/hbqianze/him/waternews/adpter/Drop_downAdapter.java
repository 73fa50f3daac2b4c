/*
 * Lists WaterPublicBean items as drop-down entries using a fixed layout, and shows each item's
 * name.
 */
package fenledex.hbqianze.him.waternews.adpter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.bean.WaterPublicBean;

import java.util.List;

public class Drop_downAdapter extends BaseQuickAdapter<WaterPublicBean, BaseViewHolder> {
    public Drop_downAdapter(List<WaterPublicBean> data) {
        super(R.layout.drop_down_recy_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaterPublicBean item) {
        TextView tv_name = helper.getView(R.id.drop_down_text);
        tv_name.setText(item.getName());
        // Registers the entry container for child clicks, so a selection is handled by the host's
        // item-child click listener together with the row position.
        helper.addOnClickListener(R.id.drop_down);
    }
}
