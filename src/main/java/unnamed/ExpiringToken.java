/*
 * Pairs a token with an absolute expiry in epoch milliseconds and reports whether it is unexpired
 * yet expires within a given window.
 */
package unnamed;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class ExpiringToken {
    public String token;
    public long expiryMillis;

    public boolean isFresh(String maxSkew) {
        long currentTime = System.currentTimeMillis();
        if (currentTime >= expiryMillis) {
            return false;
        }

        long diff = Math.abs(expiryMillis - currentTime);
        long requiredDiff = DurationUtil.getDuration(maxSkew);

        // For example, expiry 5000 ms ahead with a parsed window of 10000 gives true, but expiry
        // 20000 ms ahead gives false.
        return diff <= requiredDiff;
    }

}
