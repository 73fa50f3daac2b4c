/*
 * Lets the user pick a water company, a role, a water station (for one role only) and an account,
 * then logs in as that account. Each picker button gets its options from LoginViewModel inside
 * requestWithLoading, except the fixed role list. It fills the shared list and passes it to
 * showBottomDialog with a type number from 1 to 4. The dialog callback stores the chosen code and
 * name and clears every choice below it, so choices build in order: company, role, station,
 * account. Confirm checks the fields in that same order, calls runAsWaterCompany, saves the
 * returned user data with MMKVUtils and restarts at MainActivity.
 */
package fenledex.hbqianze.him.waternews.pages.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.lw.common.base.BaseActivity
import com.lw.common.customview.popup_bottom.BaseBottomBean
import com.lw.common.customview.popup_bottom.XPopup
import com.lw.common.ext.toast
import com.lw.common.manager.ActivityManager
import com.lw.common.network.request.requestWithLoading
import com.lw.common.utils.MMKVUtils
import fenledex.hbqianze.him.waternews.databinding.ActivityChooseRoleBinding
import fenledex.hbqianze.him.waternews.pages.MainActivity

class ChooseRoleActivity : BaseActivity<ActivityChooseRoleBinding>() {
    /**
     * Scoped to this activity; it serves every list request and the login call.
     */
    private val mViewModel: LoginViewModel by viewModels()
    /**
     * Company, station and account options all reuse this one list. Each success handler clears it
     * before refilling, so it only ever holds the most recent fetch.
     */
    val list = mutableListOf<BaseBottomBean>()

    private var companyName = ""
    /**
     * An empty string means nothing is chosen yet, and confirm checks for "" rather than null.
     */
    var companyCode = ""
    var roleName = ""
    /**
     * Holds "1" to "4", taken from the fixed role list. It picks which account query runs and
     * whether a station is required.
     */
    var roleCode = ""
    private var stationName = ""
    /**
     * Stays "" unless the role is "4", because the station picker is only shown for that role.
     */
    var stationCode = ""

