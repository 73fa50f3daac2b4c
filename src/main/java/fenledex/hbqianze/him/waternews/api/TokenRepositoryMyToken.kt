package fenledex.hbqianze.him.waternews.api

import com.lw.common.utils.MMKVUtils

/**
 * Token read from MMKV on first use.
 */
private val myToken by lazy {
    // Read once per process; later MMKV token changes are not seen.
    MMKVUtils.token
}

/**
 * The token as stored now, read by each new repository.
 */
fun TokenRepository.loadMyToken(): String = MMKVUtils.token
