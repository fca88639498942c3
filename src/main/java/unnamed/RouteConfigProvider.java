/*
 * Contract for supplying routing configuration: a set of activity classes, a map of header
 * strings, a FrogPostConfig and a session info object, each declared non-null.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface RouteConfigProvider {

    @NotNull
    Set<Class<?>> getForcePostActivities();

    @NotNull
    Map<String, String> getHeaders();

    @NotNull
    FrogPostConfig getTaskProvider();

    @NotNull
    FrogManager.SessionInfo getSessionInfo();
}
