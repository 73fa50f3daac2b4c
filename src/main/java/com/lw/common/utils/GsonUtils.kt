/*
 * Serializes objects to JSON and parses JSON back through one shared Gson built with default
 * settings. The Type overload keeps generic parameters, such as a list's element type, that a
 * Class cannot express.
 */
package com.lw.common.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.lang.reflect.Type

object GsonUtils {

    private val gson: Gson = GsonBuilder().create()

    /**
     * 将对象转成json格式
     *
     * @param objectValue
     * @return String
     */
    fun toJson(objectValue: Any?): String {
        val gson = gson
        return gson.toJson(objectValue)
    }

    /**
     * 转成bean
     *
     * @param gsonString
     * @param cls
     * @return
     */
    @Throws(JsonParseException::class)
    fun <T> fromJson(gsonString: String?, cls: Class<T>?): T {
        val gson = gson
        // Malformed JSON surfaces as JsonSyntaxException, a subclass of JsonParseException.
        return gson.fromJson(gsonString, cls)
    }

    @Throws(JsonParseException::class)
    fun <T> fromJson(json: String?, type: Type?): T {
        val gson = gson
        return gson.fromJson(json, type)
    }
}
