// Stand-in for the MuPDF Java library (com.artifex.mupdf.fitz; not served by any registry), which
// renders the keynote PDFs. This one reads PDF files only, through Android's own PdfRenderer.
// Called members only.
package com.artifex.mupdf.fitz;

import android.graphics.pdf.PdfRenderer;

import com.artifex.mupdf.fitz.android.AndroidDrawDevice;

/** The drawing of one page, replayed onto a device. */
public class DisplayList {
    private final Page page;

    DisplayList(Page page) {
        this.page = page;
    }

    /** Draws the page through the matrix onto the device's bitmap; other devices get nothing. */
    public void run(Device device, Matrix ctm, Cookie cookie) {
        if (!(device instanceof AndroidDrawDevice)) {
            return;
        }
        AndroidDrawDevice drawDevice = (AndroidDrawDevice) device;
        android.graphics.Matrix transform = new android.graphics.Matrix();
        transform.setValues(new float[] {ctm.a, ctm.c, ctm.e, ctm.b, ctm.d, ctm.f, 0f, 0f, 1f});
        transform.postTranslate(-drawDevice.originX, -drawDevice.originY);
        synchronized (page.document) {
            PdfRenderer.Page pdfPage = page.document.renderer.openPage(page.number);
            try {
                pdfPage.render(drawDevice.bitmap, null, transform, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            } finally {
                pdfPage.close();
            }
        }
    }

    public void destroy() {
    }
}
