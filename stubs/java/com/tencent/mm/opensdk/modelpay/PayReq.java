/*
 * Stand-in for the WeChat payment SDK (com.tencent.mm.opensdk), which is billing and can't be had here; it
 * answers every payment "unpaid". This file: the payment request built from the server's prepay order.
 */
package com.tencent.mm.opensdk.modelpay;

import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String signType;
    public String extData;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }

    @Override
    public boolean checkArgs() {
        return notEmpty(appId) && notEmpty(partnerId) && notEmpty(prepayId) && notEmpty(nonceStr)
                && notEmpty(timeStamp) && notEmpty(packageValue) && notEmpty(sign);
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    @Override
    public void toBundle(Bundle bundle) {
        super.toBundle(bundle);
        bundle.putString("_wxapi_payreq_appid", appId);
        bundle.putString("_wxapi_payreq_partnerid", partnerId);
        bundle.putString("_wxapi_payreq_prepayid", prepayId);
        bundle.putString("_wxapi_payreq_noncestr", nonceStr);
        bundle.putString("_wxapi_payreq_timestamp", timeStamp);
        bundle.putString("_wxapi_payreq_packagevalue", packageValue);
        bundle.putString("_wxapi_payreq_sign", sign);
        bundle.putString("_wxapi_payreq_sign_type", signType);
        bundle.putString("_wxapi_payreq_extdata", extData);
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        appId = bundle.getString("_wxapi_payreq_appid");
        partnerId = bundle.getString("_wxapi_payreq_partnerid");
        prepayId = bundle.getString("_wxapi_payreq_prepayid");
        nonceStr = bundle.getString("_wxapi_payreq_noncestr");
        timeStamp = bundle.getString("_wxapi_payreq_timestamp");
        packageValue = bundle.getString("_wxapi_payreq_packagevalue");
        sign = bundle.getString("_wxapi_payreq_sign");
        signType = bundle.getString("_wxapi_payreq_sign_type");
        extData = bundle.getString("_wxapi_payreq_extdata");
    }
}
