/*
 * Loads home HD data by reading the cache only when the current list is null or empty, then
 * calling refresh with true and refreshAudio.
 */
package com.zebra.pedia.home.hd.usecase

import kotlinx.coroutines.CoroutineScope
import unnamed.HomeHDDataUseCase

class HomeHDDataUseCaseInit1(
    private val useCase: HomeHDDataUseCase,
    private val coroutineScope: CoroutineScope
): () -> Unit {
    override fun invoke() {
        if (useCase.mDataList.value.data.isNullOrEmpty()) {
            useCase.readCache()
        }
        useCase.refresh(true)
        useCase.refreshAudio()
    }
}
