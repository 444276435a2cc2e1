/*
 * Checks that launching the app configures the stub SDK and shows one interstitial. Also holds the
 * log and looper helpers that AdibAdTest imports.
 */
package com.pelsavel.dare.truth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** What the Adivery SDK wrote in this test, each line without what follows its colon. */
    static List<String> adiveryLog() {
        List<String> steps = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Adivery")) {
            // Drops everything from the first colon on, so "configured: app id x" becomes
            // "configured". A line without a colon stays whole.
            steps.add(item.msg.replaceAll(":.*", ""));
        }
        return steps;
    }

    static void idle() {
        // Runs every task posted to the main looper, which is when the stub's load and show
        // answers arrive. Without it, the log would stop at the request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints the log to the console from the app's start on. */
    @BeforeClass
    public static void printLog() {
        ShadowLog.stream = System.out;
    }

    @Test
    public void startConfiguresTheSdkAndShowsAnInterstitial() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);

        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        // The configuration logged at app start comes before the activity's request. Loaded and
        // shown follow as separately posted tasks, which idle ran in order.
        assertEquals(List.of("configured", "interstitial requested", "interstitial loaded",
                "interstitial shown"), adiveryLog());
        assertTrue(AdibAd.isShow);
    }
}