    /**
     * Holds the id of the chosen account and is passed to runAsWaterCompany at confirm.
     */
    var accountCode = ""
    private var accountName = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).transparentBar().init()
        // Push the back button below the transparent status bar
        val params = mBinding.back.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = statusBarHeight
        mBinding.back.layoutParams = params
        mBinding.back.setOnClickListener {
            finish()
        }
        mBinding.chooseCompany.setOnClickListener {
            // The success block runs only when the request succeeds, so a failed fetch leaves the
            // list and the dialog unchanged.
            requestWithLoading({
                mViewModel.loadCompany()
            }) {
                setOnSuccess {
                    list.clear()
                    // Each row's company code becomes the option id and its name becomes the label
                    // shown in the popup.
                    it.rows.forEach { row ->
                        list.add(BaseBottomBean(row.WC_CompanyCode, row.WC_CompanyName))
                    }
                    showBottomDialog(list, 1)
                }
            }
        }
        mBinding.chooseRole.setOnClickListener {
            showBottomDialog(
                mutableListOf(
                    BaseBottomBean("1", "总站管理员"),
                    BaseBottomBean("2", "总站维修员"),
                    BaseBottomBean("3", "水站管理员"),
                    BaseBottomBean("4", "村级管理员"),
                ), 2
            )
        }
        mBinding.chooseStation.setOnClickListener {
            requestWithLoading({
                // Stations are requested with the current companyCode, so the chosen company
                // decides which stations come back.
                mViewModel.loadStation(companyCode)
            }) {
                setOnSuccess {
                    list.clear()
                    it.rows.forEach { row ->
                        list.add(BaseBottomBean(row.StationCode, row.StationFullName))
                    }
                    showBottomDialog(list, 3)
                }
            }
        }
        mBinding.chooseAccount.setOnClickListener {
            // The account source depends on the role. Roles "1" and "2" load company users by
            // company, "3" loads station managers by company, and "4" loads managers by
            // stationCode. With roleCode "" no branch matches and the click does nothing.
            when (roleCode) {
                "1", "2" -> {
                    requestWithLoading({
                        mViewModel.loadCompanyUser(companyCode)
                    }) {
                        setOnSuccess {
                            list.clear()
                            it.rows.forEach { row ->
                                list.add(BaseBottomBean(row.WG_Code, row.WG_Name))
                            }
                            showBottomDialog(list, 4)
                        }
                    }
                }

                "3" -> {
                    requestWithLoading({
                        mViewModel.loadStationManager(companyCode)
                    }) {
                        setOnSuccess {
                            list.clear()
                            it.rows.forEach { row ->
                                list.add(BaseBottomBean(row.Account, row.RealName))
                            }
                            showBottomDialog(list, 4)
                        }
                    }
                }

                "4" -> {
                    requestWithLoading({
                        mViewModel.loadNbfManager(stationCode)
                    }) {
                        setOnSuccess {
                            list.clear()
                            it.rows.forEach { row ->
                                list.add(BaseBottomBean(row.Account, row.RealName))
                            }
                            showBottomDialog(list, 4)
                        }
                    }
                }
            }
        }
        mBinding.confirm.setOnClickListener {
            if (companyCode == "") {
                toast("请选择供水公司")
                return@setOnClickListener
            }
            if (roleCode == "") {
                toast("请选择角色")
                return@setOnClickListener
            }
            // A station is required only for role "4", matching the rule that shows the station
            // picker.
            if (roleCode == "4" && stationCode == "") {
                toast("请选择水站")
                return@setOnClickListener
            }
            if (accountCode == "") {
                toast("请选择账号")
                return@setOnClickListener
            }
            requestWithLoading({
                // All four checks above passed, so every code sent here is non-empty.
                mViewModel.runAsWaterCompany(accountCode, roleCode, companyCode)
            }, "正在登录...") {
                setOnSuccess {
                    // Here rows is a single object, not a list; its UserId and ExtendAttr are read
                    // directly.
                    val rows = it.rows
                    val s = Gson().toJson(rows)
                    val level = rows.ExtendAttr.Level
                    // The same UserId is saved under two keys. roleCode.toInt() cannot see a
                    // non-numeric value, because roleCode only comes from the role list "1" to
                    // "4".
                    MMKVUtils.put("appToken", rows.UserId)
                    MMKVUtils.put("appToken2", rows.UserId)
                    MMKVUtils.put("userInfo", s)
                    MMKVUtils.put("usertype", roleCode.toInt())
                    MMKVUtils.put("roleName", roleName)
                    // Finishing every open activity before starting MainActivity means Back does
                    // not lead back into the login screens.
                    ActivityManager.getInstance().finishAllActivities()
                    startActivity(Intent(this@ChooseRoleActivity, MainActivity::class.java))
                }
            }
        }
    }

    // type: 1 company, 2 role, 3 station, 4 account
    fun showBottomDialog(list: MutableList<BaseBottomBean>, type: Int) {
        // checkId starts as the current code for this picker, so the popup can mark the existing
        // choice. A type outside 1 to 4 leaves both the title and checkId empty.
        var checkId = ""
        var s = ""
        when (type) {
            1 -> {
                s = "选择客户"
                checkId = companyCode
            }

            2 -> {
                s = "选择角色"
                checkId = roleCode
            }

            3 -> {
                s = "选择水站"
                checkId = stationCode
            }

            4 -> {
                s = "选择账号"
                checkId = accountCode
            }
        }
        XPopup().showBottom(
            this,
            s,
            list,
            checkId
        ) { _, bean ->
            val id = bean.id
            val name = bean.name
            checkId = id
            // Every choice resets all choices after it. For example, picking a new company empties
            // role, station and account, so an account from the old company cannot be submitted
            // with the new one.
            when (type) {
                1 -> {
                    companyName = name
                    companyCode = id
                    mBinding.chooseCompany.text = name
                    mBinding.chooseRole.text = ""
                    roleCode = ""
                    roleName = ""
                    mBinding.chooseStation.text = ""
                    stationCode = ""
                    stationName = ""
                    mBinding.chooseAccount.text = ""
                    accountCode = ""
                    accountName = ""
                }

                2 -> {
                    roleCode = id
                    roleName = name
                    mBinding.chooseRole.text = name
                    mBinding.chooseStation.text = ""
                    stationCode = ""
                    stationName = ""
                    mBinding.chooseAccount.text = ""
                    accountCode = ""
                    accountName = ""
                    // Only role "4" shows the station picker. Any other role hides it, and
                    // stationCode stays "" after the reset above.
                    if (id == "4") {
                        mBinding.chooseStation.visibility = View.VISIBLE
                    } else {
                        mBinding.chooseStation.visibility = View.GONE
                    }
                }

                3 -> {
                    stationName = name
                    stationCode = id
                    mBinding.chooseStation.text = name
                    mBinding.chooseAccount.text = ""
                    accountCode = ""
                    accountName = ""
                }

                // The account is the last step, so there is nothing below it to reset.
                4 -> {
                    accountName = name
                    accountCode = id
                    mBinding.chooseAccount.text = name
                }
            }
        }
    }

}
