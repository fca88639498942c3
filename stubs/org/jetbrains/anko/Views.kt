// Stand-in for the view property helpers of the Anko commons library (org.jetbrains.anko), which no
// registry serves. Only the helper the app calls.
package org.jetbrains.anko

import android.widget.ImageView

/** Sets the image view's drawable resource; like Anko's, the property has no getter. */
var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(value) = setImageResource(value)
