/*
 * Holds three unrelated helpers: a map-entry JSON writer, a composable call followed by a trace
 * check, and an interpolator that the two shared instances implement by delegating to
 * Transition.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import java.io.IOException;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class ExtraDataWriter implements Interpolator {
    public static final ExtraDataWriter first;
    public static final ExtraDataWriter second;

    static {
        first = new ExtraDataWriter();
        second = new ExtraDataWriter();
    }

    /**
     * Looks up str in the map, writes str2 as the entry name, then encodes the looked-up value
     * with the writer's own encoder; the name must be written before the value.
     */
    public static void writeMapEntry(Map map, String str, TypedJsonWriter writer, String str2, EncodingContext context) throws IOException {
        Object obj = map.get(str);
        writer.writeName(str2);
        writer.encoder.encode(writer, context, obj);
    }

    /**
     * Invokes function with the composer and i, then reports whether composition tracing is in
     * progress afterwards.
     */
    public static boolean runTraced(int i, Function2 function, Composer composer) {
        function.invoke(composer, Integer.valueOf(i));
        return ComposerKt.isTraceInProgress();
    }

    @Override
    public float getInterpolation(float f) {
        return Transition.a(f);
    }
}
