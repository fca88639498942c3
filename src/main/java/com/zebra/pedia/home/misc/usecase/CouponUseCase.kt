/*
 * Keeps the current user's coupon list in a state flow. bind registers a resume observer that
 * calls claim. claim clears the list for a logged-out user; otherwise it requests the coupons for
 * the user id and emits the successful body. A failure is only logged, so the list keeps its last
 * value.
 */
package com.zebra.pedia.home.misc.usecase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebra.viewmodel.FlowEmitter
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.pedia.home.misc.api.CouponApi
import com.zebra.pedia.home.misc.data.Coupon
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import unnamed.CouponUseCaseBase
import unnamed.Logger

/**
 * The current user's coupons, loaded when the bound owner resumes and again after the coupon page
 * was opened; a logged-out user has none.
 */
class CouponUseCase : CouponUseCaseBase, FlowEmitter {

    /**
     * Starts empty, so collectors see an empty list before the first load answers.
     */
    private val couponsFlow = MutableStateFlow<List<Coupon>>(emptyList())

    override fun stateFlow(): StateFlow<List<Coupon>> = couponsFlow

    override fun bind(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope) {
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    claim(coroutineScope)
                }
            }
        )
    }

    /**
     * Each call launches a new collection in the given scope, so every resume sends one request
     * while the user is logged in.
     */
    override fun claim(coroutineScope: CoroutineScope) {
        // The login check comes first, so no request is sent for a logged-out user and any coupons
        // shown before are cleared at once.
        if (!AccountServiceApi.userLogic.isLoggedIn()) {
            couponsFlow.value = emptyList()
            return
        }
        (CouponApi.instance.service as CouponApi.CouponService)
            .listCoupons(AccountServiceApi.userLogic.userId)
            .onSuccessBody { coupons -> emitState(couponsFlow, coupons) }
            .onError { error -> Logger.tag("CouponUseCase").error(error.exception, "listCoupons failed") }
            .launchIn(coroutineScope)
    }
}
