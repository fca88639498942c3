// Stand-in for the MuPDF Java library (com.artifex.mupdf.fitz; not served by any registry), which
// renders the keynote PDFs. This one reads PDF files only, through Android's own PdfRenderer.
// Called members only.
package com.artifex.mupdf.fitz;

/** A rectangle from (x0, y0) to (x1, y1). */
public class Rect {
    public float x0;
    public float y0;
    public float x1;
    public float y1;

    public Rect(float x0, float y0, float x1, float y1) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
    }

    /** Replaces this rectangle by the box around its transformed corners; returns this rectangle. */
    public Rect transform(Matrix m) {
        float[] xs = {x0, x1, x0, x1};
        float[] ys = {y0, y0, y1, y1};
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            float x = xs[i] * m.a + ys[i] * m.c + m.e;
            float y = xs[i] * m.b + ys[i] * m.d + m.f;
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
        }
        x0 = minX;
        y0 = minY;
        x1 = maxX;
        y1 = maxY;
        return this;
    }
}
