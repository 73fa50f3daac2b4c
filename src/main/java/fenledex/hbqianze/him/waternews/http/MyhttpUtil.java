package fenledex.hbqianze.him.waternews.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The screens' one HTTP helper: posts a JSON body (or GETs a query) to the given URL and hands the
 * reply body back on the main thread together with that same URL, which the callers dispatch on.
 * A failure comes back the same way as {"success":false,"code":-1,"msg":...}.
 */
public class MyhttpUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static MyhttpUtil instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface HttpCallBack {
        void result(String json, String url);
    }

    public static MyhttpUtil getIntance() {
        if (instance == null) {
            instance = new MyhttpUtil();
        }
        return instance;
    }

    /**
     * The flag's meaning cannot be read off its callers (ForgetPwd sends false for the same SMS
     * call that Register sends with true); it changes nothing here.
     */
    public void post(Context context, JSONObject params, HttpCallBack callBack, String url, boolean flag) {
        post1(context, params.toJSONString(), callBack, url, flag);
    }

    public void post1(Context context, String json, HttpCallBack callBack, String url, boolean flag) {
        send(new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build(), callBack, url);
    }

    public void get(Context context, String query, HttpCallBack callBack, String url, boolean flag) {
        send(new Request.Builder().url(url + "?" + query).get().build(), callBack, url);
    }

    private void send(Request request, HttpCallBack callBack, String url) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callBack, failure(e.getMessage()), url);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    deliver(callBack, failure(e.getMessage()), url);
                    return;
                }
                deliver(callBack, response.isSuccessful() ? body : failure("HTTP " + response.code()), url);
            }
        });
    }

    private void deliver(HttpCallBack callBack, String json, String url) {
        handler.post(() -> callBack.result(json, url));
    }

    static String failure(String msg) {
        JSONObject json = new JSONObject();
        json.put("success", false);
        json.put("code", -1);
        json.put("msg", "网络请求失败：" + msg);
        return json.toJSONString();
    }
}
