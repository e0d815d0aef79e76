package com.app.ekadtepi;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashSet;
import java.util.Set;

/**
 * Single-screen browser for one site, with back, forward and refresh buttons and a loading bar
 * whose width follows page progress.
 */
public class MainActivity extends AppCompatActivity {

    private ImageView refreshPageAction, backWebPage, nextWebPage;
    private WebView webpageDisplay;
    private TextView webpageLoadingBar;

    //Firebase Analytics
    private FirebaseAnalytics firebaseAnalytics;
    private final Set<String> loggedReceiptUrls = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        //firebase analytics get instance
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Views must be looked up before initViews() attaches listeners to them.
        getViews();
        initViews();

    }

    private void getViews() {
        refreshPageAction = findViewById(R.id.refreshPageAction);
        webpageDisplay = findViewById(R.id.webpageDisplay);
        webpageLoadingBar = findViewById(R.id.webpageLoadingBar);
        backWebPage = findViewById(R.id.backWebPage);
        nextWebPage = findViewById(R.id.nextWebPage);
    }

    private void initViews() {
        //refresh page
        refreshPageAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webpageDisplay.reload();
            }
        });

        //disable back webpage button
        if (!webpageDisplay.canGoBack()) {
            // Alpha 100 of 255 dims the icon. The button stays clickable, and its handler checks
            // the history again.
            backWebPage.setImageAlpha(100); //darker
        }
        //go back webpage
        backWebPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //disable back button
                if (!webpageDisplay.canGoBack()) {
                    backWebPage.setImageAlpha(100);
                } else {
                    // 255 is full opacity.
                    backWebPage.setImageAlpha(255);
                    webpageDisplay.goBack();
                }
            }
        });

        //disable next webpage button
        if (!webpageDisplay.canGoForward()) {
            nextWebPage.setImageAlpha(100); //darker
        }
        //go next webpage
        nextWebPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //disable next button
                if (!webpageDisplay.canGoForward()) {
                    nextWebPage.setImageAlpha(100);
                } else {
                    nextWebPage.setImageAlpha(255);
                    webpageDisplay.goForward();
                }
            }
        });

        //remove 'wv' in the user's agent of webview
        String newUA = webpageDisplay.getSettings().getUserAgentString().replace("; wv)", ")");
        webpageDisplay.getSettings().setUserAgentString(newUA);

        //do some setting on opened webview
        webpageDisplay.getSettings().setDomStorageEnabled(true);

        //keep navigation inside the webview
        webpageDisplay.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load the URL itself, so links never open an
                // outside app.
                return false;
            }
        });
        webpageDisplay.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);

                String webViewURL = view.getUrl();

                //create new UA
                String newUA = webpageDisplay.getSettings().getUserAgentString().replace("; wv)", ")");
                webpageDisplay.getSettings().setUserAgentString(newUA);

                //get size of device width
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // Uses the display's full pixel width, not the WebView's width.
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int device_width = displayMetrics.widthPixels;

                //change width of webpage loading bar
                ViewGroup.LayoutParams layoutParams = webpageLoadingBar.getLayoutParams();
                // progress runs from 0 to 100, so the bar spans that share of the screen width.
                // For example, a width of 1080 px at progress 40 gives (int)(1080 * 0.40) = 432
                // px.
                layoutParams.width = (int) (device_width * (0.01 * progress));
                webpageLoadingBar.setLayoutParams(layoutParams);

                if (progress == 100) {

                    //hide the loading color bar
                    webpageLoadingBar.setVisibility(View.GONE);

                    //log completed order once, the first time its receipt page is shown
                    if (webViewURL.contains("com.app.webshop.example/resit")
                            && loggedReceiptUrls.add(webViewURL)) {
                        firebaseAnalytics.logEvent("orderCompleted", new Bundle());
                    }

                    //disable next webpage button
                    if (!webpageDisplay.canGoForward()) {
                        nextWebPage.setImageAlpha(100); //darker
                    } else {
                        nextWebPage.setImageAlpha(255); //return to original brightness of image
                    }

                    //disable back webpage button
                    if (!webpageDisplay.canGoBack()) {
                        backWebPage.setImageAlpha(100); //darker
                    } else {
                        backWebPage.setImageAlpha(255); //return to original brightness of image
                    }

                    //display loading bar
                } else if (progress < 100) {
                    webpageLoadingBar.setVisibility(View.VISIBLE);
                }
            }
        });

        //enable JavaScript
        webpageDisplay.getSettings().setJavaScriptEnabled(true);

        //to use smartphone screen width
        webpageDisplay.getSettings().setLoadWithOverviewMode(true);
        webpageDisplay.getSettings().setUseWideViewPort(true);

        //loading the main webpage
        webpageDisplay.loadUrl("https://webshop.example");
    }

}
