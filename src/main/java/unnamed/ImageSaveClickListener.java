/*
 * On click, looks up the activity's image URL in BitmapLoader's cache and saves that bitmap to the
 * album under a file name guessed from the URL.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.URLUtil;

import com.vallenix.android.zebraenglish.image.activity.ImageActivity;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.zebra.curry.resources.LangUtils;

public class ImageSaveClickListener implements View.OnClickListener {
    public final ImageActivity activity;

    public ImageSaveClickListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        Bitmap bitmap;
        ImageActivity activity = this.activity;
        // If the lookup throws, the error is logged, a save-failed toast is shown and nothing is
        // saved. A lookup that returns normally goes straight to the save with whatever bitmap it
        // returned.
        try {
            BitmapLoader instance = BitmapLoader.getInstance();
            String url = activity.url;
            bitmap = instance.getCachedBitmap(url);
        } catch (Throwable th) {
            Logger3.logThrowable(activity, "", th);
            ZebraToastUtilKt.showImageToast(LangUtils.formatString(StringResourceIds4.zebra_common_save_fail), false);
            return;
        }
        // URLUtil.guessFileName takes the name from the URL's last path segment, e.g. a URL ending
        // in "/pic.png" gives "pic.png".
        AlbumSaver.saveBitmapToAlbum(activity.getActivity(), bitmap, URLUtil.guessFileName(activity.url, null, null), true);
    }
}
