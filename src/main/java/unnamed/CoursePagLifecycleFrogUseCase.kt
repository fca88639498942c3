package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Page-life tracking of a sale course page: observes the page lifecycle to send its enter and exit
 * events and the time spent per visible stretch, with the tracking params it is given.
 */
interface CoursePagLifecycleFrogUseCase : DefaultLifecycleObserver {
    fun recordEnterTime()

    fun reportDuration()

    fun setParamsUseCase(courseCarpOrFrogParamsUseCase: CourseCarpOrFrogParamsUseCase)
}
