/*
 * Empty Template subclass chosen for missing or unrecognised templateId values.
 */
package com.vallenix.android.zebraenglish.sale.data;

public final class UnSupportedTemplate extends Template {
}
