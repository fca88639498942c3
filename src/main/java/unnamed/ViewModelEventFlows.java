/*
 * Exposes five read-only SharedFlow streams of FlowEvent, split by kind: playback, refresh,
 * navigation, data and state. Collectors subscribe to whichever streams they need.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;

/**
 * 为 ViewModel 暴露的事件源接口
 */
public interface ViewModelEventFlows {
    @NotNull
    SharedFlow<FlowEvent> getPlaybackEvents();
    
    @NotNull
    SharedFlow<FlowEvent> getRefreshEvents();
    
    @NotNull
    SharedFlow<FlowEvent> getNavigationEvents();
    
    @NotNull
    SharedFlow<FlowEvent> getDataEvents();
    
    @NotNull
    SharedFlow<FlowEvent> getStateEvents();
}
