/*
 * Shows a default toast with the localized open_url_with_browser_failed string and opens nothing
 * itself.
 */
package com.vallenix.android.zebraenglish.webapp

import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import unnamed.StringResources15

suspend fun WebAppApi.openServiceSchemaTask() {
    ZToast.showToastWithDefaults(LangUtils.getString(StringResources15.open_url_with_browser_failed))
}
