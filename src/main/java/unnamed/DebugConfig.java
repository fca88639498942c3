package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import com.airbnb.lottie.LottieComposition;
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
    
    public static List parseKeyframes(final JsonReader jsonReader, final LottieComposition lottieComposition, final float n, final ValueReader valueReader) throws IOException {
        final ArrayList list = new ArrayList();
        if (jsonReader.peek() == JsonToken.STRING) {
            lottieComposition.addWarning("Lottie doesn't support expressions.");
            return list;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (!nextName.equals("")) {
                jsonReader.skipValue();
                continue;
            }
            if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                jsonReader.beginArray();
                // An array starting with a number is one value, otherwise a list of keyframes.
                if (jsonReader.peek() == JsonToken.NUMBER) {
                    list.add(KeyframeParser.parse(jsonReader, lottieComposition, n, valueReader, false));
                }
                else {
                    while (jsonReader.hasNext()) {
                        list.add(KeyframeParser.parse(jsonReader, lottieComposition, n, valueReader, true));
                    }
                }
                jsonReader.endArray();
                continue;
            }
            list.add(KeyframeParser.parse(jsonReader, lottieComposition, n, valueReader, false));
        }
        jsonReader.endObject();
        linkKeyframes(list);
        return list;
    }
    
    public static void linkKeyframes(final List list) {
        for (int i = 0; i < list.size() - 1; ++i) {
            ((Keyframe2)list.get(i)).endFrame = ((Keyframe2)list.get(i + 1)).startFrame;
        }
        final Keyframe2 keyframe2 = (Keyframe2)list.get(list.size() - 1);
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
        return KvStorage.INSTANCE.getStore("AccountBlock", null).getBoolean("isAccountBlockShow", false);
    }
    
    @Override
    public void setEnabled(final boolean b) {
        KvStorage.INSTANCE.getStore("AccountBlock", null).putBoolean("isAccountBlockShow", b);
    }
}
