package unnamed

import com.vallenix.android.unitexam.data.UnitExamInfo
import kotlinx.coroutines.flow.MutableSharedFlow

object UnitExamEvents : UnitExamInfoManager {

    /**
     * This is exposed as a MutableSharedFlow, so events can be emitted to it; with the default
     * replay of 0, collectors only get values emitted after they start collecting.
     */
    val unitExamInfoFlow: MutableSharedFlow<UnitExamInfo> = MutableSharedFlow()
}
