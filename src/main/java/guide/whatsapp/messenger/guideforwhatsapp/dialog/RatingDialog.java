/*
 * Builds, without showing, a title-less rating dialog whose two buttons report back through a
 * DialogListener. The caller shows the dialog and decides what each button does, including whether
 * to dismiss it.
 */
package guide.whatsapp.messenger.guideforwhatsapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.hsalf.smilerating.SmileRating;

import guide.whatsapp.messenger.guideforwhatsapp.R;
import guide.whatsapp.messenger.guideforwhatsapp.listener.DialogListener;
import guide.whatsapp.messenger.guideforwhatsapp.util.AppUtil;

public class RatingDialog {

    /**
     * Delegates straight to create. The returned dialog is not yet shown, so the caller must call
     * show.
     */
    public static Dialog getDialog(Context context, DialogListener dialogListener) {
        return create(context, dialogListener);
    }

    private static Dialog create(Context context, final DialogListener dialogListener) {
        final Dialog dialog = new Dialog(context, R.style.RatingDialog);
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background show instead of the
        // default window frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_rating);

        TextView btnRate = (TextView) dialog.findViewById(R.id.btn_rate);
        TextView btnLater = (TextView) dialog.findViewById(R.id.btn_later);
        SmileRating smileRating = (SmileRating) dialog.findViewById(R.id.smile_rating);
        // Preselects smile index 4. Only the dialog is passed to the listener, so the selected
        // smile is not handed over by these handlers.
        smileRating.setSelectedSmile(4);

        // Both buttons get the same version-dependent background from AppUtil.
        btnRate.setBackgroundResource(AppUtil.getBackgroundResourceByVersion());
        btnLater.setBackgroundResource(AppUtil.getBackgroundResourceByVersion());

        // Neither handler dismisses the dialog, so the listener must close it if that is wanted.
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogListener != null) {
                    // Hands over the dialog that was clicked; a null listener leaves the buttons
                    // doing nothing and the dialog stays open.
                    dialogListener.onPositiveButton(dialog);
                }
            }
        });

        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogListener != null) {
                    dialogListener.onNegativeButton(dialog);
                }
            }
        });
        return dialog;
    }

}
