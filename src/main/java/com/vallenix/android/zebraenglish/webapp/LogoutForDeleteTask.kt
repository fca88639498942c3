/*
 * Calls logoutForDelete on KiddoServices.kiddoService, and skips the call when that service is
 * null.
 */
package com.vallenix.android.zebraenglish.webapp

import unnamed.KiddoServices

suspend fun WebAppApi.logoutForDeleteTask() {
    KiddoServices.kiddoService?.logoutForDelete()
}
