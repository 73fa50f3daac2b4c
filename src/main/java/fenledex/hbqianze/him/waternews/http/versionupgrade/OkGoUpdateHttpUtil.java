/*
 * Implements the update library's HttpManager over a single OkHttp client. asyncGet puts every
 * parameter into the URL query, while asyncPost sends them as a form body. Both build a Request
 * and hand it to send, which enqueues the call. Every outcome is posted to the main looper, so the
 * Callback methods run on the UI thread whichever OkHttp thread finished the call.
 */
package fenledex.hbqianze.him.waternews.http.versionupgrade;

import android.os.Handler;
import android.os.Looper;

import com.detong.apputils.update_app.HttpManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The update check's HTTP: GET with the parameters in the query, or POST them as a form; the
 * answer comes back on the main thread.
 */
public class OkGoUpdateHttpUtil implements HttpManager {
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url, and it does so before
        // anything is enqueued.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) builder.addQueryParameter(e.getKey(), e.getValue());
        send(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) body.add(e.getKey(), e.getValue());
        send(new Request.Builder().url(url).post(body.build()).build(), callBack);
    }

    private void send(Request request, Callback callBack) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // passing null to onError.
                handler.post(() -> callBack.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // The body is read here on the OkHttp thread because string() does blocking
                    // I/O and the body can be consumed only once.
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    handler.post(() -> callBack.onError(String.valueOf(e.getMessage())));
                    return;
                }
                handler.post(() -> {
                    // A non-2xx status reaches onError as, for example, "HTTP 404", and the body
                    // read above is dropped.
                    if (response.isSuccessful()) callBack.onResponse(body);
                    else callBack.onError("HTTP " + response.code());
                });
            }
        });
    }
}
