/*
 * Callbacks for the two right-hand buttons of a two-button navigation bar.
 */
package com.vallenix.android.zebraenglish.ui.navibar;

public interface IBackAndTwoButtonBar {

    public interface BackAndTwoButtonBarDelegate {

        void onButton1Click();

        void onButton2Click();

    }
}
