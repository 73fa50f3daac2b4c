/*
 * Phone check: "13812345678" passes, while "12812345678" fails on its second digit.
 */
package com.lw.common.utils

object PhoneUtil {
    /** 中国大陆手机号：1 开头的 11 位数字，第二位 3-9 */
    fun isChinaPhoneLegal(phone: String): Boolean = Regex("^1[3-9]\\d{9}$").matches(phone)
}
