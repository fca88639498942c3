// Stand-in for the MuPDF Java library (com.artifex.mupdf.fitz; not served by any registry), which
// renders the keynote PDFs. This one reads PDF files only, through Android's own PdfRenderer.
// Called members only.
package com.artifex.mupdf.fitz.android;

import android.graphics.Bitmap;

import com.artifex.mupdf.fitz.NativeDevice;

/** Draws into a bitmap; the bitmap's top left corner shows the point (originX, originY) of the page drawing. */
public class AndroidDrawDevice extends NativeDevice {
    public final Bitmap bitmap;
    public final int originX;
    public final int originY;

    public AndroidDrawDevice(Bitmap bitmap, int originX, int originY) {
        this.bitmap = bitmap;
        this.originX = originX;
        this.originY = originY;
    }
}
