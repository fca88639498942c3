/*
 * Fallback element for unknown type codes; every instance reports the same fixed key.
 */
package com.vallenix.android.pedia.hd;

import org.jetbrains.annotations.NotNull;

public final class UnSupportedElement extends PediaHDElement {
    @NotNull
    @Override
    public String getLocalUniqueKey() {
        return "UnSupportedElement";
    }
}
