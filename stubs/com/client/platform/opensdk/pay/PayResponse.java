// Stand-in for the OPPO pay client SDK's PayResponse (com.client.platform.opensdk.pay, not served by any
// registry): the pay result the pay app broadcasts back, as a JSON text. Called members only.
package com.client.platform.opensdk.pay;

import org.json.JSONException;
import org.json.JSONObject;

public class PayResponse {
    public int mErrorCode;
    public String mMsg;
    public String mOder;
    public String mPayChannel;
    /** The broadcast text as received. */
    public String mRawMsg;

    /** Reads the result from the broadcast's JSON text (keys: code, msg, order, channel). */
    public static PayResponse parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        PayResponse response = new PayResponse();
        response.mErrorCode = object.optInt("code", -1);
        response.mMsg = object.optString("msg", null);
        response.mOder = object.optString("order", null);
        response.mPayChannel = object.optString("channel", null);
        response.mRawMsg = json;
        return response;
    }
}
