/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Each suspend function maps to one
 * relative path and sends either a request object as the body or values in the URL. It returns the
 * result in a wrapper. Callers get the implementation from Api.service(), which builds it once
 * through RetrofitClient, so the base address, converters and any headers come from there. Two
 * wrappers are used: most calls return ApiResponse around a model, while some return
 * ApiResponseExt around a String, a DataExt type or a list of DataExt items. Callers must unwrap
 * each kind in its own way.
 */
package fenledex.hbqianze.him.waternews.api

import com.lw.common.network.request.ApiResponse
import com.lw.common.network.request2.ApiResponseExt

import fenledex.hbqianze.him.waternews.model.AppendAFeedBackRequest
import fenledex.hbqianze.him.waternews.model.BaseResponseModel
import fenledex.hbqianze.him.waternews.model.BuyWaterListModel
import fenledex.hbqianze.him.waternews.model.BuyWaterListRequest
import fenledex.hbqianze.him.waternews.model.BuyWaterRatioModel
import fenledex.hbqianze.him.waternews.model.BuyWaterRatioRequest
import fenledex.hbqianze.him.waternews.model.ChangePasswordRequest
import fenledex.hbqianze.him.waternews.model.CmdPlanModel
import fenledex.hbqianze.him.waternews.model.CmdPlanRequest
import fenledex.hbqianze.him.waternews.model.CommitPayRequest
import fenledex.hbqianze.him.waternews.model.CreatePrePayOrderModel
import fenledex.hbqianze.him.waternews.model.CreatePrePayOrderRequest
import fenledex.hbqianze.him.waternews.model.DiagnosticPlotModel
import fenledex.hbqianze.him.waternews.model.DiagnosticPlotRequest
import fenledex.hbqianze.him.waternews.model.DiagnosticReportModel
import fenledex.hbqianze.him.waternews.model.DiagnosticReportRequest
import fenledex.hbqianze.him.waternews.model.DownloadPlanRequest
import fenledex.hbqianze.him.waternews.model.GetAssessmentModel
import fenledex.hbqianze.him.waternews.model.GetAssessmentRequest
import fenledex.hbqianze.him.waternews.model.GetDeviceSelectListItemsModel
import fenledex.hbqianze.him.waternews.model.GetDeviceSelectListItemsRequest
import fenledex.hbqianze.him.waternews.model.GetPerCapitaWaterListModel
import fenledex.hbqianze.him.waternews.model.GetPerCapitaWaterListRequest
import fenledex.hbqianze.him.waternews.model.GetPieChartModel
import fenledex.hbqianze.him.waternews.model.GetPieChartRequest
import fenledex.hbqianze.him.waternews.model.GetStationAssessmentModel
import fenledex.hbqianze.him.waternews.model.GetStationAssessmentRequest
import fenledex.hbqianze.him.waternews.model.GetStationSelectItemListModel
import fenledex.hbqianze.him.waternews.model.GetStationWarningDataModel
import fenledex.hbqianze.him.waternews.model.GetStationWarningDataRequest
import fenledex.hbqianze.him.waternews.model.GetUsingWaterReportModel
import fenledex.hbqianze.him.waternews.model.GetUsingWaterReportRequest
import fenledex.hbqianze.him.waternews.model.GetVillageRealTimeModel
import fenledex.hbqianze.him.waternews.model.GetVillageRealTimeRequest
import fenledex.hbqianze.him.waternews.model.GetWaterFeeModel
import fenledex.hbqianze.him.waternews.model.GetWaterFeeRequest
import fenledex.hbqianze.him.waternews.model.GetWaterReportModel
import fenledex.hbqianze.him.waternews.model.GetWaterReportRequest
import fenledex.hbqianze.him.waternews.model.GetWorkingStatListModel
import fenledex.hbqianze.him.waternews.model.IsHasMenuModel
import fenledex.hbqianze.him.waternews.model.LoadCompanyModel
import fenledex.hbqianze.him.waternews.model.LoadCompanyUserModel
import fenledex.hbqianze.him.waternews.model.LoadCompanyUserRequest
import fenledex.hbqianze.him.waternews.model.LoadNbfByStationCodeModel
import fenledex.hbqianze.him.waternews.model.LoadNbfByStationCodeRequest
import fenledex.hbqianze.him.waternews.model.LoadNbfManagerModel
import fenledex.hbqianze.him.waternews.model.LoadNbfManagerRequest
import fenledex.hbqianze.him.waternews.model.LoadStationManagerModel
import fenledex.hbqianze.him.waternews.model.LoadStationManagerRequest
import fenledex.hbqianze.him.waternews.model.LoadStationModel
import fenledex.hbqianze.him.waternews.model.LoadStationRequest
import fenledex.hbqianze.him.waternews.model.LoginModel
import fenledex.hbqianze.him.waternews.model.LoginRequest
import fenledex.hbqianze.him.waternews.model.MaintenanceOrderGetFormModel
import fenledex.hbqianze.him.waternews.model.MaintenanceOrderModel
import fenledex.hbqianze.him.waternews.model.MaintenanceOrderRequest
import fenledex.hbqianze.him.waternews.model.MaintenanceOrderSubmitFormsRequest
import fenledex.hbqianze.him.waternews.model.QueryFeedBackModel
import fenledex.hbqianze.him.waternews.model.RealTimeModel
import fenledex.hbqianze.him.waternews.model.RealTimeRequest
import fenledex.hbqianze.him.waternews.model.ResetPasswordRequest
import fenledex.hbqianze.him.waternews.model.RunAsWaterModel
import fenledex.hbqianze.him.waternews.model.RunAsWaterRequest
import fenledex.hbqianze.him.waternews.model.SendCmdRequest
import fenledex.hbqianze.him.waternews.model.SendVerificationCodeRequest
import fenledex.hbqianze.him.waternews.model.TokenRequest
import fenledex.hbqianze.him.waternews.model.UploadImageModel

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations at run time. Each suspend function
 * must be called from a coroutine and suspends until the response is read. The return types are
 * plain wrappers rather than Response, so a status outside 2xx is thrown from the call as an
 * HttpException and a transport failure as an IOException. Every caller therefore needs a
 * try/catch or a coroutine error handler. Paths have no leading slash, so Retrofit appends them to
 * the base URL, which it requires to end in a slash.
 */
