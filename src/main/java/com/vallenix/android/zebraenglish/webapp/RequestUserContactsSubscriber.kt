/*
 * Starts a READ_CONTACTS permission request and routes the granted flag to
 * RequestUserContactsPermissionResult, which answers onReturn.
 */
package com.vallenix.android.zebraenglish.webapp

import android.Manifest
import com.vallenix.android.zebraenglish.util.RxTipPermissions
import com.zebra.android.common.base.YtkActivity
import org.json.JSONArray
import io.reactivex.disposables.Disposable

class RequestUserContactsSubscriber(private val hostActivity: YtkActivity, private val api: WebAppApi, private val onReturn: (JSONArray) -> Unit) :
    () -> Disposable? {
    override fun invoke(): Disposable? {
        // The returned Disposable belongs to the caller, which can dispose it to drop the pending
        // result.
        return RxTipPermissions(hostActivity).request(Manifest.permission.READ_CONTACTS)
            .subscribe(RequestUserContactsPermissionResult(api, onReturn, hostActivity))
    }
}
