/*
 * Handles the outcome of a contacts permission request: when granted it loads contacts with the
 * host activity and hands the array to onReturn, otherwise it shows a tip dialog and reports a
 * localized error.
 */
package com.vallenix.android.zebraenglish.webapp

import unnamed.JsCallbackUtils

import com.zebra.android.common.base.YtkActivity
import com.zebra.curry.resources.LangUtils
import org.json.JSONArray
import unnamed.ContactsLoader
import unnamed.ContactsTipDialog
import unnamed.StringResources

class RequestUserContactsPermissionResult(private val api: WebAppApi, private val onReturn: (JSONArray) -> Unit, private val hostActivity: YtkActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            kotlin.runCatching {
                onReturn(ContactsLoader.loadContacts(hostActivity, api.logger))
            }.onFailure {
                api.logger.d(it)

                JsCallbackUtils.invokeError(onReturn, it)
            }
        } else {
            // The dialog is skipped when api.activity is null, but the error below is still
            // reported.
            api.activity?.contextDelegate?.showDialog(ContactsTipDialog::class.java, null)

            JsCallbackUtils.invokeError(onReturn, Throwable(LangUtils.getString(StringResources.webapp_contacts_exception_tip)))
        }
    }
}
