package com.lw.common.utils

import com.lw.common.base.BaseEvent
import org.greenrobot.eventbus.EventBus

/**
 * Thin wrappers over EventBus.getDefault(), so every caller shares one bus.
 */
object EventUtils {

    /**
     * 注册事件
     * @param subscriber Any
     */
    fun register(subscriber: Any?){
        EventBus.getDefault().register(subscriber)
    }

    /**
     * 注销事件
     * @param subscriber Any
     */
    fun unregister(subscriber: Any?){
        EventBus.getDefault().unregister(subscriber)
    }

    /**
     * 发送事件
     * @param event BaseEvent
     */
    fun sendEvent(event: BaseEvent?){
        EventBus.getDefault().post(event)
    }

    /**
     * 发送粘性事件
     * @param event BaseEvent
     */
    fun sendStickyEvent(event: BaseEvent?){
        // The event stays cached and is also delivered to subscribers that register later, until
        // it is removed with removeStickyEvent.
        EventBus.getDefault().postSticky(event)
    }

    /**
     * 移除粘性事件
     * @param event BaseEvent
     */
    fun removeStickyEvent(event: BaseEvent?){
        EventBus.getDefault().removeStickyEvent(event)
    }

}
