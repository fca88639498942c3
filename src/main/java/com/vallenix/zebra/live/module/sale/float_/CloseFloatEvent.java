/*
 * Carries no data; receivers react to the event type alone.
 */
package com.vallenix.zebra.live.module.sale.float_;

public final class CloseFloatEvent {
}
