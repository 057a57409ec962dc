package guide.whatsapp.messenger.guideforwhatsapp.common;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageUtility {
    /**
     * Loads the image at url into the view through Picasso's shared instance, which caches it.
     */
    public static void loadBitmapFromUrl(Context context, String url, ImageView imageView) {
        // Picasso.with hands back one shared instance. The load runs off the main thread, and the
        // view gets its image later.
        Picasso.with(context).load(url).into(imageView);
    }
}
