/*
 * Contract for finding Kotlin classes either by a JavaClassSource path or by a ClassIdentifier.
 * Both lookups may return null, and a non-null result is either FoundClass or NotFound.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KotlinClassFinder extends ClassContentFinder {

    /**
     * getKotlinClass returns the held class for FoundClass and null for NotFound, so callers can
     * read a result without casting it.
     */
    abstract class KotlinClassLookupResult {

        public static final class FoundClass extends KotlinClassLookupResult {
            @NotNull
            public final kotlin.reflect.jvm.internal.impl.load.kotlin.c kotlinClass;

            public FoundClass(kotlin.reflect.jvm.internal.impl.load.kotlin.c kotlinClass, byte[] content, int flags) {
                super(null);
                this.kotlinClass = kotlinClass;
            }
        }

        public static final class NotFound extends KotlinClassLookupResult {
            protected NotFound() {
                super(null);
            }
        }

        /**
         * The marker argument is ignored, and both subclasses pass null.
         */
        public KotlinClassLookupResult(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Nullable
        public final kotlin.reflect.jvm.internal.impl.load.kotlin.c getKotlinClass() {
            if (this instanceof FoundClass) {
                return ((FoundClass) this).kotlinClass;
            }
            return null;
        }
    }

    @Nullable
    KotlinClassLookupResult findKotlinClassByPath(@NotNull JavaClassSource path);

    @Nullable
    KotlinClassLookupResult findKotlinClassByRequest(@NotNull ClassIdentifier classIdentifier);
}
