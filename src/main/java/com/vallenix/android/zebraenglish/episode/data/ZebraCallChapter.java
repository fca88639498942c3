/*
 * A chapter that carries one ZebraCall, held in a public field and exposed through its getter.
 */
package com.vallenix.android.zebraenglish.episode.data;

public class ZebraCallChapter extends Chapter {
    public ZebraCall zebraCall;

    public ZebraCall getZebraCall() {
        return this.zebraCall;
    }
}
