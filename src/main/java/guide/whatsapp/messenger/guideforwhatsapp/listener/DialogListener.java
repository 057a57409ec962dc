/*
 * Callback for a dialog's two buttons, each handed the dialog.
 */
package guide.whatsapp.messenger.guideforwhatsapp.listener;

import android.app.Dialog;

public interface DialogListener {
    void onPositiveButton(Dialog dialog);

    void onNegativeButton(Dialog dialog);
}
