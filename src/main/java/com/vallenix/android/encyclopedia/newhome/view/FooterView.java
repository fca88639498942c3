/*
 * A footer row for the home list that inflates its layout into itself and clips its children to
 * its outline. As an ExposeReporter, it does nothing on exposure.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.bizencyclopedia.databinding.SaleFooterViewBinding;
import com.zebra.lib.log.tags.ContainerTag;

import org.jetbrains.annotations.NotNull;

import unnamed.ExposeReporter;
import unnamed.Logger;

@StabilityInferred(parameters = 0)
public final class FooterView extends ConstraintLayout implements ExposeReporter {

    public FooterView(@NotNull Context context) {
        super(context);
        // The binding attaches the inflated views directly to this layout; the returned binding is
        // not kept.
        SaleFooterViewBinding.inflate(LayoutInflater.from(context), this);
        setClipToOutline(true);
    }

    private final Logger.Tree getLogger() {
        // The tag reads "FooterView-", the native container tag, then "-null".
        return Logger.tag("FooterView-" + ContainerTag.NativeContainer.getTag() + "-null");
    }

    /**
     * The footer reports nothing when exposed.
     */
    @Override
    public void onExpose() {
    }
}
