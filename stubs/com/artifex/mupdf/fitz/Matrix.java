// Stand-in for the MuPDF Java library (com.artifex.mupdf.fitz; not served by any registry), which
// renders the keynote PDFs. This one reads PDF files only, through Android's own PdfRenderer.
// Called members only.
package com.artifex.mupdf.fitz;

/** An affine transform [a b c d e f], as MuPDF writes it. */
public class Matrix {
    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;

    /** A scaling by sx and sy. */
    public Matrix(float sx, float sy) {
        this.a = sx;
        this.d = sy;
    }

    /** Scales first, then applies this transform (MuPDF's pre-scale); returns this matrix. */
    public Matrix scale(float sx, float sy) {
        a *= sx;
        b *= sx;
        c *= sy;
        d *= sy;
        return this;
    }
}
