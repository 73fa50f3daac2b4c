/*
 * Immutable data class holding the password, newpassword, username and token strings.
 */
package fenledex.hbqianze.him.waternews.model

data class ChangePasswordRequest(val password: String, val newpassword: String, val username: String, val token: String)
