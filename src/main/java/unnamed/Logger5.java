/*
 * Groups three jobs. Static log helpers prefix tags with "solar-log-" and write through
 * android.util.Log. A lazily built instance loads forbidden comment words from raw resources and
 * checks text against them. Kotlin accessor Names, such as setter names, are converted into
 * property or is-style names. The debug and info paths share the static enabled switch, and the
 * word check reads the static forbiddenCommentWords list that getInstance fills once.
 */
package unnamed;

import android.util.Log;

import com.zensazo.android.common.ape.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Logger5 implements MomentVideoDownloadHelper {

    /**
     * Created lazily by getInstance and separate from the eager INSTANCE, whose creation does not
     * load the word list.
     */
    public static Logger5 instance;

    /**
     * Null until loadForbiddenWords runs; then holds the comma-split entries of the comment word
     * resource.
     */
    public static List forbiddenCommentWords;

    public static boolean enabled = true;

    @NotNull
    public static final Logger5 INSTANCE = new Logger5();

    public static final void debug(@NotNull Object obj, @Nullable Object obj2) {
        Intrinsics.checkParameterIsNotNull(obj, "tag");
        debugWithThrowable(obj, obj2, null);
    }

    /**
     * Message text is obj2.toString(), or "null" when obj2 or its text is null. A throwable
     * switches to the three-argument Log.d so that its stack trace is logged too.
     */
    public static final void debugWithThrowable(@NotNull Object obj, @Nullable Object obj2, @Nullable Throwable th) {
        Intrinsics.checkParameterIsNotNull(obj, "tag");
        if (enabled) {
            String message = "null";
            if (th != null) {
                String tagOf = tagOf(obj);
                if (obj2 != null) {
                    String obj3 = obj2.toString();
                    if (obj3 != null) {
                        message = obj3;
                    }
                }
                Log.d(tagOf, message, th);
            } else {
                String tagOf2 = tagOf(obj);
                if (obj2 != null) {
                    String obj3 = obj2.toString();
                    if (obj3 != null) {
                        message = obj3;
                    }
                }
                Log.d(tagOf2, message);
            }
        }
    }

    public static final void error(@NotNull Object obj, @Nullable Object obj2) {
        Intrinsics.checkParameterIsNotNull(obj, "tag");
        errorWithThrowable(obj, obj2, null);
    }

    /**
     * Unlike the debug and info paths, this logs whether or not enabled is set; message rules
     * match debugWithThrowable.
     */
    public static final void errorWithThrowable(@NotNull Object obj, @Nullable Object obj2, @Nullable Throwable th) {
        String message = "null";
        if (th != null) {
            String tagOf = tagOf(obj);
            if (obj2 != null) {
                String obj3 = obj2.toString();
                if (obj3 != null) {
                    message = obj3;
                }
            }
            Log.e(tagOf, message, th);
        } else {
            String tagOf2 = tagOf(obj);
            if (obj2 != null) {
                String obj3 = obj2.toString();
                if (obj3 != null) {
                    message = obj3;
                }
            }
            Log.e(tagOf2, message);
        }
    }

    /**
     * Tag name is the String itself, a Class's simple name, or the simple name of the object's
     * class. So tagOf(this) and tagOf(getClass()) give the same tag.
     */
    public static final String tagOf(Object obj) {
        String str;
        if (obj instanceof String) {
            str = (String) obj;
        } else if (obj instanceof Class) {
            str = ((Class) obj).getSimpleName();
        } else {
            str = obj.getClass().getSimpleName();
        }
        return ComposeUtils.concat("solar-log-", str);
    }

    /**
     * Substring match: returns true as soon as any listed word occurs inside str, and false for
     * text that StringUtils.isNotEmpty rejects. The list must already be set, which getInstance
     * does.
     */
    public boolean containsForbiddenWord(String str) {
        if (StringUtils.isNotEmpty(str)) {
            for (String str2 : (List<String>) forbiddenCommentWords) {
                if (str.contains(str2)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Splits on commas without trimming, and String.split drops trailing empty pieces, so "a, b,"
     * gives ["a", " b"]. Text that isNotEmpty rejects gives an empty list.
     */
    public static ArrayList splitToList(String str) {
        ArrayList arrayList = new ArrayList();
        if (StringUtils.isNotEmpty(str)) {
            arrayList.addAll(Arrays.asList(str.split(",")));
        }
        return arrayList;
    }

    /**
     * Double-checked creation: the word list is loaded inside the lock, once, by the thread that
     * creates the instance.
     */
    public static Logger5 getInstance() {
        if (instance == null) {
            synchronized (Logger5.class) {
                if (instance == null) {
                    instance = new Logger5();
                    loadForbiddenWords();
                }
            }
        }
        return instance;
    }

    public static final void info(@NotNull Object obj, @Nullable Object obj2) {
        String obj3;
        Intrinsics.checkParameterIsNotNull(obj, "tag");
        if (enabled) {
            String tagOf = tagOf(obj);
            if (obj2 == null || (obj3 = obj2.toString()) == null) {
                obj3 = "null";
            }
            Log.i(tagOf, obj3);
        }
    }

    public static void loadForbiddenWords() {
        new ArrayList();
        // Reset to an empty list first, so a failed read leaves the check with no words rather
        // than a null list.
        forbiddenCommentWords = new ArrayList();
        new ArrayList();
        InputStream openRawResource = AppUtils2.getAppResources().openRawResource(R.raw.forbidden_words);
        try {
            splitToList(StreamUtils.readToString(openRawResource));
        } catch (IOException unused) {
            Logger3.logError(Logger5.class, "load forbidden origin words failed");
        }
        InputStream openRawResource2 = AppUtils2.getAppResources().openRawResource(R.raw.comment_fbw);
        try {
            // On success this list replaces the empty one; on an IOException the error is logged
            // through Logger3 and the empty list stays.
            forbiddenCommentWords = splitToList(StreamUtils.readToString(openRawResource2));
        } catch (IOException unused2) {
            Logger3.logError(Logger5.class, "load forbidden comment words failed");
        }
        InputStream openRawResource3 = AppUtils2.getAppResources().openRawResource(R.raw.nickname_fbw);
        try {
            splitToList(StreamUtils.readToString(openRawResource3));
        } catch (IOException unused3) {
            Logger3.logError(Logger5.class, "load forbidden nickname words failed");
        }
    }

    @Nullable
    public static final Name toSetter(@NotNull Name name, boolean z) {
        // Mask 4 makes convertAccessorName turn the false into true. When z is true, "is" is
        // passed as the replacement prefix and wins, so "setEnabled" becomes "isEnabled".
        return convertAccessorName(name, "set", false, z ? "is" : null, 4);
    }

    /**
     * Mask bits restore defaults: 4 sets z to true and 8 sets str2 to null. Returns null for
     * special names, for names not starting with str or equal to it, and for names whose next
     * character is a lowercase ASCII letter ('{' follows 'z'), e.g. "settle" with "set".
     */
    public static Name convertAccessorName(Name name, String str, boolean z, String str2, int i) {
        if ((i & 4) != 0) {
            z = true;
        }
        if ((i & 8) != 0) {
            str2 = null;
        }
        if (!name.isSpecial()) {
            String identifier = name.getIdentifier();
            Intrinsics.checkNotNullExpressionValue(identifier, "methodName.identifier");
            if (StringsKt.startsWith(identifier, str, false) && identifier.length() != str.length()) {
                char afterPrefix = identifier.charAt(str.length());
                // A lowercase letter right after the prefix means it is not an accessor name
                if (!('a' <= afterPrefix && afterPrefix < '{')) {
                    // A replacement prefix takes priority over decapitalizing: it is prepended to
                    // the text after str with no case change.
                    if (str2 != null) {
                        return Name.identifier(StringBuilderFactory.create(str2).append(StringsKt.removePrefix(identifier, str)).toString());
                    }
                    // With z false, a name that qualifies as an accessor is returned unchanged.
                    if (!z) {
                        return name;
                    }
                    String suffix = StringsKt.removePrefix(identifier, str);
                    if (!(suffix.length() == 0) && ViewUtilsKt2.isUpperAt(suffix, 0, true)) {
                        // For a run of leading characters that satisfy isUpperAt, all but the last
                        // are lowered, so the last one still starts the next word. For "URLValue",
                        // if isUpperAt first fails at index 4, the cut is at 3, giving
                        // toLowerAscii("URL") + "Value".
                        if (suffix.length() != 1 && ViewUtilsKt2.isUpperAt(suffix, 1, true)) {
                            Iterator it = StringsKt.getIndices(suffix).iterator();
                            Object firstLower;
                            while (true) {
                                if (!it.hasNext()) {
                                    firstLower = null;
                                    break;
                                }
                                firstLower = it.next();
                                if (!ViewUtilsKt2.isUpperAt(suffix, ((Number) firstLower).intValue(), true)) {
                                    break;
                                }
                            }
                            Integer num = (Integer) firstLower;
                            if (num != null) {
                                int intValue = num.intValue() - 1;
                                String substring2 = suffix.substring(0, intValue);
                                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                String lowerAscii = ViewUtilsKt2.toLowerAscii(substring2);
                                String substring3 = suffix.substring(intValue);
                                Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String).substring(startIndex)");
                                suffix = lowerAscii + substring3;
                            } else {
                                // When every character satisfies isUpperAt, the whole suffix is
                                // lowered.
                                suffix = ViewUtilsKt2.toLowerAscii(suffix);
                            }
                        } else if (!(suffix.length() == 0)) {
                            // Handles a one-character suffix or a single leading capital: only an
                            // ASCII 'A'..'Z' first character is lowered ('[' follows 'Z'), so a
                            // suffix "X" becomes "x".
                            char charAt = suffix.charAt(0);
                            if ('A' <= charAt && charAt < '[') {
                                char lowerCase = Character.toLowerCase(charAt);
                                String substring = suffix.substring(1);
                                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                                suffix = lowerCase + substring;
                            }
                        }
                    }
                    // The result must still be a valid identifier; otherwise null is returned, as
                    // for non-accessors.
                    if (Name.isValidIdentifier(suffix)) {
                        return Name.identifier(suffix);
                    }
                }
            }
        }
        return null;
    }
}
