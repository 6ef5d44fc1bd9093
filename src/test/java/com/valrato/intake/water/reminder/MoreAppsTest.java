/*
 * Drives the more-apps screen and the promotion dialog against a MockWebServer, whose URL reaches
 * the app through the moreapps.url system property. The helpers queue a response and then pump the
 * main looper until the screen reacts, since the reply arrives off the main thread. The tests
 * cover the list rows and taps with and without a store or browser, error and malformed replies, a
 * refused connection, the package match in remove_app, and the dialog shown 15 s after
 * MainActivity is in front.
 */
package com.valrato.intake.water.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrato.intake.water.reminder.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    /**
     * There are three records and the first is this app's own package. The screens must drop it,
     * which leaves Steps and Sleep.
     */
    private static final String LIST = "{\"more_apps\":["
            + "{\"app_name\":\"This app\",\"app_url\":\"market://details?id=com.valrato.intake.water.reminder\"},"
            + "{\"app_name\":\"Steps\",\"app_url\":\"market://details?id=com.example.steps\"},"
            + "{\"app_name\":\"Sleep\",\"app_url\":\"market://details?id=com.example.sleep\"}]}";

    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointTheAppAtTheServer() throws Exception {
        server.start();
        // The property is set before any activity is built. The request path /more_apps is
        // appended to this base URL.
        System.setProperty("moreapps.url", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        // The property is cleared so that later tests do not point at a server that has stopped.
        System.clearProperty("moreapps.url");
        server.shutdown();
    }

    /**
     * Polls up to 250 rounds of 20 ms, about 5 s, and idles the main looper each round so that
     * results posted from the network thread get delivered. It returns quietly on timeout, so
     * callers assert the state afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private MoreAppsactivity openList(MockResponse response) throws InterruptedException {
        MoreAppsactivity screen = Robolectric.buildActivity(MoreAppsactivity.class).setup().get();
        View loading = screen.findViewById(R.id.loading_view);
        // The server holds the request until a response is queued.
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The response is queued only after the visible check, so the overlay is seen while the
        // request is still pending.
        server.enqueue(response);
        waitFor(() -> loading.getVisibility() == View.GONE);
        assertEquals(View.GONE, loading.getVisibility());
        return screen;
    }

    private static RecyclerView list(MoreAppsactivity screen) {
        RecyclerView list = screen.findViewById(R.id.more_app_list);
        // Measuring and laying the list out in a 480x800 area makes it create its row views.
        // Without this, getChildAt would have no rows to return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void listShowsOtherAppsAndATapOpensTheStore() throws Exception {
        MoreAppsactivity screen = openList(new MockResponse().setBody(LIST));
        // takeRequest yields the request the screen made, and its path must be /more_apps.
        assertEquals("/more_apps", server.takeRequest().getPath());
        RecyclerView list = list(screen);
        // Three records minus this app's own entry leave two rows, with Steps first.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Steps", ((TextView) list.getChildAt(0).findViewById(R.id.app_name)).getText().toString());
        list.getChildAt(1).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.sleep", store.getDataString());

        // No app opens the link: the tap opens nothing and the screen stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        list.getChildAt(1).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        // With a browser but no store app, the store's web page opens.
        addBrowser();
        list.getChildAt(1).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.sleep",
                shadowOf(screen).getNextStartedActivity().getDataString());
        // The back arrow finishes the screen.
        screen.findViewById(R.id.back_arrow).performClick();
        assertTrue(screen.isFinishing());
    }

    private static void addBrowser() {
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
    }

    @Test
    public void errorStatusOrMissingArrayShowsNoRows() throws Exception {
        // A 500 status with a valid body, and a body without a more_apps array, both end with the
        // overlay hidden and no rows.
        assertEquals(0, list(openList(new MockResponse().setResponseCode(500).setBody(LIST))).getAdapter().getItemCount());
        assertEquals(0, list(openList(new MockResponse().setBody("{\"apps\":[]}"))).getAdapter().getItemCount());
    }

    @Test
    public void failedRequestHidesTheOverlay() throws Exception {
        // Shutting the server down first makes the request fail to connect. The overlay must still
        // go away and the list must stay empty.
        server.shutdown();
        MoreAppsactivity screen = Robolectric.buildActivity(MoreAppsactivity.class).setup().get();
        View loading = screen.findViewById(R.id.loading_view);
        waitFor(() -> loading.getVisibility() == View.GONE);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(0, list(screen).getAdapter().getItemCount());
    }

    @Test
    public void removeAppMatchesThisPackageAfterTheLastEquals() {
        // A bare instance is enough here. The text after the last '=' is compared with this app's
        // package, ignoring case, and a string with no '=' is compared whole. So the plain package
        // matches, a URL without '=' does not, and a trailing '&x=com.valrato' leaves a tail that
        // does not match.
        MainApplication app = new MainApplication();
        assertTrue(app.remove_app("https://play.google.com/store/apps/details?id=COM.valrato.intake.water.reminder"));
        assertTrue(app.remove_app("com.valrato.intake.water.reminder"));
        assertFalse(app.remove_app("https://example.com/com.valrato.intake.water.reminder"));
        assertFalse(app.remove_app("details?id=com.example.steps&x=com.valrato"));
    }

    /** Runs the app past the 15 s mark with MainActivity in front, as Android's task list names it. */
    private MainActivity mainInFrontAfter15s(MockResponse response) throws InterruptedException {
        // The response is queued first because the promotion request can go out as soon as time
        // moves on.
        server.enqueue(response);
        // Setting firstrun to false keeps MainActivity open instead of sending it on to
        // IntroActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppUtils.Companion.getUSERS_SHARED_PREF(), Context.MODE_PRIVATE)
                .edit().putBoolean(AppUtils.Companion.getFIRST_RUN_KEY(), false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This fake app task reports MainActivity as its top activity, so the app sees it in
        // front.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.topActivity = main.getComponentName();
        shadowOf(task).setTaskInfo(info);
        shadowOf(main.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
        // Moves the clock past the 15 s task scheduled at start, then waits until the request is
        // made and a dialog exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        waitFor(() -> server.getRequestCount() > 0 && ShadowDialog.getLatestDialog() != null);
        return main;
    }

    @Test
    public void promotionDialogOffersAnotherApp() throws Exception {
        mainInFrontAfter15s(new MockResponse().setBody(LIST));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // close_btn dismisses the dialog. The same dialog is shown again for the next tap.
        dialog.findViewById(R.id.close_btn).performClick();
        assertFalse(dialog.isShowing());

        dialog.show();
        dialog.findViewById(R.id.download_btn).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The dialog offers one of the two other apps, so either link is accepted.
        assertTrue(store.getDataString().equals("market://details?id=com.example.steps")
                || store.getDataString().equals("market://details?id=com.example.sleep"));

        // With no store app, the store's web page opens in a new task.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        addBrowser();
        dialog.show();
        dialog.findViewById(R.id.download_btn).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(web.getDataString().startsWith("https://play.google.com/store/apps/details?id=com.example."));
        assertTrue((web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void noListNoDialog() throws Exception {
        // The only record is this app's own, matched by remove_app through its 'id=' part, so
        // nothing is left to offer. There is no dialog, and there is exactly one request with no
        // retry during the wait.
        mainInFrontAfter15s(new MockResponse().setBody("{\"more_apps\":[{\"app_url\":\"id=com.valrato.intake.water.reminder\"}]}"));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, server.getRequestCount());
    }
}
