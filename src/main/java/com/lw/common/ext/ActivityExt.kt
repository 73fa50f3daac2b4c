/*
 * Extension helpers that start an activity from an AppCompatActivity, a Fragment or a Context,
 * optionally copying a Bundle into the Intent extras, plus a global toast shortcut. The Activity
 * and Fragment variants call overridePendingTransition right after startActivity so the slide
 * animation applies to that launch. The Context variants add FLAG_ACTIVITY_NEW_TASK instead,
 * because a non-activity context has no task of its own to start into.
 */
package com.lw.common.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.hjq.toast.Toaster
import com.lw.common.R

/**
 * Activity跳转，转场动画为右进左出
 */
inline fun AppCompatActivity.launch(clazz: Class<*>){
    startActivity(Intent(this,clazz))
    // Must follow startActivity; the transition applies to the launch that was just started.
    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left)
}

/**
 * 从Fragment进行activity跳转，转场动画为右进左出
 */
inline fun Fragment.launch(clazz: Class<*>){
    // The fragment must be attached to an Activity, since its context is cast to Activity on the
    // next line.
    startActivity(Intent(context,clazz))
    (this.context as Activity).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left)
}

/**
 * 从Context进行跳转，新开一个任务
 */
inline fun Context.launch(clazz: Class<*>){
    Intent(this,clazz).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Inside apply, this is the Intent, while startActivity resolves to the outer Context.
    startActivity(this)
    }
}

/**
 * Activity跳转带参数，转场动画为右进左出
 */
inline fun AppCompatActivity.launch(bundle: Bundle,clazz: Class<*>){
    startActivity(Intent(this,clazz).apply { putExtras(bundle) })
    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left)
}

/**
 * 从Fragment进行activity跳转，带传递参数的方法
 */
inline fun Fragment.launch(bundle: Bundle,clazz: Class<*>){
    startActivity(Intent(context,clazz).apply { putExtras(bundle) })
    (this.context as Activity).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left)
}

inline fun Context.launch(bundle: Bundle,clazz: Class<*>){
    Intent(this,clazz).apply {
        putExtras(bundle)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(this)
    }
}

/**
 * Delegates to Toaster, so no Context is needed here.
 */
inline fun toast(message:CharSequence){
    Toaster.show(message)
}
