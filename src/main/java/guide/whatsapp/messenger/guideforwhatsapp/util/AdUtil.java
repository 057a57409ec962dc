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

        AdRequest adbRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        interstitialAd.loadAd(adbRequest);
        // The listener is set after loadAd, so it is attached only once the load has been
        // requested.
        interstitialAd.setAdListener(adListener);
    }

    public static void showBanner(Context context, ViewGroup layoutAd, final boolean isGoneWhileLoading) {
        final AdView mAdView = new AdView(context);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest adbRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mAdView.loadAd(adbRequest);
        // Hidden while loading so the layout does not reserve space until an ad arrives.
        if (isGoneWhileLoading) {
            mAdView.setVisibility(View.GONE);
        }
        layoutAd.addView(mAdView);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Only revealed if it was hidden above; otherwise visibility is left untouched.
                if (isGoneWhileLoading) {
                    mAdView.setVisibility(View.VISIBLE);
                }
                super.onAdLoaded();
            }
        });
    }
}
