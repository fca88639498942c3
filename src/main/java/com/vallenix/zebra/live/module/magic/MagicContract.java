/*
 * Defines the magic-pen MVP contract: a presenter bound to a view that is both a base view and a
 * MagicAssembler, and an event carrying the visibility flag that MagicPresenter subscribes to.
 */
package com.vallenix.zebra.live.module.magic;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.vallenix.zebra.live.data.magic.MagicAssembler;

public interface MagicContract {

    class MagicVisibilityEvent {
        public MagicVisibilityEvent(boolean visible) {
            this.visible = visible;
        }

        private boolean visible;

        public boolean isVisible() {
            return visible;
        }
    }

    interface IPresenter extends IBaseP<IView> {
    }

    interface IView extends IBaseV, MagicAssembler {
    }
}
