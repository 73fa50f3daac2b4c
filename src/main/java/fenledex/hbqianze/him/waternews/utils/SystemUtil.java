/*
 * Collects device and app version helpers and two ways of asking the server for a newer app build.
 * getVersionName feeds both update paths. updateDiy sends it as a GET parameter through
 * UpdateAppManager, parses the reply into an UpdateAppBean, then either opens the library's update
 * dialog or shows a toast. checkNewApp posts the same fields plus the user token through
 * MyhttpUtilIndex and leaves the reply to the caller's callback. Both paths send a fixed
 * currentversion of 3 and a fixed regioncode, not the installed version code.
 */
package fenledex.hbqianze.him.waternews.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import com.detong.apputils.update_app.UpdateAppBean;
import com.detong.apputils.update_app.UpdateAppManager;
import com.detong.apputils.update_app.UpdateCallback;
import com.detong.apputils.update_app.listener.ExceptionHandler;
import com.detong.apputils.update_app.listener.IUpdateDialogFragmentListener;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.http.MyhttpUtilIndex;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.http.versionupgrade.OkGoUpdateHttpUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemUtil {

    /**
     * Reads the OS release string straight from Build, so no Context is needed, unlike the version
     * lookups below.
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 获取当前应用的版本号
     */
    public static int getVersionCode(Context context) {
        //获取包管理者
        PackageManager packageManager = context.getPackageManager();
        // Looking up the app's own package with flags 0 asks for no extra package data. If the
        // lookup fails, the exception is printed and control falls through to return 0, so 0 is
        // the failure value here.
        try {
            //获取包的全路径信息
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;

    }

    public static String getVersionName(Context context) {
        //获取包管理者
        PackageManager packageManager = context.getPackageManager();
        // Starts as an empty string so a failed lookup returns "" rather than throwing. Both
        // update paths send that value to the server unchanged.
        String versionName = "";
        try {
            //获取包的全路径信息
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * type only decides whether the no-update toast appears. apiUrl is the address queried.
     * context is used solely to read the installed version name, while activity hosts the dialog.
     */
    public static void updateDiy(final Activity activity, String apiUrl, Context context, String type) {

        // Declared final because the anonymous UpdateCallback below reads it later, when comparing
        // against the server's VersionName.
        final String versionName = getVersionName(context);
        Map<String, String> param = new HashMap<>();
        // 3 + "" builds the string "3". checkNewApp sends the same constant, independent of what
        // getVersionCode would return.
        param.put("currentversion", 3 + "");
        param.put("versionname", versionName);
        param.put("regioncode", "130632");

        // The builder calls only configure the manager. Nothing is requested until checkNewApp
        // runs on the built instance, and that GET request then carries param.
        new UpdateAppManager.Builder()
                //必须设置，当前Activity
                .setActivity(activity)
                //必须设置，实现httpManager接口的对象
                .setHttpManager(new OkGoUpdateHttpUtil())
                //必须设置，更新地址
                .setUpdateUrl(apiUrl)
                //全局异常捕获
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {
                        // Errors the library reports here are only printed, and the user sees no
                        // message.
                        e.printStackTrace();
                    }
                })
                //设置请求方式，默认get
                .setPost(false)
                //设置请求携带的参数
                .setParams(param)
                //设置头图，分辨率不同，对应的图片也不同，必须测试确定
                .setTopPic(R.mipmap.top_8)
                //为按钮，进度条设置颜色。
                .setThemeColor(0xFFFFAC5D)
                .setUpdateDialogFragmentListener(new IUpdateDialogFragmentListener() {
                    // Cancelling the update dialog triggers no extra handling.
                    @Override
                    public void onUpdateNotifyDialogCancel(UpdateAppBean updateApp) {
                    }
                })
                .build()
                //检测是否有新版本
                .checkNewApp(new UpdateCallback() {

                    /**
                     * 解析json,自定义协议
                     *
                     * @param json 服务器返回的json
                     * @return UpdateAppBean
                     */
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        try {
                            // Expects a top-level object holding a dataExt object. If the text is
                            // not JSON or dataExt is absent, the constructor or getJSONObject
                            // throws and the catch prints it. The empty bean is then returned with
                            // no update flag set.
                            JSONObject jsonObject = new JSONObject(json);
                            JSONObject jsonDate = jsonObject.getJSONObject("dataExt");
                            // optString yields "" for absent keys, so a missing VersionName or URL
                            // passes through as an empty string rather than failing.
                            String newVersion = jsonDate.optString("VersionName");///最新版本

                            String url = jsonDate.optString("URL");//最新链接
                            // Only the exact string "1" forces the upgrade; "0", "" or "true"
                            // leave it optional. Below, only a negative compareVersion result,
                            // with the installed name sorting before VersionName, marks the bean
                            // "Yes". Equal or newer local names give "No".
                            Boolean IsFource = jsonDate.optString("ForceUpgrade").equals("1");///是否强制更新
                            // Compared part by part by leading digits; missing parts or digits count as 0.
                            updateAppBean
                                    //（必须）是否更新Yes,No
                                    .setUpdate(com.lw.common.utils.SystemUtil.compareVersion(versionName, newVersion) < 0 ? "Yes" : "No")
                                    //（必须）新版本号，
                                    .setNewVersion(newVersion)
                                    //（必须）下载地址
                                    .setApkFileUrl(url)
                                    //是否强制更新
                                    .setConstraint(IsFource);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return updateAppBean;
                    }

                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        // Runs for a bean the library treats as an update. The dialog it opens
                        // uses the top picture and theme colour set on the builder.
                        updateAppManager.showDialogFragment();
                    }

                    @Override
                    public void noNewApp(String error) {
                        // With type "1", nothing is shown when no update exists; any other value
                        // shows the toast. type must not be null when this runs.
                        if (!type.equals("1")) {
                            Toast.makeText(activity, "没有新版本", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // No loading indicator is shown before or after the request.
                    @Override
                    public void onBefore() {

                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    /**
     * Unlike updateDiy, this adds the user token and posts to UrlUtil.getHttpDownLoadFile. Parsing
     * the reply and showing any dialog are left to callBack.
     */
    public static void checkNewApp(Context context, MyhttpUtilIndex.HttpCallBack callBack) {
        String versionName = getVersionName(context);

        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();

        jsonObject.put("currentversion", "3");
        jsonObject.put("token", DtUtil.getToken(context));
        jsonObject.put("versionname", versionName);
        jsonObject.put("regioncode", "130632");
        new MyhttpUtilIndex().post(context, jsonObject, callBack, UrlUtil.getHttpDownLoadFile, false);
    }
}
