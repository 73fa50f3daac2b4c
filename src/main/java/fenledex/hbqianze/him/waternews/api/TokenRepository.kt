/*
 * Wraps the remote water-service API in suspend functions so callers pass only plain values and
 * get back an ApiResponse. Each function builds a request model, calls the matching method on the
 * shared mService client, and runs that call inside executeHttp inherited from BaseRepository.
 * Most requests carry myToken, a token loaded once per repository instance and reused by every
 * later call. The login, isHasMenu, password-reset, maintenance-order and image-upload calls send
 * no token from this class. Calls are independent of one another, apart from sharing that token
 * and client.
 */
package fenledex.hbqianze.him.waternews.api

import com.lw.common.network.request.ApiResponse
import com.lw.common.network.request.BaseRepository

import fenledex.hbqianze.him.waternews.model.AppendAFeedBackRequest
import fenledex.hbqianze.him.waternews.model.BaseResponseModel
import fenledex.hbqianze.him.waternews.model.BuyWaterListRequest
import fenledex.hbqianze.him.waternews.model.BuyWaterRatioRequest
import fenledex.hbqianze.him.waternews.model.ChangePasswordRequest
import fenledex.hbqianze.him.waternews.model.CmdPlanRequest
import fenledex.hbqianze.him.waternews.model.CommitPayRequest
import fenledex.hbqianze.him.waternews.model.DiagnosticReportRequest
import fenledex.hbqianze.him.waternews.model.DownloadPlanRequest
import fenledex.hbqianze.him.waternews.model.GetAssessmentRequest
import fenledex.hbqianze.him.waternews.model.GetPieChartRequest
import fenledex.hbqianze.him.waternews.model.GetStationAssessmentRequest
import fenledex.hbqianze.him.waternews.model.GetStationWarningDataRequest
import fenledex.hbqianze.him.waternews.model.GetUsingWaterReportRequest
import fenledex.hbqianze.him.waternews.model.GetVillageRealTimeRequest
import fenledex.hbqianze.him.waternews.model.GetWaterFeeRequest
import fenledex.hbqianze.him.waternews.model.GetWaterReportRequest
import fenledex.hbqianze.him.waternews.model.LoadCompanyUserRequest
import fenledex.hbqianze.him.waternews.model.LoadNbfByStationCodeRequest
import fenledex.hbqianze.him.waternews.model.LoadNbfManagerRequest
import fenledex.hbqianze.him.waternews.model.LoadStationManagerRequest
import fenledex.hbqianze.him.waternews.model.LoadStationRequest
import fenledex.hbqianze.him.waternews.model.MaintenanceOrderRequest
import fenledex.hbqianze.him.waternews.model.MaintenanceOrderSubmitFormsRequest
import fenledex.hbqianze.him.waternews.model.RealTimeRequest
import fenledex.hbqianze.him.waternews.model.ResetPasswordRequest
import fenledex.hbqianze.him.waternews.model.RunAsWaterRequest
import fenledex.hbqianze.him.waternews.model.SendCmdRequest
import fenledex.hbqianze.him.waternews.model.TokenRequest
import fenledex.hbqianze.him.waternews.model.UploadImageModel

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.http.POST

/**
 * token 接口
 */
class TokenRepository : BaseRepository(){
    /**
     * One API client is created with the repository and used by every function here, so all
     * requests go through the same service instance.
     */
    private val mService = Api.service()

    /**
     * The token is read on first use and then kept for the life of this instance, so a token saved
     * after that first read is not seen until a new TokenRepository is created.
     */
    private val myToken by lazy { loadMyToken() }

    /**
     * Hands both credentials to loginBlock inside executeHttp; unlike most calls here it does not
     * touch myToken, so logging in never triggers the token load.
     */
    suspend fun login(username: String, password: String) = executeHttp { loginBlock(username,password)}

    suspend fun isHasMenu(
    )= executeHttp { mService.isHasMenu() }
    /**
     * Sends no token; the three strings go into ResetPasswordRequest by position, so their order
     * must match that constructor.
     */
    suspend fun resetPassword(
         phoneNumber : String,        newPassword : String,        checkCode : String
    )= executeHttp { mService.resetPassword(ResetPasswordRequest(phoneNumber,newPassword,checkCode))  }

    suspend fun changePassword(
        oldPassword: String,        newPassword: String
    ): ApiResponse<BaseResponseModel.Data> {
        // user name is read once, when the call is made
        val userName = LocalDataUtils.getUserInfo().UserName
        // The request combines the caller's two passwords with the stored user name and the cached
        // token, which means changePassword also forces the token load if it has not happened yet.
        return executeHttp { mService.changePassword(ChangePasswordRequest(oldPassword,newPassword,userName,myToken)) }
    }

