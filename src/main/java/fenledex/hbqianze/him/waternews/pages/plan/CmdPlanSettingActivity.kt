/*
 * Lets the user edit and save six pressure values of a plan: power-saving and normal peak, valley
 * and flat. The plan arrives as the serializable "data" extra and pre-fills the fields. The save
 * menu checks that every field is filled and writes the values back into the plan. It then
 * serializes the plan with Gson and sends it, with the "code" extra, through CmdPlanViewModel,
 * returning a result and closing on success.
 */
package fenledex.hbqianze.him.waternews.pages.plan

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.lw.common.base.BaseActivity
import com.lw.common.network.request.requestWithLoading
import com.lw.common.utils.MyThemeUtil

import fenledex.hbqianze.him.waternews.databinding.ActivityCmdPlanSettingBinding
import fenledex.hbqianze.him.waternews.model.CmdPlanModel

class CmdPlanSettingActivity : BaseActivity<ActivityCmdPlanSettingBinding>() {

    private val mViewModel: CmdPlanViewModel by viewModels()

    private var planData: CmdPlanModel.Rows? = null

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this).transparentBar().init()
        MyThemeUtil.setTheme(this, 0, mBinding.toolbar.toolbarBg)

        mBinding.toolbar.toolbarTitle.text = "修改压力值"
        mBinding.toolbar.toolbar.setNavigationOnClickListener { finish()}

        mBinding.toolbar.toolbarMenu.visibility = View.VISIBLE
        mBinding.toolbar.toolbarMenu.text = "保存"
        mBinding.toolbar.toolbarMenu.setOnClickListener { downloadRunningPlan() }

        // The cast to a nullable type lets the screen open without a plan, in which case all six
        // fields start empty.
        planData = intent.getSerializableExtra("data") as CmdPlanModel.Rows?
        if (planData != null) {
            mBinding.setHighTime.setText(planData?.PowerSavingPeak)
            mBinding.setLowTime.setText(planData?.PowerSavingValley)
            mBinding.setFlatTime.setText(planData?.PowerSavingFlat)
            mBinding.setLocalHighTime.setText(planData?.NormalPeak)
            mBinding.setLocalLowTime.setText(planData?.NormalValley)
            mBinding.setLocalFlatTime.setText(planData?.NormalFlat)
        }

    }

    /**
     * Checks run in field order and stop at the first empty field with its own toast, so nothing
     * is sent until all six are filled; text made only of spaces counts as filled.
     */
    private fun downloadRunningPlan() {
        val setHighTime = mBinding.setHighTime.text.toString()
        val setLowTime = mBinding.setLowTime.text.toString()
        val setFlatTime = mBinding.setFlatTime.text.toString()
        val setLocalHighTime = mBinding.setLocalHighTime.text.toString()
        val setLocalLowTime = mBinding.setLocalLowTime.text.toString()
        val setLocalFlatTime = mBinding.setLocalFlatTime.text.toString()

        if (setHighTime == "") {
            Toaster.show("请输入末端峰压力值")
            return
        }
        if (setLowTime == "") {
            Toaster.show("请输入末端谷压力值")
            return
        }
        if (setFlatTime == "") {
            Toaster.show("请输入末端平压力值")
            return
        }
        if (setLocalHighTime == "") {
            Toaster.show("请输入本地峰压力值")
            return
        }
        if (setLocalLowTime == "") {
            Toaster.show("请输入本地谷压力值")
            return
        }
        if (setLocalFlatTime == "") {
            Toaster.show("请输入本地平压力值")
            return
        }

        // The typed values are written back into the plan that was passed in, or into an empty one
        // when none was. Its other fields go into the JSON unchanged.
        if (planData == null) planData = Gson().fromJson("{}", CmdPlanModel.Rows::class.java)
        // Each value is read again from its field, which gives the same text as the validated
        // locals above.
        if (planData != null) {
            planData?.PowerSavingPeak = mBinding.setHighTime.text.toString()
        }
        if (planData != null) {
            planData?.PowerSavingValley = mBinding.setLowTime.text.toString()
        }
        if (planData != null) {
            planData?.PowerSavingFlat = mBinding.setFlatTime.text.toString()
        }
        if (planData != null) {
            planData?.NormalPeak = mBinding.setLocalHighTime.text.toString()
        }
        if (planData != null) {
            planData?.NormalValley = mBinding.setLocalLowTime.text.toString()
        }
        if (planData != null) {
            planData?.NormalFlat = mBinding.setLocalFlatTime.text.toString()
        }
        // If the "code" extra is absent, toString() on the null String gives the text "null", and
        // that is what gets sent as the station code.
        val stationCode = intent.getStringExtra("code").toString()
        val request = Gson().toJson(planData)

        requestWithLoading({
            mViewModel.downloadPlan(
                request,
                stationCode
            )
        }, "正在保存...") {
            setOnSuccess {
                // -1 equals Activity.RESULT_OK, which lets the calling screen know the plan was
                // saved.
                setResult(-1)
                finish()
            }
        }
    }
}
