/*
 * A TextView that calls applyFakeBold on itself in each of its three constructors. The effect
 * applies whether the view is created in code or inflated from XML, with or without a style
 * attribute.
 */
package com.bramenia.android.common.text

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import unnamed.applyFakeBold

class FakeBoldTextView : TextView {
    constructor(context: Context?) : super(context) {
        applyFakeBold(this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        applyFakeBold(this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyFakeBold(this)
    }
}
