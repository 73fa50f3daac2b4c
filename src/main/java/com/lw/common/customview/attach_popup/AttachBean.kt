/*
 * Holds one popup row: the text shown and an icon image source.
 */
package com.lw.common.customview.attach_popup

class AttachBean(
    var name: String,
    var icon: String,
)
