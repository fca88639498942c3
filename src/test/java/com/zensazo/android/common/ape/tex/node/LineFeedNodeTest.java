/*
 * Builds a line feed whose children are a concat, holding a cluster of "a" then "b", and the "\\"
 * line-break delimiter, then backspaces the line feed.
 */
package com.zensazo.android.common.ape.tex.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** Backspace on a line feed removes the line feed and keeps the line before it whole. */
public class LineFeedNodeTest {

    @Test
    public void backspaceRemovesOnlyTheLineFeed() {
        IndependentClusterNode first = new IndependentClusterNode();
        // Each list is copied into an ArrayList because Arrays.asList is fixed-size, and nodes
        // that add or remove children would otherwise throw.
        first.setChildren(new ArrayList<GrammarTreeNode>(Arrays.asList(new DelimiterNode("a"))));
        ConcatNode concat = new ConcatNode();
        concat.setChildren(new ArrayList<GrammarTreeNode>(Arrays.asList(first, new DelimiterNode("b"))));
        LineFeedNode lineFeed = new LineFeedNode();
        lineFeed.setChildren(new ArrayList<GrammarTreeNode>(Arrays.asList(concat, new DelimiterNode("\\\\"))));

        // Backspace hands back the line before the break. Its LaTeX "a b" shows both parts kept,
        // joined by a space.
        assertSame(concat, lineFeed.backspace());
        assertEquals("a b", concat.toLatex());
    }
}
