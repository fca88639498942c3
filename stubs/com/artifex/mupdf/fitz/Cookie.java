// Stand-in for the MuPDF Java library (com.artifex.mupdf.fitz; not served by any registry), which
// renders the keynote PDFs. This one reads PDF files only, through Android's own PdfRenderer.
// Called members only.
package com.artifex.mupdf.fitz;

/** The progress and abort token MuPDF hands to a render; this renderer draws a page in one call. */
public class Cookie {
}
