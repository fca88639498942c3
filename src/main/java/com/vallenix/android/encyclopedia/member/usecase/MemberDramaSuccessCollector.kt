/*
 * Publishes successful drama detail responses into the use case's mutable detail and then forwards
 * every response downstream. Before publishing, each drama is tagged with the queried column id
 * and the list goes through withUpdateHints.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogDetailVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

class MemberDramaSuccessCollector(
    private val collector: FlowCollector<ZResponse<Result<TvColumnCatalogDetailVO>>>,
    private val useCase: MemberTabUseCase,
    private val queryColumnId: Long
) : FlowCollector<ZResponse<Result<TvColumnCatalogDetailVO>>> {

    override suspend fun emit(value: ZResponse<Result<TvColumnCatalogDetailVO>>) {
        if (value is ZResponse.Success) {
            val body = value.body.data
            // Stamp every drama with the queried column id before publishing the detail
            val tvDramas = body?.tvDramas?.map {
                it.copy(
                    columnId = queryColumnId,
                )
            }
            val updatedDramas = useCase.withUpdateHints(tvDramas, queryColumnId)
            // A null data body sets the detail to null. When tvDramas is absent, withUpdateHints
            // receives null.
            useCase.mutableDramaDetail.value = body?.copy(tvDramas = updatedDramas)
        }
        collector.emit(value)
    }
}
