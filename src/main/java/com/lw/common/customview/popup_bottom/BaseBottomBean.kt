package com.lw.common.customview.popup_bottom

/**
 * 底部选择列表的一项：编码和名称
 */
data class BaseBottomBean(val id: String, val name: String)
