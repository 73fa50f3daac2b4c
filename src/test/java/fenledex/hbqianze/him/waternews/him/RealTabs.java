package fenledex.hbqianze.him.waternews.him;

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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own shadows of TabActivity, ActivityGroup and TabHost replace the tab host with a
 * detached one that starts no tab screen, and its ActivityThread cannot start an embedded activity.
 * These shadows stand in their place: TabHost runs as on a device, and the LocalActivityManager
 * starts each tab's screen once (created, started, resumed) and hands its window to the tab host.
 */
public final class RealTabs {
    private RealTabs() {
    }

    @Implements(ActivityGroup.class)
    public static class Group extends ShadowActivity {
    }

    @Implements(TabActivity.class)
    public static class Tabs extends Group {
    }

    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }

    @Implements(LocalActivityManager.class)
    public static class Local {
        private final Map<String, Activity> started = new HashMap<>();
        private Activity current;

        @Implementation
        @SuppressWarnings("unchecked")
        protected Window startActivity(String id, Intent intent) {
            current = started.get(id);
            if (current == null) {
                try {
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                    current = Robolectric.buildActivity(cls, intent).create().start().postCreate(null).resume().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                started.put(id, current);
            }
            return current.getWindow();
        }

        @Implementation
        protected Activity getCurrentActivity() {
            return current;
        }

        @Implementation
        protected Activity getActivity(String id) {
            return started.get(id);
        }
    }
}
