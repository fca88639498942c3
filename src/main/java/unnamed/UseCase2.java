/*
 * Exposes the current CourseIntroduceVo as a StateFlow and fetches one for a class id as a Flow of
 * wrapped results.
 */
package unnamed;

import com.vallenix.android.encyclopedia.pack.sale.data.CourseIntroduceVo;
import com.vallenix.android.network.data.Result;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

/**
 * 课程介绍
 *
 * @see com.vallenix.android.encyclopedia.pack.sale.data.CourseIntroduceVo
 */
public interface UseCase2 {
    @NotNull
    StateFlow<CourseIntroduceVo> introduceState();

    @NotNull
    Flow<ZResponse<Result<CourseIntroduceVo>>> fetchIntroduce(long classId);
}
