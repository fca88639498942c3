/*
 * Turns course-card clicks into events on a shared flow. bindScope must run before
 * bindCourseContent, which launches an emit in that scope. The event carries ids taken from the
 * pack content and the clicked card.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.vallenix.android.encyclopedia.data.CourseCard
import com.vallenix.android.encyclopedia.data.CourseContentVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.CourseCardCallback

class CourseLockGuideUseCase : CourseCardCallback {
    /**
     * There is no replay or buffer. With no collector, emitted events are dropped. With
     * collectors, emit suspends until all of them receive the event.
     */
    private val lockGuideEvents = MutableSharedFlow<Triple<Long?, Long?, Long?>>()
    private val lockGuideFlow = lockGuideEvents.asSharedFlow()
    override fun getProgressFlow(): SharedFlow<Triple<Long?, Long?, Long?>> = lockGuideFlow

    private lateinit var scope: CoroutineScope
    override fun bindScope(scope: CoroutineScope) {
        this.scope = scope
    }

    /**
     * Calling this before bindScope throws, because scope is lateinit.
     */
    override fun bindCourseContent(vo: CourseContentVo?, card: CourseCard) {
        scope.launch {
            // pack id, clicked course id, first unlocked course id
            lockGuideEvents.emit(
                Triple(
                    vo?.packId,
                    card.courseId,
                    vo?.courseCards?.firstOrNull { !it.locked }?.courseId
                )
            )
        }
    }

}
