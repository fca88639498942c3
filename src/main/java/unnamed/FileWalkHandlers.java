/*
 * Setters for the four callbacks of a file tree walk. Each callback takes a path plus either its
 * BasicFileAttributes or an IOException, and returns the FileVisitResult that tells the walk
 * whether to continue, skip or stop.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface FileWalkHandlers {
    void setOnPostVisitFailed(@NotNull Function2<? super Path, ? super IOException, ? extends FileVisitResult> function2);

    void setOnPreVisitDirectory(@NotNull Function2<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> function2);

    void setOnVisitFile(@NotNull Function2<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> function2);

    void setOnVisitFailed(@NotNull Function2<? super Path, ? super IOException, ? extends FileVisitResult> function2);
}
