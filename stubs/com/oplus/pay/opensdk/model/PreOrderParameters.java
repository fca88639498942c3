// Stand-in for the OPPO pay open SDK's pre-order model (com.oplus.pay.opensdk, not served by any registry):
// the order's parameters as the app fills them. Called members only.
package com.oplus.pay.opensdk.model;

public class PreOrderParameters {
    /** Extra order info, a JSON text (its tradeTraceContext is rewritten by UrlParser.updateTraceId). */
    public String expandInfo;
    /** The order token the server issued, and the fields PaySdkManager fills for it. */
    public String prePayToken;
    public String mPackageName;
    public String acrossScreen;
    public String mAttach;
    public String mAutoOrderChannel;
    public String mChannelId;
    public String mCountryCode;
    public String mCurrencyName;
}
