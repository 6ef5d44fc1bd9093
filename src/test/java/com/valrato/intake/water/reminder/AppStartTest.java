/*
 * Checks what happens at app start under Robolectric. MainApplication is the Application, Firebase
 * and Mobile Ads each log once, and a main-looper task is scheduled 15 s ahead. It also checks
 * that three screens register themselves with the application by class name while IntroActivity
 * does not. Finally, it checks that IntroActivity's banner depends on the stored expired flag.
 */
package com.valrato.intake.water.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.valrato.intake.water.reminder.Internal_storage.Mypreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startInitialisesServicesAndSchedulesThePromotion() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        // Each tag must log exactly one line, so initialising either SDK a second time would fail
        // here.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseApp").size());
        assertEquals(1, ShadowLog.getLogsForTag("MobileAds").size());
        // Only the last scheduled task is checked: its time minus now must be 15000 ms. This is
        // the delay that MoreAppsTest moves past to see the promotion.
        assertEquals(15000, shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
    }

    @Test
    public void otherScreensRegisterThemselvesForThePromotion() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        WalkThroughActivity walkThrough = Robolectric.buildActivity(WalkThroughActivity.class).setup().get();
        assertNotNull(walkThrough.findViewById(R.id.walkThroughPager));
        // getActvity looks up an activity by its fully qualified class name and returns the very
        // instance that was built.
        assertSame(walkThrough, app.getActvity(WalkThroughActivity.class.getName()));
        assertSame(Robolectric.buildActivity(StatsActivity.class).setup().get(), app.getActvity(StatsActivity.class.getName()));
        assertSame(Robolectric.buildActivity(InitUserInfoActivity.class).setup().get(), app.getActvity(InitUserInfoActivity.class.getName()));
        assertNull(app.getActvity(IntroActivity.class.getName()));
    }

    /**
     * The expired value is stored before IntroActivity is built, because the banner decision is
     * made during setup. The result is the number of views inside the adView container.
     */
    private static int banners(int expired) {
        new Mypreference(RuntimeEnvironment.getApplication()).setInteger("expired", expired);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        return ((ViewGroup) intro.findViewById(R.id.adView)).getChildCount();
    }

    @Test
    public void bannerShowsUnlessExpired() {
        assertEquals(1, banners(0));
        // An expired value of 0 puts one banner view in the container, and 1 leaves it empty.
        assertEquals(0, banners(1));
    }
}
