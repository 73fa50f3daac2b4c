/*
 * Adds login to TokenRepository, sending username and password straight to the service without
 * executeHttp or a token.
 */
package fenledex.hbqianze.him.waternews.api

import com.lw.common.network.request.ApiResponse

import fenledex.hbqianze.him.waternews.model.LoginModel
import fenledex.hbqianze.him.waternews.model.LoginRequest

suspend fun TokenRepository.loginBlock(username: String, password: String): ApiResponse<LoginModel> =
    Api.service().login(LoginRequest(username, password))
