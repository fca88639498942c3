/*
 * Empty exception type with no code or message; callers can tell it apart only by its class.
 */
package com.zebra.android.billingCommon.model;

public final class PurchaseCancel extends Exception {
}
