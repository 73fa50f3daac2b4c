/*
 * Immutable value holder pairing a Code and SuperiorCode with an integer Level.
 */
package fenledex.hbqianze.him.waternews.model

data class ExtendAttr(
    val Code: String,
    val Level: Int,
    val SuperiorCode: String
)
