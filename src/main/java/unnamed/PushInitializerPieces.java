package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Members that the decompiler merged into PushInitializer: a color transfer function of Compose's
 * color spaces and a boxed-boolean reader; nothing calls them.
 */
public final class PushInitializerPieces implements DoubleFunction {
    @Override
    public final double invoke(double d) {
        return ColorSpaces.b(d);
    }

    /**
     * The reader hands back a boxed Boolean. The null check fails with the expression text as its
     * message before unboxing.
     */
    public static boolean readBoolean(ValueStore.Reader reader, int index, String expression) {
        Boolean value = reader.getBoolean(index);
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }
}
