/*
 * Immutable event holding one URL string; equality compares that URL.
 */
package com.vallenix.zebra.live.conan.sale.webapp.events

data class OpenPurchaseWebviewEvent(
    val url: String
)
