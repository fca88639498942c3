// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the callback for relevant-info options (such as the log upload result).
package com.hpplay.sdk.source.api;

public abstract class IRelevantInfoListener {
    public abstract void onSendRelevantInfoResult(int type, String result);

    public abstract void onReverseInfoResult(int type, String result);
}
