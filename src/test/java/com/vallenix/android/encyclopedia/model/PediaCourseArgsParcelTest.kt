package com.vallenix.android.encyclopedia.model

import android.os.Parcel
import com.vallenix.android.encyclopedia.data.SaleCourseArgs
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The course screen gets its arguments through a Parcel; read back, they equal what was written,
 * and the screen's first state holds a copy of them on the video tab.
 */
@RunWith(RobolectricTestRunner::class)
class PediaCourseArgsParcelTest {

    @Test
    fun argsSurviveParcelAndStartOnVideo() {
        val args = PediaCourseArgs(
            packId = 12L,
            courseId = 345L,
            isTrial = true,
            trialFrom = "home",
            saleCourseArgs = SaleCourseArgs(packId = 12L, pageKey = "sale", alert = true),
            canWatch4K = false,
            nextCourseId = 346L,
            nextCourseName = "next",
            sliceIndex = 2,
            offlineOrdinalInNormalCourse = 5
        )
        val parcel = Parcel.obtain()
        args.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = PediaCourseArgs.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(args, read)

        val state = PediaCourseState(read)
        assertEquals(read, state.args)
        assertNotSame(read, state.courseArgs)
        assertEquals(PediaCoursePage.VIDEO, state.page)
    }
}
