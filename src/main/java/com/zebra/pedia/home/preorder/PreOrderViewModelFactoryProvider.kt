package com.zebra.pedia.home.preorder

import androidx.lifecycle.ViewModelProvider
import unnamed.HomePreOrderViewModelFactory

/**
 * `HomePreOrderViewModel` 的工厂类提供者。
 * 此对象实现了一个无状态单例，每次调用时创建一个新的
 * [ViewModelProvider.Factory] 实例，用于创建 [HomePreOrderViewModel]。
 *
 * @see HomePreOrderViewModel
 * @see ViewModelProvider.Factory
 */
object PreOrderViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    /**
     * A fresh factory per call means no factory state is shared between view model lookups.
     */
    override fun invoke(): ViewModelProvider.Factory = HomePreOrderViewModelFactory()
}
