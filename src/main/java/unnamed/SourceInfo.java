/*
 * Reports where an annotation comes from; NO_SOURCE is a shared placeholder that reports the
 * default kind and prints as NO_SOURCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface SourceInfo {

    @NotNull
    AnnotationSourceKind getSource();

    SourceInfo NO_SOURCE = new SourceInfo() {
        @NotNull
        @Override
        public AnnotationSourceKind getSource() {
            return AnnotationSourceKind.DEFAULT;
        }

        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };
}
