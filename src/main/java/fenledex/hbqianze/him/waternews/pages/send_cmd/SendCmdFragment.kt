/*
 * Lets the user pick a water station and send start, stop or reset commands to it. For user type 3
 * the station list comes from local data; otherwise it comes from the server for the current
 * company. In both cases the first station is selected automatically. Each selection loads
 * real-time data, which supplies deviceCode and the running state shown by setState. A command is
 * sent only after a confirm dialog; once it succeeds or returns empty, the real-time data is read
 * again to update the icons.
 */
package fenledex.hbqianze.him.waternews.pages.send_cmd

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.hjq.toast.Toaster
import com.lw.common.base.BaseFragment
import com.lw.common.customview.popup_bottom.BaseBottomBean
import com.lw.common.customview.popup_bottom.XPopup
import com.lw.common.network.request.requestWithLoading
import com.lw.common.utils.MMKVUtils
import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.api.LocalDataUtils
import fenledex.hbqianze.him.waternews.databinding.FragmentSendCmdBinding
import fenledex.hbqianze.him.waternews.pages.login.LoginViewModel

/**
 * 控制命令：选择水站，读取该站第一个变频器的设备编码和运行状态，确认后下发启动(1)/停止(2)/复位(3)
 */
class SendCmdFragment : BaseFragment<FragmentSendCmdBinding>() {

    private val mViewModel by viewModels<SendCmdViewModel>()
    private val stationViewModel by viewModels<LoginViewModel>()

    /**
     * Read once when the fragment is created, so a later change to the stored value affects only a
     * new instance.
     */
    private val userType = MMKVUtils.getInt("usertype")

    private var stationCode = ""

    /**
     * 变频器设备编码，取实时数据 FrequencyConverterDatas 的第一项；该站没有变频器时为空
     */
    private var deviceCode = ""

    /**
     * Options for the station picker, refilled by lazyLoad or getStation; until one of them
     * finishes, the picker has nothing to show.
     */
    private val list: MutableList<BaseBottomBean> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.llSearch.setOnClickListener {
            XPopup().showBottom(requireActivity(), "", list, stationCode) { _, bean ->
                stationCode = bean.id
                // Cleared before the new station's data arrives, so a command sent meanwhile, or
                // after a failed load, carries an empty code rather than the previous station's.
                deviceCode = ""
                mBinding.tvStation.text = bean.name
                getStationRealTimeData()
            }
        }
        mBinding.controlClStart.setOnClickListener { confirmCmd("1", "启动") }
        mBinding.controlClEnd.setOnClickListener { confirmCmd("2", "停止") }
        mBinding.controlClReset.setOnClickListener { confirmCmd("3", "复位") }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // 水站管理员用自己的水站，其他角色取公司下的水站
        if (userType == 3) {
            list.clear()
            list.addAll(LocalDataUtils.getStationList())
            if (list.isNotEmpty()) {
                stationCode = list[0].id
                mBinding.tvStation.text = list[0].name
                getStationRealTimeData()
            }
        } else {
            getStation()
        }
    }

    private fun getStation() {
        // The company id comes from LocalDataUtils, and the picker shows each station's full name.
        requestWithLoading({
            stationViewModel.loadStation(LocalDataUtils.getCompany().id)
        }) {
            onSuccess = {
                list.clear()
                it.rows.forEach { row ->
                    list.add(BaseBottomBean(row.StationCode, row.StationFullName))
                }
                if (list.isNotEmpty()) {
                    stationCode = list[0].id
                    mBinding.tvStation.text = list[0].name
                    getStationRealTimeData()
                }
            }
        }
    }

    //水站实时数据：变频器编码和运行状态
    private fun getStationRealTimeData() {
        // No failure callback is set, so on failure deviceCode and the icons are not updated.
        requestWithLoading({ mViewModel.getStationRealTimeData(stationCode) }) {
            onSuccess = {
                val rows = it.rows
                deviceCode = rows.FrequencyConverterDatas?.firstOrNull()?.DeviceCode ?: ""
                setState(rows.RunningState)
            }
        }
    }

    private fun confirmCmd(cmd: String, name: String) {
        // Only the station is checked; deviceCode may still be empty when the command is sent.
        if (stationCode.isEmpty()) {
            Toaster.show("请选择水站")
            return
        }
        com.lxj.xpopup.XPopup.Builder(requireActivity())
            .asConfirm("提示", "确定要发送${name}命令么?") {
                sendCmd(cmd)
            }.show()
    }

    private fun sendCmd(cmd: String) {
        // 提示服务器返回的 msg；成功后重新读取运行状态
        requestWithLoading({
            // The command code is sent both as the command and as its parameter, for example "2"
            // twice for stop.
            mViewModel.sendCmd(stationCode, cmd, cmd, deviceCode)
        }, "正在发送...", true) {
            onSuccess = { getStationRealTimeData() }
            onDataEmpty = { getStationRealTimeData() }
            // The empty failure callback leaves the icons unchanged; the state is read again only
            // after success or an empty response.
            onFailed = { _, _ -> }
        }
    }

    /**
     * 运行 / 停止 / 复位 分别点亮对应的图标
     */
    private fun setState(state: String?) {
        val text = state ?: ""
        // The raw state text becomes the status icon's content description, readable by
        // accessibility services.
        mBinding.controlIvStatus.contentDescription = text
        // All three buttons are reset first, so at most one is highlighted after the checks below.
        mBinding.controlIvStart.setImageResource(R.mipmap.send_cmd_start_normal)
        mBinding.controlIvEnd.setImageResource(R.mipmap.send_cmd_stop_normal)
        mBinding.controlIvReset.setImageResource(R.mipmap.send_cmd_reset_normal)
        // Branches are tried in order and the first match wins; a null or unrecognised state shows
        // the neutral top image and highlights no button.
        when {
            text.contains("运行") || text.contains("启动") -> {
                mBinding.controlIvStatus.setImageResource(R.mipmap.send_cmd_start_select)
                mBinding.controlIvStart.setImageResource(R.mipmap.send_cmd_start_select)
            }
            text.contains("停") -> {
                mBinding.controlIvStatus.setImageResource(R.mipmap.send_cmd_stop_select)
                mBinding.controlIvEnd.setImageResource(R.mipmap.send_cmd_stop_select)
            }
            text.contains("复位") -> {
                mBinding.controlIvStatus.setImageResource(R.mipmap.send_cmd_reset_select)
                mBinding.controlIvReset.setImageResource(R.mipmap.send_cmd_reset_select)
            }
            else -> mBinding.controlIvStatus.setImageResource(R.mipmap.send_cmd_top)
        }
    }
}
