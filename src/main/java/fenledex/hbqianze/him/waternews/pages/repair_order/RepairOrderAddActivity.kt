/*
 * Drives one out-of-warranty repair order form in the mode given by the Intent's type. initView
 * wires the toolbar, the photo grid and the device pager, and it turns on the pickers and device
 * buttons only when the form is editable. initData then either presets one blank device for ADD,
 * or loads the order through getForm and setForm. The company, station and village codes cascade,
 * and each is reset when its parent changes. Device pages in pagerAdapter feed both the running
 * total (setTotal) and the submitted items (deviceItem), and every successful submit, audit or
 * delete ends in done.
 */
package fenledex.hbqianze.him.waternews.pages.repair_order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.lw.common.Constants
import com.lw.common.base.BaseActivity
import com.lw.common.camera.SelectPictureAdapter
import com.lw.common.camera.SelectPictureManager
import com.lw.common.customview.TimePickerPop
import com.lw.common.customview.popup_bottom.BaseBottomBean
import com.lw.common.customview.popup_bottom.XPopup
import com.lw.common.ext.tablayout.bindViewPager
import com.lw.common.network.request.requestWithLoading
import com.lw.common.network.request2.requestWithLoadingExt
import com.lw.common.utils.DateUtil
import com.lw.common.utils.MyThemeUtil
import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.api.LocalDataUtils
import fenledex.hbqianze.him.waternews.custemview.RepairDeviceFragment
import fenledex.hbqianze.him.waternews.custemview.ViewPagerAdapter
import fenledex.hbqianze.him.waternews.databinding.ActivityRepairOrderAddBinding
import fenledex.hbqianze.him.waternews.model.MaintenanceOrderGetFormModel
import fenledex.hbqianze.him.waternews.model.MaintenanceOrderSubmitFormsRequest
import fenledex.hbqianze.him.waternews.pages.login.LoginViewModel
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import java.text.DecimalFormat

/**
 * 保外维修单：新增（ADD）、查看（DETAIL）、编辑（EDITOR）、审核（AUDIT）。
 * 供水公司 -> 水站 -> 村庄、登记日期、故障描述、现场照片（UploadImage 上传），维修设备每个一页（RepairDeviceFragment），
 * 合计 = 各设备小计之和。新增/编辑用 SubmitForms 提交，审核 MaintenanceOrderAudit，删除 MaintenanceOrderDelete；
 * 成功后 RESULT_OK 返回列表刷新。
 * Intent 参数：type（Constants.DETAIL/ADD/EDITOR/AUDIT），id（维修单 Id，新增时不传）
 */
class RepairOrderAddActivity : BaseActivity<ActivityRepairOrderAddBinding>() {

    /**
     * mViewModel serves the order, upload and village calls. stationViewModel, the login screen's
     * model, supplies the company and station lists.
     */
    private val mViewModel: RepairOrderViewModel by viewModels()
    private val stationViewModel: LoginViewModel by viewModels()

    /**
     * type starts as ADD and is overwritten from the Intent in initView. id stays empty for a new
     * order and is passed to the submit call as it is.
     */
    private var type = Constants.ADD
    private var id = ""

    /** 订单状态，0 待审核（可编辑、审核、删除） */
    private var orderState = -1

    /**
     * All three codes stay empty until they are chosen or loaded. An empty code blocks the next
     * picker (chooseStation refuses while companyCode is empty) and fails submit's checks.
     */
    private var companyCode = ""
    private var stationCode = ""
    private var villageCode = ""

    /** 现场照片地址（已上传的 Url），与 pictureAdapter 共用同一个列表 */
    private val imgList: MutableList<String> = ArrayList()
    private val pictureAdapter by lazy { SelectPictureAdapter() }

