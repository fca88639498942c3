package unnamed

import com.vallenix.android.unitexam.data.UnitExamInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object UnitExamEvents : UnitExamInfoManager {

    /**
     * This is exposed as a read-only SharedFlow with the default replay of 0, so collectors only
     * get values emitted after they start collecting.
     */
    val unitExamInfoFlow: SharedFlow<UnitExamInfo> = MutableSharedFlow()
}
