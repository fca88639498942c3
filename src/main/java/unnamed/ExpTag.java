/*
 * Singleton ClassValueCache, exposed through the static instance, whose getName reports the fixed
 * name "Exp".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ExpTag extends ClassValueCache {
    public static final ExpTag instance;

    @NotNull
    @Override
    public String getName() {
        return "Exp";
    }

    static {
        instance = new ExpTag();
    }

    public ExpTag() {
        super(null);
    }
}
