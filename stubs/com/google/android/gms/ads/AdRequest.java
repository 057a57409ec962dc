/*
 * Stand-in for the Google Mobile Ads request, which no registry here serves. It also answers every
 * load: no ad is ever filled.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /**
     * Posts onAdFailedToLoad to the main thread, where it reaches the listener that is set by then.
     */
    void answerNoFill(final AdListenerHolder holder) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = holder.getAdListener();
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    interface AdListenerHolder {
        AdListener getAdListener();
    }

    public static class Builder {
        /**
         * Drops the id here; the real builder marks that device for test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
