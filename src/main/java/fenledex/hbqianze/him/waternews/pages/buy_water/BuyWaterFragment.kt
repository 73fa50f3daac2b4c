/*
 * Runs the water purchase screen for the logged-in user: choosing a meter, showing its balance,
 * entering an amount and paying by WeChat, Alipay or Alipay in instalments. The fields nbfCode,
 * payType, fqNum and orderNum carry the user's choices between the click handlers and the
 * requests. The pay button calls createPrePayOrder, which stores outTradeNo in orderNum and passes
 * the returned result to WxPay or ApliyPay. Alipay reports back through paySucc or payFail, and
 * WeChat reports back through onPayResult. Every one of these outcomes ends in commitPay with "1"
 * or "0", and a successful "1" report refreshes the balance.
 */
package fenledex.hbqianze.him.waternews.pages.buy_water

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.hjq.toast.Toaster
import com.lw.common.base.BaseFragment
import com.lw.common.customview.popup_bottom.XPopup
import com.lw.common.network.request.requestWithLoading
import com.lw.common.network.request2.requestWithLoadingExt
import com.lw.common.utils.MyThemeUtil
import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.alipay.ApliyPay
import fenledex.hbqianze.him.waternews.api.LocalDataUtils
import fenledex.hbqianze.him.waternews.databinding.ActivityBuyWaterBinding
import fenledex.hbqianze.him.waternews.event.PayResultEvent
import fenledex.hbqianze.him.waternews.wxapi.WxPay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.DecimalFormat

class BuyWaterFragment : BaseFragment<ActivityBuyWaterBinding>(),ApliyPay.PayBack {

    private val mViewModel: BuyWaterViewModel by viewModels()

    /**
     * The instalment option also uses "1", so an instalment order differs from a plain Alipay
     * order only by a non-empty fqNum.
     */
    var payType = "2" // 1支付宝 2 微信
    /**
     * Id of the selected meter, sent with every request; it is empty until initSelect fills it.
     */
    private var nbfCode = ""
    /**
     * Holds the outTradeNo of the last pre-pay order so commitPay can name the same order when it
     * reports the outcome.
     */
    var orderNum = ""
    /**
     * Instalment term: "" means none, otherwise "3", "6" or "12"; resetFQ clears it.
     */
    private var fqNum = ""

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        MyThemeUtil.setTheme(
            requireActivity(),
            8,
            mBinding.toolbar.toolbarBg
        )
        mBinding.toolbar.toolbarTitle.text = "购水"
        mBinding.userName.text = LocalDataUtils.getUserInfo().UserName
        mBinding.roleName.text = LocalDataUtils.getUserInfo().RoleName
        initSelect()

