// Stand-in for the bundle helper of the Anko commons library (org.jetbrains.anko), which no registry
// serves. Only the helper the app calls.
package org.jetbrains.anko

import android.os.Bundle

/** A Bundle holding the given key/value pairs. */
fun bundleOf(vararg params: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*params)
