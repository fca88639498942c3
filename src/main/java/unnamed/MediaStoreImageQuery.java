/*
 * Lists the content URIs of all images in the external MediaStore, in reverse of the cursor's row
 * order.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class MediaStoreImageQuery {
    public static List<String> queryImageUris(@NonNull Context context) {
        ArrayList arrayList = new ArrayList();
        String[] strArr = {"_data", "_id"};
        Cursor query = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, strArr, null, null, null);
        // A null cursor or an empty result gives an empty list; a cursor that was obtained is
        // closed after the walk.
        if (query != null) {
            // Walking from the last row with moveToPrevious reverses the provider's order. Each
            // row's _id is appended to the images content URI, so id 42 gives that URI with "/42"
            // added.
            if (query.moveToLast()) {
                int columnIndexOrThrow = query.getColumnIndexOrThrow("_id");
                do {
                    arrayList.add(ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            query.getLong(columnIndexOrThrow)).toString());
                } while (query.moveToPrevious());
            }
            query.close();
        }
        return arrayList;
    }
}
