/*
 * Binds per-capita water ranking rows to the adapter_per_public layout: it fills seven text views
 * from each ListBean, then restyles the row by its position. Because getItemViewType returns the
 * position, every row has its own view type. The styling given to the first two rows, and the tint
 * given to later ones, therefore never lands on a holder recycled from another position.
 */
package fenledex.hbqianze.him.waternews.pages.per_public

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.model.GetPerCapitaWaterListModel

class PerPublicAdapter : BaseQuickAdapter<GetPerCapitaWaterListModel.DataExt.ListBean, QuickViewHolder>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_per_public,parent)
    }


    override fun getItemViewType(position: Int, list: List<GetPerCapitaWaterListModel.DataExt.ListBean>): Int {
        return position
    }


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GetPerCapitaWaterListModel.DataExt.ListBean?) {



        val ranking = holder.getView<TextView>(R.id.ranking)
        // Rank is shown here, but for the first row it is overwritten below with "NO.1".
        holder.setText(R.id.ranking,item?.Rank)
        holder.setText(R.id.item_tv_country,item?.CountryName)
        holder.setText(R.id.item_tv_date,item?.StatMonth)
        holder.setText(R.id.water_consumption,item?.Quantity)
        holder.setText(R.id.population,item?.Population)
        holder.setText(R.id.per_capita_water_consumption,item?.VillagePerCapitaWaterConsumption)
        holder.setText(R.id.station_ratio,item?.NbfStationRatio)

        val clBg = holder.getView<ConstraintLayout>(R.id.item_cl_bg)
        val ivCountry = holder.getView<AppCompatImageView>(R.id.item_iv_country)

        // Row 0 gets red ranking text and the first gradient, and row 1 gets only the second
        // gradient. Every row from 2 on keeps the default background and has its country icon
        // tinted with colorPrimary instead.
        when(position){
            0->{
                ranking.text = "NO.1"
                ranking.setTextColor(ContextCompat.getColor(context,R.color.color_FB1B04))
                clBg.background = ContextCompat.getDrawable(context,R.drawable.shape_gradient_water_public1)
            }
            1->{
                clBg.background = ContextCompat.getDrawable(context,R.drawable.shape_gradient_water_public2)
            }

            else->{
                ivCountry.setColorFilter(ContextCompat.getColor(context,R.color.colorPrimary))
            }
        }

    }



}
