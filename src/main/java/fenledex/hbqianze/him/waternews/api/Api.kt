/*
 * Builds one ApiService through RetrofitClient on the first service() call and keeps it. After
 * reset() clears it, the next call builds a new one.
 */
package fenledex.hbqianze.him.waternews.api

import com.lw.common.network.RetrofitClient

class Api {
    companion object {
        private var instance: ApiService? = null
        fun service(): ApiService {
            if (instance == null) instance =
                RetrofitClient.create(ApiService::class.java)
            return instance!!
        }

        fun reset() {
            instance = null
        }
    }
}
