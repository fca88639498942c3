package com.vallenix.android.zebraenglish.compose.ui.source;

/**
 * Slots of a tab row.
 */
enum TabSlots {
    /**
     * Names the three slots laid out in a tab row: tabs, divider and indicator.
     */
    Tabs,
    Divider,
    Indicator
}
