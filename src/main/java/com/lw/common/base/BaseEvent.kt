package com.lw.common.base

/**
 * eventbus事件通用bean
 */

class BaseEvent @JvmOverloads constructor(var code:Int = 0, var data:Any? = null)
