/*
 * Carries the code and message of a response whose success flag was not true.
 */
package com.lw.common.network.request2

data class ApiFailedResponseExt<T>(override val code: Int?, override val msg: String?) :
    ApiResponseExt<T>(msg = msg, code = code) {
}
