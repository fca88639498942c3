/*
 * Reads a named Boolean fragment argument on each call.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import androidx.fragment.app.Fragment

private class BooleanArgumentProvider(
    private val fragment: Fragment,
    private val name: String,
    private val defaultValue: Boolean
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // A null bundle, an absent key or a non-Boolean value yields defaultValue.
        return fragment.arguments?.get(name) as? Boolean ?: defaultValue
    }
}
