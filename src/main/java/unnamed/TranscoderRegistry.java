/*
 * Keeps a list of transcoder entries and answers which target classes a resource class can be
 * converted to. getTranscodeClasses returns only the requested class when the source class already
 * is one. Otherwise it returns each matching entry's target class once, in list order.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(@NonNull Class<Z> cls, @NonNull Class<R> cls2) {
        ArrayList<Class<R>> arrayList = new ArrayList<>();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
            return arrayList;
        }
        for (TranscoderEntry<?, ?> transcoderEntry : this.transcoders) {
            // Checking contains keeps a target class listed once even when several entries produce
            // it.
            if (transcoderEntry.handles(cls, cls2) && !arrayList.contains(transcoderEntry.transcodeClass)) {
                arrayList.add((Class<R>) transcoderEntry.transcodeClass);
            }
        }
        return arrayList;
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> fromClass;
        public final ResourceTransformer<Z, R> transcoder;
        public final Class<R> transcodeClass;

        public TranscoderEntry(@NonNull Class<Z> cls, @NonNull Class<R> cls2, @NonNull ResourceTransformer<Z, R> resourceTransformer) {
            this.fromClass = cls;
            this.transcodeClass = cls2;
            this.transcoder = resourceTransformer;
        }

        public boolean handles(@NonNull Class<?> cls, @NonNull Class<?> cls2) {
            // Matches when the source class is fromClass or a subtype of it, and when
            // transcodeClass can be assigned to the requested class. For example, an entry
            // producing BitmapDrawable handles a request for Drawable.
            return this.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(this.transcodeClass);
        }
    }
}
