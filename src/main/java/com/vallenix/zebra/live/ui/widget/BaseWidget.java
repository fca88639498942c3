/*
 * Chainable show, hide and gone calls that forward to an optional ViewAccessor; until
 * setViewAccessor is given a non-null value, each call does nothing and just returns this.
 */
package com.vallenix.zebra.live.ui.widget;

import com.vallenix.zebra.live.common.util.ViewAccessor;

public class BaseWidget {
    private ViewAccessor viewAccessor;

    public BaseWidget invisible() {
        if (this.viewAccessor == null) {
            return this;
        }
        viewAccessor.invisible();
        return this;
    }

    public BaseWidget gone() {
        if (this.viewAccessor == null) {
            return this;
        }
        viewAccessor.gone();
        return this;
    }

    public BaseWidget visible() {
        if (this.viewAccessor == null) {
            return this;
        }
        viewAccessor.visible();
        return this;
    }

    /**
     * Subclasses call this from their constructors; passing null turns the visibility methods back
     * into no-ops.
     */
    public void setViewAccessor(ViewAccessor viewAccessor) {
        this.viewAccessor = viewAccessor;
    }
}
