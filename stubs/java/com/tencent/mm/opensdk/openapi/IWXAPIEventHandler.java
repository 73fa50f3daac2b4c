/*
 * Stand-in for the WeChat payment SDK (com.tencent.mm.opensdk), which is billing and can't be had here; it
 * answers every payment "unpaid". This file: the callback that handleIntent calls with WeChat's answer.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
