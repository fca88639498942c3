/*
 * Supplies app settings through one shared INSTANCE that implements three config interfaces. Each
 * numeric setting is read from SwitchManager by a fixed key with a fallback value. Alongside sit
 * static helpers for null-safe and element-wise equality, hash mixing and Base64 text encoding,
 * plus a parser that turns a Keep-Alive header's timeout into milliseconds. No member keeps
 * mutable state, so the methods can be called in any order.
 */
package unnamed;

import android.util.Base64;

import com.vallenix.android.zebraenglish.switchwrapper.SwitchManager;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class AppSwitchConfig implements RecognizeConfig, ConnectionConfig, WebConfig {

    @NotNull
    public static final AppSwitchConfig INSTANCE = new AppSwitchConfig();

    /**
     * Two nulls count as equal and a null never equals a non-null; otherwise the first argument's
     * equals decides.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        }
        return obj.equals(obj2);
    }

    @NotNull
    public static final String encodeBase64(@NotNull String str) {
        Object result;
        try {
            // Any throwable from encoding is captured as a Result.Failure, which becomes null
            // below and is returned as an empty string, so callers never see an exception. Flag 2
            // is Base64.NO_WRAP, so the output has no line breaks.
            byte[] bytes = str.getBytes(Charsets2.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            result = Base64.encodeToString(bytes, 2);
        } catch (Throwable th) {
            result = AccountProfileHelper.createFailure(th);
        }
        String encoded = (String) (result instanceof Result.Failure ? null : result);
        return encoded == null ? "" : encoded;
    }

    /**
     * Mixes one more value into a running hash, and a null adds 0. Example: i = 1 and a hash code
     * of 5 give 37 + 5 = 42. Large values wrap on int overflow.
     */
    public static int combineHash(int i, Object obj) {
        return (37 * i) + (obj != null ? obj.hashCode() : 0);
    }

    /**
     * Arrays are equal when both are null, or when they have the same length and each pair of
     * elements passes equalsNullSafe.
     */
    public static boolean arrayEquals(Object[] objArr, Object[] objArr2) {
        if (objArr == null) {
            return objArr2 == null;
        }
        if (objArr2 == null || objArr.length != objArr2.length) {
            return false;
        }
        int length = objArr.length;
        int i = 0;
        while (i < length) {
            int i2 = i + 1;
            if (!equalsNullSafe(objArr[i], objArr2[i])) {
                return false;
            }
            i = i2;
        }
        return true;
    }

    @Override
    public int getEnableWebHttp() {
        return SwitchManager.INSTANCE.getInt("android.appconfig.enableWebHttp", 1);
    }

    @Override
    public int getRecognizeDelay() {
        return SwitchManager.INSTANCE.getInt("android.appconfig.recognize.delay", 0);
    }

    /**
     * The first element named timeout, in any letter case, with a parseable value wins and is read
     * as seconds, so timeout=5 yields 5000. Values that fail to parse are skipped and the scan
     * goes on. With no usable element the result is -1.
     */
    public long parseKeepAliveTimeout(HttpRequest2 httpRequest2, AttributeStore attributeStore) {
        HeaderElementCursor elements = new HeaderElementCursor(httpRequest2.headerIterator("Keep-Alive"));
        while (elements.hasNext()) {
            q51 element = elements.nextElement();
            String name = element.getName();
            String value = element.getValue();
            if (value != null && name.equalsIgnoreCase("timeout")) {
                try {
                    return Long.parseLong(value) * 1000L;
                } catch (NumberFormatException unused) {
                }
            }
        }
        return -1L;
    }

    @Override
    public long getJsTimeout() {
        // The int setting, with fallback 10000, is widened to long.
        return SwitchManager.INSTANCE.getInt("android.appconfig.webapp.jsTimeout", 10000);
    }

    @Override
    public void onClose() {
    }

    @Override
    public String getSourceText(Item item) {
        // The item must be a LogRecord; any other type throws ClassCastException.
        return ((LogRecord) item).text;
    }
}
