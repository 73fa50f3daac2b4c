/*
 * Carries feedback content together with a token, both required non-null strings.
 */
package fenledex.hbqianze.him.waternews.model

data class AppendAFeedBackRequest(
    val content: String,
    val token: String
)
