package fenledex.hbqianze.him.waternews.http;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/**
 * A new instance per call, for requests made without a loading dialog (the alarm polling of the
 * main screens and the menus' version check); the same contract as MyhttpUtil.
 */
public class MyhttpUtilIndex {

    public interface HttpCallBack {
        void result(String json, String url);
    }

    public void post(Context context, JSONObject params, HttpCallBack callBack, String url, boolean flag) {
        MyhttpUtil.getIntance().post(context, params, callBack::result, url, flag);
    }
}
