/*
 * Shows a tabbed pager with a banner ad under it, and a progress dialog that stays up until an
 * interstitial ad loads or fails. onCreateView inflates and binds the layout. onViewCreated then
 * attaches the adapter, links the tab strip to the pager and starts both ads. Between onStart and
 * onStop the fragment listens on the default event bus, and each SuggestedAppEvent makes the
 * adapter refresh its pages on the main thread.
 */
package guide.whatsapp.messenger.guideforwhatsapp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import guide.whatsapp.messenger.guideforwhatsapp.R;
import guide.whatsapp.messenger.guideforwhatsapp.adapter.HomeAdapter;
import guide.whatsapp.messenger.guideforwhatsapp.listener.event.SuggestedAppEvent;
import guide.whatsapp.messenger.guideforwhatsapp.util.AdUtil;
import guide.whatsapp.messenger.guideforwhatsapp.util.DialogUtil;

public class HomeFragment extends BaseFragment {
    public final static String[] TABS = {"GENERAL", "FAQ", "ADVANCE"};
    private HomeAdapter mHomeAdapter;

    @BindView(R.id.tab_indicator)
    TabLayout mIndicatorTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.layout_admob)
    LinearLayout mLayoutAdmob;

    public HomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must happen here, before onViewCreated touches mViewPager, mIndicatorTab or
        // mLayoutAdmob, which stay null until bound.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mHomeAdapter = new HomeAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mHomeAdapter);
        // Keeps up to three pages on each side of the current one alive, so a pager of up to four
        // pages never destroys a page when the user switches.
        mViewPager.setOffscreenPageLimit(3);
        // Must follow setAdapter, because the tab strip builds its tabs from the adapter's pages
        // and titles.
        mIndicatorTab.setupWithViewPager(mViewPager);
        // show admob
        AdUtil.showBanner(mActivity, mLayoutAdmob, true);
        showInterstitialAd();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so events posted while the fragment is stopped are not delivered and
        // no refresh happens then.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * A new suggested-app list was stored: the pager rebuilds its pages from it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuggestedAppEvent(SuggestedAppEvent event) {
        // mHomeAdapter is set in onViewCreated, which runs before onStart registers this
        // subscriber.
        mHomeAdapter.notifyDataSetChanged();
    }

    private void showInterstitialAd() {
        // One of the two listener callbacks below closes this dialog; if neither runs, it stays
        // open.
        DialogUtil.showSimpleProgressDialog(mActivity);
        InterstitialAd interstitialAd = new InterstitialAd(mActivity);
        AdUtil.showInterstitialAd(interstitialAd, new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                DialogUtil.closeProgressDialog();
                // The ad is shown only after the dialog is closed, so the dialog is not left open
                // behind it.
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                DialogUtil.closeProgressDialog();
            }
        });
    }
}
