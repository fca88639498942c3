/*
 * Seek-completion listener for a PediaVideoFragmentNew. It logs the reported position and seek id
 * through the fragment's logger, then clears the fragment's seeking state with setSeeking(false).
 */
package unnamed;

import com.vallenix.android.encyclopedia.episode.fragment.PediaVideoFragmentNew;
import com.vallenix.engine.playerv2.YLPlayerInterface;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSeekListener implements YLPlayerInterface.OnSeekCompletedListener {
    public final PediaVideoFragmentNew fragment;

    public VideoSeekListener(PediaVideoFragmentNew pediaVideoFragmentNew) {
        this.fragment = pediaVideoFragmentNew;
    }

    @Override // com.vallenix.engine.playerv2.YLPlayerInterface.OnSeekCompletedListener
    public final void OnSeekCompleted(long j, long j2) {
        PediaVideoFragmentNew this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getLogger().log(new StringBuilder("OnSeekCompleted pos=").append(j).append(", seekId=").append(j2).toString());
        this$0.setSeeking(false);
    }
}
