/*
 * Does two separate jobs. Static helpers read a Lottie keyframe list from JSON and link each
 * keyframe's end to the next one's start. The instance side supplies an account-block OkHttp
 * interceptor, with its on/off flag kept in the "AccountBlock" key-value store.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.KeyframesParserAccess;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;
import com.zebra.android.login.block.AccountBlockInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DebugConfig implements InterceptorProvider
{
    @NotNull
    public static final DebugConfig INSTANCE;
    public static boolean enabled;
    
    static {
        INSTANCE = new DebugConfig();
        DebugConfig.enabled = true;
    }
    
    public static List parseKeyframes(final JsonReader jsonReader, final LottieComposition lottieComposition, final float n, final Object valueReader) throws IOException {
        final ArrayList list = new ArrayList();
        // A string in place of the animated value is a Lottie expression; it adds a warning to the
        // composition and yields an empty list.
        if (jsonReader.peek() == JsonReader.Token.STRING) {
            lottieComposition.addWarning("Lottie doesn't support expressions.");
            return list;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // Only the "k" member holds values; every other member of the object is skipped.
            if (!nextName.equals("k")) {
                jsonReader.skipValue();
                continue;
            }
            if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                jsonReader.beginArray();
                // An array starting with a number is one value, otherwise a list of keyframes.
                if (jsonReader.peek() == JsonReader.Token.NUMBER) {
                    list.add(KeyframesParserAccess.parseKeyframe(jsonReader, lottieComposition, n, valueReader, false));
                }
                else {
                    // Each array element is read as its own keyframe, and the last argument is
                    // true only in this case.
                    while (jsonReader.hasNext()) {
                        list.add(KeyframesParserAccess.parseKeyframe(jsonReader, lottieComposition, n, valueReader, true));
                    }
                }
                jsonReader.endArray();
                continue;
            }
            // A bare value under "k" that is not an array becomes a single keyframe.
            list.add(KeyframesParserAccess.parseKeyframe(jsonReader, lottieComposition, n, valueReader, false));
        }
        jsonReader.endObject();
        linkKeyframes(list);
        return list;
    }
    
    public static void linkKeyframes(final List list) {
        if (list.isEmpty()) {
            return;
        }
        // The loop stops one short of the end: for start frames 0, 10 and 20, the first two get
        // end frames 10 and 20 and the last keeps its own.
        for (int i = 0; i < list.size() - 1; ++i) {
            ((Keyframe)list.get(i)).endFrame = ((Keyframe)list.get(i + 1)).startFrame;
        }
        final Keyframe keyframe2 = (Keyframe)list.get(list.size() - 1);
        // A trailing keyframe without a start value is dropped, so a list holding only such a
        // keyframe ends up empty.
        if (keyframe2.startValue == null) {
            list.remove(keyframe2);
        }
    }
    
    @Nullable
    @Override
    public Interceptor getInterceptor() {
        return new AccountBlockInterceptor();
    }
    
    @Override
    public boolean isEnabled() {
        // Reads the stored flag, which is false until setEnabled has written a value; the static
        // enabled field plays no part here.
        return KvStorage.INSTANCE.getStore("AccountBlock", null).getBoolean("isAccountBlockShow", false);
    }
    
    @Override
    public void setEnabled(final boolean b) {
        KvStorage.INSTANCE.getStore("AccountBlock", null).putBoolean("isAccountBlockShow", b);
    }
}