        mBinding.refresh.setOnClickListener {
            buyWaterRatio()
        }
        mBinding.pay.setOnClickListener {
            createPrePayOrder()
        }
        mBinding.llWxPay.setOnClickListener {
            payType = "2"
            mBinding.cbWxPay.isChecked = true
            mBinding.cbAliPay.isChecked = false
            mBinding.cbFqPay.isChecked = false
            // Hiding the term panel and clearing fqNum keeps a term picked earlier from being sent
            // with a non-instalment order.
            mBinding.clFq.visibility=View.GONE
            resetFQ()
        }
        mBinding.llAliPay.setOnClickListener {
            payType = "1"
            mBinding.cbWxPay.isChecked = false
            mBinding.cbAliPay.isChecked = true
            mBinding.cbFqPay.isChecked = false
            mBinding.clFq.visibility=View.GONE
            resetFQ()
        }
        // Unlike the other two options, this one does not call resetFQ, so a term chosen before
        // stays selected.
        mBinding.llFqPay.setOnClickListener {
            payType = "1"
            mBinding.cbAliPay.isChecked = false
            mBinding.cbWxPay.isChecked = false
            mBinding.cbFqPay.isChecked = true
            mBinding.clFq.visibility=View.VISIBLE
        }

//分期数
        mBinding.fq3.setOnClickListener {
            // Clearing first leaves at most one term highlighted and stored at a time.
            resetFQ()
            fqNum = "3"
            mBinding.fq3.setBackgroundResource(R.drawable.shape_round_border_blue)
            mBinding.fq3.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorPrimary
                )
            )
        }
        mBinding.fq6.setOnClickListener {
            resetFQ()
            fqNum = "6"
            mBinding.fq6.setBackgroundResource(R.drawable.shape_round_border_blue)
            mBinding.fq6.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorPrimary
                )
            )
        }
        mBinding.fq12.setOnClickListener {
            resetFQ()
            fqNum = "12"
            mBinding.fq12.setBackgroundResource(R.drawable.shape_round_border_blue)
            mBinding.fq12.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorPrimary
                )
            )
        }
    }

    /**
     * Returns all three term buttons to the gray style and empties fqNum.
     */
    private fun resetFQ(){
        fqNum = ""
        mBinding.fq3.setBackgroundResource(R.drawable.shape_round_border_gray)
        mBinding.fq3.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_9
            )
        )
        mBinding.fq6.setBackgroundResource(R.drawable.shape_round_border_gray)
        mBinding.fq6.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_9
            )
        )
        mBinding.fq12.setBackgroundResource(R.drawable.shape_round_border_gray)
        mBinding.fq12.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_9
            )
        )
    }

    override fun initData() {
        super.initData()
        buyWaterRatio()
    }

    /**
     * Loads data for whatever nbfCode holds at the time, shows CurrentLeft as the balance, and
     * shows the instalment row only when IsSupportAlipayFq is true.
     */
    internal fun buyWaterRatio() {
        requestWithLoading({
            mViewModel.buyWaterRatio(
                nbfCode
            )
        }) {
            setOnSuccess {
                mBinding.balance.text="￥${it.rows.CurrentLeft}"
                mBinding.llFqPay.visibility=if (it.rows.IsSupportAlipayFq) View.VISIBLE else View.GONE
            }
        }
    }


    private fun createPrePayOrder() {
        // This catches only an empty field; text that is not a number is caught by toFloatOrNull
        // below.
        if (mBinding.amount.text?.length == 0) {
            Toaster.show("请输入金额")
            return
        }

        // An instalment payment cannot be submitted without a term.
        if (mBinding.cbFqPay.isChecked) {
            if (fqNum==""){
                Toaster.show("请选择分期周期")
                return
            }
        }

        val amountNum = mBinding.amount.text.toString().toFloatOrNull() ?: run {
            Toaster.show("请输入金额")
            return
        }
        // The amount is sent in cents; for example 12.5 gives 1250.0, and DecimalFormat("##")
        // prints it with no fraction digits or grouping as "1250".
        val payNum = (amountNum * 100)
        val df = DecimalFormat("##")
        requestWithLoadingExt(
            {
                mViewModel.createPrePayOrder(
                    payType, df.format(payNum), nbfCode, LocalDataUtils.getCompany().id,fqNum
                )
            },
            "提交订单..."
        ) {
            setOnSuccess {
                // orderNum must be set before either payment SDK is started, because commitPay
                // reads it later.
                orderNum = it.outTradeNo
                // The WeChat outcome comes back as a PayResultEvent, while the Alipay outcome
                // comes back through this fragment's PayBack methods.
                if (payType == "2") {
                    WxPay(requireActivity()).pay(it.result)
                } else {
                    ApliyPay(requireActivity(),this@BuyWaterFragment).payV2(it.result)
                }
            }
        }
    }

    /**
     * Reads the amount field again and converts it to cents the same way as createPrePayOrder,
     * then reports result ("1" paid, "0" failed or cancelled) for orderNum.
     */
    private fun commitPay(result: String) {
        val payNum = (mBinding.amount.text.toString().toFloat() * 100)
        val df = DecimalFormat("##")
        requestWithLoading(
            {
                mViewModel.commitPay(
                    nbfCode,
                    payType,
                    df.format(payNum),
                    orderNum,
                    result,
                )
            },
            "正在处理...",
            true
        ) {
            setOnSuccess {
                // Only a reported success clears the entry and reloads the balance; a failure
                // leaves the typed amount in place.
                if (result == "1") {
                    mBinding.amount.setText("")
                    buyWaterRatio()
                }
            }
        }
    }

    private fun initSelect() {
        // The first meter from local data is the default until the user picks another one.
        nbfCode = LocalDataUtils.getFirstNBF().id
        mBinding.chooseMeter.text = LocalDataUtils.getFirstNBF().name
        mBinding.chooseMeter.setOnClickListener {
            // The current nbfCode is passed so the popup can mark it; picking a meter updates the
            // label and the id, then reloads the balance for that meter.
            XPopup().showBottom(
                requireActivity(),
                "",
                LocalDataUtils.getNBFList(),
                nbfCode
            ) { i,bean ->
                mBinding.chooseMeter.text = bean.name
                nbfCode = bean.id
                buyWaterRatio()
            }
        }
    }

    override fun paySucc() {
        commitPay("1")
    }

    /**
     * A failed payment is still reported to the server, with "0".
     */
    override fun payFail() {
        commitPay("0")
        Toaster.show("支付失败")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(event: PayResultEvent) {
        // Maps the WeChat result code: 0 becomes "1", -2 (cancelled) becomes "0" with a cancel
        // toast, and any other code becomes "0" with a failure toast.
        val status = if (event.code == 0) {
            "1"
        } else if (event.code == -2) {
            Toaster.show("取消支付")
            "0"
        } else {
            Toaster.show("支付失败")
            "0"
        }
        commitPay(status)
    }

    /**
     * onPayResult is only reached if this fragment is registered with EventBus, which this flag
     * requests.
     */
    override fun isRegisterEvent(): Boolean {
        return true
    }
}
