package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The drawable of the given resource id, themed for this context. */
fun Context.getDrawableCompat(id: Int): Drawable? = ContextCompat.getDrawable(this, id)
