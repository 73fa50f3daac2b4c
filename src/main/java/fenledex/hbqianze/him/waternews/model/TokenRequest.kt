/*
 * Request model holding nothing but the token value.
 */
package fenledex.hbqianze.him.waternews.model

data class TokenRequest(
    val token: String
)
