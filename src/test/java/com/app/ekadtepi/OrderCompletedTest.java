/*
 * Robolectric test that checks MainActivity logs the Firebase Analytics event "orderCompleted"
 * exactly once for a receipt URL. It must stay at one when progress reaches 100 again and when the
 * same receipt is visited a second time. The test grants permissions, binds the SDK's measurement
 * service in-process and makes the "FA" tag log verbosely, so events can be counted from log
 * lines. It then drives URLs and progress through the shadow WebView and pumps the main looper
 * until a marker event shows up.
 */
package com.app.ekadtepi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.measurement.AppMeasurementService;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class OrderCompletedTest {

    @Test
    public void receiptPageLogsOrderCompletedOnce() throws InterruptedException {
        // The device's part: permissions granted and the SDK's in-app service bound.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE);
        AppMeasurementService service =
                Robolectric.buildService(AppMeasurementService.class).create().get();
        // Sends the SDK's bind request for its measurement service to the binder of the service
        // built above, so events are handled inside the test process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AppMeasurementService.class),
                service.onBind(new Intent("com.google.android.gms.measurement.START")));
        // Without verbose logging on "FA", no "Logging event" lines would be recorded and both
        // counts would stay 0.
        ShadowLog.setLoggable("FA", Log.VERBOSE);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webpageDisplay);
        ShadowWebView shadowWebView = shadowOf(webView);
        // A finished cart page comes first, so a non-receipt page must add nothing to the count.
        webView.loadUrl("https://webshop.example/cart");
        shadowWebView.getWebChromeClient().onProgressChanged(webView, 100);
        webView.loadUrl("https://com.app.webshop.example/resit/1001");
        shadowWebView.getWebChromeClient().onProgressChanged(webView, 100);
        // Progress reaching 100 again (as a refresh does) and a revisit show the same order.
        shadowWebView.getWebChromeClient().onProgressChanged(webView, 100);
        webView.loadUrl("https://webshop.example/cart");
        // Leaving the receipt and loading it again checks that a revisit of the same order is not
        // counted again.
        webView.loadUrl("https://com.app.webshop.example/resit/1001");
        shadowWebView.getWebChromeClient().onProgressChanged(webView, 100);

        // The SDK logs events in order: once this last one shows, every earlier one has.
        FirebaseAnalytics.getInstance(activity).logEvent("testDone", null);
        // The 30-second deadline bounds the wait; if the marker never appears, the assertion below
        // fails instead of the test hanging.
        long deadline = System.currentTimeMillis() + 30_000;
        while (countEvents("testDone") == 0 && System.currentTimeMillis() < deadline) {
            // idle() runs tasks posted to the main thread, and the sleep gives the SDK's
            // background work time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(1, countEvents("testDone"));
        assertEquals(1, countEvents("orderCompleted"));
    }

    private static long countEvents(String name) {
        // The trailing comma stops a longer event name that starts with the same text from being
        // counted.
        String line = "Logging event: origin=app,name=" + name + ",";
        return ShadowLog.getLogsForTag("FA").stream().filter(log -> log.msg.contains(line)).count();
    }
}
