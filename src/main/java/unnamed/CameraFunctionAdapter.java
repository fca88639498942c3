/*
 * Adapter that stores one target object and forwards each interface method to a static helper.
 * apply treats the target as a CameraController and the input as a ProcessCameraProvider, and
 * invoke treats the target as a Function1. A target of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.CameraController;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.jvm.functions.Function1;

public final class CameraFunctionAdapter implements Function, DoubleFunction, PlayerSource2.Callback {
    public final Object target;

    public CameraFunctionAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public Object apply(Object input) {
        return CameraController.b((CameraController) this.target, (ProcessCameraProvider) input);
    }

    @Override
    public double invoke(double d) {
        return Rgb.j((Function1) this.target, d);
    }
}
