/*
 * Shows OK/cancel alerts and one indeterminate progress dialog, which is kept in a static field so
 * that any later call can close it.
 */
package guide.whatsapp.messenger.guideforwhatsapp.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DialogUtil {
    /**
     * The one progress dialog shown at a time.
     */
    private static ProgressDialog mProgressDialog;

    public static void showAlertDialog(Context context, String title, String message, DialogInterface.OnClickListener positiveListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, positiveListener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void showSimpleProgressDialog(Context context) {
        // Closing first means a second show replaces the earlier dialog instead of leaving it open
        // with nothing referring to it.
        closeProgressDialog();
        // The dialog is indeterminate and not cancelable, so only closeProgressDialog removes it.
        mProgressDialog = ProgressDialog.show(context, null, null, true, false);
    }

    public static void closeProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }
}
