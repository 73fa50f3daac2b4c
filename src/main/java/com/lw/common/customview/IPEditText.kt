/*
 * Combines four inflated edit fields into one IPv4 address input that checks each octet as it is
 * typed and moves focus between the fields. A TextWatcher on each field caches the trimmed text in
 * text1 to text4. It rejects a three-character value above 255 by restoring the previous text, and
 * otherwise jumps to the next field. Key listeners on fields two to four move focus back when
 * delete is pressed in an empty field. getText joins the cached values, so it reflects only what
 * the watchers have seen. The fields must be found before init(context) attaches the listeners,
 * which the init block guarantees.
 */
package com.lw.common.customview

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import com.lw.common.R

class IPEditText(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val edit1: AppCompatEditText
    private val edit2: AppCompatEditText
    private val edit3: AppCompatEditText
    private val edit4: AppCompatEditText
    /**
     * Last trimmed text seen by each field's watcher; it is null until that field first changes,
     * and it is read by the key listeners and by getText.
     */
    private var text1: String? = null
    private var text2:String?= null
    private var text3:String?= null
    private var text4:String?= null

    /**
     * Wires all listeners; it needs edit1 to edit4 already assigned, since the watchers and key
     * listeners reach sibling fields.
     */
    private fun init(context: Context) {
        //第一个ip地址的操作
        edit1.addTextChangedListener(object : TextWatcher {
            // Text of the field before the current edit, kept so an out-of-range value can be
            // rolled back.
            private var trim: String? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                trim = s.toString().trim { it <= ' ' }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                text1 = s.toString().trim { it <= ' ' }
                // Only a third character triggers the checks. Example: typing 0 after 30 gives 300
                // > 255, so a toast shows, the field is reset to 30 and the cursor goes to
                // position 1. That setText runs this watcher again with 30, which has two
                // characters and stops there. Typing 192 instead passes, and focus moves to edit2.
                if (s.length > 2) {
                    if (text1!!.toInt() > 255) {
                        Toast.makeText(context, "请输入合法的ip地址（0~255）", Toast.LENGTH_LONG).show()
                        val old = trim
                        edit1.setText(old)
                        edit1.setSelection((old!!.length - 1).coerceAtLeast(0))
                    } else {
                        edit2.isFocusable = true
                        edit2.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                Log.d("", "")
            }
        })

        //第二个edit监听
        edit2.addTextChangedListener(object : TextWatcher {
            private var trim: String? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                trim = s.toString().trim { it <= ' ' }
            }

            override fun onTextChanged(sb: CharSequence, start: Int, before: Int, count: Int) {
                text2 =  sb.toString().trim { it <= ' ' }
                if (sb.length > 2) {
                    if (text2!!.toInt() > 255) {
                        Toast.makeText(context, "请输入合法的ip地址（0~255）", Toast.LENGTH_LONG).show()
                        val old = trim
                        edit2.setText(old)
                        edit2.setSelection((old!!.length - 1).coerceAtLeast(0))
                    } else {
                        edit3.isFocusable = true
                        edit3.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        //第三个edit监听
        edit3.addTextChangedListener(object : TextWatcher {
            private var trim: String? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                trim = s.toString().trim { it <= ' ' }
            }

            override fun onTextChanged(sb: CharSequence, start: Int, before: Int, count: Int) {
                text3 =  sb.toString().trim { it <= ' ' }
                if (sb.length > 2) {
                    if (text3!!.toInt() > 255) {
                        Toast.makeText(context, "请输入合法的ip地址（0~255）", Toast.LENGTH_LONG).show()
                        val old = trim
                        edit3.setText(old)
                        edit3.setSelection((old!!.length - 1).coerceAtLeast(0))
                    } else {
                        edit4.isFocusable = true
                        edit4.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        //监听第四个edit
        edit4.addTextChangedListener(object : TextWatcher {
            private var trim: String? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                trim = s.toString().trim { it <= ' ' }
            }

            // The last field has no next field, so a valid three-digit value keeps focus here.
            override fun onTextChanged(sb: CharSequence, start: Int, before: Int, count: Int) {
                text4 = sb.toString().trim { it <= ' ' }
                if (sb.length > 2) {
                    if (text4!!.toInt() > 255) {
                        Toast.makeText(context, "请输入合法的ip地址（0~255）", Toast.LENGTH_LONG).show()
                        val old = trim
                        edit4.setText(old)
                        edit4.setSelection((old!!.length - 1).coerceAtLeast(0))
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // When edit2 is empty and delete is pressed, focus returns to edit1 with the cursor at its
        // end so deleting continues there; returning false leaves the key event to the default
        // handling.
        edit2.setOnKeyListener { _: View?, keyCode: Int, _: KeyEvent? ->
            if (text2 != null && text2?.length != 0) {
                return@setOnKeyListener false
            }
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                edit1.isFocusable = true
                edit1.requestFocus()
                val length = edit1.text?.length
                edit1.setSelection(length!!)
            }
            false
        }

        // Same rule as for edit2, moving from an empty edit3 back to edit2.
        edit3.setOnKeyListener { _: View?, keyCode: Int, _: KeyEvent? ->
            if (text3 != null && text3?.length != 0) {
                return@setOnKeyListener false
            }
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                edit2.isFocusable = true
                edit2.requestFocus()
                val length = edit2.text?.length
                edit2.setSelection(length!!)
            }
            false
        }

        // Same rule again, moving from an empty edit4 back to edit3.
        edit4.setOnKeyListener { _: View?, keyCode: Int, _: KeyEvent? ->
            if (text4 != null && text4?.length != 0) {
                return@setOnKeyListener false
            }
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                edit3.isFocusable = true
                edit3.requestFocus()
                val length = edit3.text?.length
                edit3.setSelection(length!!)
            }
            false
        }
    }

    fun getText(): String? {
        if (!TextUtils.isEmpty(text1) && !TextUtils.isEmpty(text2) && !TextUtils.isEmpty(text3) && !TextUtils.isEmpty(text4)) {
            return "$text1.$text2.$text3.$text4"
        }
        return null
    }


    /**
     * Inflates the four-field layout into this LinearLayout, binds the fields by ID and only then
     * attaches the listeners.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.custom_edit_text, this)
        edit1 = findViewById<View>(R.id.edit1) as AppCompatEditText
        edit2 = findViewById<View>(R.id.edit2) as AppCompatEditText
        edit3 = findViewById<View>(R.id.edit3) as AppCompatEditText
        edit4 = findViewById<View>(R.id.edit4) as AppCompatEditText
        init(context)
    }
}
