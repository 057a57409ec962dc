/*
 * Base activity for the app's screens. In onCreate it caches the context, the support fragment
 * manager, the shared-preference manager and an analytics tracker, which subclasses use through
 * trackView and trackEvent. The switchContent variants replace a container's fragment and record
 * it in mContent, which removeCurrentFragment later removes. Back presses go to onPressBack: with
 * more than one back-stack entry it pops; otherwise it shows a rating dialog, a suggested-app
 * dialog or an exit prompt, whose button handlers finish the activity. callListSuggestedApps
 * stores the fetched suggested apps as JSON in shared preferences, which getSuggestedApp and
 * getListSuggestedApps read back without this app's own package.
 */
package guide.whatsapp.messenger.guideforwhatsapp.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import guide.whatsapp.messenger.guideforwhatsapp.R;
import guide.whatsapp.messenger.guideforwhatsapp.common.AppConfig;
import guide.whatsapp.messenger.guideforwhatsapp.common.ImageUtility;
import guide.whatsapp.messenger.guideforwhatsapp.common.SharedPrefManager;
import guide.whatsapp.messenger.guideforwhatsapp.common.anim.TransactionAnimation;
import guide.whatsapp.messenger.guideforwhatsapp.dialog.RatingDialog;
import guide.whatsapp.messenger.guideforwhatsapp.dialog.SuggestedAppDialog;
import guide.whatsapp.messenger.guideforwhatsapp.listener.DialogListener;
import guide.whatsapp.messenger.guideforwhatsapp.listener.event.SuggestedAppEvent;
import guide.whatsapp.messenger.guideforwhatsapp.model.SuggestedAppModel;
import guide.whatsapp.messenger.guideforwhatsapp.network.error.NetworkException;
import guide.whatsapp.messenger.guideforwhatsapp.network.repositories.AppRepository;
import guide.whatsapp.messenger.guideforwhatsapp.network.repositories.RepositoryFactory;
import guide.whatsapp.messenger.guideforwhatsapp.network.rx.SimpleSubscriber;
import guide.whatsapp.messenger.guideforwhatsapp.util.DialogUtil;
import guide.whatsapp.messenger.guideforwhatsapp.util.IntentUtil;
import guide.whatsapp.messenger.guideforwhatsapp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragmentActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate so the anonymous dialog listeners can reach the activity, since
     * inside them this is the listener.
     */
    protected Context mContext;
    /**
     * Null until onCreate runs, so trackView and trackEvent only work after super.onCreate.
     */
    protected Tracker mTracker;
    /**
     * The last fragment passed to any switchContent variant. It is not updated when the back stack
     * is popped, so removeCurrentFragment acts on this recorded fragment.
     */
    protected Fragment mContent;
    protected FragmentManager mFragmentManager;
    protected SharedPrefManager mSharedPrefManager;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before any subclass calls setContentView, which window features must precede.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        mContext = this;
        mFragmentManager = getSupportFragmentManager();
        mSharedPrefManager = SharedPrefManager.getInstance(BaseFragmentActivity.this);
        // Each activity instance gets its own tracker built from AppConfig.UA_ID.
        mTracker = GoogleAnalytics.getInstance(this).newTracker(AppConfig.UA_ID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Subclasses that override onBackPressed themselves, as FAQActivity and TipDetailActivity
        // do, skip this rating and exit flow.
        onPressBack();
    }

    public void trackView(String screenName) {
        // The screen name stays set on the tracker and applies to later hits sent through it.
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void trackEvent(String category, String action, String label) {
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    public void clearBackStackFragment() {
        // The count is read once; each popBackStack call queues one pop, so count calls clear
        // every entry present at the start.
        int count = mFragmentManager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            mFragmentManager.popBackStack();
        }
    }

    /**
     * Adds no back-stack entry, so back cannot return to the replaced fragment.
     */
    public void switchContent(int id, Fragment fragment) {
        mContent = fragment;

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.replace(id, fragment);
        transaction.commit();
    }

    public void switchContent(int id, Fragment fragment, String title) {
        mContent = fragment;

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.replace(id, fragment);
        // The title becomes the back-stack entry name, not the fragment tag.
        transaction.addToBackStack(title);
        transaction.commit();
    }

    public void switchContentWithAnimation(Fragment fragment) {
        mContent = fragment;

        // The class name serves as both fragment tag and back-stack name, so findFragmentByTag
        // with the class name can locate it.
        String backStateName = fragment.getClass().getName();

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // The animation is set before replace so that it applies to this replace.
        TransactionAnimation.setSlideLeft(transaction);
        transaction.replace(R.id.layout_content, fragment, backStateName);
        transaction.addToBackStack(backStateName);
        transaction.commit();
    }

    public void switchContent(Fragment fragment) {
        mContent = fragment;

        String tag = fragment.getClass().getName();

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Same as switchContentWithAnimation but without the slide animation; both always use
        // R.id.layout_content.
        transaction.replace(R.id.layout_content, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    public void onPressBack() {
        // Zero or one entries counts as the root screen, because popping the single entry would
        // leave the container empty, so the exit flow runs instead of a pop.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            // Until the user has rated, ask for a rating on every third exit
            if (!mSharedPrefManager.getRateStatus() && mSharedPrefManager.getRateCancelCount() % AppConfig.TIMES_TO_SHOW_RATE == 0) {
                RatingDialog.getDialog(BaseFragmentActivity.this, new DialogListener() {
                            @Override
                            public void onPositiveButton(Dialog dialog) {
                                // Once rated, the first condition is false for good and later
                                // exits go to the suggested-app or exit dialogs.
                                mSharedPrefManager.setRateStatus(true);
                                IntentUtil.openAppStore(mContext, getPackageName());
                                dialog.dismiss();
                                finish();
                            }

                            @Override
                            public void onNegativeButton(Dialog dialog) {
                                // Raising the counter moves it off a multiple, so the rating
                                // prompt is skipped until the count reaches the next multiple of
                                // TIMES_TO_SHOW_RATE.
                                mSharedPrefManager.setRateCancelCount(mSharedPrefManager.getRateCancelCount() + 1);
                                dialog.dismiss();
                                finish();
                            }
                        }
                ).show();
            } else {
                // Read from the cached JSON, so it is null until callListSuggestedApps has stored
                // a non-empty list.
                final SuggestedAppModel suggestedAppModel = getSuggestedApp();

                // Shown only when there is a suggestion with a non-empty id for which
                // IntentUtil.isAppAvailable returns false.
                if (suggestedAppModel != null && !StringUtil.isEmpty(suggestedAppModel.getId()) && !IntentUtil.isAppAvailable(this, suggestedAppModel.getId())) {
                    SuggestedAppDialog.getDialog(BaseFragmentActivity.this,
                            suggestedAppModel,
                            new DialogListener() {
                                @Override
                                public void onPositiveButton(Dialog dialog) {
                                    IntentUtil.openAppStore(mContext, suggestedAppModel.getId());
                                    dialog.dismiss();
                                    finish();
                                }

                                @Override
                                public void onNegativeButton(Dialog dialog) {
                                    // Declining the suggestion advances the same counter as
                                    // declining the rating, so it also shifts when the rating
                                    // prompt next appears.
                                    mSharedPrefManager.setRateCancelCount(mSharedPrefManager.getRateCancelCount() + 1);
                                    dialog.dismiss();
                                    finish();
                                }
                            }
                    ).show();
                } else {
                    DialogUtil.showAlertDialog(BaseFragmentActivity.this, getString(R.string.app_name),
                            getString(R.string.dialog_exit), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming the plain exit prompt also advances the rating
                                    // counter.
                                    mSharedPrefManager.setRateCancelCount(mSharedPrefManager.getRateCancelCount() + 1);
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                }
            }
        } else {
            getSupportFragmentManager().popBackStack();
            // Removes the fragment recorded in mContent after the pop is queued.
            removeCurrentFragment();
        }
    }

    public void removeCurrentFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mContent != null) {
            transaction.remove(mContent);
        }
        // The commit runs even when mContent is null, leaving an empty transaction.
        transaction.commit();
    }

    public void removeAllFragment() {
        int count = getSupportFragmentManager().getBackStackEntryCount();

        // Each pass pops one entry and removes mContent again, which is the same fragment on every
        // pass.
        for (int i = 0; i < count; i++) {
            getSupportFragmentManager().popBackStack();
            removeCurrentFragment();
        }
    }

    public void callListSuggestedApps() {
        RepositoryFactory.getRepoApi(AppRepository.class).getSuggestedApp().subscribe(new SimpleSubscriber<List<SuggestedAppModel>>() {
            @Override
            public void onRequestCompleted(boolean isSuccess, List<SuggestedAppModel> response, NetworkException e) {
                // Failed, null or empty responses leave the previously stored list untouched.
                if (isSuccess && response != null && !response.isEmpty()) {
                    mSharedPrefManager.setSuggestedApp(new Gson().toJson(response));

                    try {
                        // This ImageView is never added to a layout; both loads target it and use
                        // only the first entry's icon and image.
                        ImageView imageView = new ImageView(BaseFragmentActivity.this);
                        ImageUtility.loadBitmapFromUrl(BaseFragmentActivity.this, response.get(0).getIcon(), imageView);
                        ImageUtility.loadBitmapFromUrl(BaseFragmentActivity.this, response.get(0).getImage(), imageView);
                    } catch (Exception e1) {
                        // Image-loading errors are only printed, so the event below is still
                        // posted.
                        e1.printStackTrace();
                    }

                    // Posted after the list is saved, so subscribers reading shared preferences
                    // see the new list.
                    SuggestedAppEvent.post();
                }
            }
        });
    }

    private SuggestedAppModel getSuggestedApp() {
        TypeToken<List<SuggestedAppModel>> token = new TypeToken<List<SuggestedAppModel>>() {
        };
        // A null parse result falls through to the else branch and yields null.
        ArrayList<SuggestedAppModel> arrSuggestedAppModels = new Gson().fromJson(mSharedPrefManager.getSuggestedApp(), token.getType());

        if (arrSuggestedAppModels != null && !arrSuggestedAppModels.isEmpty()) {
            for (int i = 0; i < arrSuggestedAppModels.size(); i++) {
                // Only the first entry matching this package is removed; an entry with a null id
                // matches nothing.
                if (getPackageName().equals(arrSuggestedAppModels.get(i).getId())) {
                    arrSuggestedAppModels.remove(i);
                    break;
                }
            }

            // For a stored list [this app, X] the first entry is removed and X is returned; for
            // [this app] alone the list becomes empty and null is returned.
            return arrSuggestedAppModels.isEmpty() ? null : arrSuggestedAppModels.get(0);
        } else {
            return null;
        }
    }

    /**
     * Same parsing and self-filtering as getSuggestedApp, but returns the whole remaining list and
     * never null, an empty list when nothing is stored.
     */
    public ArrayList<SuggestedAppModel> getListSuggestedApps() {
        TypeToken<List<SuggestedAppModel>> token = new TypeToken<List<SuggestedAppModel>>() {
        };
        ArrayList<SuggestedAppModel> arrSuggestedAppModels = new Gson().fromJson(mSharedPrefManager.getSuggestedApp(), token.getType());

        if (arrSuggestedAppModels != null && !arrSuggestedAppModels.isEmpty()) {
            for (int i = 0; i < arrSuggestedAppModels.size(); i++) {
                if (getPackageName().equals(arrSuggestedAppModels.get(i).getId())) {
                    arrSuggestedAppModels.remove(i);
                    break;
                }
            }

            return arrSuggestedAppModels;
        } else {
            return new ArrayList<>();
        }

    }
}
