package fenledex.hbqianze.him.waternews.him;

import android.app.Activity;
import android.app.TabActivity;

import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.SharedPreferencesUtils;

import org.robolectric.RuntimeEnvironment;

import fenledex.hbqianze.him.waternews.SessionSteps;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Steps of the role screens' tests: the session put in place as the log-in stores it (token, user
 * info, level from the stand-in's Login answer), then the start (him.WelcomeActivity) opens the
 * role's main screen.
 */
public abstract class RoleSteps extends SessionSteps {

    /** Stores the session of this user as the log-in does and starts from him.WelcomeActivity. */
    protected static TabActivity startAs(String user, String password) throws Exception {
        JSONObject body = new JSONObject();
        body.put("username", user);
        body.put("password", password);
        Request request = new Request.Builder().url(server.baseUrl() + "Login")
                .post(RequestBody.create(body.toJSONString(), MediaType.parse("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject row = JSONObject.parseObject(response.body().string()).getJSONObject("data").getJSONObject("rows");
            android.content.Context app = RuntimeEnvironment.getApplication();
            SharedPreferencesUtils.setParam(app, "is_first", true);
            SharedPreferencesUtils.setParam(app, "token", row.getString("UserId"));
            SharedPreferencesUtils.setParam(app, "userinfo", row.toJSONString());
            SharedPreferencesUtils.setParam(app, "usertype", row.getJSONObject("ExtendAttr").getIntValue("Level"));
        }
        launch("him.WelcomeActivity");
        return (TabActivity) followNext();
    }

    /** Opens the screen's menu, taps this row and answers the simple name of the screen it asks for. */
    protected static String menuOpens(String row) {
        tap("菜单");
        tap(row);
        android.content.Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** The activity of the tab now shown in the main screen. */
    protected static Activity currentTab(TabActivity main) {
        return main.getCurrentActivity();
    }
}