interface ApiService {
    /**
     * Login posts a LoginRequest and gets LoginModel back inside ApiResponse. The calls below pass
     * a token in different ways: inside a body object such as TokenRequest, or, for
     * GetWorkingStatList, as the token query parameter. There it sits next to stat, page, rows and
     * waterCompanyCode, all typed as strings, so a caller paging with numbers converts them first;
     * for example page 2 and rows 20 go out as page=2&rows=20. IsHasMaintenanceOrderMenuRight is a
     * GET that declares no parameters at all.
     */
    @POST("Login")
    suspend fun login(@Body loginRequest: LoginRequest): ApiResponse<LoginModel>

    //检查是否有维修工单菜单权限
    @GET("IsHasMaintenanceOrderMenuRight")
    suspend fun isHasMenu(): ApiResponse<IsHasMenuModel>

    //获取反馈信息
    @POST("QueryFeedBack")
    suspend fun queryFeedBack(@Body request: TokenRequest): ApiResponse<QueryFeedBackModel>

    //补充反馈信息
    @POST("AppendAFeedBack")
    suspend fun appendAFeedBack(@Body request: AppendAFeedBackRequest): ApiResponse<BaseResponseModel.Data>

    //根据电话号码获取短信验证码
    @POST("ReSendSmsVerificationCode")
    suspend fun sendVerificationCode(@Body request: SendVerificationCodeRequest): ApiResponseExt<String>

