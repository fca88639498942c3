package unnamed

import android.view.View

/** Extension and call forms of the app's debounced click binder, URL parameter and dp helpers. */
fun View.bind(onClick: () -> Unit) = ViewClickBinder.bind(this, onClick = onClick)

fun bindClickListener(view: View, onClick: () -> Unit) = ViewClickBinder.bind(view, onClick = onClick)

fun String?.appendParams(vararg params: Pair<String, Any?>): String = UrlUtil.appendParams(this, *params)

val Int.dpValue: Int
    get() = dp
