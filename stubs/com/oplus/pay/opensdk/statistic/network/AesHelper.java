// Stand-in for the OPPO pay open SDK's AesHelper (com.oplus.pay.opensdk, not served by any registry):
// the byte encoder its callers use. Called members only.
package com.oplus.pay.opensdk.statistic.network;

import android.util.Base64;

public class AesHelper {
    /** The bytes as Base64 text without line breaks (callers keep an iv and keys in this form). */
    public static String c(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
