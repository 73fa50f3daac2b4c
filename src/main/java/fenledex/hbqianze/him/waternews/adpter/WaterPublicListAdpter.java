/*
 * Binds one village water-use row per JSONObject and colours its card by the
 * SupplyWaterExceptionType code. It also fills village, month, rank, quantity, population,
 * per-capita use and station ratio. The card's first background is saved in a view tag, so a
 * recycled card given an unknown code gets its original look back instead of keeping a colour from
 * an earlier row.
 */
package fenledex.hbqianze.him.waternews.adpter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.utils.DtUtil;

import java.text.NumberFormat;
import java.util.List;

public class WaterPublicListAdpter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    public WaterPublicListAdpter(int layoutResId, List<JSONObject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        String   name =item.getString("SupplyWaterExceptionType");
        CardView waterExceptionType =  helper.getView(R.id.WaterExceptionType);
        // The tag, keyed by the card's own id, holds the original background. It is captured on
        // the first bind of each view, before any colour is applied below, so it holds the
        // layout's background rather than a row colour.
        Object defaultBackground = waterExceptionType.getTag(R.id.WaterExceptionType);
        if (defaultBackground == null) {
            defaultBackground = waterExceptionType.getBackground();
            waterExceptionType.setTag(R.id.WaterExceptionType, defaultBackground);
        }

        // "1" is white, "2" is #dddf00 and "3" is #f45b5b; other values restore the card's original background.
        // The key must be present, or equals throws NullPointerException.
        if(name.equals("2")){
            waterExceptionType.setBackgroundColor(Color.parseColor("#dddf00"));
        }else if (name.equals("3"))
        {
            waterExceptionType.setBackgroundColor(Color.parseColor("#f45b5b"));
        }else if (name.equals("1")){
            waterExceptionType.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }else{
            waterExceptionType.setBackground((Drawable) defaultBackground);
        }

         // These fields skip the DtUtil.getString pass, so a missing key hands null directly to
         // the view.
         DtUtil.appendText(helper.getView(R.id.villageName), item.getString("CountryName"));
        helper.setText(R.id.date,item.getString("StatMonth"));
        helper.setText(R.id.ranking,item.getString("Rank"));
        helper.setText(R.id.waterConsumption,item.getString("Quantity"));
        helper.setText(R.id.population,item.getString("Population"));
        helper.setText(R.id.per_capita_water,item.getString("VillagePerCapitaWaterConsumption"));
        TextView nbfStationRatio =  helper.getView(R.id.nbfStationRatio);
        // The ratio must be present and numeric: Double.valueOf throws NullPointerException on
        // null and NumberFormatException on other text. NumberFormat.getInstance follows the
        // device locale and rounds to three fraction digits, so 12.3456 shows as 12.346% or
        // 12,346%.
        Double ratio = Double.valueOf(item.getString("NbfStationRatio"));
        nbfStationRatio.setText(NumberFormat.getInstance().format(ratio)+"%");

    }
}
