/*
 * Carries no data; receivers react to the event type alone.
 */
package com.vallenix.zebra.live.module.sale.engineconnect;

public final class StopEngineEvent {
}
