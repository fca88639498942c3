package unnamed;

import android.text.TextUtils;

/**
 * Alipay's pay() answer, a text like "resultStatus={9000};memo={...};result={...}": its status code
 * ("9000" paid, "6001" cancelled, ...), or null when the text carries none.
 */
public final class PayResult {
    public final String resultStatus;

    public PayResult(String rawResult) {
        String status = null;
        if (!TextUtils.isEmpty(rawResult)) {
            String prefix = "resultStatus={";
            int start = rawResult.indexOf(prefix);
            if (start >= 0) {
                int end = rawResult.indexOf('}', start + prefix.length());
                if (end >= 0) {
                    status = rawResult.substring(start + prefix.length(), end);
                }
            }
        }
        this.resultStatus = status;
    }
}
