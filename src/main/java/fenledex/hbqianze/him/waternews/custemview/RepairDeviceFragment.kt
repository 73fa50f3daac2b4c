/*
 * Shows one device line of a repair order, with name, brand, model, count, unit price and total,
 * and can be pre-filled from arguments. Tapping name, brand or model loads options from
 * RepairOrderViewModel and shows them in a bottom list. searchType records which field was tapped,
 * so the list callback knows which field gets the chosen option. Editing the count or picking a
 * model recomputes the line total and asks the hosting RepairOrderAddActivity to refresh its order
 * total, so the fragment must be hosted by that activity. getData validates the fields and builds
 * the submit item.
 */
package fenledex.hbqianze.him.waternews.custemview

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.hjq.toast.Toaster
import com.lw.common.base.BaseFragment
import com.lw.common.customview.popup_bottom.BaseBottomBean
import com.lw.common.customview.popup_bottom.BottomListPopupView
import com.lw.common.network.request2.requestWithLoadingExt
import com.lxj.xpopup.XPopup
import fenledex.hbqianze.him.waternews.databinding.FragmentRepairDeviceBinding
import fenledex.hbqianze.him.waternews.model.MaintenanceOrderSubmitFormsRequest
import fenledex.hbqianze.him.waternews.pages.repair_order.RepairOrderAddActivity
import fenledex.hbqianze.him.waternews.pages.repair_order.RepairOrderViewModel

class RepairDeviceFragment : BaseFragment<FragmentRepairDeviceBinding>() {

    /**
     * Set by each click handler just before its request and read later in the popup callback; "1"
     * is name, "2" is brand, "3" is model.
     */
    private var searchType = ""
    private val mViewModel: RepairOrderViewModel by viewModels()
    /**
     * Reused for each popup and cleared on every successful load, so options never pile up across
     * taps.
     */
    val list: MutableList<BaseBottomBean> = ArrayList()

    /**
     * This is a member function, so it is called on an existing instance and returns a separate
     * new fragment whose arguments carry the values read back in onViewCreated.
     */
    fun newInstance(deviceName:String,deviceBrand:String,deviceModel:String,count:String,price:String,totalCost:String,isDetail:Boolean): RepairDeviceFragment {
        val fragment = RepairDeviceFragment()
        val bundle = Bundle()
        bundle.putString("deviceName", deviceName)
        bundle.putString("deviceBrand", deviceBrand)
        bundle.putString("deviceModel", deviceModel)
        bundle.putString("count", count)
        bundle.putString("price", price)
        bundle.putString("totalCost", totalCost)
        bundle.putBoolean("isDetail", isDetail)
        fragment.arguments = bundle
        return fragment
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            val deviceName = requireArguments().getString("deviceName").toString()
            val deviceBrand = requireArguments().getString("deviceBrand").toString()
            val deviceModel = requireArguments().getString("deviceModel").toString()
            val count = requireArguments().getString("count").toString()
            val price = requireArguments().getString("price").toString()
            val totalCost = requireArguments().getString("totalCost").toString()
            val isDetail = requireArguments().getBoolean("isDetail")
            mBinding.deviceName.setText(deviceName)
            mBinding.deviceBrand.setText(deviceBrand)
            mBinding.deviceModel.setText(deviceModel)
            mBinding.deviceCount.setText(count)
            mBinding.devicePrice.setText(price)
            mBinding.deviceTotal.setText(totalCost)

            // Fields are editable only when isDetail is true; the total field is never toggled
            // here.
            mBinding.deviceName.isEnabled = isDetail
            mBinding.deviceBrand.isEnabled = isDetail
            mBinding.deviceModel.isEnabled = isDetail
            mBinding.deviceCount.isEnabled = isDetail
            mBinding.devicePrice.isEnabled = isDetail
        }

        // The pickers cascade: names load unfiltered, brands are filtered by the chosen name, and
        // models by both name and brand.
        mBinding.deviceName.setOnClickListener {
            searchType = "1"
            getDeviceItem(searchType, "", "")
        }
        mBinding.deviceBrand.setOnClickListener {
            searchType = "2"
            val deviceName = mBinding.deviceName.text.toString()
            getDeviceItem(searchType, deviceName, "")
        }
        mBinding.deviceModel.setOnClickListener {
            searchType = "3"
            val deviceName = mBinding.deviceName.text.toString()
            val deviceBrand = mBinding.deviceBrand.text.toString()
            getDeviceItem(searchType, deviceName, deviceBrand)
        }

