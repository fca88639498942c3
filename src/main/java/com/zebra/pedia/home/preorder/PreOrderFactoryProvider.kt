package com.zebra.pedia.home.preorder

import kotlin.Lazy

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * 提供创建 ViewModel 所使用的 [ViewModelProvider.Factory] 实例。
 *
 * 如果 [ownerDelegate] 提供的 owner 实现了 [HasDefaultViewModelProviderFactory]，
 * 则使用它的默认 Factory；否则使用 [fragment] 自身的默认 Factory。
 *
 * @property fragment 当前 Fragment。owner 无法提供默认 Factory 时，使用它的默认 Factory。
 *
 * @property ownerDelegate 延迟提供 [androidx.lifecycle.ViewModelStoreOwner] 实例的委托，
 *   在 [invoke] 被调用时才取值。
 *
 * @see androidx.lifecycle.ViewModelStoreOwner
 * @see androidx.lifecycle.HasDefaultViewModelProviderFactory
 * @see androidx.lifecycle.ViewModelProvider.Factory
 */
class PreOrderFactoryProvider(private val fragment: Fragment, private val ownerDelegate: Lazy<*>) : () -> ViewModelProvider.Factory {
    /**
     * The owner is read on every call, not captured at construction, so a later-available owner is
     * honoured; any owner lacking a default factory falls back to the fragment's, so this never
     * returns null.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
