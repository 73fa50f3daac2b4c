/*
 * Shows a centered popup, at most half the screen tall, where the user types an IPv4 address and a
 * port and saves them as a custom base URL through UrlUtils. The close icon and the cancel text
 * only dismiss. The confirm button reads the four octet fields straight out of the IPEditText by
 * their child IDs, builds the URL, stores it and then dismisses.
 */
package com.lw.common.customview

import android.content.Context
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.toast.Toaster
import com.lw.common.R
import com.lw.common.network.UrlUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class CustomCenterPopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_custom_center
    }

    override fun onCreate() {
        super.onCreate()
        val ivClose: AppCompatImageView = findViewById(R.id.pop_close)
        val cancelBtn: AppCompatTextView = findViewById(R.id.pop_cancel)
        val confirmBtn: Button = findViewById(R.id.pop_confirm)
        val etNetWork: IPEditText = findViewById(R.id.et_network)
        val etPort: EditText = findViewById(R.id.et_port)
        ivClose.setOnClickListener {
            dismiss()
        }
        cancelBtn.setOnClickListener {
            dismiss()
        }
        confirmBtn.setOnClickListener {
            val edit1: EditText = etNetWork.findViewById(R.id.edit1)
            val edit2: EditText = etNetWork.findViewById(R.id.edit2)
            val edit3: EditText = etNetWork.findViewById(R.id.edit3)
            val edit4: EditText = etNetWork.findViewById(R.id.edit4)
            if (edit1.text.toString().isEmpty()) {
                return@setOnClickListener
            }
            if (edit2.text.toString().isEmpty()) {
                return@setOnClickListener
            }
            if (edit3.text.toString().isEmpty()) {
                return@setOnClickListener
            }
            if (edit4.text.toString().isEmpty()) {
                return@setOnClickListener
            }
            val network: String =
                edit1.text.toString() + "." + edit2.text.toString() + "." + edit3.text.toString() + "." + edit4.text.toString()
            val customUrl: String = "http://" + network  +
                    ":" + etPort.text.toString() + "/wses18/v1/api/services/"
            UrlUtils.setCustomUrl(customUrl)
            Toaster.show("修改成功")
            dismiss()
        }

    }

    override fun getMaxHeight(): Int {
        // Caps the popup at half of the screen height, e.g. 1200 px on a 2400 px tall screen.
        return XPopupUtils.getScreenHeight(context) / 2
    }
}
