package fenledex.hbqianze.him.waternews;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric replaces TabActivity's tab host and TabHost's tabs with stand-ins that start no tab
 * screen; these shadows (robolectric.properties) hand both back to Android's own code, so the other
 * version's role main screens run their four tab screens as on a device.
 */
public final class AndroidTabs {
    private AndroidTabs() {
    }

    @Implements(TabActivity.class)
    public static class RealTabActivity extends ShadowActivityGroup {
        @RealObject
        private TabActivity real;

        @Implementation
        protected TabHost getTabHost() {
            return reflector(TabActivityReflector.class, real).getTabHost();
        }

        @Implementation
        protected Activity getCurrentActivity() {
            return reflector(ActivityGroupReflector.class, real).getCurrentActivity();
        }
    }

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /**
     * Android's LocalActivityManager launches a tab's screen through the ActivityThread, which the
     * host does not run; the screen is built by Robolectric instead, once, resumed when its tab is
     * shown (the tab left is paused), and its window handed to the tab host as Android's would be.
     */
    @Implements(LocalActivityManager.class)
    public static class TabScreens {
        private final Map<String, ActivityController<? extends Activity>> started = new HashMap<>();
        private ActivityController<? extends Activity> resumed;

        @Implementation
        protected Window startActivity(String id, Intent intent) {
            ActivityController<? extends Activity> screen = started.get(id);
            if (screen != null && screen == resumed) return screen.get().getWindow();
            if (resumed != null) resumed.pause();
            if (screen == null) {
                screen = Robolectric.buildActivity(activityClass(intent), intent).create().start().postCreate(null);
                started.put(id, screen);
            }
            resumed = screen.resume();
            return screen.get().getWindow();
        }

        @Implementation
        protected Activity getCurrentActivity() {
            return resumed == null ? null : resumed.get();
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(Intent intent) {
            try {
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @ForType(TabActivity.class)
    interface TabActivityReflector {
        @Direct
        TabHost getTabHost();
    }

    @ForType(ActivityGroup.class)
    interface ActivityGroupReflector {
        @Direct
        Activity getCurrentActivity();
    }
}
