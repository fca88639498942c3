/*
 * Two small JSON helpers: one reads a string field from a Gson JsonObject with a fallback, and the
 * other copies an org.json JSONArray into a new list.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;

public final class JsonUtils {
    @NotNull
    public static final String getStringOrDefault(@NotNull JsonObject jsonObject, @NotNull String key, @Nullable String defaultValue) {
        String asString;
        if (jsonObject.has(key)) {
            // Throws if the key is present but not a primitive. A missing key yields the
            // default, or "" when the default is null.
            asString = jsonObject.getAsJsonPrimitive(key).getAsString();
            Intrinsics.checkNotNullExpressionValue(asString, "{\n        jsonObject.get\u2026itive(key).asString\n    }");
        } else {
            asString = defaultValue != null ? defaultValue : "";
        }
        return asString;
    }

    @NotNull
    public static final <T> List<T> toList(@Nullable JSONArray receiver) {
        // Elements are copied by index with opt, so JSON null entries come through as
        // JSONObject.NULL rather than Java null, and they are not checked against T.
        ArrayList arrayList = new ArrayList();
        int length = receiver.length();
        for (int i = 0; i < length; i++) {
            arrayList.add(receiver.opt(i));
        }
        return arrayList;
    }
}
