/*
 * Holds a UrlKeyGenerator after checking that the context and the rule are non-null. The context
 * and the string argument are not kept.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class MappingRuleHolder implements MappingSource {

    public final UrlKeyGenerator mappingRule;

    public MappingRuleHolder(@NotNull Context context, @NotNull String str, @NotNull UrlKeyGenerator mappingRule) {
        Checks.requireNonNullParam(context, "context");
        Checks.requireNonNullParam(mappingRule, "mappingRule");
        this.mappingRule = mappingRule;
    }
}
