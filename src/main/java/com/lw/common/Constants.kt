/*
 * Holds shared constants: a page index starting at 1, a page size kept as the string "10",
 * distinct string keys, and the codes "0" to "3" for view, add, edit and audit modes.
 */
package com.lw.common

object Constants {
    //默认的首页index
    var PAGE_INDEX: Int = 1
    //默认每页请求10条
    const val PAGE_SIZE: String = "10"//每页显示多少条
    const val SAVE_USERNAME: String = "save_username"
    const val SAVE_PASSWORD: String = "save_password"
    const val IS_SAVE_PASSWORD: String = "is_save_password"
    const val IS_AGREE: String = "is_agree"
    const val USER_INFO: String = "userInfo"
    const val KEY_TOKEN: String = "appToken"
    const val KEY_TOKEN2: String = "appToken2"
    const val BASE_URL: String = "baseUrl"
    const val USER_TYPE: String = "usertype"
    const val STATION_LIST: String = "StationList"
    const val USER_TYPE1: String = "usertype1"
    const val ROLE_NAME: String = "roleName"
    const val LOAD_MORE: String = "loadMore"
    const val REFRESH: String = "refresh"
    const val IS_FIRST: String = "is_first"
    const val THEME: String = "theme"
    const val IS_HAS_MENU: String = "isHasMenu"
    const val DETAIL: String = "0"//查看
    const val ADD: String = "1"//添加
    const val EDITOR: String = "2"//编辑
    const val AUDIT: String = "3"//审核
}
