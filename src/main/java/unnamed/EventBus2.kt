package unnamed

import android.app.Activity

/**
 * The sale-pack detail pages now open: SaleCoursePackDetailActivity adds itself in onCreate and
 * removes itself in onDestroy; HDSaleCoursePackDetailActivity does the same through
 * register/unregister.
 */
object EventBus2 {
    @JvmField
    val activities: MutableList<Activity> = mutableListOf()

    @JvmStatic
    fun add(activity: Activity) {
        if (!activities.contains(activity)) {
            activities.add(activity)
        }
    }

    @JvmStatic
    fun register(activity: Activity) = add(activity)

    @JvmStatic
    fun unregister(activity: Activity) {
        activities.remove(activity)
    }
}
