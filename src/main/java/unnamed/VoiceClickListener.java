/*
 * Click handler for the voice toggle of a pre-order video holder. It flips the holder's voice
 * flag, refreshes the icon and reports the new state to the callback.
 */
package unnamed;

import android.view.View;

import com.zebra.pedia.home.preorder.video.PreOrderVideoHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceClickListener implements View.OnClickListener {
    public final PreOrderVideoHolder preOrderVideoHolder;
    public final Function1 function1;

    public VoiceClickListener(final PreOrderVideoHolder preOrderVideoHolder, final Function1 function1) {
        this.preOrderVideoHolder = preOrderVideoHolder;
        this.function1 = function1;
    }

    @Override
    public final void onClick(final View view) {
        PreOrderVideoHolder holder = this.preOrderVideoHolder;
        Function1 onVoiceClick = this.function1;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(onVoiceClick, "$onVoiceClick");
        // XOR with true flips the flag, so true becomes false. The icon is refreshed before the
        // callback receives the new value, so the callback runs after the view is updated.
        holder.voiceEnabled ^= true;
        holder.updateVoiceIcon();
        onVoiceClick.invoke(holder.voiceEnabled);
    }
}
