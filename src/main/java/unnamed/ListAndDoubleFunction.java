/*
 * One class implements both an androidx Function over a List and a compose DoubleFunction, each
 * forwarding to a static helper; LIST_INSTANCE and DOUBLE_INSTANCE are distinct instances of this
 * same class.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import java.util.List;

public final class ListAndDoubleFunction implements Function, DoubleFunction {
    public static final ListAndDoubleFunction LIST_INSTANCE = new ListAndDoubleFunction();
    public static final ListAndDoubleFunction DOUBLE_INSTANCE = new ListAndDoubleFunction();

    @Override
    public Object apply(Object obj) {
        return ImageCapture.a((List) obj);
    }

    @Override
    public double invoke(double d) {
        return ColorSpaces.a(d);
    }
}
