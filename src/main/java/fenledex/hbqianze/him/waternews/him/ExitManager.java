/*
 * Serves as the application object and keeps a list of open activities so that callers can finish
 * all of them, a chosen class, or all but one class, or kill the process. onCreate stores the
 * application context in a static field for getContext. Activities must register through
 * addActivity to be affected by the finish methods, and the list is cleared only by
 * finishAllActivity.
 */
package fenledex.hbqianze.him.waternews.him;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.lw.common.base.BaseApplication;

import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Application class that also tracks opened activities so they can be finished together. Entries
 * are removed by finishAllActivity, and finishing ones are dropped whenever another is added.
 */
public class ExitManager extends BaseApplication {
    /**
     * Stays null until onCreate runs, so getContext returns null before then.
     */
    private static Context mContext;
    private static ExitManager instance;
    private SharedPreferences sp;
    private List<Activity> activityList = new LinkedList<Activity>();
    public static int mNetWorkState;
    public String address = "";
    public int h = 0;
    public Map<Integer, JSONObject> carMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        SharedPreferencesUtils.setParam(this,"payCode",-2);
    }

    @Override
    protected void attachBaseContext(Context paramContext) {
        super.attachBaseContext(paramContext);
    }

    public static Context getContext() {
        return mContext;
    }


    /**
     * 添加Activity到容器中
     */
    public void addActivity(Activity activity) {
        // Removing through the iterator, not the list, avoids a ConcurrentModificationException
        // while pruning during the loop.
        for (Iterator<Activity> it = activityList.iterator(); it.hasNext(); ) {
            Activity old = it.next();
            if (old == null || old.isFinishing()) it.remove();
        }
        activityList.add(activity);
    }

    /**
     * 遍历所有Activity并finish，然后结束进程
     */
    public void exit() {
        // Already-finishing activities are skipped. The process is then killed, so nothing after
        // this call runs.
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        int pid = android.os.Process.myPid();
        if (pid != 0) {
            android.os.Process.killProcess(pid);
        }
    }

    /**
     * instance is assigned only here and never from onCreate. The object returned is therefore the
     * one built on the first call, with its own activityList.
     */
    public static ExitManager getInstance() {
        if (null == instance) {
            instance = new ExitManager();
        }
        return instance;
    }


    public void exitOther(Class clazz) {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                // The class test is exact identity, so a subclass of clazz is finished too, not
                // spared.
                if (activity.getClass() != clazz) activity.finish();
            }
        }
    }

    public void closs(Class clazz) {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                if (activity.getClass() == clazz) activity.finish();
            }
        }
    }

    /**
     * Runs the same loop and exact-class match as closs.
     */
    public void exitActivity(Class clazz) {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                if (activity.getClass() == clazz) activity.finish();
            }
        }
    }


    public void finishAllActivity() {
        if (activityList != null) {
            if (activityList.size() != 0) {
                // The size is read once before the loop. Null entries are skipped and the whole
                // list is emptied afterwards, even for activities that were already finishing.
                for (int i = 0, size = activityList.size(); i < size; i++) {
                    if (null != activityList.get(i)) {
                        activityList.get(i).finish();
                    }
                }
                activityList.clear();
            }
        }
    }

}
