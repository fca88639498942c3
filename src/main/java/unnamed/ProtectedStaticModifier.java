/*
 * A singleton visibility kind keyed protected_static; it normalizes to the plain Protected kind
 * and displays as protected followed by an inline protected static note.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ProtectedStaticModifier extends VisibilityKind
{
    @NotNull
    public static final ProtectedStaticModifier INSTANCE;
    
    public ProtectedStaticModifier() {
        super("protected_static", true);
    }
    
    @NotNull
    @Override
    public VisibilityKind normalize() {
        return VisibilityKinds.Protected.INSTANCE;
    }
    
    @NotNull
    @Override
    public String getDisplayName() {
        return "protected/*protected static*/";
    }
    
    static {
        INSTANCE = new ProtectedStaticModifier();
    }
}
