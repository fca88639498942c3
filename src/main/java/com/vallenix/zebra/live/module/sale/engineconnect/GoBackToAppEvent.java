/*
 * Carries no data; LifecycleObservers posts it on resuming a live-flow activity.
 */
package com.vallenix.zebra.live.module.sale.engineconnect;

public final class GoBackToAppEvent {
}
