package fenledex.hbqianze.him.waternews;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lw.common.network.UrlUtils;
import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import fenledex.hbqianze.him.waternews.api.Api;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import stubs.server.StandInServer;

/**
 * Steps of the log-in jobs' tests: log in on the log-in screen as a person does, wait for the screen
 * the app opens, read toasts, hand an activity's result back to its caller, run a second stand-in on
 * changed data. A phone-sized screen, so that bottom lists show all their rows.
 */
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public abstract class SessionSteps extends AppTest {

    /** Screens the app opens must be declared in the manifest, as on a device. */
    @org.junit.Before
    public void declaredScreensOnly() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /** Opens the log-in screen, types the user and password, taps 登录 and agrees to the terms if asked. */
    protected static Activity logIn(String user, String password) throws Exception {
        Activity login = launch("pages.login.LoginActivity");
        type(login.findViewById(R.id.username), user);
        type(login.findViewById(R.id.password), password);
        tap("登录");
        if (screenText().contains("同意并登录")) tap("同意并登录");
        return login;
    }

    /** Logs in and opens the screen the app asked for, once it has also stored the repair-menu right. */
    protected static Activity logInAndFollow(String user, String password) throws Exception {
        logIn(user, password);
        waitUntil("the menu right", () -> MMKV.defaultMMKV().containsKey("isHasMenu"));
        return followNext();
    }

    /** Waits until the app asks for another screen and opens it. */
    protected static Activity followNext() throws Exception {
        waitUntil("the next screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow();
    }

    protected static void type(View field, String text) {
        type((EditText) field, text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitUntil("the toast \"" + text + "\"", () -> text.equals(toast()));
    }

    /** Hands the result the finished activity set back to the activity that started it, as Android does. */
    protected static void returnResult(Activity caller, Intent started, Activity finished) {
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** The view of the fragment of this class that the activity shows (a home tab, a bottom tab). */
    protected static View page(Activity activity, Class<?> cls) {
        View v = page(((FragmentActivity) activity).getSupportFragmentManager(), cls);
        if (v == null) throw new AssertionError("no " + cls.getSimpleName() + " on screen");
        return v;
    }

    private static View page(FragmentManager fm, Class<?> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return f.getView();
            View v = page(f.getChildFragmentManager(), cls);
            if (v != null) return v;
        }
        return null;
    }

    /** The texts a person sees in this part of the screen. */
    protected static String textOf(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return String.join(" | ", texts);
    }

    /**
     * Starts a second stand-in on a changed copy of the data and points the app at it; the caller
     * stops it.
     */
    protected static StandInServer serverWith(Consumer<JsonObject> change) throws Exception {
        JsonObject db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs", "server", "data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(db);
        Path file = Files.createTempFile("standin-", ".json");
        Files.write(file, db.toString().getBytes(StandardCharsets.UTF_8));
        file.toFile().deleteOnExit();
        StandInServer other = StandInServer.start(0, file.toString());
        UrlUtils.INSTANCE.setCustomUrl(other.baseUrl());
        Api.Companion.reset();
        UrlUtil.setBaseUrl(other.baseUrl());
        return other;
    }
}