    /**
     * The account, its type and the company code are packed with the token into one
     * RunAsWaterRequest.
     */
    suspend fun runAsWaterCompany(account: String ,accountType: String ,companyCode: String)
             = executeHttp { mService.runAsWaterCompany(RunAsWaterRequest(account,accountType,companyCode,myToken)) }

    /**
     * Needs no argument beyond the token, so TokenRequest wraps only myToken.
     */
    suspend fun loadCompany()= executeHttp { mService.loadCompany(TokenRequest(myToken)) }
    suspend fun loadCompanyUser(companyCode: String)= executeHttp { mService.loadCompanyUser(LoadCompanyUserRequest(companyCode,myToken)) }
    suspend fun loadStationManager(companyCode: String)= executeHttp { mService.loadStationManager(LoadStationManagerRequest(companyCode,myToken)) }
    suspend fun loadStation(companyCode: String)= executeHttp { mService.loadStation(LoadStationRequest(companyCode,myToken)) }
    suspend fun loadNbfManager(stationCode: String)= executeHttp { mService.loadNbfManager(LoadNbfManagerRequest(stationCode,myToken))}
    /**
     * Here the token is the first constructor argument, while most other request models here take
     * it last; keep each model's own positional order when editing.
     */
    suspend fun getVillageRealTimeData(villageCode: String)= executeHttp { mService.getVillageRealTimeData(
        GetVillageRealTimeRequest(myToken,villageCode)
    )}
    suspend fun getUsingWaterReport( nbfCode: String ,year: String)= executeHttp {
        mService.getUsingWaterReport(GetUsingWaterReportRequest(nbfCode,year,myToken
        )) }
    suspend fun buyWaterRatio(nbfCode: String) = executeHttp { mService.buyWaterRatio(BuyWaterRatioRequest(nbfCode,myToken)) }
    suspend fun getPaymentRecord(nbfCode: String) = executeHttp { mService.getPaymentRecord(BuyWaterListRequest(nbfCode,myToken)) }
    /**
     * Paging values and the time range are passed as strings, unchanged, and this request carries
     * no token.
     */
    suspend fun maintenanceOrder(
         pageIndex : String,        pageSize : String,        queryBeginTime : String,        queryEndTime : String,
         waterCompanyCode : String,        stationCode : String,        villageCode : String
    )= executeHttp {
        mService.maintenanceOrder(
            MaintenanceOrderRequest(
                pageIndex,
                pageSize,
                queryBeginTime,
                queryEndTime,
                waterCompanyCode,
                stationCode,
                villageCode
            )
        )
    }
    /**
     * The order id is passed straight to the service call, with no request body built here and no
     * token.
     */
    @POST("MaintenanceOrderDelete/{id}")
    suspend fun maintenanceOrderDelete(id : String)= executeHttp { mService.maintenanceOrderDelete(id) }

    /**
     * The item list and the photo string are forwarded as given, so any validation of the form has
     * to happen before this call.
     */
    @POST("SubmitForms")
    suspend fun maintenanceOrderSubmitForms(
       id: String,
        faultDescription: String,
        items: List<MaintenanceOrderSubmitFormsRequest.Item>,
       registDate :String,
        scenePotho: String,
        stationCode: String,
        villageCode: String,
        waterCompanyCode: String
    )= executeHttp {
        mService.maintenanceOrderSubmitForms(
            MaintenanceOrderSubmitFormsRequest(
                id,faultDescription,items,registDate,scenePotho,stationCode,villageCode,waterCompanyCode)
        )
    }
    suspend fun loadNbfByStationCode(stationCode: String )= executeHttp {
        mService.loadNbfByStationCode(
            LoadNbfByStationCodeRequest(myToken, stationCode)
        )
    }
    /**
     * The url parameter is treated as a local file path, not a network address.
     */
    suspend fun uploadImage(url:String): ApiResponse<UploadImageModel> {
        // multipart part is built before the request is executed
        val imgfile  = File(url)
        // The body is built from the file itself, so the file is read when the request is sent,
        // not at this line.
        val imgbody  = imgfile.asRequestBody("image/*".toMediaTypeOrNull());
        // The file goes into a multipart form field named "image" and keeps its own file name, for
        // example "a.jpg" for the path "/sdcard/a.jpg".
        val body  = MultipartBody.Part.createFormData("image",imgfile.name,imgbody)  ;
        return executeHttp { mService.uploadImage(body) }
    }


