/*
 * Holds a HomeHDDataUseCase and exposes a suspending invoke that accepts a list of TemplateWrapper
 * values.
 */
package com.zebra.pedia.home.hd.usecase

import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper
import unnamed.HomeHDDataUseCase

class HomeHDDataUseCaseInit2(
    private val useCase: HomeHDDataUseCase
) {
    suspend operator fun invoke(list: List<TemplateWrapper>) {
    }
}
