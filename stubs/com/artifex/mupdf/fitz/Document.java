// Stand-in for the MuPDF Java library (com.artifex.mupdf.fitz; not served by any registry), which
// renders the keynote PDFs. This one reads PDF files only, through Android's own PdfRenderer.
// Called members only.
package com.artifex.mupdf.fitz;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

/** An open PDF file. PdfRenderer keeps one page open at a time, so page work locks on the document. */
public class Document {
    private ParcelFileDescriptor descriptor;
    PdfRenderer renderer;

    private Document(ParcelFileDescriptor descriptor, PdfRenderer renderer) {
        this.descriptor = descriptor;
        this.renderer = renderer;
    }

    /** Opens the PDF at the path; a missing or unreadable file throws RuntimeException, as MuPDF does. */
    public static Document openDocument(String filename) {
        ParcelFileDescriptor descriptor = null;
        try {
            descriptor = ParcelFileDescriptor.open(new File(filename), ParcelFileDescriptor.MODE_READ_ONLY);
            return new Document(descriptor, new PdfRenderer(descriptor));
        } catch (IOException | SecurityException e) {
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException ignored) {
                }
            }
            throw new RuntimeException("cannot open document: " + filename, e);
        }
    }

    /** PDF pages have a fixed layout, so the reflow size is not used (MuPDF ignores it for PDF too). */
    public void layout(float width, float height, float em) {
    }

    public synchronized int countPages() {
        return renderer != null ? renderer.getPageCount() : 0;
    }

    public Page loadPage(int number) {
        return new Page(this, number);
    }

    public synchronized void destroy() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
            descriptor = null;
        }
    }
}
