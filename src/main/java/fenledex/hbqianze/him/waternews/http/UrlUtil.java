/*
 * Holds the server base address and the service endpoint URLs built from it. Each endpoint is the
 * base URL followed directly by a service name. The endpoints are public static mutable strings
 * that other code reads. They are first computed when the class initializes. setBaseUrl saves a
 * new base to shared preferences under the key "URL", then rebuilds each endpoint from it. Code
 * that copied an endpoint string before the switch keeps pointing at the old host.
 */
package fenledex.hbqianze.him.waternews.http;

import com.detong.apputils.utils.SharedPreferencesUtils;

import fenledex.hbqianze.him.waternews.him.ExitManager;

public class UrlUtil {
    /**
     * The active base. Its value matches baseUrlRelease but it is a separate assignment, so
     * changing baseUrlRelease later does not change it. The base ends in "services/", so service
     * names are appended with no separator.
     */
    public static String baseUrl = "http://203.0.113.10:6618/wses18/v1/api/services/";
    /**
     * Alternative bases that callers can pass to setBaseUrl. Moving from the release base to the
     * test base changes both the host and the port.
     */
    public static String baseUrlRelease = "http://203.0.113.10:6618/wses18/v1/api/services/";
    public static String baseUrlTest = "http://203.0.113.20:3723/wses18/v1/api/services/";
    /**
     * Static initializers run in textual order, so baseUrl must stay declared above these fields.
     * If a field were moved above it, that field would see null and become "nullLogin". With the
     * default base, this field resolves to ".../services/Login".
     */
    public static String login = baseUrl + "Login";
    public static String ActivatUser = baseUrl + "ActivatUser";
    public static String ReSendSmsVerificationCode = baseUrl + "ReSendSmsVerificationCode";
    public static String ChangePassword = baseUrl + "ChangePassword";
    public static String RunAsWaterCompany = baseUrl + "RunAsWaterCompany";
    public static String GetUserRoleModelRight = baseUrl + "GetUserRoleModelRight";

    public static String GetStationRealTimeData = baseUrl + "GetStationRealTimeData";
    public static String GetStationWarningData = baseUrl + "GetStationWarningData";
    public static String GetUsingWaterReport = baseUrl + "GetUsingWaterReport";
    public static String GetSupportingWaterReport = baseUrl + "GetSupportingWaterReport";
    public static String GetWorkingStatList = baseUrl + "GetWorkingStatList";
    public static String GetPieChart = baseUrl + "GetPieChart";
    public static String GetCompanyRealWaterFee = baseUrl + "GetCompanyRealWaterFee";
    public static String GetTerminalDiagReport = baseUrl + "GetTerminalDiagReport";
    public static String GetTerminalDiagPlot = baseUrl + "GetTerminalDiagPlot";
    public static String GetTerminalDiagReportDetail = baseUrl + "GetTerminalDiagReportDetail";
    public static String QueryVillageManagerPaymentRecord = baseUrl + "QueryVillageManagerPaymentRecord";
    public static String GetStationAssessmentIndex = baseUrl + "GetStationAssessmentIndex";
    public static String GetMasterStationAssessmentIndex = baseUrl + "GetMasterStationAssessmentIndex";
    public static String SendCmd = baseUrl + "SendCmd";
    public static String UploadRunningPlan = baseUrl + "UploadRunningPlan";
    public static String DownloadRunningPlan = baseUrl + "DownloadRunningPlan";
    public static String GetPressure = baseUrl + "GetPressure";
    public static String SetPressure = baseUrl + "SetPressure";
    public static String AppendAFeedBack = baseUrl + "AppendAFeedBack";
    public static String QueryFeedBack = baseUrl + "QueryFeedBack";
    public static String LoadCompany = baseUrl + "LoadCompany";
    public static String LoadStationByCompanyCode = baseUrl + "LoadStationByCompanyCode";
    public static String GetVillageRealTimeData = baseUrl + "GetVillageRealTimeData";
    public static String LoadStationManagerByCompanyCode = baseUrl + "LoadStationManagerByCompanyCode";
    public static String LoadNbfManagerByStationCode = baseUrl + "LoadNbfManagerByStationCode";
    public static String BuyWaterRatio = baseUrl + "BuyWaterRatio";
    public static String CreatePrePayOrder = baseUrl + "CreatePrePayOrder";
    public static String LoadCompanyUserByCompanyCode = baseUrl + "LoadCompanyUserByCompanyCode";

    public static String ResetPassword = baseUrl + "ResetPassword";
    public static String CommitPay = baseUrl + "CommitPay";
    public static String RollbackPay = baseUrl + "RollbackPay";
    /**
     * The field name and the service name differ here: the field getWaterStation targets the
     * service GetStationSelectItemList. The lowercase "get" fields hold URLs, not methods.
     */
    public static String getWaterStation = baseUrl + "GetStationSelectItemList";
    public static String getPerCapitaWaterConsumptionList = baseUrl + "GetPerCapitaWaterConsumptionList";
    public static String getHttpDownLoadFile = baseUrl + "HttpDownLoadFile";
    public static String getSysNewsTipsList = baseUrl + "GetSysNewsTipsList";
    public static String getWaterPriceDetail = baseUrl + "GetWaterPriceDetail";

