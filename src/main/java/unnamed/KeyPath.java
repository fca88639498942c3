/*
 * Holds a list of key parts in which "*" matches any single key and "**" matches any run of keys,
 * and tests keys met at a given depth of a tree of named elements against it. matches,
 * fullyResolvesTo, incrementDepthBy and propagate each take a key and a depth. A "__container" key
 * passes without adding depth. addKey and resolveWith return copies and leave this path unchanged.
 */
package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeyPath {
    public final List<String> keys;
    @Nullable
    public com.airbnb.lottie.model.KeyPathElement resolved;

    public KeyPath(String... keys) {
        this.keys = Arrays.asList(keys);
    }

    public KeyPath(KeyPath keyPath) {
        // Copies into an ArrayList so addKey can append; the list from the varargs constructor has
        // a fixed size. The resolved element is shared by reference, not copied.
        keys = new ArrayList<>(keyPath.keys);
        resolved = keyPath.resolved;
    }

    @CheckResult
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public KeyPath addKey(String key) {
        KeyPath keyPath = new KeyPath(this);
        keyPath.keys.add(key);
        return keyPath;
    }

    public final boolean endsWithGlobstar() {
        // Needs at least one key; an empty path makes index -1 and throws
        // IndexOutOfBoundsException.
        return keys.get(keys.size() - 1).equals("**");
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public boolean matches(String key, int depth) {
        if (depth >= keys.size()) {
            return false;
        }
        final boolean isLastDepth = depth == keys.size() - 1;

        String keyPathElement = keys.get(depth);
        boolean isGlobstar = keyPathElement.equals("**");
        if (!isGlobstar) {
            boolean matches = keyPathElement.equals(key) || keyPathElement.equals("*");
            // A plain or "*" part matches only at the last depth, or just before a trailing "**".
            // With ["a","*"], matches("x",1) is true but matches("a",0) is false; with ["a","**"],
            // matches("a",0) is true.
            boolean isLastDepthOrAllContentWithinGlobstar =
                    isLastDepth || (depth == keys.size() - 2 && endsWithGlobstar());
            return isLastDepthOrAllContentWithinGlobstar && matches;
        }

        final boolean isContainer = !isLastDepth && keys.get(depth + 1).equals(key);
        if (isContainer) {
            // The key matches the part right after the globstar.
            return depth == keys.size() - 2 || (depth == keys.size() - 3 && endsWithGlobstar());
        }

        if (isLastDepth) {
            return true;
        }

        if (depth + 1 < keys.size() - 1) {
            // More than one part follows the globstar, so this key can't resolve yet.
            return false;
        }

        // With ["a","**","c"], the key "c" at depth 1 already matched as the part after the
        // globstar, and any other key here returns false.
        return keys.get(depth + 1).equals(key);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public int incrementDepthBy(String key, int currentDepth) {
        if (key.equals("__container")) {
            // Containers don't add to the depth.
            return 0;
        }

        String keyPathElement = keys.get(currentDepth);
        if (!keyPathElement.equals("**")) {
            return 1;
        }
        boolean isLastDepth = currentDepth == keys.size() - 1;
        if (isLastDepth) {
            return 0;
        }

        // With ["**","c"] at depth 0, key "c" returns 2 and steps past both parts; any other key
        // returns 0, so the globstar keeps absorbing keys.
        if (keys.get(currentDepth + 1).equals(key)) {
            return 2;
        }
        return 0;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public boolean fullyResolvesTo(String key, int depth) {
        if (key.equals("__container")) {
            // Containers always pass.
            return true;
        }
        if (depth >= keys.size()) {
            return false;
        }

        String keyPathElement = keys.get(depth);
        // Either wildcard accepts any key at this depth, so this test is looser than matches.
        return keyPathElement.equals(key) ||
                keyPathElement.equals("**") ||
                keyPathElement.equals("*");
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public boolean propagate(String key, int depth) {
        boolean isContainer = key.equals("__container");
        if (isContainer) {
            return true;
        }

        boolean isLastDepth = depth >= keys.size() - 1;
        // Descent goes on until the last part and continues past it only when that part is "**";
        // with ["a","b"], propagate("x",1) is false.
        return !isLastDepth || keys.get(depth).equals("**");
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public KeyPath resolveWith(com.airbnb.lottie.model.KeyPathElement value) {
        KeyPath keyPath = new KeyPath(this);
        keyPath.resolved = value;
        return keyPath;
    }

    @Override
    public String toString() {
        // Shows only whether an element is resolved, not the element itself.
        return "KeyPath{" +
                "keys=" + keys +
                ",resolved=" + (resolved != null) +
                '}';
    }
}
