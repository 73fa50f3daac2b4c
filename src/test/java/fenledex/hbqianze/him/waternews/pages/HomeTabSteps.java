package fenledex.hbqianze.him.waternews.pages;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import fenledex.hbqianze.him.waternews.SessionSteps;

/**
 * Steps of the home tabs' tests: log in as a role, open a home tab, read and tap the page that tab
 * shows (the other tabs' pages stay alive beside it), pick from its pickers.
 */
public abstract class HomeTabSteps extends SessionSteps {
    protected static Activity main;

    /** Logs in, opens the home tab with this title and waits until its page shows this text. */
    protected static void openTab(String user, String password, String tab, String shown) throws Exception {
        main = logInAndFollow(user, password);
        tap(tab);
        waitForPage(shown);
    }

    /** The view of the home tab now shown, or null while none is. */
    protected static View page() {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && !(f instanceof HomeFragment) && f.getView() != null) return f.getView();
        }
        return null;
    }

    /** The texts the page of the home tab now shown holds, in order. */
    protected static String pageText() {
        List<String> texts = new ArrayList<>();
        if (page() != null) for (TextView t : textViews(page(), new ArrayList<>())) texts.add(t.getText().toString());
        return String.join(" | ", texts);
    }

    protected static void waitForPage(String text) {
        waitUntil("\"" + text + "\" on the page", () -> pageText().contains(text));
    }

    /** Taps the view of the page that shows exactly this text. */
    protected static void tapOnPage(String text) {
        for (TextView t : textViews(page(), new ArrayList<>())) {
            if (text.contentEquals(t.getText())) {
                tap(t);
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" on the page: " + pageText());
    }

    /** Opens the page's picker that shows `current` and picks `choice` from the list it shows. */
    protected static void pick(String current, String choice) {
        tapOnPage(current);
        tap(choice);
    }

    /** Turns the wheels of the date picker now shown (year, month, ...) and confirms. */
    protected static void pickDate(int... values) {
        List<NumberPicker> wheels = new ArrayList<>();
        List<View> roots = windows();
        wheels(roots.get(roots.size() - 1), wheels);
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        tap("确定");
    }

    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static List<TextView> textViews(View v, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).length() > 0) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) textViews(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }
}
