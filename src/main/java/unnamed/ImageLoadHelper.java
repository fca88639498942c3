/*
 * Stateless helper that implements several unrelated callbacks at once: a SQLite insert function,
 * an Epoxy span-size override, an ExoPlayer extractor factory that only offers WAV, and a tag
 * provider. The class has no instance fields, so its four public instances behave the same.
 */
package unnamed;

import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

import java.util.HashMap;
import java.util.Map;

public final class ImageLoadHelper implements Function, com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback, ExtractorsFactory, TagProvider {
    public static final ImageLoadHelper INSTANCE = new ImageLoadHelper();
    public static final ImageLoadHelper INSTANCE_1 = new ImageLoadHelper();
    public static final ImageLoadHelper INSTANCE_2 = new ImageLoadHelper();
    public static final ImageLoadHelper INSTANCE_3 = new ImageLoadHelper();

    /**
     * Appends the server address for str to sb, then copies all of sb, including anything it
     * already held, into sb2 followed by str2; both builders are left modified.
     */
    public static String buildEscapedString(ServerConfig serverConfig, String str, StringBuilder sb, StringBuilder sb2, String str2) {
        sb.append(serverConfig.getAddress(str));
        sb2.append(sb.toString());
        sb2.append(str2);
        return sb2.toString();
    }

    /**
     * Each integer is paired with the string after it; if two keys are equal, the later value
     * replaces the earlier one.
     */
    public static void putEntries(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
        hashMap.put(str3, Integer.valueOf(i3));
        hashMap.put(str4, Integer.valueOf(i4));
    }

    @Override
    public Object apply(Object statement) {
        // Returns the row id from executeInsert, boxed as a Long.
        return ((SupportSQLiteStatement) statement).executeInsert();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The span is always 6, whatever the total span count, position or item count.
        return 6;
    }

    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{new WavExtractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public String getTag() {
        return "ImageLoadHelper";
    }
}
