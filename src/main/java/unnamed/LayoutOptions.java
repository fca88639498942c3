/*
 * Immutable set of ten options, where a bit mask passed to the constructor replaces chosen
 * arguments with defaults.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LayoutOptions {

    @NotNull
    public static final LayoutOptions DEFAULT;
    public final boolean enabled;
    public final boolean visible;
    public final boolean locked;
    public final boolean hidden;
    public final boolean checked;
    @Nullable
    public final LayoutOptions parent;
    public final boolean selected;
    @Nullable
    public final LayoutOptions fallback;
    @Nullable
    public final LayoutOptions next;
    public final boolean pending;

    static {
        // Mask 1023 sets all ten bits, so every argument is ignored: enabled, visible and selected
        // are true, the other flags false, and all three links null.
        LayoutOptions base = new LayoutOptions(false, false, false, false, false, null, false, null, null, false, 1023);
        // Mask 988 sets every bit except 1, 2 and 32: enabled and visible stay false as passed,
        // parent stays base, fallback and next copy base, selected becomes true, and the remaining
        // flags become false.
        DEFAULT = new LayoutOptions(false, false, false, false, false, base, false, null, null, false, 988);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public LayoutOptions(boolean enabled, boolean visible, boolean locked, boolean hidden, boolean checked, LayoutOptions parent, boolean selected, LayoutOptions fallback, LayoutOptions next, boolean pending, int mask) {
        // Bits 1, 2 and 64 default to true; 4, 8, 16 and 512 to false; 32 clears parent.
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            visible = true;
        }
        if ((mask & 4) != 0) {
            locked = false;
        }
        if ((mask & 8) != 0) {
            hidden = false;
        }
        if ((mask & 16) != 0) {
            checked = false;
        }
        if ((mask & 32) != 0) {
            parent = null;
        }
        if ((mask & 64) != 0) {
            selected = true;
        }
        if ((mask & 128) != 0) {
            // Bits 128 and 256 copy parent after bit 32 has been applied, so combining 32 with
            // either leaves that link null.
            fallback = parent;
        }
        if ((mask & 256) != 0) {
            next = parent;
        }
        if ((mask & 512) != 0) {
            pending = false;
        }
        this.enabled = enabled;
        this.visible = visible;
        this.locked = locked;
        this.hidden = hidden;
        this.checked = checked;
        this.parent = parent;
        this.selected = selected;
        this.fallback = fallback;
        this.next = next;
        this.pending = pending;
    }
}
