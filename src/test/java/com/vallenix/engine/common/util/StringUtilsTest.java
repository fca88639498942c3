package com.vallenix.engine.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Text cut to a display width that is narrower than one character. */
public class StringUtilsTest {

    @Test
    public void widthBelowOneCharKeepsOnlyEllipsis() {
        assertEquals("...", StringUtils.forceEllipsizeEnd("Hello", 10f, 12f));
    }
}
