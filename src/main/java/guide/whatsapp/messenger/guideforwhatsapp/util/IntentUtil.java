/*
 * Two helpers keyed by package name: one opens an app's store page and the other checks whether an
 * app is installed.
 */
package guide.whatsapp.messenger.guideforwhatsapp.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class IntentUtil {
    /**
     * Opens the store page of the app, in the web store where no store app handles it.
     */
    public static void openAppStore(Context context, String packageName) {
        try {
            // The market scheme needs a store app; when none handles it, startActivity throws
            // ActivityNotFoundException and the https page is opened instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static boolean isAppAvailable(Context context, String packageName) {
        try {
            // Flags of 0 ask for no extra details, because only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
