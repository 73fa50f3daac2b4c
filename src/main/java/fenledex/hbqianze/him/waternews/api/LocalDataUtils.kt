/*
 * Reads the user record stored as JSON under "userInfo" in MMKV, parses it with Gson into Rows,
 * and turns its ExtendAttrValue entries into BaseBottomBean code/name pairs for NBF, station and
 * company choices. Every method re-reads and re-parses the stored JSON. The methods that pick the
 * first entry return a pair of empty strings when there is none.
 */
package fenledex.hbqianze.him.waternews.api

import com.google.gson.Gson
import com.lw.common.customview.popup_bottom.BaseBottomBean
import com.lw.common.utils.MMKVUtils

import fenledex.hbqianze.him.waternews.model.Rows

object LocalDataUtils {
    //获取用户信息
    fun getUserInfo(): Rows {
        val userInfoJson = MMKVUtils.getString("userInfo")
        // Gson returns null for a null string, so with nothing stored under the key the !! throws
        // a NullPointerException.
        return Gson().fromJson(userInfoJson, Rows::class.java)!!
    }

    //获取NBF列表
    fun getNBFList(): MutableList<BaseBottomBean> {
        val nbfList = mutableListOf<BaseBottomBean>()
        getUserInfo().ExtendAttrValue?.forEach {
            nbfList.add(BaseBottomBean(it.NBF_Code, it.CountryName))
        }
        return nbfList
    }

    //获取第一个NBF
    fun getFirstNBF(): BaseBottomBean {
        // A null list passes this check; firstNBF is then null and both fields fall back to "".
        if (getUserInfo().ExtendAttrValue?.isEmpty() == true) return BaseBottomBean("", "")
        val firstNBF = getUserInfo().ExtendAttrValue?.get(0)
        val nbfName = firstNBF?.CountryName?:""
        val nbfCode = firstNBF?.NBF_Code?:""
        return BaseBottomBean(nbfCode, nbfName)
    }

    //获取站点列表
    fun getStationList(): MutableList<BaseBottomBean> {
        val stationList = mutableListOf<BaseBottomBean>()
        if (getUserInfo().ExtendAttrValue?.isEmpty() == true) return stationList
        getUserInfo().ExtendAttrValue?.forEach {
            stationList.add(BaseBottomBean(it.StationCode, it.StationName))
        }
        return stationList
    }

    //获取第一个站点
    fun getFirstStation(): BaseBottomBean {
        // `!= false` is true for both null and empty, so either case returns the empty pair before
        // the !! below is reached.
        if (getUserInfo().ExtendAttrValue?.isEmpty() != false) return BaseBottomBean("", "")
        val firstStation = getUserInfo().ExtendAttrValue?.get(0)
        val stationCode = firstStation!!.StationCode
        val stationName = firstStation.StationName
        return BaseBottomBean(stationCode, stationName)
    }

    //获取公司
    fun getCompany(): BaseBottomBean {
        if (getUserInfo().ExtendAttrValue == null || getUserInfo().ExtendAttrValue?.isEmpty() == true) return BaseBottomBean("","")
        val company = getUserInfo().ExtendAttrValue?.get(0)
        return BaseBottomBean(company?.WC_CompanyCode?:"", company?.WC_CompanyName?:"")
    }

}
