/*
 * Carries no data; the type alone is the signal LifecycleObservers posts.
 */
package com.vallenix.zebra.live.module.sale.engineconnect;

public final class BackgroundEvent {
}