    /**
     * A standalone key constant. setBaseUrl does not touch it.
     */
    public static final String THEME="theme";
    /**
     * Switches every endpoint listed below to a new host and persists the choice. The url must end
     * with "/". For example, passing ".../services" would give ".../servicesLogin". A null url
     * would produce strings such as "nullLogin" through string concatenation.
     */
    public static void setBaseUrl(String url) {
        SharedPreferencesUtils.putStringValue(ExitManager.getContext(), "URL", url);
        // baseUrl is assigned before the rebuild because each following line reads it. Moving this
        // line below them would rebuild the endpoints from the previous base.
        UrlUtil.baseUrl = url;
        // Every endpoint must appear both in the declarations above and here. An endpoint added
        // only to the declarations would keep the old base after a switch.
        UrlUtil.login = baseUrl + "Login";
        UrlUtil.ActivatUser = baseUrl + "ActivatUser";
        UrlUtil.ReSendSmsVerificationCode = baseUrl + "ReSendSmsVerificationCode";
        UrlUtil.ChangePassword = baseUrl + "ChangePassword";
        UrlUtil.RunAsWaterCompany = baseUrl + "RunAsWaterCompany";
        UrlUtil.GetUserRoleModelRight = baseUrl + "GetUserRoleModelRight";

        UrlUtil.GetStationRealTimeData = baseUrl + "GetStationRealTimeData";
        UrlUtil.GetStationWarningData = baseUrl + "GetStationWarningData";
        UrlUtil.GetUsingWaterReport = baseUrl + "GetUsingWaterReport";
        UrlUtil.GetSupportingWaterReport = baseUrl + "GetSupportingWaterReport";
        UrlUtil.GetWorkingStatList = baseUrl + "GetWorkingStatList";
        UrlUtil.GetPieChart = baseUrl + "GetPieChart";
        UrlUtil.GetCompanyRealWaterFee = baseUrl + "GetCompanyRealWaterFee";
        UrlUtil.GetTerminalDiagReport = baseUrl + "GetTerminalDiagReport";
        UrlUtil.GetTerminalDiagPlot = baseUrl + "GetTerminalDiagPlot";
        UrlUtil.GetTerminalDiagReportDetail = baseUrl + "GetTerminalDiagReportDetail";
        UrlUtil.QueryVillageManagerPaymentRecord = baseUrl + "QueryVillageManagerPaymentRecord";
        UrlUtil.GetStationAssessmentIndex = baseUrl + "GetStationAssessmentIndex";
        UrlUtil.GetMasterStationAssessmentIndex = baseUrl + "GetMasterStationAssessmentIndex";
        UrlUtil.SendCmd = baseUrl + "SendCmd";
        UrlUtil.UploadRunningPlan = baseUrl + "UploadRunningPlan";
        UrlUtil.DownloadRunningPlan = baseUrl + "DownloadRunningPlan";
        UrlUtil.GetPressure = baseUrl + "GetPressure";
        UrlUtil.SetPressure = baseUrl + "SetPressure";
        UrlUtil.AppendAFeedBack = baseUrl + "AppendAFeedBack";
        UrlUtil.QueryFeedBack = baseUrl + "QueryFeedBack";
        UrlUtil.LoadCompany = baseUrl + "LoadCompany";
        UrlUtil.LoadStationByCompanyCode = baseUrl + "LoadStationByCompanyCode";
        UrlUtil.GetVillageRealTimeData = baseUrl + "GetVillageRealTimeData";
        UrlUtil.LoadStationManagerByCompanyCode = baseUrl + "LoadStationManagerByCompanyCode";
        UrlUtil.LoadNbfManagerByStationCode = baseUrl + "LoadNbfManagerByStationCode";
        UrlUtil.BuyWaterRatio = baseUrl + "BuyWaterRatio";
        UrlUtil.CreatePrePayOrder = baseUrl + "CreatePrePayOrder";
        UrlUtil.LoadCompanyUserByCompanyCode = baseUrl + "LoadCompanyUserByCompanyCode";

        UrlUtil.ResetPassword = baseUrl + "ResetPassword";
        UrlUtil.CommitPay = baseUrl + "CommitPay";
        UrlUtil.RollbackPay = baseUrl + "RollbackPay";
        UrlUtil.getWaterStation = baseUrl + "GetStationSelectItemList";
        // Unqualified names refer to the same static fields as the UrlUtil-qualified lines above,
        // so the effect is identical.
        getPerCapitaWaterConsumptionList = baseUrl + "GetPerCapitaWaterConsumptionList";
        getHttpDownLoadFile = baseUrl + "HttpDownLoadFile";
        getSysNewsTipsList = baseUrl + "GetSysNewsTipsList";
        getWaterPriceDetail = baseUrl + "GetWaterPriceDetail";
    }
}
