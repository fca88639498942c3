// Stand-in for the carrier one-key login SDK (com.cmic, not served by any registry): the token callback.
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(JSONObject json);
}
