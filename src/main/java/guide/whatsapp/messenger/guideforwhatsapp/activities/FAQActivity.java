/*
 * Shows a web page whose URL comes from the DATA_URL extra in a JavaScript-enabled WebView, with a
 * banner ad and analytics tracking. Links clicked in the page load in the same WebView, and a
 * progress dialog covers each page load from start to finish. Leaving by the toolbar arrow or the
 * back key requests an interstitial ad behind a progress dialog, shows it once loaded, and
 * finishes the activity when the ad closes or fails to load.
 */
package guide.whatsapp.messenger.guideforwhatsapp.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import guide.whatsapp.messenger.guideforwhatsapp.R;
import guide.whatsapp.messenger.guideforwhatsapp.util.AdUtil;
import guide.whatsapp.messenger.guideforwhatsapp.util.DialogUtil;

public class FAQActivity extends BaseFragmentActivity {

    public static final String DATA_URL = "data_url";

    /**
     * Stays empty when the starting intent carries no extras.
     */
    private String mUrl = "";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wv_faq)
    WebView wvFaq;
    @BindView(R.id.layout_admob)
    LinearLayout mLayoutAdmob;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        ButterKnife.bind(FAQActivity.this);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // The default keeps mUrl non-null when the key is missing, so loadUrl receives an
            // empty string rather than null.
            mUrl = bundle.getString(DATA_URL, "");
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitialAd();
            }
        });

        // JavaScript must be enabled before the first loadUrl for pages that depend on it.
        wvFaq.getSettings().setJavaScriptEnabled(true);
        wvFaq.setWebViewClient(new MyWebViewClient());
        wvFaq.loadUrl(mUrl);

        AdUtil.showBanner(this, mLayoutAdmob, true);

        trackEvent(getString(R.string.app_name), getString(R.string.screen_faq), "");
    }

    @Override
    protected void onResume() {
        trackView(getString(R.string.screen_faq));
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Replaces the base back flow, so this screen never shows the rating or exit dialogs.
        showInterstitialAd();
    }

    private void showInterstitialAd() {
        DialogUtil.showSimpleProgressDialog(FAQActivity.this);

        // A new ad object is created on every call, so each press starts its own load.
        final InterstitialAd interstitialAd = new InterstitialAd(this);

        AdUtil.showInterstitialAd(interstitialAd, new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                DialogUtil.closeProgressDialog();
                // Shown only after loading completes, once the progress dialog is closed.
                interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // The activity finishes only after the user dismisses the ad.
                finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                DialogUtil.closeProgressDialog();
                // When no ad loads, the progress dialog is closed and the activity finishes
                // without an ad.
                finish();
            }
        });
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Paired with closeProgressDialog in onPageFinished, so the dialog spans each page
            // load.
            DialogUtil.showSimpleProgressDialog(FAQActivity.this);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            DialogUtil.closeProgressDialog();
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every link inside this WebView instead
            // of handing it to another app.
            wvFaq.loadUrl(url);
            return true;
        }
    }
}
