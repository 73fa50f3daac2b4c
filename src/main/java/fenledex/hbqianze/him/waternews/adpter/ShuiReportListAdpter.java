/*
 * Shows ModeBean records as dated water-volume rows, using one of two layouts chosen by each
 * bean's type. The constructor installs a multi-type delegate that maps types 1 and 2 to their
 * layouts. Convert then fills time and volume the same way for both.
 */
package fenledex.hbqianze.him.waternews.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.http.ModeBean;

import java.util.List;

public class ShuiReportListAdpter extends BaseQuickAdapter<ModeBean, BaseViewHolder> {

    public ShuiReportListAdpter(List<ModeBean> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<ModeBean>() {
            @Override
            protected int getItemType(ModeBean entity) {
                //根据实体类来判断布局类型
                return entity.getType();
            }
        });
        // Layouts must be registered before the list is shown. Only types 1 and 2 are registered,
        // and convert leaves any other type unfilled.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.shui_report_item)
                .registerItemType(2, R.layout.shui_report_itemtwo);

    }

    @Override
    protected void convert(BaseViewHolder helper, ModeBean item) {
        int adapterType = helper.getItemViewType();
        switch (adapterType) {
            case 1:
                helper.setText(R.id.time, String.format("日期：%s", item.getTime()));
                helper.setText(R.id.num, String.format("%sm³", item.getNum()));
                break;
            case 2:
                helper.setText(R.id.time, String.format("日期：%s", item.getTime()));
                helper.setText(R.id.num, String.format("%sm³", item.getNum()));
                break;
            default:
                break;
        }
    }
}
