package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The course question setting's value for the settings screen (FlowViewModel): starts from the value
 * stored for the current user; the screen sets [state] after storing a new choice, and reading it in
 * composition redraws the checkmarks and the summary.
 */
class MutableStateHolder {
    val state: MutableState<Int> = mutableStateOf(PracticeQuestionConfigProvider.INSTANCE.currentConfigValue)

    fun currentValue(): Int = state.value
}
