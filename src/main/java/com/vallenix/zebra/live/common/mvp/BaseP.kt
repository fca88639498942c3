/*
 * Base presenter for the MVP screens. It holds the room interface given by inject, the current
 * view and a coroutine job whose lifetime follows attach and detach. Before attach and after
 * detach, v returns a proxy of the view class, so presenter code never sees a null view. inject
 * must run before getRoomInterface, getService or isAdmin, because roomInterface is lateinit.
 */
package com.vallenix.zebra.live.common.mvp

import android.os.Message
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.vallenix.zebra.live.common.helper.AppUserTypeHelper
import com.vallenix.zebra.live.room.RoomMessageHandler
import com.vallenix.zebra.live.room.roominterface.IRoom
import com.vallenix.zebra.live.room.roominterface.RoomInterface
import com.vallenix.zebra.live.room.roominterface.RoomInterfaceOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.ServiceLoaderHelper

abstract class BaseP<V : IBaseV> : IBaseP<V>, LifecycleObserver,
    RoomInterfaceOwner, RoomMessageHandler.IRoomMessageHandler,
    CoroutineScope {

    @JvmField
    var isAttached: Boolean = false

    @get:JvmName("roomInterface")
    protected lateinit var roomInterface: RoomInterface<out IRoom>

    abstract fun getViewClass(): Class<V>?

    private var job = Job()
    open override val coroutineContext: CoroutineContext
        get() = job

    // Placeholder view used while no real view is attached
    private val emptyView: V = ServiceLoaderHelper.createProxy(getViewClass()!!)

    private var attachedView: V = emptyView

    val v: V
        get() = attachedView

    override fun <T : IRoom> inject(roomInterface: RoomInterface<T>) {
        this.roomInterface = roomInterface
    }

    override fun attach(view: V) {
        attachedView = view
        isAttached = true
        // A cancelled Job cannot run new coroutines, so each attach starts with a fresh one.
        job = Job()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun detach() {
        attachedView = emptyView
        isAttached = false
        // Cancels every coroutine launched in this scope since the last attach.
        job.cancel()
    }

    override fun handleMessage(message: Message?) {}

    override fun <T : IRoom> getRoomInterface(): RoomInterface<T> {
        @Suppress("UNCHECKED_CAST")
        return roomInterface as RoomInterface<T>
    }

    fun <T> getService(tClass: Class<T>?): T? {
        // Services are resolved through the injected room's mediator; a null class throws from the
        // `!!`.
        return roomInterface!!.roomMediator.service(tClass!!)
    }

    /**
     * Requires both the room bundle's admin flag and the admin app edition.
     */
    open fun isAdmin(): Boolean =
        getRoomInterface<IRoom>().roomBundle.isAdmin && AppUserTypeHelper.isAdminEdition()
}
