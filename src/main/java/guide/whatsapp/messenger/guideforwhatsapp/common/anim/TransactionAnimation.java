/*
 * Static helpers that apply paired slide and fade animations to activity switches and fragment
 * transactions.
 */
package guide.whatsapp.messenger.guideforwhatsapp.common.anim;

import android.app.Activity;
import android.support.v4.app.FragmentTransaction;

import guide.whatsapp.messenger.guideforwhatsapp.R;

public class TransactionAnimation {
    /**
     * Must run right after startActivity or finish to affect that transition. The new screen
     * enters from the right while the old one leaves to the left.
     */
    public static void setSlideLeft(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Mirror of the activity setSlideLeft, sliding the other way.
     */
    public static void setSlideRight(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public static void setSlideLeft(FragmentTransaction fragmentTransaction) {
        // The last two animations play when the transaction is popped from the back stack,
        // reversing the forward slide.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public static void setSlideUp(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
    }

    public static void setFadeOut(Activity activity) {
        // Pairs the platform fade-in with the app's own fast fade-out.
        activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fade_out_fast);
    }
}
