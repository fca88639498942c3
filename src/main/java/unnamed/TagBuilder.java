package unnamed;

import android.os.Message;

import android.webkit.WebView;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class TagBuilder {
    public static Logger4.Logger2 getLogger(StringBuilder sb, String basename, String prefix) {
        // Appends to the caller's builder, so the builder keeps the basename afterwards.
        sb.append(basename);
        Logger4.Logger2 logger = Logger4.tag(sb.toString());
        Intrinsics.checkNotNullExpressionValue(logger, prefix);
        return logger;
    }

    public static Object putIntegerAsString(Integer num, LinkedHashMap linkedHashMap, String key) {
        // num is unboxed, so it must be non-null. Returns the previous value for the key.
        return linkedHashMap.put(key, String.valueOf(num.intValue()));
    }

    public static String concatWithLong(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    public static void loadUrlFromBundle(Message msg, String key, WebView commonWebView) {
        // Bundle.getString gives null for an absent key; that null goes to loadUrl unchanged.
        final String url = msg.getData().getString(key);
        commonWebView.loadUrl(url);
    }

    /**
     * Appends "<biz tag><sep><container tag><sep>" to the builder: the first half of a business
     * logger's tag (BizTagProvider.TagBuilder.buildTag does both halves).
     */
    public static StringBuilder appendTags(TagProvider bizTag, StringBuilder sb, char separator,
                                           TagProvider containerTag, char separator2) {
        return sb.append(bizTag.getTag()).append(separator).append(containerTag.getTag()).append(separator2);
    }

    /** Ends the tag with the function tag (the text "null" without one) and gives its logger. */
    public static Logger4.Tree build(StringBuilder sb, TagProvider funcTag, String expression) {
        sb.append(funcTag != null ? funcTag.getTag() : null);
        return Logger4.tag(sb.toString());
    }

    public static Logger4.Tree buildLogger(StringBuilder sb, TagProvider funcTag, String expression) {
        return build(sb, funcTag, expression);
    }

    /** The logger of a business tag and a container tag with no function tag: "<biz>-<container>-null". */
    public static Logger4.Tree tag(TagProvider bizTag, TagProvider containerTag) {
        return build(appendTags(bizTag, new StringBuilder(), '-', containerTag, '-'), null, null);
    }

    /**
     * Starts a business logger's tag: both tags must be non-null (the names are the parameter
     * names for the error); appendTags then fills the builder.
     */
    public static StringBuilder startTag(TagProvider bizTag, String bizTagName, TagProvider containerTag, String containerTagName) {
        Intrinsics.checkNotNullParameter(bizTag, bizTagName);
        Intrinsics.checkNotNullParameter(containerTag, containerTagName);
        return new StringBuilder();
    }

    public static StringBuilder start(TagProvider bizTag, String bizTagName, TagProvider containerTag, String containerTagName) {
        return startTag(bizTag, bizTagName, containerTag, containerTagName);
    }

    public static StringBuilder newTagBuilder(TagProvider bizTag, String bizTagName, TagProvider containerTag, String containerTagName) {
        return startTag(bizTag, bizTagName, containerTag, containerTagName);
    }

    public static Logger4.Tree createLogger(StringBuilder sb, TagProvider funcTag, String expression) {
        return build(sb, funcTag, expression);
    }

    public static Logger4.Tree toLogger(StringBuilder sb, TagProvider funcTag, String expression) {
        return build(sb, funcTag, expression);
    }

    public static Object putValue(Integer num, LinkedHashMap linkedHashMap, String key) {
        return putIntegerAsString(num, linkedHashMap, key);
    }
}
