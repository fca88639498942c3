package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.facade.Postcard
import java.io.Serializable

/**
 * A route to a page: RouterUtils.buildRoute makes it from the page path; callers add the extras
 * and open the page. The work is done by the ARouter postcard.
 */
class RouteBuilder(@JvmField val postcard: Postcard) {

    fun withString(key: String?, value: String?): RouteBuilder {
        postcard.withString(key, value)
        return this
    }

    fun withInt(key: String?, value: Int): RouteBuilder {
        postcard.withInt(key, value)
        return this
    }

    fun withLong(key: String?, value: Long): RouteBuilder {
        postcard.withLong(key, value)
        return this
    }

    fun withBoolean(key: String?, value: Boolean): RouteBuilder {
        postcard.withBoolean(key, value)
        return this
    }

    fun withParcelable(key: String?, value: Parcelable?): RouteBuilder {
        postcard.withParcelable(key, value)
        return this
    }

    fun putString(key: String?, value: String?): RouteBuilder = withString(key, value)

    fun putInt(key: String?, value: Int): RouteBuilder = withInt(key, value)

    fun putLong(key: String?, value: Long): RouteBuilder = withLong(key, value)

    fun putBoolean(key: String?, value: Boolean): RouteBuilder = withBoolean(key, value)

    /** An extra of any kind the intent can carry; null adds nothing. */
    fun put(key: String?, value: Any?): RouteBuilder {
        when (value) {
            null -> {}
            is String -> postcard.withString(key, value)
            is Int -> postcard.withInt(key, value)
            is Long -> postcard.withLong(key, value)
            is Boolean -> postcard.withBoolean(key, value)
            is Double -> postcard.withDouble(key, value)
            is Float -> postcard.withFloat(key, value)
            is Bundle -> postcard.withBundle(key, value)
            is Parcelable -> postcard.withParcelable(key, value)
            is Serializable -> postcard.withSerializable(key, value)
            else -> postcard.withObject(key, value)
        }
        return this
    }

    fun param(key: String?, value: Any?): RouteBuilder = put(key, value)

    fun addParam(key: String?, value: Any?): RouteBuilder = put(key, value)

    /** Opens the page; without a context the application context is used. */
    fun navigate(context: Context?): Any? = postcard.navigation(context)

    fun start(context: Context?): Any? = navigate(context)

    fun startForResult(activity: Activity, requestCode: Int) {
        postcard.navigation(activity, requestCode)
    }
}
