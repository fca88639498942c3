/*
 * Handles an order outcome of a success flag and a URL. On success, when the view model's gating
 * check passes, it resets the view model state and loads the URL, with the session id appended, in
 * the web app stack. Otherwise it shows the order-failure toast.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import unnamed.SessionInfo
import unnamed.StringResourceIds
import unnamed.appendParams

internal fun HDSaleCoursePackDetailActivity.onOrderResult(pair: Pair<Boolean, String>) {
    val (success, url) = pair
    if (success == true) {
        if (viewModel.isLoading()) {
            viewModel.resetState()
            // Order matters here: session_id is appended first, then the HD layout parameters are
            // applied, and the result is loaded.
            url.appendParams(Pair("session_id", SessionInfo.sessionId))
                .let { addHdLayoutParams(it) }
                .let { webAppStack.loadWebApp(it) }
        } else {
            ZToast.showToast(LangUtils.formatString(StringResourceIds.sale_course_pack_order_fail))
        }
    } else {
        ZToast.showToast(LangUtils.formatString(StringResourceIds.sale_course_pack_order_fail))
    }
}

/**
 * Both pair members may be null, and a null flag counts as failure because only true passes the
 * check.
 */
internal fun SaleCoursePackDetailActivity.onOrderResult(pair: Pair<Boolean?, String?>) {
    val success = pair.first
    val url = pair.second
    if (success == true) {
        // Unlike the HD variant, this one gates on login instead of loading and adds no HD layout
        // parameters.
        if (viewModel.isLoggedIn()) {
            viewModel.resetState()
            webAppStack.loadWebApp(
                url.appendParams(
                    "session_id" to SessionInfo.sessionId,
                )
            )
        } else {
            ZToast.showToast(LangUtils.formatString(StringResourceIds.sale_course_pack_order_fail))
        }
    } else {
        // 处理失败状态
        ZToast.showToast(LangUtils.formatString(StringResourceIds.sale_course_pack_order_fail))
    }
}
