package unnamed

import com.vallenix.android.encyclopedia.data.BaseSaleCoursePackDetailVo
import com.vallenix.android.encyclopedia.data.SaleCourseArgs
import com.vallenix.android.encyclopedia.pack.sale.usecase.PageState
import kotlinx.coroutines.flow.StateFlow

/**
 * Page info of a sale course page: set up with the page arguments, loads the pack detail into a
 * page state, and answers questions about the loaded detail.
 */
interface CoursePageInfoUseCase2 {
    fun setup(
        saleCourseArgs: SaleCourseArgs,
        carpOrFrogParamsUseCase: CourseCarpOrFrogParamsUseCase,
        onDetailLoaded: ((detailVo: BaseSaleCoursePackDetailVo?) -> Unit)?
    )

    suspend fun loadDetailData()

    /** Fetches the pack detail of one page from the server. */
    suspend fun fetchSalePackPageInfo(
        packId: Long,
        pageKey: String?,
        recommendId: String?,
        keyFrom: String?
    ): Result<BaseSaleCoursePackDetailVo>

    fun observeState(): StateFlow<PageState>

    fun currentDetailVo(): BaseSaleCoursePackDetailVo?

    fun isPackTypeTwo(): Boolean

    fun updateCourseArgs(args: SaleCourseArgs)

    fun backgroundColor(): Int
}
