/*
 * Callback interface that receives each DownloadState through a single dispatch method.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface EventListener2 {
    void dispatch(@NotNull final DownloadState downloadState);
}
