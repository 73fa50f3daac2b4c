/*
 * Shared Gson that writes byte arrays through ByteArrayToBase64Adapter and formats dates as
 * yyyy-MM-dd HH:mm:ss, plus reified helpers for parsing JSON and serializing values.
 */
package com.lw.common.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lw.common.utils.ByteArrayToBase64Adapter

val defaultGsonAdapter: Gson = GsonBuilder()
    .registerTypeHierarchyAdapter(ByteArray::class.java, ByteArrayToBase64Adapter())
    .setDateFormat("yyyy-MM-dd HH:mm:ss")
    .create()

inline fun <reified T> String.jsonToObject(gson: Gson = defaultGsonAdapter): T =

    gson.fromJson(this,T::class.java)

inline fun <reified T> String.jsonToList(gson: Gson = defaultGsonAdapter): List<T> {
    // The anonymous TypeToken subclass keeps the concrete element type, because T is reified at
    // the call site.
    val t = object : TypeToken<List<T>>() {}.type
    return gson.fromJson(this, t)
}

fun Any.toJson(gson: Gson= defaultGsonAdapter) = try {
    gson.toJson(this)
}catch(e:Exception){
    e.printStackTrace()
    ""
}
