/*
 * Shows a bottom sheet asking the user to accept the user agreement and the privacy policy. It has
 * links that open WebViewActivity and buttons to disagree or agree. The host registers a callback
 * with setOnClickListener before showing the sheet; agreeing fires that callback and then
 * dismisses, while disagreeing only dismisses.
 */
package com.lw.common.customview

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lw.common.R
import com.lw.common.databinding.PopwinBottomAgreeBinding
import com.lw.common.webview.WebViewActivity

class MyBottomAgreeDialog : BottomSheetDialogFragment() {

    private var mListener: OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PopwinBottomAgreeBinding.inflate(inflater, container, false)

        //用户协议跳转
        binding.agreement.setOnClickListener {
            // Both links open the same activity and differ only in the string passed under the
            // type extra.
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            intent.putExtra("type", "用户协议")
            startActivity(intent)
        }

        //隐私政策跳转
        binding.privacy.setOnClickListener {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            intent.putExtra("type", "隐私政策")
            startActivity(intent)
        }

        //不同意
        binding.tipsDisagree.setOnClickListener {
            dismiss()
        }

        //弹窗同意
        binding.tipsAgree.setOnClickListener {
            // The listener is not restored when the fragment is recreated, so it may be null
            // here; in that case the dialog only dismisses.
            mListener?.onClick()
            dismiss()
        }

        return binding.root
    }

    /**
     * Builds the sheet with MyBottomDialogStyle instead of the default theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.MyBottomDialogStyle)
    }


    /**
     * Callback for the agree button, held in mListener and invoked once per tap before the dialog
     * closes.
     */
    interface OnClickListener {
        fun onClick()
    }

    fun setOnClickListener(listener: MyBottomAgreeDialog.OnClickListener?) {
        mListener = listener
    }

}
