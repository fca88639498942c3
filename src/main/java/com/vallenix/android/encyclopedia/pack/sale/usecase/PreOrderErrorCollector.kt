/*
 * Handles the error side of the pre-order request. On an error response it calls back false, logs
 * the exception under the use case's tag and shows the pre-order failure toast. Every response,
 * error or not, is then re-emitted downstream.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.BizTagProvider
import unnamed.StringResourceIds

internal suspend fun <T> FlowCollector<ZResponse<T>>.emitPreOrderError(
    response: ZResponse<T>,
    onResultChange: (Boolean) -> Unit,
    bizTagOwner: CourseBottomSellUseCase
) {
    if (response is ZResponse.ErrorBase<T>) {
        onResultChange.invoke(false)
        val e = response.exception
        BizTagProvider.buildTag(bizTagOwner).error(e, "getPreOrder failed")
        ZToast.showToast(LangUtils.getString(StringResourceIds.sale_course_pack_preorder_fail))
    }
    emit(response)
}
