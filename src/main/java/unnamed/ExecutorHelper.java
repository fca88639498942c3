package unnamed;

import com.vallenix.android.zebraenglish.image.data.GalleryAttachment;
import com.vallenix.android.zebraenglish.image.data.GalleryData;

import java.util.List;

/**
 * Hands the gallery's data to GalleryActivity: the opener sets both fields before it starts the
 * activity, which reads them when it is created.
 */
public final class ExecutorHelper {
    public static GalleryData galleryData;
    public static List<GalleryAttachment> attachments;
}
