/*
 * Self-contained cluster rendering child 0, then " \of ", then child 1, as in TeX's \root n \of x.
 */
package com.zensazo.android.common.ape.tex.node;

import androidx.annotation.NonNull;

public class SqrtRootNode extends IndependentClusterNode
{
    @NonNull
    @Override
    public String toLatex()
    {
        return getChild(0).toLatex() + " \\of " + getChild(1).toLatex();
    }
}
