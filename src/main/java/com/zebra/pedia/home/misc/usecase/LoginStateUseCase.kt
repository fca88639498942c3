/*
 * Publishes the account's login state as a state flow. collectLoginState adds a resume observer to
 * the owner, and each resume launches, in the given scope, an emit of a new LoginState() into the
 * flow.
 */
package com.zebra.pedia.home.misc.usecase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebra.viewmodel.FlowEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.LoginStateUseCaseBase

/**
 * Login state of the current account, read again each time the bound owner resumes.
 */
class LoginStateUseCase : LoginStateUseCaseBase, FlowEmitter {

    /**
     * Holds a default LoginState until the first resume emits.
     */
    private val loginStateFlow = MutableStateFlow(LoginState())

    override fun loginState(): StateFlow<LoginState> = loginStateFlow

    override fun collectLoginState(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope) {
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    coroutineScope.launch {
                        // A fresh LoginState is built on every resume, so the state is read at
                        // that moment and not kept from construction.
                        emitState(loginStateFlow, LoginState())
                    }
                }
            }
        )
    }
}
