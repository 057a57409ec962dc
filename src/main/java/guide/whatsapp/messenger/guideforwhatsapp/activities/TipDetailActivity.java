/*
 * Shows one tip, picked by the "position" extra as an index into two parallel string arrays of
 * titles and details, and records analytics. Leaving by the toolbar arrow or the back key requests
 * an interstitial ad behind a progress dialog, shows it once loaded, and finishes the activity
 * when the ad closes or fails to load.
 */
package guide.whatsapp.messenger.guideforwhatsapp.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import guide.whatsapp.messenger.guideforwhatsapp.R;
import guide.whatsapp.messenger.guideforwhatsapp.util.AdUtil;
import guide.whatsapp.messenger.guideforwhatsapp.util.DialogUtil;

public class TipDetailActivity extends BaseFragmentActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_detail);
        ButterKnife.bind(TipDetailActivity.this);

        // Defaults to 0; position must be valid for both arrays, for example 2 selects the third
        // title and the third detail.
        int position = getIntent().getIntExtra("position", 0);
        String[] listRecommendedTips = getResources().getStringArray(R.array.list_recommended_tips);
        String[] listRecommendedTipsDetail = getResources().getStringArray(R.array.list_recommended_tips_detail);

        // An out-of-range position throws ArrayIndexOutOfBoundsException here, so both arrays need
        // the same length and order.
        tvTitle.setText(listRecommendedTips[position]);
        tvContent.setText(listRecommendedTipsDetail[position]);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitialAd();
            }
        });

        trackEvent(getString(R.string.app_name), getString(R.string.screen_detail), "");
    }

    @Override
    protected void onResume() {
        trackView(getString(R.string.screen_detail));

        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Replaces the base back flow, so this screen never shows the rating or exit dialogs.
        showInterstitialAd();
    }

    private void showInterstitialAd() {
        DialogUtil.showSimpleProgressDialog(TipDetailActivity.this);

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
}