        mBinding.deviceCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // An empty count resets the total to "0" and refreshes the activity total.
                if (s.toString().isEmpty()) {
                    mBinding.deviceTotal.setText("0")
                    (activity as RepairOrderAddActivity).setTotal()
                } else {
                    // The total is recomputed only when a price exists; e.g. price "12.5" and
                    // count "4" give 12.5 × 4.0 = 50.0, shown as "50.0".
                    if ((mBinding.devicePrice.text?.length ?: 0) > 0) {
                        val count = if (s.toString().isNullOrEmpty()) 0 else s.toString().toInt()
                        val totalPrice =
                            mBinding.devicePrice.text.toString().toDouble() * count.toDouble()
                        mBinding.deviceTotal.setText(totalPrice.toString())
                        (activity as RepairOrderAddActivity).setTotal()
                    }

                }
            }
        })

    }

    /**
     * The view model call takes brand first, then an empty string, then the name and the search
     * type.
     */
    private fun getDeviceItem(searchType: String, deviceName: String, brand: String) {
        requestWithLoadingExt({
            mViewModel.getDeviceSelectListItems(brand, "", deviceName, searchType)
        }) {
            setOnSuccess {
                list.clear()
                // Each result's Value becomes the bean id and its Text the shown name; for models,
                // the id is used as the unit price.
                it.forEach { item ->
                    list.add(BaseBottomBean(item.Value, item.Text))
                }
                showBottomDialog(list)
            }
        }
    }

    internal fun showBottomDialog(list: List<BaseBottomBean>) {
        XPopup.Builder(requireActivity())
            .hasShadowBg(true)
            .asCustom(
                BottomListPopupView(
                    requireActivity(),
                    list
                ) { position, bean ->
                    val value = bean.id
                    val strings = bean.name
                    // The branch depends on the field tapped last, not on the list itself, because
                    // searchType is read when the user picks an option.
                    when (searchType) {
                        "1" -> {
                            mBinding.deviceName.setText(strings)
                        }

                        "2" -> {
                            mBinding.deviceBrand.setText(strings)
                        }

                        "3" -> {
                            // Choosing a model also sets the price from the bean id and recomputes
                            // the total; e.g. id "30" with count "2" gives 60.0, and an empty
                            // count gives 0.0.
                            mBinding.deviceModel.setText(strings)
                            mBinding.devicePrice.setText(value)
                            val countText = mBinding.deviceCount.text.toString()
                            val count = if (countText.isEmpty()) 0 else countText.toInt()
                            val totalPrice = value.toDouble() * count.toDouble()
                            mBinding.deviceTotal.setText(totalPrice.toString())
                            (activity as RepairOrderAddActivity).setTotal()
                        }
                    }
                }
            )
            .show()
    }

    /**
     * Returns null after a toast naming the first failed check, in the order name, brand, model,
     * count. The total is not sent.
     */
    fun getData(): MaintenanceOrderSubmitFormsRequest.Item? {
        val deviceName = mBinding.deviceName.text.toString()
        val deviceBrand = mBinding.deviceBrand.text.toString()
        val deviceModel = mBinding.deviceModel.text.toString()
        val count = mBinding.deviceCount.text.toString()
        val price = mBinding.devicePrice.text.toString()
        if (deviceName.isEmpty()) {
            Toaster.show("请选择设备")
            return null
        }
        if (deviceBrand.isEmpty()) {
            Toaster.show("请选择品牌")
            return null
        }
        if (deviceModel.isEmpty()) {
            Toaster.show("请选择规格型号")
            return null
        }
        // A count of exactly "0" is rejected along with an empty one.
        if (count.isEmpty() || count == "0") {
            Toaster.show("请输入数量")
            return null
        }
        // The first field is always an empty string. The price may be empty, because no check
        // covers it.
        return MaintenanceOrderSubmitFormsRequest.Item(
            "",
            deviceName,
            deviceBrand,
            deviceModel,
            count,
            price
        )
    }
}
