/*
 * Static helpers of several kinds sit beside a JSON point reader. They produce scale labels, read
 * Bundles with a fallback instead of throwing, backtick-escape and join Kotlin names, match
 * prefixes between paired type strings, hide a web app container and turn a boolean into a 1/0
 * flag. Each Bundle getter runs its read inside a try, boxes any Throwable as a Kotlin Result
 * failure, then swaps that failure for the default or null. INSTANCE and DEFAULT are two separate
 * instances, and neither holds state.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonToken;
import android.view.View;

import com.vallenix.android.zebraenglish.webapp.fragment.WebAppHost;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SpeedFormatter implements ValueReader {

    @NotNull
    public static final SpeedFormatter INSTANCE = new SpeedFormatter();
    public static final SpeedFormatter DEFAULT = new SpeedFormatter();

    @NotNull
    public static final String formatScaleX(int value) {
        // The value is treated as a percentage: 150 gives "1.5X" and 100 gives "1.0X".
        return (value / 100.0f) + "X";
    }

    public static final int getIntSafely(@NotNull Bundle bundle, @Nullable String str, int i) {
        Intrinsics.checkParameterIsNotNull(bundle, "$this$getIntSafely");
        Object objConstructor_impl;
        try {
            objConstructor_impl = Integer.valueOf(bundle.getInt(str, i));
        } catch (Throwable e) {
            objConstructor_impl = kotlin.ResultKt.createFailure(e);
        }
        // A failure of any kind, not only a missing key, returns the caller's default i.
        Object obj = i;
        if (objConstructor_impl instanceof Result.Failure) {
            objConstructor_impl = obj;
        }
        return ((Number) objConstructor_impl).intValue();
    }

    @Nullable
    public static final long[] getLongArraySafely(@NotNull Bundle bundle, @Nullable String str) {
        Object objConstructor_impl;
        try {
            objConstructor_impl = bundle.getLongArray(str);
        } catch (Throwable e) {
            objConstructor_impl = kotlin.ResultKt.createFailure(e);
        }
        // A failure returns null, the same result Bundle gives for a missing key.
        return (long[]) (objConstructor_impl instanceof Result.Failure ? null : objConstructor_impl);
    }

    public static long getLongSafely(Bundle bundle, String str, long j, int i) {
        // Bit 2 of the mask i replaces j with 0. So a call with j = 7 and i = 2 reads with default
        // 0, while i = 0 keeps 7.
        if ((i & 2) != 0) {
            j = 0;
        }
        Intrinsics.checkParameterIsNotNull(bundle, "$this$getLongSafely");
        Object objConstructor_impl;
        try {
            objConstructor_impl = Long.valueOf(bundle.getLong(str, j));
        } catch (Throwable e) {
            objConstructor_impl = kotlin.ResultKt.createFailure(e);
        }
        // As in getIntSafely, any Throwable from the read yields the default j.
        Object obj2 = j;
        if (objConstructor_impl instanceof Result.Failure) {
            objConstructor_impl = obj2;
        }
        return ((Number) objConstructor_impl).longValue();
    }

    @Nullable
    public static final ArrayList getStringArrayListSafely(@NotNull Bundle bundle, @Nullable String str) {
        Intrinsics.checkParameterIsNotNull(bundle, "$this$getStringArrayListSafely");
        Object objConstructor_impl;
        try {
            objConstructor_impl = bundle.getStringArrayList(str);
        } catch (Throwable e) {
            objConstructor_impl = kotlin.ResultKt.createFailure(e);
        }
        // A failed read becomes null, the same value Bundle returns for a missing key.
        if (objConstructor_impl instanceof Result.Failure) {
            objConstructor_impl = null;
        }
        return (ArrayList) objConstructor_impl;
    }

    @Nullable
    public static final String getStringSafely(@NotNull Bundle bundle, @Nullable String str) {
        Intrinsics.checkParameterIsNotNull(bundle, "$this$getStringSafely");
        Object objConstructor_impl;
        try {
            objConstructor_impl = bundle.getString(str);
        } catch (Throwable e) {
            objConstructor_impl = kotlin.ResultKt.createFailure(e);
        }
        // Same fallback as getStringArrayListSafely: a failed read becomes null.
        if (objConstructor_impl instanceof Result.Failure) {
            objConstructor_impl = null;
        }
        return (String) objConstructor_impl;
    }

    /** Wraps the name in backticks when it is a keyword or contains characters other than letters, digits and '_'. */
    @NotNull
    public static final String escapePathSegment(@NotNull Name name) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        String strAsString = name.asString();
        Intrinsics.checkNotNullExpressionValue(strAsString, "asString()");
        // z means the name needs backticks. It stays true for a keyword and for any name holding a
        // character other than a letter, digit or '_'.
        boolean z = true;
        if (!((HashSet) KeywordStringsGenerated.KEYWORDS).contains(strAsString)) {
            int i = 0;
            while (true) {
                // Reaching the end means every character passed, so the plain name is used.
                // "foo_1" stays foo_1, while "my-name" stops at '-' and becomes `my-name`.
                if (i >= strAsString.length()) {
                    z = false;
                    break;
                }
                char cCharAt = strAsString.charAt(i);
                if (!Character.isLetterOrDigit(cCharAt) && cCharAt != '_') {
                    break;
                }
                i++;
            }
        }
        if (!z) {
            String strAsString3 = name.asString();
            Intrinsics.checkNotNullExpressionValue(strAsString3, "asString()");
            return strAsString3;
        }
        String strAsString4 = name.asString();
        Intrinsics.checkNotNullExpressionValue(strAsString4, "asString()");
        String strQuoted = "`" + strAsString4;
        return strQuoted + "`";
    }

    @NotNull
    public static final String joinPathSegments(@NotNull List pathSegments) {
        Intrinsics.checkNotNullParameter(pathSegments, "pathSegments");
        StringBuilder sb = new StringBuilder();
        Iterator<Name> it = ((List<Name>) pathSegments).iterator();
        while (it.hasNext()) {
            // A dot goes before every segment except the first, so [a, my-b] joins to a.`my-b`,
            // and an empty list gives an empty string.
            if (sb.length() > 0) {
                sb.append(".");
            }
            sb.append(escapePathSegment(it.next()));
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }

    @Nullable
    public static final String stripFoldedPrefix(@NotNull String lowerName, @NotNull String lowerPrefix, @NotNull String upperName, @NotNull String upperPrefix, @NotNull String foldedPrefix) {
        Intrinsics.checkNotNullParameter(lowerPrefix, "lowerPrefix");
        Intrinsics.checkNotNullParameter(upperPrefix, "upperPrefix");
        Intrinsics.checkNotNullParameter(foldedPrefix, "foldedPrefix");
        // Each name must start with its own prefix; otherwise null is returned.
        if (lowerName.startsWith(lowerPrefix) && upperName.startsWith(upperPrefix)) {
            String strSubstring = lowerName.substring(lowerPrefix.length());
            Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String).substring(startIndex)");
            String strSubstring2 = upperName.substring(upperPrefix.length());
            Intrinsics.checkNotNullExpressionValue(strSubstring2, "this as java.lang.String).substring(startIndex)");
            // The candidate is built by ComposeUtils.concat from foldedPrefix and the lower
            // remainder; the upper remainder is only compared, never used in it.
            String strConcat = ComposeUtils.concat(foldedPrefix, strSubstring);
            // Equal remainders return the candidate as it is. Remainders that differ only by
            // nullability marks, such as "Int" and "Int?", return it with '!' appended. Anything
            // else gives null.
            if (Intrinsics.areEqual(strSubstring, strSubstring2)) {
                return strConcat;
            }
            if (matchesNullable(strSubstring, strSubstring2)) {
                return strConcat + '!';
            }
        }
        return null;
    }

    public static final void hideWithAnimation(@NotNull WebAppHost webAppHost, @NotNull Function0 callback) {
        Intrinsics.checkNotNullParameter(webAppHost, "<this>");
        // Without animation, the container is moved off by its height, or by its width when the
        // height is not positive. It is then set to alpha 0, and callback runs at once.
        if (webAppHost.getWithoutAnim()) {
            View container = webAppHost.getContainer();
            if (container != null) {
                if (container.getHeight() > 0) {
                    container.setTranslationY(container.getHeight());
                } else {
                    container.setTranslationX(container.getWidth());
                }
                container.setAlpha(0.0f);
                callback.invoke();
                return;
            }
            return;
        }
        // Animated hides last 400 ms and slide down by the height when vertical, or right by the
        // width otherwise, passing callback to an end listener. In every branch, a null container
        // means callback never runs.
        if (webAppHost.getAnimVertical()) {
            View container2 = webAppHost.getContainer();
            if (container2 != null) {
                container2.animate().translationY(container2.getHeight()).alpha(0.0f).setDuration(400L).setListener(new AnimationEndListener3(callback)).start();
                return;
            }
            return;
        }
        View container3 = webAppHost.getContainer();
        if (container3 != null) {
            container3.animate().translationX(container3.getWidth()).alpha(0.0f).setDuration(400L).setListener(new AnimationEndListener2(callback)).start();
        }
    }

    @NotNull
    public static final String boolToFlag(boolean z) {
        return z ? "1" : "0";
    }

    public static final boolean matchesNullable(@NotNull String str, @NotNull String str2) {
        // True when str equals str2 with every '?' removed, when str2 is str plus a trailing '?',
        // or when str2 is "(" + str + ")?". For example, "(A) -> B" matches "((A) -> B)?" through
        // the last test.
        return Intrinsics.areEqual(str, str2.replace("?", "")) || (str2.endsWith("?") && Intrinsics.areEqual(str + '?', str2)) || Intrinsics.areEqual("(" + str + ")?", str2);
    }

    @Override
    public Object read(JsonReader jsonReader, float multiplier) throws IOException {
        // Arrays and objects go to JsonValueParser. A bare number must be the first of two consecutive
        // numbers, read as x then y and both scaled, so [2, 3] with multiplier 2 gives (4, 6).
        // Later values are skipped, leaving the closing token for the caller.
        JsonToken jsonTokenPeek = jsonReader.peek();
        if (jsonTokenPeek == JsonToken.BEGIN_ARRAY) {
            return JsonValueParser.parsePoint(jsonReader, multiplier);
        }
        if (jsonTokenPeek == JsonToken.BEGIN_OBJECT) {
            return JsonValueParser.parsePoint(jsonReader, multiplier);
        }
        // Any other token, such as a string or null, is rejected with the token named in the
        // message.
        if (jsonTokenPeek != JsonToken.NUMBER) {
            throw new IllegalArgumentException("Cannot convert json to point. Next token is " + jsonTokenPeek);
        }
        // The second read needs another numeric value, so a lone number followed by the end of its
        // array makes nextDouble throw.
        PointF pointF = new PointF(((float) jsonReader.nextDouble()) * multiplier, ((float) jsonReader.nextDouble()) * multiplier);
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        return pointF;
    }
}
