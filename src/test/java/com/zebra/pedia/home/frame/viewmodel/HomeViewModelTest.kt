/*
 * Builds the home view model from four objects that each append a tag to one shared call log. It
 * binds the model to a hand-driven lifecycle, then steps that lifecycle through resume, pause and
 * resume. The log must show the preload tag once, at binding, followed by the three check tags in
 * the same fixed order for each resume.
 */
package com.zebra.pedia.home.frame.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.EventListener
import unnamed.ILoginVerifyUseCase
import unnamed.IPreloadUnityUseCase
import unnamed.LogoutCheckUseCase

/**
 * The home screen's session checks (MQTT logout, kick-out, blocked account) run on every resume of
 * the page, and the Unity preload starts once, when the page binds the view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeViewModelTest {

    private val calls = mutableListOf<String>()

    private val owner = object : LifecycleOwner {
        // createUnsafe skips the main-thread check, so the test can push events straight into the
        // registry.
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun checksRunOnEachResumeAndPreloadOnce() {
        val viewModel = HomeViewModel(
            object : EventListener { override fun showMqttLogoutDialogIfNeeded() { calls += "mqtt" } },
            object : ILoginVerifyUseCase { override fun showKickOutLogoutDialogIfNeeded() { calls += "kickOut" } },
            object : LogoutCheckUseCase { override fun showDialogIfNeeded() { calls += "blocked" } },
            object : IPreloadUnityUseCase {
                override fun init(owner: LifecycleOwner, coroutineScope: CoroutineScope) { calls += "preload" }
            }
        )

        viewModel.observeLifecycle(owner)
        assertEquals(listOf("preload"), calls)

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // The pause between the two resumes makes the second resume a new one; the pause itself
        // adds no tag.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)

        assertEquals(listOf("preload", "mqtt", "kickOut", "blocked", "mqtt", "kickOut", "blocked"), calls)
    }
}
