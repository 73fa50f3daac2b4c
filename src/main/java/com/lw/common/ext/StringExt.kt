/*
 * Null becomes an empty string, so callers get a non-null value.
 */
package com.lw.common.ext

fun String?.safe():String = this ?:""
