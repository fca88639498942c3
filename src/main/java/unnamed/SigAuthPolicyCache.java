/*
 * Process-wide cache that maps regex keys to SigAuthPolicy values, held in a concurrent map.
 */
package unnamed;

import com.vallenix.android.sigauth.SigAuthPolicy;

import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SigAuthPolicyCache {

    @NotNull
    public static final SigAuthPolicyCache INSTANCE = new SigAuthPolicyCache();

    @NotNull
    public static final ConcurrentHashMap<PatternKey, SigAuthPolicy> policyCache = new ConcurrentHashMap<>();

    /**
     * Key wrapping a compiled regex; Pattern has no value equality, so equals and hashCode use the
     * source string, and two keys from the same text find the same entry.
     */
    public static final class PatternKey {

        @NotNull
        public final Pattern pattern;

        public PatternKey(@NotNull String str) {
            // Compiling in the constructor means an invalid regex throws PatternSyntaxException
            // when the key is made, before any map access.
            Pattern compile = Pattern.compile(str);
            this.pattern = compile;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PatternKey)) {
                return false;
            }
            return Intrinsics.areEqual(this.pattern.pattern(), ((PatternKey) obj).pattern.pattern());
        }

        @Override
        public int hashCode() {
            return this.pattern.pattern().hashCode();
        }
    }
}
