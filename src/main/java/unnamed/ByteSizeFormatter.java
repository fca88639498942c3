package unnamed;

import java.util.Locale;

/**
 * Byte counts as the offline download screens show them: from 1 GiB up in G, below in M, both
 * with one decimal and a trailing ".0" dropped (1610612736 gives "1.5G", 104857600 gives "100M"),
 * the rule the course download list uses for its sizes.
 */
public final class ByteSizeFormatter {
    private ByteSizeFormatter() {
    }

    public static String formatByteSize(long bytes) {
        boolean giga = bytes >= 1073741824L;
        float value = giga ? bytes / 1073741824f : bytes / 1048576f;
        String text = String.format(Locale.US, "%.1f", value);
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + (giga ? 'G' : 'M');
    }
}
