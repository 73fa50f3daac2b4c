/*
 * A process-wide single instance that tracks open activities. Callers add and remove entries
 * themselves, and entries stay referenced until removed or cleared. `finishAllActivities` finishes
 * every listed activity not already finishing, then empties the list.
 */
package com.lw.common.manager

import android.app.Activity

/**
 * 管理打开的 Activity，便于退出登录、切换角色时全部关闭
 */
class ActivityManager private constructor() {
    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        // Adding the same activity twice stores it twice, and each `removeActivity` call drops
        // only one occurrence.
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAllActivities() {
        // The loop runs over a copy, so a `removeActivity` call made while finishing does not
        // disturb it.
        activities.toList().forEach { if (!it.isFinishing) it.finish() }
        activities.clear()
    }

    companion object {
        private val instance = ActivityManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
