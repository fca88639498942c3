// Stand-in for the MuPDF Java library (com.artifex.mupdf.fitz; not served by any registry), which
// renders the keynote PDFs. This one reads PDF files only, through Android's own PdfRenderer.
// Called members only.
package com.artifex.mupdf.fitz;

import android.graphics.pdf.PdfRenderer;

/** One page of a document; its bounds are in points (1/72 inch). */
public class Page {
    final Document document;
    final int number;
    private Rect bounds;

    Page(Document document, int number) {
        this.document = document;
        this.number = number;
    }

    public Rect getBounds() {
        if (bounds == null) {
            synchronized (document) {
                PdfRenderer.Page page = document.renderer.openPage(number);
                try {
                    bounds = new Rect(0, 0, page.getWidth(), page.getHeight());
                } finally {
                    page.close();
                }
            }
        }
        return new Rect(bounds.x0, bounds.y0, bounds.x1, bounds.y1);
    }

    public DisplayList toDisplayList(boolean noAnnotations) {
        return new DisplayList(this);
    }

    public void destroy() {
    }
}
