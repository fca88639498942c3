/*
 * Builds a delimiter pair from a "\left(" node and a "\right)" node, then backspaces it twice.
 */
package com.zensazo.android.common.ape.tex.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Backspace on a delimiter pair first empties its right delimiter, then can go no further. */
public class DelimiterPairNodeTest {

    @Test
    public void backspaceEmptiesRightDelimiterOnce() {
        DelimiterPairNode pair = new DelimiterPairNode();
        List<GrammarTreeNode> children = new ArrayList<>();
        children.add(new DelimiterNode("\\left("));
        children.add(new DelimiterNode("\\right)"));
        pair.setChildren(children);

        // The first backspace returns the pair itself and leaves "\right.", TeX's invisible right
        // delimiter. The second backspace returns null.
        assertSame(pair, pair.backspace());
        assertEquals("\\right.", pair.getChild(1).toLatex());
        assertNull(pair.backspace());
    }
}
