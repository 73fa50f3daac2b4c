/*
 * Gson model of the update-check response; CustomUpdateParser reads only dataExt's VersionName,
 * URL and ForceUpgrade.
 */
package com.lw.common.network.upgrade

data class UpdateResult(
    val code: Int,
    val `data`: Data,
    val dataExt: DataExt,
    val msg: String,
    val success: Boolean,
) {
    data class Data(
        val rows: Any,
        val total: Int
    )

    data class DataExt(
        val FileName: String,
        val ForceUpgrade: Int,
        val RegionCode: String,
        val URL: String,
        val VersionCode: Int,
        val VersionName: String,
    )
}
