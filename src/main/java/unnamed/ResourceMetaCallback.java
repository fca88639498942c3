/*
 * Result callback that stores the delivered ResourceMeta, which may be null, into the value slot
 * of the ArgList it was given, so the caller reads it from there; the helper argument is not kept.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.zensazo.android.common.ape.data.ResourceMeta;
import com.zensazo.android.common.media.util.VoiceHelper;

public class ResourceMetaCallback extends ResultCallback<ResourceMeta> {
    public final ArgList holder;

    public ResourceMetaCallback(VoiceHelper helper, ArgList holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onResult(@Nullable ResourceMeta meta) {
        this.holder.value = meta;
    }
}
