/*
 * Stand-in for the Google Mobile Ads interstitial, which no registry here serves: every load fails
 * with no fill, so there is never an ad to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd implements AdRequest.AdListenerHolder {
    private AdListener mAdListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        adRequest.answerNoFill(this);
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    @Override
    public AdListener getAdListener() {
        return mAdListener;
    }

    /**
     * Does nothing here; the real one shows a loaded ad.
     */
    public void show() {
    }
}
