package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The three date forms an HTTP "Date" header may take (RFC 1123, RFC 1036, asctime), in GMT, tried
 * in this order.
 */
public final class DateFormatHolder {
    public static final List<SimpleDateFormat> formats = new ArrayList<>();

    static {
        for (String pattern : new String[]{"EEE, dd MMM yyyy HH:mm:ss zzz", "EEEE, dd-MMM-yy HH:mm:ss zzz", "EEE MMM d HH:mm:ss yyyy"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            formats.add(format);
        }
    }
}
