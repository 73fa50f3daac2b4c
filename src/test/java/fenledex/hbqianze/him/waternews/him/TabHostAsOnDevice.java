package fenledex.hbqianze.him.waternews.him;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The role main screens are TabActivities whose tabs start their screens inside the TabHost of their
 * own layout. Robolectric's own shadows give a TabActivity a detached TabHost and keep tab specs in a
 * list without starting them, and its ActivityThread cannot start a child activity; these shadows
 * (robolectric.properties) let Android's TabActivity and TabHost run, and start each tab's screen as
 * LocalActivityManager does: created once, resumed when its tab is shown, its window in the tab.
 */
public class TabHostAsOnDevice {
    @Implements(TabActivity.class)
    public static class Tabs extends ShadowActivityGroup {
    }

    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }

    @Implements(LocalActivityManager.class)
    public static class Children {
        private final Map<String, ActivityController<? extends Activity>> started = new HashMap<>();
        private ActivityController<? extends Activity> resumed;

        @Implementation
        @SuppressWarnings("unchecked")
        protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
            ActivityController<? extends Activity> child = started.get(id);
            if (child == resumed && child != null) return child.get().getWindow();
            if (resumed != null) resumed.pause();
            if (child == null) {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                child = Robolectric.buildActivity(cls, intent).create().start().postCreate(null);
                started.put(id, child);
            }
            resumed = child.resume();
            return child.get().getWindow();
        }
    }
}
