// Stand-in for the APK channel reader's exception (com.meituan.android.walle, not served by any registry):
// thrown when the APK Signing Block cannot be found or read.
package com.meituan.android.walle;

public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
