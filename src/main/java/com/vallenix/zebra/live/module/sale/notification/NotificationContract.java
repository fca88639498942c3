/*
 * Pairs a presenter that exposes a coroutine scope with a view that shows one
 * DisplayNotificationInfo per call; NotificationPresenter implements IPresenter.
 */
package com.vallenix.zebra.live.module.sale.notification;

import com.vallenix.zebra.live.common.mvp.IBaseV;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface NotificationContract {
    
    public interface IPresenter {
        
        @NotNull
        public CoroutineScope getCoroutineScope();
    }
    
    public interface IView extends IBaseV {
        
        public void showNewNotification(@NotNull DisplayNotificationInfo notificationInfo);
    }
}
