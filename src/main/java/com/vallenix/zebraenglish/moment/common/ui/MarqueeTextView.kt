/*
 * TextView that always reports itself focused so its marquee keeps running. When the useCustomGap
 * attribute is set, invalidate reaches by reflection into the private Marquee object that TextView
 * holds. At most once per second it rewrites the ghost start, max scroll, ghost offset and max
 * fade scroll fields from the measured text width and the configured gap. Any reflection failure
 * is printed and ignored, and the normal invalidate always runs.
 */
package com.vallenix.zebraenglish.moment.common.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import unnamed.StyleableIds

class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : TextView(context, attrs, defStyleAttr) {
    @JvmField
    var lastScrollTime = 0L;
    @JvmField
    val ghostGap: Float;
    @JvmField
    val useCustomGap: Boolean

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.MarqueeTextView);
        ghostGap = typedArray.getDimension(StyleableIds.MarqueeTextView_customGap, 10f)
        useCustomGap = typedArray.getBoolean(StyleableIds.MarqueeTextView_useCustomGap, false)
        typedArray.recycle()
    }

    /**
     * Looks only at fields declared on the given class itself, not superclasses. A non-public or
     * synthetic field is returned, made accessible, only when ignoreAccess is true. An empty name
     * or any lookup exception gives null.
     */
    fun findDeclaredField(`object`: Class<*>?, fieldName: String?, ignoreAccess: Boolean): Field? {
        var currentObject = `object`
        var ret: Field? = null
        if (!TextUtils.isEmpty(fieldName)) {
            try {
                ret = currentObject!!.getDeclaredField(fieldName)
                if (ret == null || !Modifier.isPublic(ret.modifiers) || ret.isSynthetic) {
                    if (!ignoreAccess) {
                        ret = null
                    } else {
                        ret!!.isAccessible = true
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                ret = null
            }
        }
        return ret
    }

    // Always report focus so the marquee keeps scrolling
    override fun isFocused() = true

    override fun invalidate() {
        if (useCustomGap && System.currentTimeMillis() - lastScrollTime >= 1000) {
            try {
                var marqueeClass: Class<*>? = null
                // Scans TextView's nested classes by simple name; if several matched, the last one
                // would win.
                for (clazz in TextView::class.java.declaredClasses) {
                    if ("Marquee" == clazz.simpleName) {
                        marqueeClass = clazz
                    }
                }
                marqueeClass?.let {
                    val mGhostStart = findDeclaredField(it, "mGhostStart", true) ?: return@let;
                    val width = this.width - compoundPaddingLeft - compoundPaddingRight

                    val textLength = layout.getLineWidth(0)

                    // Example: text 500 px, visible width 300 px, gap 10 gives ghost start 210,
                    // max scroll 510, ghost offset 510 and max fade scroll 1210.
                    val newGhostStart = textLength - width + ghostGap;
                    val newMaxScroll = newGhostStart + width

                    val newGhostOffset = textLength + ghostGap;
                    val newMaxFadeScroll = newGhostStart + textLength + textLength;

                    val mMarquee = findDeclaredField(TextView::class.java, "mMarquee", true) ?: return@let;

                    val marquee = mMarquee.get(this) ?: return@let

                    // Stamped before the equality check, so even a pass that changes nothing waits
                    // a second before the next one.
                    lastScrollTime = System.currentTimeMillis()

                    // Skips the remaining lookups and writes once the values are already in place.
                    if (mGhostStart.get(marquee) as Float == newGhostStart) {
                        return@let;
                    }

                    val mMaxScroll = findDeclaredField(it, "mMaxScroll", true) ?: return@let;
                    val mGhostOffset = findDeclaredField(it, "mGhostOffset", true) ?: return@let;
                    val mMaxFadeScroll = findDeclaredField(it, "mMaxFadeScroll", true) ?: return@let;

                    mGhostStart.set(marquee, newGhostStart);

                    mMaxScroll.set(marquee, newMaxScroll);
                    mGhostOffset.set(marquee, newGhostOffset);
                    mMaxFadeScroll.set(marquee, newMaxFadeScroll);
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        // Runs whether or not the reflection pass ran or failed.
        super.invalidate()
    }
}
