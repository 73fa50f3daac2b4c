/*
 * Shows a bottom-sheet consent prompt whose text carries two tappable titles, each opening
 * WebViewActivity with its own title string. Disagree hands control to the host activity's back
 * handling. Agree stores "is_first" as true through MMKVUtils, calls the optional listener and
 * dismisses the sheet. onCreateDialog supplies the styled BottomSheetDialog that holds the view
 * built in onCreateView.
 */
package com.lw.common.customview

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lw.common.R
import com.lw.common.databinding.PopwinBottomBinding
import com.lw.common.utils.MMKVUtils
import com.lw.common.webview.WebViewActivity

class MyBottomDialog : BottomSheetDialogFragment() {

    interface OnClickListener {
        fun onClick()
    }

    /**
     * Held in a plain field, so a fragment instance recreated by the system starts with no
     * listener until setOnClickListener is called again.
     */
    private var mListener: OnClickListener? = null
    fun setOnClickListener(listener: OnClickListener?) {
        mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = PopwinBottomBinding.inflate(inflater, container, false)

        val contentText =
            "欢迎使用示例农村饮水节能增效系统，在使用示例农村饮水节能增效系统前，请认真阅读《用户协议》和《隐私权政策》。您需要同意并接受全部条款后再开始我们的服务。"

        val style = SpannableStringBuilder(contentText)

        // Span offsets cover 《用户协议》 and 《隐私权政策》 in contentText
        style.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                WebViewActivity.start(requireActivity(), "用户协议")
            }

            // Colors the span with the primary color, removes the default underline and fakes bold
            // so the two titles stand apart from the surrounding text.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }
        }, 39, 45, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        style.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                WebViewActivity.start(requireActivity(), "隐私权政策")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }
        }, 46, 53, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        with(binding.tipsText) {
            text = style
            // A transparent highlight stops LinkMovementMethod from painting a colored background
            // over a span while it is pressed.
            highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
            // LinkMovementMethod routes touches to each ClickableSpan's onClick; without it the
            // spans still draw but never fire.
            movementMethod = LinkMovementMethod.getInstance()
        }

        with(binding.tipsDisagree) {
            setOnClickListener {
                // The sheet is not dismissed here; what happens next depends on how the host
                // activity handles back.
                requireActivity().onBackPressed()
            }
        }

        with(binding.tipsAgree) {
            setOnClickListener {
                MMKVUtils.put("is_first", true)
                // No callback runs if no listener was set before the agree button is tapped. By
                // then the flag has already been stored.
                mListener?.onClick()
                dismiss()
            }
        }

        return binding.root
    }

    /**
     * Applies R.style.MyBottomDialogStyle to the sheet that holds the view returned by
     * onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.MyBottomDialogStyle)
    }

}
