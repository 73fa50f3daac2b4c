/*
 * Makes Gson write a ByteArray as one Base64 JSON string and read it back, rather than as an array
 * of numbers. NO_WRAP keeps line breaks out, so bytes 1,2,3 become "AQID".
 */
package com.lw.common.utils

import android.util.Base64
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/** Gson：ByteArray 以 Base64 字符串读写 */
class ByteArrayToBase64Adapter : JsonSerializer<ByteArray>, JsonDeserializer<ByteArray> {
    override fun serialize(src: ByteArray, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP))

    /**
     * json.asString needs a JSON string primitive, and Base64.decode throws
     * IllegalArgumentException on text that is not valid Base64.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ByteArray =
        Base64.decode(json.asString, Base64.NO_WRAP)
}
