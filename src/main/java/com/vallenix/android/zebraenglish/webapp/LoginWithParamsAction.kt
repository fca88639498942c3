/*
 * A no-argument action that passes the API's login user info to onReturn.
 */
package com.vallenix.android.zebraenglish.webapp

import org.json.JSONObject

class LoginWithParamsAction(
    private val onReturn: (result: JSONObject) -> Unit,
    private val api: WebAppApi
) : () -> Unit {

    override fun invoke() {
        onReturn(api.getUserInfoForLogin())
    }
}
