/*
 * Renders a header map entry as its key, an equals sign, and the value list's toString, for
 * example Accept=[a, b].
 */
package com.vallenix.android.zebra.downloadcomponent.misc

private object HeaderEntryFormatter : (Map.Entry<String, List<String>>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, List<String>>) = buildString {
        append(entry.key)
        append("=")
        append(entry.value.toString())
    }
}
