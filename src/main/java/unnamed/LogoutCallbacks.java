/*
 * A ViewVisitor whose run passes each visited view to ViewUtils.a, kept alongside static helpers
 * that do unrelated jobs. The helpers append a flag and a suffix to a builder, build a DNS
 * tokenizer parse error from two joined strings, and raise a Compose runtime error.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.ComposerKt;

import io.flutter.util.ViewUtils;

import kotlin.KotlinNothingValueException;

import org.xbill.DNS.TextParseException;
import org.xbill.DNS.Tokenizer;

/**
 * Two shared instances; viewVisitor acts as a view visitor.
 */
public final class LogoutCallbacks implements ViewUtils.ViewVisitor {
    public static final LogoutCallbacks logoutCallback = new LogoutCallbacks();
    public static final LogoutCallbacks viewVisitor = new LogoutCallbacks();

    @Override
    public boolean run(View viewInstance) {
        return ViewUtils.a(viewInstance);
    }

    /**
     * Appends z as "true" or "false", then str, and returns the whole builder text, including
     * anything it held before.
     */
    public static String joinWithFlag(StringBuilder stringBuilder, boolean z, String str) {
        stringBuilder.append(z);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * The two strings are joined with no separator before the tokenizer builds its exception,
     * which is returned, not thrown.
     */
    public static TextParseException textParseError(String str, String str2, Tokenizer tokenizer) {
        return tokenizer.exception(str + str2);
    }

    /**
     * The return type lets callers write throw at the call site; the exception is only built if
     * composeRuntimeError returns.
     */
    public static KotlinNothingValueException throwComposeError(String str) {
        ComposerKt.composeRuntimeError(str.toString());
        return new KotlinNothingValueException();
    }
}