    /**
     * Like the delete call, the audit sends only the order id and no token.
     */
    @POST("MaintenanceOrderAudit/{id}")
    suspend fun maintenanceOrderAudit(
         id : String)= executeHttp {
        mService.maintenanceOrderAudit(id)
    }

    @POST("GetStationRealTimeData")
    suspend fun getStationRealTimeData(stationCode:String)= executeHttp {
        // RealTimeRequest takes the station code first and the token second.
        mService.getStationRealTimeData(RealTimeRequest(
            stationCode,
            myToken
        ))
    }

    @POST("GetStationWarningData")
    suspend fun getStationWarningData(stationCode:String)= executeHttp {
        mService.getStationWarningData(GetStationWarningDataRequest(
            stationCode,
            myToken
        ))
    }

    /**
     * Assessment, water fee, station assessment and pie chart requests all put the token first and
     * the code second.
     */
    suspend fun getAssessment(waterCompanyCode:String)= executeHttp {
        mService.getAssessment(GetAssessmentRequest(
            myToken,waterCompanyCode
        ))
    }

    suspend fun getWaterFee(companyCode:String)= executeHttp {
        mService.getWaterFee(GetWaterFeeRequest(
            myToken,companyCode
        ))
    }
    suspend fun getStationAssessment(stationCode:String)= executeHttp {
        mService.getStationAssessment(GetStationAssessmentRequest(
            myToken,stationCode
        ))
    }
    @POST("GetPieChart")
    suspend fun getPieChart(waterCompanyCode:String)= executeHttp {
        mService.getPieChart(GetPieChartRequest(
            myToken,waterCompanyCode
        ))
    }
    /**
     * Here the token goes to the service method as a plain argument next to the paging strings,
     * not wrapped in a request model.
     */
    suspend fun getWorkingStatList( stat : String,
                                    page : String,
                                    rows : String,
                                    waterCompanyCode : String)= executeHttp {
        mService.getWorkingStatList(myToken,stat,
            page,
            rows,
            waterCompanyCode)
    }
    /**
     * The command and its parameter are forwarded as strings unchanged, together with the station
     * and device codes, so any formatting must be done by the caller.
     */
    suspend fun sendCmd( stationCode : String,
                         cmd : String,
                         cmdParam : String,
                         deviceCode : String)= executeHttp {
        mService.sendCmd(
            SendCmdRequest(
                myToken,stationCode,cmd,cmdParam,deviceCode
            )
        )
    }
    /**
     * CmdPlanRequest takes the station code first and the token second.
     */
    suspend fun uploadRunningPlan(stationCode: String )= executeHttp {
        mService.uploadRunningPlan(
            CmdPlanRequest(stationCode, myToken)
        )
    }
    @POST("DownloadRunningPlan")
    suspend fun downloadPlan( request : String,
                              stationCode : String)= executeHttp {
        mService.downloadPlan(
            DownloadPlanRequest(request,stationCode,myToken)
        )
    }

    @POST("GetTerminalDiagReport")
    suspend fun getTerminalDiagReport( firstSecondTag : String,
                                       stationCode : String,
                                       lineVarFrequency : String)= executeHttp {
        mService.getTerminalDiagReport(
            DiagnosticReportRequest(
                firstSecondTag,stationCode,lineVarFrequency,myToken
            )
        )
    }
    suspend fun getWaterReport( stationCode : String)= executeHttp {
        mService.getWaterReport(
            GetWaterReportRequest(
                stationCode,myToken
            )
        )
    }
    /**
     * The feedback query reuses TokenRequest, as loadCompany does, since it needs nothing but the
     * token.
     */
    suspend fun queryFeedBack()= executeHttp {
        mService.queryFeedBack(
            TokenRequest(
              myToken
            )
        )
    }
    suspend fun appendAFeedBack(content:String)= executeHttp {
        mService.appendAFeedBack(
            AppendAFeedBackRequest(content,myToken)
        )
    }

    /**
     * Named arguments map each payment field to CommitPayRequest, so their order here does not
     * have to follow the constructor.
     */
    suspend fun commitPay( nbfCode : String,
                           payType : String,
                           payCount : String,
                           orderNo: String,
                           payResult: String)= executeHttp {
        mService.commitPay(
            CommitPayRequest(
                token=myToken,
                nbfCode=nbfCode,
                payType=payType,
                payCount=payCount,
                orderNo=orderNo,
                payResult=payResult
            )
        )
    }


}
