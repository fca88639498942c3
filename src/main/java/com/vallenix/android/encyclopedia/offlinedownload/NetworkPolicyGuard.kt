package com.vallenix.android.encyclopedia.offlinedownload

import unnamed.OfflineVideoRepositoryHolder

/**
 * 网络策略 gate。
 *
 * - quota enabled → 返回 repository 的仅 WIFI 开关
 * - 其他 → true
 */
internal object NetworkPolicyGuard : () -> Boolean {
    override fun invoke(): Boolean {
        // With quota off, no network restriction applies and the guard always allows; the
        // repository is consulted only when quota is on.
        return if (OfflineVideoRepositoryHolder.quotaEnabled) {
            OfflineVideoRepositoryHolder.repository.isOnlyWifiEnabled()
        } else {
            true
        }
    }
}
