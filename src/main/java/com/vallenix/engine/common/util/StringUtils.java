/*
 * Static helpers for text: measuring and truncating strings for display, testing for empty, blank
 * or "null" values, making random alphanumeric strings, and splitting text into plain and link
 * segments. The width-based forceEllipsizeEnd computes a character count and passes it to the
 * count-based overload. customUrlSpan and CustomUrlSpan work together so that taps on links in
 * Spanned HTML go to an OnUrlClickedListener instead of a URLSpan.
 */
package com.vallenix.engine.common.util;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ComposeUtils;
import unnamed.StringBuilderFactory;

public class StringUtils {
    public static final String SPACE = " ";
    public static final String nullString = "null";

    /**
     * Counts ASCII chars as 1 and every other char as 2, e.g. "ab中" gives 4; null or empty gives
     * 0.
     */
    public static int charLength(String string) {
        if (isEmpty(string)) {
            return 0;
        }
        char[] sChars = string.toCharArray();
        int length = 0;
        for (char sChar : sChars) {
            if (sChar >= 0x0000 && sChar <= 0x007F) { //英文
                length++;
            } else { //其他
                length += 2;
            }
        }
        return length;
    }

    /**
     * 将字符串中的链接替换为可自定义点击处理的链接。
     */
    public static Spannable customUrlSpan(Spanned html, final StringUtils.OnUrlClickedListener urlClickListener) {
        // Positions are read from the original, because clearSpans removes every span from the
        // copy, not just URLSpans, so only the link ranges get spans back.
        URLSpan[] oldSpans = html.getSpans(0, html.length(), URLSpan.class);
        SpannableStringBuilder html2 = new SpannableStringBuilder(html);
        html2.clearSpans();
        for (final URLSpan span : oldSpans) {
            CustomUrlSpan urlSpan = new CustomUrlSpan(span.getURL(), urlClickListener);
            html2.setSpan(urlSpan, html.getSpanStart(span), html.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return html2;
    }

    /**
     * 字符长度截断 截取结果末尾添加...
     *
     * @param str
     * @param truncateLength 截取长度
     * @return 截取并添加后的字符串
     */
    public static String forceEllipsizeEnd(String str, int truncateLength) {
        // The result is 3 chars longer than the limit, e.g. ("hello world", 5) gives "hello...";
        // shorter strings come back unchanged.
        if (str.length() > truncateLength) {
            str = str.substring(0, truncateLength) + "...";
            return str;
        }
        return str;
    }

    /**
     * 根据限制显示的最大行数与最大像素宽度，返回限制后的文本
     */
    public static CharSequence getTextByMaxWidth(int mMaxWidth, int mMaxLine, Paint mPaint, String txt) {
        int skip, index = 0;
        StringBuilder result = new StringBuilder();
        // Each of the first mMaxLine-1 lines takes as many chars as breakText says fit in
        // mMaxWidth, and they are then dropped from txt; pieces are joined with no line break.
        for (int i = 0; i < mMaxLine - 1; i++) {
            //mPaint是自定义控件的画笔，mMaxWidth是控件宽度
            skip = mPaint.breakText(txt, index, txt.length(), true, mMaxWidth, null);
            result = result.append(txt.substring(0, skip));
            if (skip >= txt.length()) {
                return result.toString();
            }
            txt = txt.substring(skip, txt.length());
            index = 0;
        }

        // The last line is measured with the ellipsis in front, txt.length()+1 chars in all, so
        // the count of chars that fit includes room for it.
        String txtWithEllipsis = ComposeUtils.concat("…", txt);

        skip = mPaint.breakText(txtWithEllipsis, index, txt.length() + 1, true, mMaxWidth, null);
        // When the text does not all fit, skip-1 text chars fit beside the ellipsis, and one more
        // is dropped if mMaxLine > 1, e.g. mMaxLine 2 and skip 8 keep chars 0 to 5.
        if (skip < txt.length() + 1) {
            // Below 2 not even one char fits beside the ellipsis, so only the ellipsis is
            // appended.
            if (skip < 2) {
                //比省略号'…' 还窄
            } else {
                result.append(txt.substring(index, skip - (mMaxLine > 1 ? 2 : 1))); //去掉省略号

            }
            result.append("…"); //省略号
        } else {
            result.append(txt);
        }
        return result.toString();
    }

    public static int getTextDisplayWidth(TextView textView, CharSequence text) {
        return (int) textView.getPaint().measureText(text, 0, text.length());
    }

    /**
     * Blank input returns true without scanning; otherwise the result is true only if every char
     * is at most 0x7F.
     */
    public static boolean isAllAscii(@NonNull String string) {
        if (isNotBlank(string)) {
            for (int i = 0; i < string.length(); i++) {
                if (string.charAt(i) > 0x7F) { //确切假设有128个
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断字符串是否是null或者空字符串, 有非白空格字符则返回false, 否则返回true
     *
     * @param str
     * @return
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int strLen = str.length();
        if (strLen == 0) {
            return true;
        }
        for (int i = 0; i < strLen; ++i) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断字符串是否是null或者空字符串，不检查是否有空格，只检查是否空字符串
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
    /**
     * 判断字符串是否不是null或者空字符串
     *
     * @param str
     * @return
     */
    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }
    /**
     * 判断字符串不是null或者空字符串
     *
     * @param str
     * @return 是null或者空字符串时, 返回false, 否则返回true
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
    /**
     * 判断字符串是否是null或者"null".
     *
     * @param str 要检查的字符串
     * @return 如果字符串为null或"null"则返回true
     */
    public static boolean isNullOrNullString(String str) {
        // Matches "null" in any case, e.g. "NULL"; an empty string returns false.
        return str == null || str.equalsIgnoreCase(nullString);
    }

    // Generate random alpha-numeric string of given length
    private static char[] numbersAndLetters = ("0123456789abcdefghijklmnopqrstuvwxyz"
            + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ").toCharArray();
    private static Random randGen = new Random();

    /**
     * Returns null for lengths below 1. The table lists the digits twice and each letter once, so
     * each digit is twice as likely as each letter.
     */
    public static String randomNumberLetterString(int length) {
        if (length < 1) {
            return null;
        }
        char[] randBuffer = new char[length];
        for (int i = 0; i < randBuffer.length; i++) {
            randBuffer[i] = numbersAndLetters[randGen.nextInt(numbersAndLetters.length)];
        }
        return new String(randBuffer);
    }


    private static final Pattern httpPattern = Pattern
            .compile(
                    "((http|https)(://))?([a-zA-Z_0-9]+(-[a-zA-Z_0-9]+)*)"
                            + "(\\.([a-zA-Z_0-9]+(-[a-zA-Z_0-9]+)*))*((:\\d+)?)"
                            + "(/([a-zA-Z_0-9]+(-[a-zA-Z_0-9]+)*))*"
                            + "(\\.?([a-zA-Z_0-9])*)(\\?)?((([a-zA-Z_0-9]*%)*([a-zA-Z_0-9]*\\?)*([a-zA-Z_0-9]*:)*([a-zA-Z_0-9]*\\+)*([a-zA-Z_0-9]*\\.)*([a-zA-Z_0-9]*&)*([a-zA-Z_0-9]*;)*([a-zA-Z_0-9]*-)*([a-zA-Z_0-9]*=)*([a-zA-Z_0-9]*%)*([a-zA-Z_0-9]*\\?)*([a-zA-Z_0-9]*:)*([a-zA-Z_0-9]*\\+)*([a-zA-Z_0-9]*\\.)*([a-zA-Z_0-9]*&)*([a-zA-Z_0-9]*-)*([a-zA-Z_0-9]*=)*)*([a-zA-Z_0-9]*)*)",
                    Pattern.CASE_INSENSITIVE);
    /**
     * 用 httpPattern 匹配字符串，匹配完后将非URL 的字符串和URL字符串分别存入两个List 中，且 URL字符串加<a>标签
     */
    public static List<Pair<String, Boolean>> splitTextWithLink(String input) {
        // Segments come in input order, so joining the first elements rebuilds the input with
        // links wrapped; the list always ends with the remaining text, possibly empty.
        List<Pair<String, Boolean>> results = new LinkedList<Pair<String, Boolean>>();
        Matcher matcher = httpPattern.matcher(input);
        int cur = 0;
        while (matcher.find()) {
            // Plain words match too, e.g. "see abc.com" gives ("", false), ("see", false), (" ",
            // false), the abc.com anchor with true, then ("", false).
            results.add(new Pair<String, Boolean>(input.substring(cur, matcher.start()), false));
            String url = matcher.group();
            // A match with no dot, or with a dot at either end, stays plain text marked false.
            if (!url.contains(".") || url.startsWith(".") || url.endsWith(".")) {
                results.add(new Pair<String, Boolean>(url, false));
            } else {
                StringBuilder aBuilder = StringBuilderFactory.create("<a href=\"");
                String target = url.toLowerCase();
                if (!target.startsWith("http://") && !target.startsWith("https://")) {
                    aBuilder.append("http://");
                }
                aBuilder.append(matcher.group()).append("\">").append(matcher.group()).append("</a>");
                results.add(new Pair<String, Boolean>(aBuilder.toString(), true));
            }
            cur = matcher.end();
        }
        results.add(new Pair<String, Boolean>(input.substring(cur), false));
        return results;
    }

    /**
     * 字符数量截断 截取结果末尾添加...
     *
     * @param str
     * @param width     显示区域宽度
     * @param fontWidth 字体宽度
     * @return 截取并添加后的字符串
     */
    public static String forceEllipsizeEnd(String str, float width, float fontWidth) {
        // Trimming first keeps surrounding spaces out of the count and out of the result.
        str = str.trim();
        // Chars that fit are floor(width / fontWidth), e.g. 100/12 gives 8; longer text is cut to
        // len-1 chars (never fewer than none) plus "...".
        int len = (int) Math.floor(width / fontWidth);
        if (str.length() > len) {
            str = forceEllipsizeEnd(str, Math.max(len - 1, 0));
        }
        return str;
    }

    public interface OnUrlClickedListener {
        public void onUrlClicked(String url);
    }

    /**
     * Keeps the URL of the replaced URLSpan and forwards it on click; with a null listener a click
     * does nothing.
     */
    public static class CustomUrlSpan extends ClickableSpan {
        private String url;
        private OnUrlClickedListener onUrlClickedListener;

        public CustomUrlSpan(String url, OnUrlClickedListener onUrlClickedListener) {
            this.url = url;
            this.onUrlClickedListener = onUrlClickedListener;
        }

        @Override
        public void onClick(View widget) {
            if (onUrlClickedListener != null) {
                onUrlClickedListener.onUrlClicked(url);
            }
        }
    }
}
