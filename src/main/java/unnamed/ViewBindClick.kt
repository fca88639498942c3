package unnamed

import android.view.View

/** Runs [onClick] on the view's clicks that are not fast clicks (the app-wide click guard). */
fun View.bindClick(onClick: () -> Unit) = ViewClickBinder.bind(this, onClick = onClick)
