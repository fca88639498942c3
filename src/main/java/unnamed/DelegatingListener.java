/*
 * Adapts one stored object to five callback interfaces by casting it to the type each callback
 * needs and forwarding the arguments to a static helper. Only callbacks matching the delegate's
 * real type work; calling any other throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class DelegatingListener implements RotationProvider.Listener, DoubleFunction, RequirementsWatcher.Listener, InputConnectionCompat.OnCommitContentListener, SentryEventListener {

    /**
     * Untyped on purpose: the methods below cast it to AtomicReference, Function1, View,
     * DownloadManager or CameraController, so one instance can serve only the role its delegate
     * fits.
     */
    public final Object delegate;

    public DelegatingListener(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onEvent(io.sentry.g event) {
        ((AtomicReference) this.delegate).set(event.d);
    }

    @Override
    public double invoke(double d) {
        return Rgb.f((Function1) this.delegate, d);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle opts) {
        return InputConnectionCompat.a((View) this.delegate, contentInfo, flags, opts);
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher watcher, int notMetRequirements) {
        DownloadManager.a((DownloadManager) this.delegate, watcher, notMetRequirements);
    }

    @Override
    public void onRotationChanged(int rotation) {
        CameraController.a((CameraController) this.delegate, rotation);
    }
}
