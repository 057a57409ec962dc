/*
 * Loads AdMob ads from requests built the same way. The interstitial method only loads the ad and
 * attaches the caller's listener. The banner method creates an AdView, loads it and adds it to the
 * given container, optionally hiding it until an ad arrives.
 */
package guide.whatsapp.messenger.guideforwhatsapp.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdUtil {
    public static void showInterstitialAd(InterstitialAd interstitialAd, final AdListener adListener) {
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        interstitialAd.loadAd(adRequest);
        // This method never calls show(), so displaying the ad is left to the listener or the
        // caller.
        interstitialAd.setAdListener(adListener);
    }

    public static void showBanner(Context context, ViewGroup layoutAd, final boolean isGoneWhileLoading) {
        final AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);
        // A hidden banner still takes part in layout as GONE; the listener below makes it visible
        // once onAdLoaded fires.
        if (isGoneWhileLoading) {
            adView.setVisibility(View.GONE);
        }
        layoutAd.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (isGoneWhileLoading) {
                    adView.setVisibility(View.VISIBLE);
                }
                super.onAdLoaded();
            }
        });
    }
}
