/*
 * Picks the tip row background: a selector drawable below API 21 and a ripple drawable from 21 on.
 */
package guide.whatsapp.messenger.guideforwhatsapp.util;

import android.os.Build;

import guide.whatsapp.messenger.guideforwhatsapp.R;

public class AppUtil {
    public static int getBackgroundResourceByVersion() {
        return Build.VERSION.SDK_INT < 21 ? R.drawable.button_selector : R.drawable.ripple_effect;
    }
}
