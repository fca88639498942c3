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
import unnamed.TagNames;
import unnamed.TaggedLoggers;

@StabilityInferred(parameters = 0)
public final class FooterView extends ConstraintLayout implements ExposeReporter {

    public FooterView(@NotNull Context context) {
        super(context);
        SaleFooterViewBinding.inflate(LayoutInflater.from(context), this);
        // Clips drawing to the view's outline, for example rounded corners set by the background.
        setClipToOutline(true);
    }

    private final Logger.Tree getLogger() {
        ContainerTag tag;
        // This mask test is always true, so the tag is always NativeContainer.
        if ((6 & 2) != 0) {
            tag = ContainerTag.NativeContainer;
        } else {
            tag = null;
        }
        return TaggedLoggers.create(tag, TagNames.join(tag, "containerTag", "FooterView", '-'), '-', null,
                "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");
    }

    @Override
    public void onExpose() {
    }
}
