// Stand-in for the MuPDF Java library (com.artifex.mupdf.fitz; not served by any registry), which
// renders the keynote PDFs. This one reads PDF files only, through Android's own PdfRenderer.
// Called members only.
package com.artifex.mupdf.fitz;

/** A rectangle in whole pixels: the smallest one that covers the given rectangle. */
public class RectI {
    public int x0;
    public int y0;
    public int x1;
    public int y1;

    public RectI(Rect r) {
        this.x0 = (int) Math.floor(r.x0);
        this.y0 = (int) Math.floor(r.y0);
        this.x1 = (int) Math.ceil(r.x1);
        this.y1 = (int) Math.ceil(r.y1);
    }
}
