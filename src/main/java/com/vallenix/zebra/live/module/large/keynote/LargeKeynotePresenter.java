/*
 * Large-class keynote presenters clear the displayed PDF page, passing null and page 0, whenever a
 * non-PDF page arrives.
 */
package com.vallenix.zebra.live.module.large.keynote;

import com.vallenix.zebra.live.engine.interfaces.IPage;
import com.vallenix.zebra.live.module.keynote.mvp.KeynotePresenter;

public abstract class LargeKeynotePresenter extends KeynotePresenter {
    @Override
    public void onNonPDFPage(IPage pag) {
        getV().showPDFPage(null, 0, null);
    }
}
