/*
 * Gives the login screens one entry point to the account and company APIs: each suspend function
 * passes its arguments unchanged to a repository and returns the wrapped response. Only
 * sendVerificationCode goes through repositoryExt and returns ApiResponseExt; every other call
 * uses repository and returns ApiResponse. Callers run these functions inside their request
 * helpers, as the forgot-password screen does, so launching, loading display and result handling
 * happen there.
 */
package fenledex.hbqianze.him.waternews.pages.login

import com.lw.common.base.BaseViewModel
import com.lw.common.network.request.ApiResponse
import com.lw.common.network.request2.ApiResponseExt
import fenledex.hbqianze.him.waternews.api.TokenRepository
import fenledex.hbqianze.him.waternews.api.TokenRepositoryExt
import fenledex.hbqianze.him.waternews.model.BaseResponseModel
import fenledex.hbqianze.him.waternews.model.LoadCompanyModel
import fenledex.hbqianze.him.waternews.model.LoadCompanyUserModel
import fenledex.hbqianze.him.waternews.model.LoadNbfManagerModel
import fenledex.hbqianze.him.waternews.model.LoadStationManagerModel
import fenledex.hbqianze.him.waternews.model.LoadStationModel
import fenledex.hbqianze.him.waternews.model.LoginModel
import fenledex.hbqianze.him.waternews.model.RunAsWaterModel

class LoginViewModel : BaseViewModel() {
    /**
     * Created once with the view model and used by every call except the code request.
     */
    private val repository = TokenRepository()
    private val repositoryExt = TokenRepositoryExt()

    /**
     * 登录
     * @param username [String]？
     * @param password [String]？
     * @return  [ApiResponse]
     */
    suspend fun login(username: String, password: String): ApiResponse<LoginModel> =
        repository.login(
            username,
            password
        )

    /**
     * 获取验证码
     * @param phoneNumber [String]？
     * @return  [ApiResponseExt]
     */
    suspend fun sendVerificationCode(phoneNumber: String): ApiResponseExt<String> {
        // Its String result is the code that the forgot-password screen later compares with the
        // user's input.
        return repositoryExt.sendVerificationCode(phoneNumber)
    }

    /**
     * 重置密码
     * @param phoneNumber [String]？
     * @param newPassword [String]？
     * @param checkCode [String] the SMS code typed in
     * @return  [ApiResponse]
     */
    suspend fun resetPassword(phoneNumber: String, newPassword: String, checkCode: String): ApiResponse<BaseResponseModel.Data> =
        repository.resetPassword(phoneNumber, newPassword, checkCode)

    /**
     * 修改密码
     * @param oldPassword [String]？
     * @param newPassword [String]？
     * @return [ApiResponse]
     */
    suspend fun changePassword(oldPassword: String, newPassword: String): ApiResponse<BaseResponseModel.Data> =
        repository.changePassword(oldPassword, newPassword)

    /**
     * 企业登录
     * @param account [String]？
     * @param accountType [String]？
     * @param companyCode [String]？
     * @return [ApiResponse]
     */
    suspend fun runAsWaterCompany(account: String, accountType: String, companyCode: String): ApiResponse<RunAsWaterModel> =
        repository.runAsWaterCompany(account, accountType, companyCode)

    /**
     * Takes no argument. The loaders below take a company code, or a station code for
     * loadNbfManager, and pass it through unchanged.
     */
    suspend fun loadCompany(): ApiResponse<LoadCompanyModel> {
        return repository.loadCompany()
    }

    suspend fun loadCompanyUser(companyCode: String): ApiResponse<LoadCompanyUserModel> {
        return repository.loadCompanyUser(companyCode)
    }

    suspend fun loadStationManager(companyCode: String): ApiResponse<LoadStationManagerModel> {
        return repository.loadStationManager(companyCode)
    }

    suspend fun loadStation(companyCode: String): ApiResponse<LoadStationModel> {
        return repository.loadStation(companyCode)
    }

    /**
     * Keyed by station code, unlike the company-code loaders above it.
     */
    suspend fun loadNbfManager(stationCode: String): ApiResponse<LoadNbfManagerModel> {
        return repository.loadNbfManager(stationCode)
    }


}
