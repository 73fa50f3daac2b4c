package fenledex.hbqianze.him.waternews;

import android.app.Activity;

import org.junit.Test;

/**
 * The app's start (README): `mvn -B test -Dtest=StartApp [-Dapp.activity=him.WelcomeActivity]` starts the
 * stand-in server, points the app at it, launches the activity as Android would, follows the screens it opens
 * by itself, and prints the texts each one shows.
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("app.activity", "pages.SplashActivity");
        System.out.println("stand-in server: " + server.baseUrl());
        Activity activity = launch(name);
        for (int hop = 0; activity != null && hop < 5; hop++) {
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) idle();
            System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
            System.out.print(screenText());
            activity = follow();
        }
    }
}