    /**
     * Both are lateinit and assigned in initDevice, so calling addDevice or setTotal before
     * initDevice throws UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: ViewPagerAdapter
    private lateinit var navigatorAdapter: CommonNavigatorAdapter

    /** 可编辑：新增、编辑 */
    private val editable: Boolean
        get() = type == Constants.ADD || type == Constants.EDITOR

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_00000000)
            .init()
        MyThemeUtil.setTheme(this, 0, mBinding.toolbar.toolbarBg)

        // These are read before the init calls below because the toolbar title and menu, the
        // picture adapter and the device fragments all depend on type or editable.
        type = intent.getStringExtra("type") ?: Constants.ADD
        id = intent.getStringExtra("id") ?: ""

        initToolbar()
        initPicture()
        initDevice()

        // In DETAIL and AUDIT the remark is disabled and the add and delete buttons are hidden.
        // The company, station, village and date rows also get no click listeners at all.
        val enable = editable
        mBinding.tvRemark.isEnabled = enable
        mBinding.addBtn.visibility = if (enable) View.VISIBLE else View.GONE
        mBinding.deleteBtn.visibility = if (enable) View.VISIBLE else View.GONE
        if (enable) {
            mBinding.llCompany.setOnClickListener { chooseCompany() }
            mBinding.llStation.setOnClickListener { chooseStation() }
            mBinding.llVillage.setOnClickListener { chooseVillage() }
            mBinding.llDate.setOnClickListener {
                TimePickerPop.showYMD(this, object : TimePickerPop.OnItemClickListener {
                    override fun onItemClick(date: String) {
                        mBinding.tvDate.text = date
                    }
                })
            }
            mBinding.addBtn.setOnClickListener {
                // Adds a blank device with subtotal "0", then jumps to the new last page; with two
                // devices already present, the pager moves to index 2.
                addDevice("", "", "", "", "", "0")
                mBinding.viewpager.currentItem = pagerAdapter.itemCount - 1
            }
            mBinding.deleteBtn.setOnClickListener { deleteDevice() }
        }
    }

    override fun initData() {
        super.initData()
        // Only the company and date are preset here; station and village stay empty. With the
        // single blank device, setTotal shows "合计：0元".
        if (type == Constants.ADD) {
            // 默认本人所属公司、今天
            val company = LocalDataUtils.getCompany()
            companyCode = company.id
            mBinding.tvCompany.text = company.name
            mBinding.tvDate.text = DateUtil.nowDateShortStr
            addDevice("", "", "", "", "", "0")
            setTotal()
        } else {
            getForm()
        }
    }

    private fun initToolbar() {
        mBinding.toolbar.apply {
            toolbar.setNavigationOnClickListener { finish() }
            // Any type other than ADD, EDITOR or AUDIT, DETAIL included, gets the detail title.
            // The same fallback makes the menu open showOperate.
            toolbarTitle.text = when (type) {
                Constants.ADD -> "新增保外维修单"
                Constants.EDITOR -> "编辑保外维修单"
                Constants.AUDIT -> "审核保外维修单"
                else -> "保外维修单详情"
            }
            toolbarMenu.setOnClickListener {
                when (type) {
                    Constants.ADD, Constants.EDITOR -> submit()
                    Constants.AUDIT -> audit()
                    else -> showOperate()
                }
            }
        }
        // At this point orderState is still -1, so AUDIT and DETAIL hide the button until setForm
        // reports state 0 and calls showMenu again.
        showMenu()
    }

    /**
     * 新增/编辑“提交”，审核“审核”，查看时待审核的单子显示“操作”（编辑、审核、删除）
     */
    private fun showMenu() {
        val menu = mBinding.toolbar.toolbarMenu
        when (type) {
            Constants.ADD, Constants.EDITOR -> {
                menu.text = "提交"
                menu.visibility = View.VISIBLE
            }
            Constants.AUDIT -> {
                menu.text = "审核"
                menu.visibility = if (orderState == 0) View.VISIBLE else View.GONE
            }
            else -> {
                menu.text = "操作"
                menu.visibility = if (orderState == 0) View.VISIBLE else View.GONE
            }
        }
    }

    // region 现场照片
    private fun initPicture() {
        mBinding.rvImg.adapter = pictureAdapter
        // Because the adapter holds imgList itself, uploadImage's adds and setForm's
        // clear-and-refill need only notifyDataSetChanged, not another setList.
        pictureAdapter.setList(imgList, type)
        pictureAdapter.setOnItemClickListener(object : SelectPictureAdapter.OnItemClickListener {
            override fun onItemClick(view: AppCompatImageView, position: Int, item: String) {
                // 最后的“添加”格子
                if (editable && position == imgList.size) {
                    // This is reached only for the tile one past the last photo (with 3 photos,
                    // position 3), and only while editable. Taps on the photos themselves do
                    // nothing here.
                    SelectPictureManager(this@RepairOrderAddActivity, 0, object : SelectPictureManager.PictureSelectListener {
                        override fun onPictureSelect(imagePathList: List<String>) {
                            // Each chosen path gets its own upload request.
                            imagePathList.forEach { uploadImage(it) }
                        }

                        override fun throwError(e: Exception) {
                            Toaster.show(e.message)
                        }
                    }).showSelectPictureDialog()
                }
            }
        })
    }

    private fun uploadImage(path: String) {
        requestWithLoading({ mViewModel.uploadImage(path) }, "正在上传...") {
            onSuccess = {
                val url = it.rows?.Url
                if (url.isNullOrEmpty()) {
                    Toaster.show("上传失败")
                } else {
                    // Only a non-empty Url returned by the server is kept, never the local path,
                    // so imgList holds server addresses that submit joins with commas.
                    imgList.add(url)
                    pictureAdapter.notifyDataSetChanged()
                }
            }
        }
    }
    // endregion

    // region 维修设备
    private fun initDevice() {
        pagerAdapter = ViewPagerAdapter(this)
        // Pages are kept as fragments in pagerAdapter.fragmentList. When a page has no view yet,
        // setTotal and deviceItem read it from its arguments instead.
        mBinding.viewpager.adapter = pagerAdapter
        // 所有设备页都保留，提交时逐页取数据
        mBinding.viewpager.offscreenPageLimit = 20

        val commonNavigator = CommonNavigator(this)
        navigatorAdapter = object : CommonNavigatorAdapter() {
            // The tab count follows the pager's page count, so notifyDataSetChanged after each add
            // or remove rebuilds the tabs.
            override fun getCount(): Int = pagerAdapter.itemCount

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                // Titles come from the position, so deleting 设备2 out of three renames the old 设备3
                // to 设备2.
                titleView.text = "设备${index + 1}"
                titleView.textSize = 14f
                titleView.normalColor = ContextCompat.getColor(context, R.color.color_9)
                titleView.selectedColor = ContextCompat.getColor(context, R.color.colorPrimary)
                titleView.setOnClickListener { mBinding.viewpager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimary))
                return indicator
            }
        }
        commonNavigator.adapter = navigatorAdapter
        mBinding.tabLayout.navigator = commonNavigator
        mBinding.tabLayout.bindViewPager(mBinding.viewpager)
    }

    /**
     * 添加一页设备；可编辑时选择框、数量可用
     */
    private fun addDevice(name: String, brand: String, model: String, count: String, price: String, total: String) {
        // newInstance 的最后一个参数为 true 时字段可编辑
        val fragment = RepairDeviceFragment().newInstance(name, brand, model, count, price, total, editable)
        // The fragment is appended at the end. Callers that want it on screen move the pager
        // themselves, as the add button does.
        pagerAdapter.addFragment(fragment)
        navigatorAdapter.notifyDataSetChanged()
    }

    private fun deleteDevice() {
        // The last remaining page is never removed; with one device, the tap only shows a toast.
        if (pagerAdapter.itemCount <= 1) {
            Toaster.show("至少保留一个设备")
            return
        }
        val index = mBinding.viewpager.currentItem
        pagerAdapter.removeFragment(index)
        navigatorAdapter.notifyDataSetChanged()
        // After the removal the pager shows a neighbouring page, and re-selecting its index keeps
        // the tab indicator in step. setTotal then drops the removed subtotal.
        mBinding.tabLayout.onPageSelected(mBinding.viewpager.currentItem)
        setTotal()
    }

    /**
     * 合计：各设备小计之和（RepairDeviceFragment 在数量、型号变化后调用）
     */
    fun setTotal() {
        // Each page adds its shown subtotal when its view exists, otherwise the total from its
        // arguments. Text that does not parse counts as 0, so "12.5", "" and "30" give "合计：42.5元",
        // and a sum of 40.0 shows "合计：40元".
        var total = 0.0
        pagerAdapter.fragmentList.forEach { fragment ->
            val text = if (fragment.view != null) {
                fragment.mBinding.deviceTotal.text.toString()
            } else {
                fragment.arguments?.getString("totalCost") ?: ""
            }
            total += text.toDoubleOrNull() ?: 0.0
        }
        mBinding.total.text = "合计：${DecimalFormat("0.##").format(total)}元"
    }
    // endregion

    // region 选择公司、水站、村庄
    private fun chooseCompany() {
        requestWithLoading({ stationViewModel.loadCompany() }) {
            onSuccess = {
                val list = it.rows.map { row -> BaseBottomBean(row.WC_CompanyCode, row.WC_CompanyName) }
                XPopup().showBottom(this@RepairOrderAddActivity, "供水公司", list, companyCode) { _, bean ->
                    if (bean.id != companyCode) {
                        // Choosing a different company clears the station and village, since their
                        // codes were picked under the old company. Re-picking the same company
                        // keeps them.
                        stationCode = ""
                        villageCode = ""
                        mBinding.tvStation.text = ""
                        mBinding.tvVillage.text = ""
                    }
                    companyCode = bean.id
                    mBinding.tvCompany.text = bean.name
                }
            }
        }
    }

    private fun chooseStation() {
        // Station lists are loaded per company, so nothing is requested until a company is chosen.
        if (companyCode.isEmpty()) {
            Toaster.show("请先选择供水公司")
            return
        }
        requestWithLoading({ stationViewModel.loadStation(companyCode) }) {
            onSuccess = {
                val list = it.rows.map { row -> BaseBottomBean(row.StationCode, row.StationName) }
                XPopup().showBottom(this@RepairOrderAddActivity, "水站", list, stationCode) { _, bean ->
                    if (bean.id != stationCode) {
                        // A new station clears only the village; companyCode is left untouched.
                        villageCode = ""
                        mBinding.tvVillage.text = ""
                    }
                    stationCode = bean.id
                    mBinding.tvStation.text = bean.name
                }
            }
        }
    }

    private fun chooseVillage() {
        if (stationCode.isEmpty()) {
            Toaster.show("请先选择水站")
            return
        }
        requestWithLoading({ mViewModel.loadNbfByStationCode(stationCode) }) {
            onSuccess = {
                val list = it.rows.map { row -> BaseBottomBean(row.NBF_Code, row.CountryName) }
                XPopup().showBottom(this@RepairOrderAddActivity, "村庄", list, villageCode) { _, bean ->
                    villageCode = bean.id
                    mBinding.tvVillage.text = bean.name
                }
            }
        }
    }
    // endregion

    // region 读取、提交、审核、删除
    private fun getForm() {
        requestWithLoadingExt({ mViewModel.maintenanceOrderGetForm(id) }) {
            onSuccess = { setForm(it) }
            // An empty reply only shows a toast. The fields keep their initView state and
            // orderState stays -1, so the menu stays hidden in AUDIT and DETAIL.
            onDataEmpty = { Toaster.show("维修单不存在") }
        }
    }

    private fun setForm(data: MaintenanceOrderGetFormModel.DataExt) {
        // The state is set and the menu refreshed first, so the audit or operations button appears
        // as soon as a pending (0) order loads.
        orderState = data.OrderState
        showMenu()
        // Null codes become "", which submit then reports as not chosen.
        companyCode = data.WaterCompanyCode ?: ""
        stationCode = data.StationCode ?: ""
        villageCode = data.VillageCode ?: ""
        mBinding.tvCompany.text = data.WaterCompanyName
        mBinding.tvStation.text = data.StationName
        mBinding.tvVillage.text = data.VillageName
        val date = data.RegistDate ?: ""
        // Anything past the 10th character is dropped, so a date-time value keeps only its first
        // 10 characters. Shorter values pass unchanged.
        mBinding.tvDate.text = if (date.length > 10) date.substring(0, 10) else date
        mBinding.tvRemark.setText(data.FaultDescription)

        // The stored photos are one comma-separated string; entries are trimmed and blanks
        // dropped, so "a.jpg, ,b.jpg" gives two photos.
        imgList.clear()
        (data.ScenePotho ?: "").split(",").filter { it.isNotBlank() }.forEach { imgList.add(it.trim()) }
        pictureAdapter.notifyDataSetChanged()

        val items = data.Items ?: emptyList()
        items.forEach {
            val count = it.ItemCount ?: ""
            // The price is formatted without trailing zeros, so 12.50 becomes "12.5".
            val price = DecimalFormat("0.##").format(it.RepairPrice)
            // A missing TotalCost is recomputed as count times price: count "3" and price 12.5
            // give "37.5". A count that does not parse counts as 0.
            val total = if (it.TotalCost.isNullOrEmpty()) {
                DecimalFormat("0.##").format((count.toDoubleOrNull() ?: 0.0) * it.RepairPrice)
            } else {
                it.TotalCost
            }
            addDevice(it.DeviceName ?: "", it.Brand ?: "", it.DeviceModel ?: "", count, price, total)
        }
        // An order without items gets a blank device only when editable; in DETAIL or AUDIT the
        // pager stays empty.
        if (items.isEmpty() && editable) addDevice("", "", "", "", "", "0")
        setTotal()
    }

    private fun submit() {
        val date = mBinding.tvDate.text.toString()
        val remark = mBinding.tvRemark.text.toString().trim()
        // The checks run in form order and stop at the first gap, so each tap shows at most one
        // toast.
        if (companyCode.isEmpty()) {
            Toaster.show("请选择供水公司")
            return
        }
        if (stationCode.isEmpty()) {
            Toaster.show("请选择水站")
            return
        }
        if (villageCode.isEmpty()) {
            Toaster.show("请选择村庄")
            return
        }
        if (date.isEmpty()) {
            Toaster.show("请选择登记日期")
            return
        }
        if (remark.isEmpty()) {
            Toaster.show("请输入故障描述")
            return
        }
        val items = ArrayList<MaintenanceOrderSubmitFormsRequest.Item>()
        // Devices are checked page by page, and the first incomplete page is brought to the front.
        // Because forEachIndexed is inline, the return below leaves submit itself, so nothing is
        // sent.
        pagerAdapter.fragmentList.forEachIndexed { index, fragment ->
            val item = deviceItem(fragment)
            if (item == null) {
                mBinding.viewpager.currentItem = index
                return
            }
            items.add(item)
        }
        // RepairOrderViewModel 的参数依次对应：Id, 现场照片, 设备, 故障描述, 水站, 登记日期, 村庄, 供水公司
        requestWithLoading({
            mViewModel.maintenanceOrderSubmitForms(
                id,
                imgList.joinToString(","),
                items,
                remark,
                stationCode,
                date,
                villageCode,
                companyCode
            )
        }, "正在提交...", true) {
            // Success and an empty reply both count as done. onFailed does nothing here, so the
            // page stays open with the user's input.
            onSuccess = { done() }
            onDataEmpty = { done() }
            onFailed = { _, _ -> }
        }
    }

    /**
     * 设备页的数据；页面还没有创建时用它的初始参数
     */
    private fun deviceItem(fragment: RepairDeviceFragment): MaintenanceOrderSubmitFormsRequest.Item? {
        // A page that has a view answers through getData, and a null from it stops submit just
        // like the argument check below.
        if (fragment.view != null) return fragment.getData()
        val args = fragment.arguments
        val name = args?.getString("deviceName") ?: ""
        val brand = args?.getString("deviceBrand") ?: ""
        val model = args?.getString("deviceModel") ?: ""
        val count = args?.getString("count") ?: ""
        val price = args?.getString("price") ?: ""
        // A page read from its arguments needs a name, brand, model and a count other than "0";
        // the price is not checked.
        if (name.isEmpty() || brand.isEmpty() || model.isEmpty() || count.isEmpty() || count == "0") {
            Toaster.show("请完善维修设备")
            return null
        }
        return MaintenanceOrderSubmitFormsRequest.Item("", name, brand, model, count, price)
    }

    private fun audit() {
        com.lxj.xpopup.XPopup.Builder(this)
            .asConfirm("提示", "确定审核通过该维修单吗？") {
                // The request runs only after the user confirms, and its outcome is handled as in
                // submit. delete follows the same pattern.
                requestWithLoading({ mViewModel.maintenanceOrderAudit(id) }, "正在审核...", true) {
                    onSuccess = { done() }
                    onDataEmpty = { done() }
                    onFailed = { _, _ -> }
                }
            }.show()
    }

    private fun delete() {
        com.lxj.xpopup.XPopup.Builder(this)
            .asConfirm("提示", "确定删除该维修单吗？") {
                requestWithLoading({ mViewModel.maintenanceOrderDelete(id) }, "正在删除...", true) {
                    onSuccess = { done() }
                    onDataEmpty = { done() }
                    onFailed = { _, _ -> }
                }
            }.show()
    }

    /**
     * 查看详情时：编辑（转到编辑页，结果交回列表）、审核、删除
     */
    private fun showOperate() {
        com.lxj.xpopup.XPopup.Builder(this)
            .asBottomList("", arrayOf("编辑", "审核", "删除")) { position, _ ->
                when (position) {
                    0 -> {
                        val intent = Intent(this, RepairOrderAddActivity::class.java)
                        intent.putExtra("type", Constants.EDITOR)
                        intent.putExtra("id", id)
                        // FLAG_ACTIVITY_FORWARD_RESULT hands this page's result target to the edit
                        // page. The edit page's RESULT_OK therefore reaches the list, even though
                        // this page finishes right away.
                        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                        startActivity(intent)
                        finish()
                    }
                    1 -> audit()
                    2 -> delete()
                }
            }.show()
    }

    private fun done() {
        // No data Intent is attached, so the caller sees only the result code.
        setResult(Activity.RESULT_OK)
        finish()
    }
    // endregion
}
