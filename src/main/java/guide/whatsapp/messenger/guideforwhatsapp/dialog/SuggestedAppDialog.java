/*
 * Builds a title-less dialog that presents one suggested app, filling its name, description, icon
 * and image from a SuggestedAppModel. It follows the same steps as the rating dialog: window setup
 * before content, then view lookup, binding and click wiring. The dialog is returned unshown, and
 * neither button closes it on its own, so the DialogListener must dismiss it.
 */
package guide.whatsapp.messenger.guideforwhatsapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import guide.whatsapp.messenger.guideforwhatsapp.R;
import guide.whatsapp.messenger.guideforwhatsapp.common.ImageUtility;
import guide.whatsapp.messenger.guideforwhatsapp.listener.DialogListener;
import guide.whatsapp.messenger.guideforwhatsapp.model.SuggestedAppModel;
import guide.whatsapp.messenger.guideforwhatsapp.util.AppUtil;

public class SuggestedAppDialog {

    /**
     * suggestedAppModel must be non-null, since its getters are read while the dialog is built.
     */
    public static Dialog getDialog(Context context, SuggestedAppModel suggestedAppModel, DialogListener dialogListener) {
        return create(context, suggestedAppModel, dialogListener);
    }

    private static Dialog create(Context context, SuggestedAppModel suggestedAppModel, final DialogListener dialogListener) {
        // Shares the rating dialog style.
        final Dialog dialog = new Dialog(context, R.style.RatingDialog);
        // Must precede setContentView, because the window rejects feature requests once content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_suggested_app);

        // The layout reuses the btn_rate and btn_later ids, and here they serve as the positive
        // and negative buttons.
        TextView btnRate = (TextView) dialog.findViewById(R.id.btn_rate);
        TextView btnLater = (TextView) dialog.findViewById(R.id.btn_later);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tvDesc = (TextView) dialog.findViewById(R.id.tv_desc);
        ImageView imgIcon = (ImageView) dialog.findViewById(R.id.img_icon);
        ImageView imgContent = (ImageView) dialog.findViewById(R.id.img_content);

        tvTitle.setText(suggestedAppModel.getName());
        tvDesc.setText(suggestedAppModel.getDesc());
        // Both images are handed to ImageUtility with the URLs from the model together with the
        // target views.
        ImageUtility.loadBitmapFromUrl(context, suggestedAppModel.getIcon(), imgIcon);
        ImageUtility.loadBitmapFromUrl(context, suggestedAppModel.getImage(), imgContent);

        btnRate.setBackgroundResource(AppUtil.getBackgroundResourceByVersion());
        btnLater.setBackgroundResource(AppUtil.getBackgroundResourceByVersion());

        // The listener gets only the dialog, not the model, so a caller that needs the app's
        // details must keep its own reference.
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogListener != null) {
                    // Passes the dialog that was clicked.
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
