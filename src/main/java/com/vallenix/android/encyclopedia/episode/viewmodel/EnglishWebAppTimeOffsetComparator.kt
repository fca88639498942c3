/*
 * Orders English course contents by their web app's time offset, ascending; a missing web app or
 * offset sorts first, since compareValues ranks null lowest.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

import com.vallenix.android.encyclopedia.data.PediaCourseContent

class EnglishWebAppTimeOffsetComparator: Comparator<PediaCourseContent> {
    override fun compare(o1: PediaCourseContent, o2: PediaCourseContent): Int {
        return compareValues(o1.webApp?.timeOffset, o2.webApp?.timeOffset)
    }
}
