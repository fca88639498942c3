/*
 * Decides whether two MatchCandidate values match. AlwaysMatch accepts every pair and is shared
 * through its single ALWAYS_MATCH instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface CameraComparator {

    boolean matches(@NotNull MatchCandidate one, @NotNull MatchCandidate another);

    /** Treats every pair as a match. */
    final class AlwaysMatch implements CameraComparator {
        @NotNull
        public static final AlwaysMatch ALWAYS_MATCH = new AlwaysMatch();

        @Override
        public boolean matches(@NotNull MatchCandidate one, @NotNull MatchCandidate another) {
            return true;
        }
    }
}
