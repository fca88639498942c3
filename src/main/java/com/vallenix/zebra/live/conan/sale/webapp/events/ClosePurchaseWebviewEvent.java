/*
 * Empty marker class with no fields or methods; its type alone is the signal.
 */
package com.vallenix.zebra.live.conan.sale.webapp.events;

public final class ClosePurchaseWebviewEvent {
}
