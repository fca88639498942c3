/*
 * Holds a HomeHDDataUseCase and exposes a suspending invoke that takes a CoroutineScope.
 */
package com.zebra.pedia.home.hd.usecase

import kotlinx.coroutines.CoroutineScope
import unnamed.HomeHDDataUseCase

class HomeHDDataUseCaseReadCache1(
    private val useCase: HomeHDDataUseCase
) {
    suspend operator fun invoke(scope: CoroutineScope) {
    }
}
