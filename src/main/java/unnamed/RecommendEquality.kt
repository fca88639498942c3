/*
 * Compares recommendations while ignoring recommendId and keyfrom, by copying those fields from
 * the other object before data-class equality.
 */
package unnamed

import com.zebra.pedia.course.data.RecommendVO

object RecommendEquality : RecommendEqualityChecker {
    @JvmStatic
    fun nowMillis() = DeviceIdentifier.getGlobalId(AppContextProvider.context)

    @JvmStatic
    fun RecommendVO.isSameRecommend(other: RecommendVO): Boolean = copy(
        recommendId = other.recommendId,
        keyfrom = other.keyfrom
    ) == other
}
