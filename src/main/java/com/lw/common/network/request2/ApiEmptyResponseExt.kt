/*
 * Marks a successful call whose data was null or an empty list.
 */
package com.lw.common.network.request2

class ApiEmptyResponseExt<T> : ApiResponseExt<T>()
