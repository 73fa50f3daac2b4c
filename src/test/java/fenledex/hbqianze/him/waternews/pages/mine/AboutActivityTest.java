/*
 * Checks the About screen reached from 我的 as "cun": it shows the version and phone number. Tapping
 * the number and then 呼叫 explains the need and requests CALL_PHONE; only a granted answer starts
 * an ACTION_DIAL intent for that number. Before each test, phoneApps registers a permission-prompt
 * activity and a dialer with Robolectric's package manager so those intents resolve. askToCall
 * empties the started-activity queue, and answer passes the result back through
 * onRequestPermissionsResult.
 */
package fenledex.hbqianze.him.waternews.pages.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.SessionSteps;

/** About shows the version; the phone number is dialled once CALL_PHONE is granted. */
public class AboutActivityTest extends SessionSteps {

    /** The phone's permission prompt and dialer. */
    @Before
    public void phoneApps() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName prompt = new ComponentName("org.robolectric.permissioncontroller", "GrantPermissionsActivity");
        pm.addActivityIfNotPresent(prompt);
        pm.addIntentFilterForActivity(prompt, filter("android.content.pm.action.REQUEST_PERMISSIONS", null));
        ComponentName dialer = new ComponentName("com.android.dialer", "DialtactsActivity");
        pm.addActivityIfNotPresent(dialer);
        // The dialer matches only ACTION_DIAL with a tel: URI, such as tel:400-000-0000.
        pm.addIntentFilterForActivity(dialer, filter(Intent.ACTION_DIAL, "tel"));
    }

    private static IntentFilter filter(String action, String scheme) {
        IntentFilter f = new IntentFilter(action);
        // Implicit activity intents carry CATEGORY_DEFAULT, so a filter without it would not match
        // them.
        f.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) f.addDataScheme(scheme);
        return f;
    }

    @Test
    public void aboutShowsTheVersionAndDialsOnceCallPhoneIsGranted() throws Exception {
        Activity about = openAbout();
        assertTrue(screenText().contains("当前版本 | 1.0 | 联系电话 | 400-000-0000"));
        askToCall(about);
        // The grant is recorded in the application as well as passed to the callback in the next
        // step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        answer(about, PackageManager.PERMISSION_GRANTED);

        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void deniedCallPhoneDialsNothing() throws Exception {
        Activity about = openAbout();
        askToCall(about);
        answer(about, PackageManager.PERMISSION_DENIED);
        // getNextStartedActivity removes what it returns; askToCall already emptied the queue, so
        // any entry here would be a dial.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static Activity openAbout() throws Exception {
        logInAndFollow("cun", "cun123");
        tap("我的");
        tap("关于我们");
        return follow();
    }

    /** Taps the number and 呼叫: the app explains and asks Android for CALL_PHONE. */
    private static void askToCall(Activity about) {
        tap(about.findViewById(R.id.tv_phone));
        tap("呼叫：400-000-0000");
        assertTrue(screenText().contains("在下方弹窗中选择允许后，你可以使用拨打电话功能"));
        ShadowActivity.PermissionsRequest asked = shadowOf(about).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // The empty loop takes every queued start, the prompt included, so the next read sees only
        // what the answer causes.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // Android's permission prompt
    }

    /** Android's answer to the request. */
    private static void answer(Activity about, int result) {
        ShadowActivity.PermissionsRequest asked = shadowOf(about).getLastRequestedPermission();
        // A single result is passed, matching the one CALL_PHONE request checked in askToCall; the
        // idle lets the app react to it.
        about.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result});
        idle();
    }
}
