/*
 * Retrofit call-adapter factory that handles only service methods returning Flow and builds a
 * FlowCallAdapter for each one. It reads the Flow's type argument, unwraps one more level when
 * that argument is Response, and passes on the resulting type, whether it is the bare body, and
 * the async flag set through create.
 */
package com.lw.common.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kotlinx.coroutines.flow.Flow

import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

class FlowAdapterFactory private constructor(private val async: Boolean) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {

        // Returning null lets Retrofit ask the next registered factory.
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }

        require(returnType is ParameterizedType) { "the flow type  is error" }

        val responseType = getParameterUpperBound(0, returnType)
        val rawType = getRawType(responseType)

        // Example: Flow<Response<User>> gives User with isBody false, and Flow<User> gives User
        // with isBody true.
        return if (rawType == Response::class.java) {
            require(responseType is ParameterizedType) { "Response must be parameterized as Response<Foo> or Response<? extends Foo>" }
            val returnType = getParameterUpperBound(0, responseType)
            FlowCallAdapter<Any>(
                returnType,
                isBody = false,
                async = async
            )
        } else {
            FlowCallAdapter<Any>(responseType, isBody = true, async = async)
        }
    }

    companion object {
        @JvmStatic
        fun create(async: Boolean = false): FlowAdapterFactory {
            return FlowAdapterFactory(async)
        }
    }
}