    //根据验证码重置密码
    @POST("ResetPassword")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): ApiResponse<BaseResponseModel.Data>

    //修改登录密码
    @POST("ChangePassword")
    suspend fun changePassword(@Body request: ChangePasswordRequest): ApiResponse<BaseResponseModel.Data>

    //根据AccessToken查询用户所有的公司
    @POST("LoadCompany")
    suspend fun loadCompany(@Body request: TokenRequest): ApiResponse<LoadCompanyModel>

    //根据公司编码查询下面的用户列表
    @POST("LoadCompanyUserByCompanyCode")
    suspend fun loadCompanyUser(@Body request: LoadCompanyUserRequest): ApiResponse<LoadCompanyUserModel>

    //下发指令
    @POST("SendCmd")
    suspend fun sendCmd(@Body request: SendCmdRequest): ApiResponse<BaseResponseModel.Data>

    //根据用户公司码和公司编码登录，登录后产生新的AccessToken
    @POST("RunAsWaterCompany")
    suspend fun runAsWaterCompany(@Body request: RunAsWaterRequest): ApiResponse<RunAsWaterModel>

    //根据村级公司编码查询其下属站点
    @POST("LoadStationByCompanyCode")
    suspend fun loadStation(@Body request: LoadStationRequest): ApiResponse<LoadStationModel>

    //根据站点查询其下属泵房
    @POST("LoadNbfByStationCode")
    suspend fun loadNbfByStationCode(@Body request: LoadNbfByStationCodeRequest): ApiResponse<LoadNbfByStationCodeModel>

    //根据公司编码查询站点管理员
    @POST("LoadStationManagerByCompanyCode")
    suspend fun loadStationManager(@Body request: LoadStationManagerRequest): ApiResponse<LoadStationManagerModel>

    //获取站点下泵房管理员
    @POST("LoadNbfManagerByStationCode")
    suspend fun loadNbfManager(@Body request: LoadNbfManagerRequest): ApiResponse<LoadNbfManagerModel>

    //获取下发指令状态
    @GET("GetWorkingStatList")
    suspend fun getWorkingStatList(
        @Query("token") token: String,
        @Query("stat") stat: String,
        @Query("page") page: String,
        @Query("rows") rows: String,
        @Query("waterCompanyCode") waterCompanyCode: String
    ): ApiResponse<GetWorkingStatListModel>

    //获取站点实时数据
    @POST("GetStationRealTimeData")
    suspend fun getStationRealTimeData(@Body request: RealTimeRequest): ApiResponse<RealTimeModel>

    //获取村级实时数据信息
    @POST("GetVillageRealTimeData")
    suspend fun getVillageRealTimeData(@Body request: GetVillageRealTimeRequest): ApiResponse<GetVillageRealTimeModel>

    //获取用水量
    @POST("GetUsingWaterReportV2")
    suspend fun getUsingWaterReport(@Body request: GetUsingWaterReportRequest): ApiResponse<GetUsingWaterReportModel>

    //获取人均用水信息
    @POST("GetPerCapitaWaterConsumptionList")
    suspend fun getPerCapitaWaterList(@Body request: GetPerCapitaWaterListRequest): ApiResponseExt<GetPerCapitaWaterListModel.DataExt>

    //获取供水报表信息
    @POST("GetSupportingWaterReport")
    suspend fun getWaterReport(@Body request: GetWaterReportRequest): ApiResponse<GetWaterReportModel>

    //根据token获取站点选择列表
    @POST("GetStationSelectItemList")
    suspend fun getStationSelectItemList(@Body request: TokenRequest): ApiResponseExt<List<GetStationSelectItemListModel.DataExt>>

    //查询报警信息
    @POST("GetStationWarningData")
    suspend fun getStationWarningData(@Body request: GetStationWarningDataRequest): ApiResponse<GetStationWarningDataModel>

    //获取诊断情况
    @POST("GetTerminalDiagReport")
    suspend fun getTerminalDiagReport(@Body request: DiagnosticReportRequest): ApiResponse<DiagnosticReportModel>

    //加载维修工单数据
    @POST("MaintenanceOrderLoadData")
    suspend fun maintenanceOrder(@Body request: MaintenanceOrderRequest): ApiResponse<MaintenanceOrderModel>

    //DownloadRunningPlan
    @POST("DownloadRunningPlan")
    suspend fun downloadPlan(@Body request: DownloadPlanRequest): ApiResponse<BaseResponseModel.Data>

    //UploadRunningPlan
    @POST("UploadRunningPlan")
    suspend fun uploadRunningPlan(@Body request: CmdPlanRequest): ApiResponse<CmdPlanModel>

    //查询村管理员缴费记录
    @POST("QueryVillageManagerPaymentRecord")
    suspend fun getPaymentRecord(@Body request: BuyWaterListRequest): ApiResponse<BuyWaterListModel>

    //查询购水比例
    @POST("BuyWaterRatio")
    suspend fun buyWaterRatio(@Body request: BuyWaterRatioRequest): ApiResponse<BuyWaterRatioModel>

    //获取诊断图
    @POST("GetTerminalDiagPlot")
    suspend fun getTerminalDiagPlot(@Body request: DiagnosticPlotRequest): ApiResponseExt<DiagnosticPlotModel.DataExt>

    //查询饼状统计数据
    @POST("GetPieChart")
    suspend fun getPieChart(@Body request: GetPieChartRequest): ApiResponse<GetPieChartModel>

    //获取公司实时水费
    @POST("GetCompanyRealWaterFee")
    suspend fun getWaterFee(@Body request: GetWaterFeeRequest): ApiResponse<GetWaterFeeModel.Data>

    /**
     * Master-station and per-station assessment figures come from two endpoints with separate
     * request and model types. The return wrapper changes from call to call in this part. The
     * device select list and the prepay order come back in ApiResponseExt, as a list of DataExt
     * items and as one DataExt. CommitPay, both assessment calls and the maintenance order actions
     * use ApiResponse. Moving a function from one wrapper to the other means changing how every
     * caller reads the payload. Just above, getWaterFee wraps GetWaterFeeModel.Data directly
     * rather than a model type.
     */
    @POST("GetMasterStationAssessmentIndex")
    suspend fun getAssessment(@Body request: GetAssessmentRequest): ApiResponse<GetAssessmentModel>

    //GetStationAssessmentIndex
    @POST("GetStationAssessmentIndex")
    suspend fun getStationAssessment(@Body request: GetStationAssessmentRequest): ApiResponse<GetStationAssessmentModel>

    //GetDeviceSelectListItems
    @POST("GetDeviceSelectListItems")
    suspend fun getDeviceSelectListItems(@Body request: GetDeviceSelectListItemsRequest): ApiResponseExt<List<GetDeviceSelectListItemsModel.DataExt>>

    //CreatePrePayOrder
    @POST("CreatePrePayOrder")
    suspend fun createPrePayOrder(@Body request: CreatePrePayOrderRequest): ApiResponseExt<CreatePrePayOrderModel.DataExt>

    //CommitPay
    @POST("CommitPay")
    suspend fun commitPay(@Body request: CommitPayRequest): ApiResponse<BaseResponseModel.Data>

    //MaintenanceOrderGetForm/{id}
    @GET("MaintenanceOrderGetForm/{id}")
    suspend fun maintenanceOrderGetForm(@Path("id") id: String): ApiResponseExt<MaintenanceOrderGetFormModel.DataExt>

    @POST("MaintenanceOrderAudit/{id}")
    suspend fun maintenanceOrderAudit(@Path("id") id: String): ApiResponse<BaseResponseModel.Data>

    //MaintenanceOrderDelete/{id}
    @POST("MaintenanceOrderDelete/{id}")
    suspend fun maintenanceOrderDelete(@Path("id") id: String): ApiResponse<BaseResponseModel.Data>

    //SubmitForms
    @POST("SubmitForms")
    suspend fun maintenanceOrderSubmitForms(@Body request: MaintenanceOrderSubmitFormsRequest): ApiResponse<BaseResponseModel.Data>

    //UploadImage
    @Multipart
    @POST("UploadImage")
    suspend fun uploadImage(@Part route: MultipartBody.Part): ApiResponse<UploadImageModel>
}
