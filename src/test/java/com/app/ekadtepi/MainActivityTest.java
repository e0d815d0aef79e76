/*
 * Robolectric tests that start MainActivity and check the WebView it shows: the first URL and
 * settings, the "wv" token removed from the user agent, the refresh, back and forward buttons, the
 * loading bar, and links kept inside the WebView. Each test gets a new activity from setUp. The
 * shadow WebView lets a test add history entries, fire progress callbacks and read how often
 * reload, goBack and goForward were called. Button alpha 100 means dimmed and 255 means full.
 */
package com.app.ekadtepi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private WebView webView;
    private ShadowWebView shadowWebView;

    @Before
    public void setUp() {
        // setup() runs the whole start-up lifecycle, so the first page load and the client
        // registration have already happened before any test runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = activity.findViewById(R.id.webpageDisplay);
        shadowWebView = shadowOf(webView);
    }

    private ImageView button(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void startLoadsShopWithSettingsAndCutsWvFromUserAgent() {
        assertEquals("https://webshop.example", shadowWebView.getLastLoadedUrl());
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertTrue(settings.getLoadWithOverviewMode());
        assertTrue(settings.getUseWideViewPort());

        // The user agent is replaced after start-up, so this checks that the "; wv" segment is
        // removed again when a progress callback fires, not only once at creation.
        settings.setUserAgentString("Mozilla/5.0 (Linux; Android 15; wv) Chrome");
        shadowWebView.getWebChromeClient().onProgressChanged(webView, 10);
        assertEquals("Mozilla/5.0 (Linux; Android 15) Chrome", settings.getUserAgentString());
    }

    @Test
    public void refreshReloadsPage() {
        button(R.id.refreshPageAction).performClick();
        assertEquals(1, shadowWebView.getReloadInvocations());
    }

    @Test
    public void backIsDimmedWithoutHistoryAndGoesBackWithIt() {
        ImageView back = button(R.id.backWebPage);
        // With empty history the back button starts dimmed, and clicking it must not call goBack.
        assertEquals(100, back.getImageAlpha());
        back.performClick();
        assertEquals(0, shadowWebView.getGoBackInvocations());

        // Two entries leave the current page on the cart URL, so there is a page to go back to.
        shadowWebView.pushEntryToHistory("https://webshop.example");
        shadowWebView.pushEntryToHistory("https://webshop.example/cart");
        back.performClick();
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertEquals(255, back.getImageAlpha());
    }

    @Test
    public void forwardIsDimmedWithoutHistoryAndGoesForwardWithIt() {
        ImageView next = button(R.id.nextWebPage);
        assertEquals(100, next.getImageAlpha());
        next.performClick();
        assertEquals(0, shadowWebView.getGoForwardInvocations());

        shadowWebView.pushEntryToHistory("https://webshop.example");
        shadowWebView.pushEntryToHistory("https://webshop.example/cart");
        // This goes back directly on the WebView rather than through a button, so a forward entry
        // exists while the goForward count is still 0.
        webView.goBack();
        next.performClick();
        assertEquals(1, shadowWebView.getGoForwardInvocations());
        assertEquals(255, next.getImageAlpha());
    }

    @Test
    public void loadingBarFollowsProgressAndHidesWithButtonsUpdatedAtEnd() {
        View bar = activity.findViewById(R.id.webpageLoadingBar);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

        shadowWebView.getWebChromeClient().onProgressChanged(webView, 40);
        // The bar width is the screen width times the progress fraction, cast to int; for example,
        // 320 px at 40 becomes 128.
        assertEquals((int) (screenWidth * 0.40), bar.getLayoutParams().width);
        assertEquals(View.VISIBLE, bar.getVisibility());

        shadowWebView.pushEntryToHistory("https://webshop.example");
        shadowWebView.pushEntryToHistory("https://webshop.example/cart");
        // At 100 the bar hides and the buttons are refreshed. Back is full because two entries sit
        // behind the current index, and forward stays dimmed because nothing lies ahead.
        shadowWebView.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(255, button(R.id.backWebPage).getImageAlpha());
        assertEquals(100, button(R.id.nextWebPage).getImageAlpha());
    }

    @Test
    public void linksStayInWebView() {
        // Returning false means the WebView loads the link itself instead of passing it to another
        // app.
        assertFalse(shadowWebView.getWebViewClient()
                .shouldOverrideUrlLoading(webView, "https://webshop.example/item"));
    }
}
