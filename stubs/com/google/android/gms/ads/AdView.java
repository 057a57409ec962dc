/*
 * Stand-in for the Google Mobile Ads banner view, which no registry here serves: an empty view
 * whose every load fails with no fill.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements AdRequest.AdListenerHolder {
    private AdListener mAdListener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Size is dropped here; the real view needs it before loadAd.
     */
    public void setAdSize(AdSize adSize) {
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
}
