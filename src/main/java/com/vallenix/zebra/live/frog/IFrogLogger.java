/*
 * Describes a Serializable, chainable logger, so it can be stored in a Bundle; logClick, logEvent,
 * extra_2 and log_2 return IFrogLogger, while extra and log return IntentExtrasBuilder.
 */
package com.vallenix.zebra.live.frog;

import java.io.Serializable;

import unnamed.IntentExtrasBuilder;

public interface IFrogLogger extends IntentExtrasBuilder, Serializable {
    IFrogLogger logClick(String... items);

    IFrogLogger logEvent(String... items);

    @Deprecated
    IFrogLogger extra_2(String key, Object value);

    @Override
    @Deprecated
    IntentExtrasBuilder extra(String key, Object value);

    IntentExtrasBuilder log(String path);

    IFrogLogger log_2(String page);

}
