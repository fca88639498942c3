/*
 * Listens to a YL player's segment callbacks and passes each one on to every listener in the
 * owning ZBYLPlayer's segmentListeners. Each of the three callbacks follows the same steps: build
 * a message, log it under the ZBYLPlayer tag, then walk the listener collection and pass the same
 * arguments through unchanged. The forwarder keeps no state beyond the player reference, so which
 * listeners receive events, and in what order, comes entirely from that collection.
 */
package unnamed;

import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLPlayer;
import com.vallenix.engine.playerv2.YLPlayerInterface;
import com.zebra.lib.log.tags.CommonBizTag;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class SegmentChangeForwarder implements YLPlayerInterface.OnSegmentChangedListener {
    public final ZBYLPlayer player;

    public SegmentChangeForwarder(ZBYLPlayer zBYLPlayer) {
        this.player = zBYLPlayer;
    }

    @Override
    public void OnCurrentSegmentChanged(@Nullable YLPlayerInterface yLPlayerInterface, int i) {
        String string = "OnCurrentSegmentChanged, index=" + i;
        Object[] objArray = new Object[0];
        Intrinsics.checkNotNullParameter(string, "message");
        // The empty array is wrapped in another array, so log receives one vararg element (an
        // empty array) rather than none.
        LogFactory.createLogger(CommonBizTag.ZBYLPlayer, "commonTag", "tag(commonTag.tag)").log(string, new Object[]{objArray});
        Iterator<YLPlayerInterface.OnSegmentChangedListener> iterator2 = this.player.segmentListeners.iterator();
        while (iterator2.hasNext()) {
            iterator2.next().OnCurrentSegmentChanged(yLPlayerInterface, i);
        }
    }

    @Override
    public void OnSegmentCompleted(@Nullable YLPlayerInterface yLPlayerInterface, int i) {
        String string = "OnSegmentCompleted, index=" + i;
        Object[] objArray = new Object[0];
        Intrinsics.checkNotNullParameter(string, "message");
        LogFactory.createLogger(CommonBizTag.ZBYLPlayer, "commonTag", "tag(commonTag.tag)").log(string, new Object[]{objArray});
        Iterator<YLPlayerInterface.OnSegmentChangedListener> iterator2 = this.player.segmentListeners.iterator();
        while (iterator2.hasNext()) {
            iterator2.next().OnSegmentCompleted(yLPlayerInterface, i);
        }
    }

    @Override
    public void OnTotalDurationChanged(@Nullable YLPlayerInterface yLPlayerInterface, long j, int i) {
        String string = "onTotalDurationChanged, totalDuration=" + j + ", reason=" + i;
        Object[] objArray = new Object[0];
        Intrinsics.checkNotNullParameter(string, "message");
        LogFactory.createLogger(CommonBizTag.ZBYLPlayer, "commonTag", "tag(commonTag.tag)").log(string, new Object[]{objArray});
        Iterator<YLPlayerInterface.OnSegmentChangedListener> iterator2 = this.player.segmentListeners.iterator();
        while (iterator2.hasNext()) {
            iterator2.next().OnTotalDurationChanged(yLPlayerInterface, j, i);
        }
    }
}
