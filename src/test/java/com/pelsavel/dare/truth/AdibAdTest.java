/*
 * Robolectric tests of AdibAd's one-request-at-a-time rule, read from the stub SDK's log through
 * the helpers in MainActivityTest. Each test starts from a launched MainActivity whose own ad has
 * already been requested and shown, and counts only what follows.
 */
package com.pelsavel.dare.truth;

import static com.pelsavel.dare.truth.MainActivityTest.adiveryLog;
import static com.pelsavel.dare.truth.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.adivery.sdk.Adivery;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdibAdTest {

    private Activity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Clearing the log after the launch's own request and show makes every count below start
        // at zero.
        ShadowLog.clear();
    }

    private static int count(String step) {
        return Collections.frequency(adiveryLog(), step);
    }

    @Test
    public void onlyOneRequestAtATime() {
        AdibAd.showInterstitial(activity);
        AdibAd.showInterstitial(activity);
        // Both calls return before the stub answers, since its answers are posted to the main
        // looper. So isShow is still false here, and the second call adds no request.
        assertFalse(AdibAd.isShow);
        idle();
        assertEquals(1, count("interstitial requested"));
        assertEquals(1, count("interstitial shown"));

        // The first ad was shown, so this call may request again.
        AdibAd.showInterstitial(activity);
        idle();
        assertEquals(2, count("interstitial requested"));
        assertEquals(2, count("interstitial shown"));
    }

    @Test
    public void failedLoadLetsTheNextCallRequestAgain() {
        // An empty app id makes the stub's next request fail to load.
        Adivery.configure(RuntimeEnvironment.getApplication(), "");
        AdibAd.showInterstitial(activity);
        idle();
        // A failed load leaves isShow true, the same value a shown ad leaves, so the next call is
        // free to request.
        assertTrue(AdibAd.isShow);
        assertEquals(1, count("interstitial failed to load"));
        assertEquals(0, count("interstitial shown"));

        // Calling init again restores a non-empty app id, so this request loads and is shown.
        AdibAd.init(RuntimeEnvironment.getApplication());
        AdibAd.showInterstitial(activity);
        idle();
        assertEquals(2, count("interstitial requested"));
        assertEquals(1, count("interstitial shown"));
    }
}
