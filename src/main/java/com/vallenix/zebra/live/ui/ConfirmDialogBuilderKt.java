/*
 * An empty final class with no members to call.
 */
package com.vallenix.zebra.live.ui;

public final class ConfirmDialogBuilderKt {
}
