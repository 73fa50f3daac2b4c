/*
 * Reads trimmed EditText text and debounces edits, so the callback fires only after typing pauses
 * for the given delay.
 */
package com.lw.common.ext

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

inline fun EditText.text():String{
    return text.toString().trim()
}

fun EditText.addDelayedTextChangeListener(
    delayMillis: Long = 500,
    onTextChanged: (String) -> Unit
) {
    // The no-argument Handler binds to the calling thread's Looper, so call this from a thread
    // with a Looper, usually the main thread.
    val handler = Handler()
    var runnable: Runnable? = null

    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            runnable = Runnable {
                onTextChanged(s.toString())
            }
            handler.postDelayed(runnable!!, delayMillis)
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {}

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // This cancels the pending post before afterTextChanged posts a new one, so typing "a"
            // then "b" within 500 ms delivers only "ab".
            runnable?.let { handler.removeCallbacks(it) }
        }
    })
}
