/*
 * Runs SplashActivity and checks its version text. MainActivity must start between 1400 and 1600
 * ms, and the expired flag stored through Mypreference must be 0 without purchases and 1 with one.
 * The billing test purchases are reset after each test so that a purchase does not carry into the
 * next.
 */
package com.valrato.intake.water.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.valrato.intake.water.reminder.Internal_storage.Mypreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void unpaid() {
        BillingClient.setPurchasesForTest(Collections.emptyList());
    }

    private SplashActivity runSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("11.0", ((TextView) splash.findViewById(R.id.tv_version)).getText().toString());
        // Nothing has started at 1400 ms, but 200 ms later MainActivity has started and the splash
        // is finishing, so the delay falls in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void unpaidSplashStoresNotExpiredAndOpensMain() {
        SplashActivity splash = runSplash();
        assertEquals(0, new Mypreference(splash).getInteger("expired"));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.contains("screen_view") && log.msg.contains("SplashActivity")));
    }

    @Test
    public void aPurchaseStoresExpired() {
        // Any single purchase is enough, even one with empty JSON and an empty signature, to store
        // expired as 1.
        BillingClient.setPurchasesForTest(Collections.singletonList(new Purchase("{}", "")));
        assertEquals(1, new Mypreference(runSplash()).getInteger("expired"));
    }
}
