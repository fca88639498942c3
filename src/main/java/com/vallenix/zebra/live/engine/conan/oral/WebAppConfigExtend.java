/*
 * Holds a list of Config entries, each carrying only a WidgetKey; the list stays null until it is
 * assigned.
 */
package com.vallenix.zebra.live.engine.conan.oral;

import com.vallenix.zebra.live.engine.conan.widget.WidgetKey;

import java.util.List;

public class WebAppConfigExtend {

    public List<Config> configs;

    public static class Config {

        public WidgetKey key;
    }
}
