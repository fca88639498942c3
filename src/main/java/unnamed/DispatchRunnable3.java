/*
 * One Runnable class that defers four different static calls. The case number picks which method
 * receives the two stored objects and which types they are cast to. Cases 0 to 2 go to
 * MetadataImageReader, DeferrableSurface and SplitListenerWrapper, and any other value goes to
 * YLFirmwareUpdate.
 */
package unnamed;

import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.velvovan.engine.utils.YLFirmwareUpdate;

import java.util.List;

public final class DispatchRunnable3 implements Runnable {
    public final int $runnableCase;

    /**
     * v and v1 must match the types the chosen case casts to. A mismatch throws ClassCastException
     * when run executes, not at construction.
     */
    public final Object v;
    public final Object v1;

    public DispatchRunnable3(Object v, Object v1, int runnableCase) {
        this.$runnableCase = runnableCase;
        this.v = v;
        this.v1 = v1;
    }

    @Override
    public final void run() {
        switch (this.$runnableCase) {
            case 0:
                MetadataImageReader.b((MetadataImageReader)this.v, (ImageReaderProxy.OnImageAvailableListener)this.v1);
                return;
            case 1:
                DeferrableSurface.a((DeferrableSurface)this.v, (String)this.v1);
                return;
            case 2:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper)this.v, (List)this.v1);
                return;
        }
        // Default branch, reached for any case value other than 0, 1 or 2.
        YLFirmwareUpdate.c((YLFirmwareUpdate.PathCallback)this.v, (String)this.v1);
    }
}
