/*
 * Renders one page of a MuPDF document into an Android Bitmap scaled to a requested size. The
 * constructor opens and lays out the document; renderPage calls loadPage, builds and caches a
 * display list for the current page, then runs it onto the bitmap. Both methods are synchronized,
 * so page and displayList cannot be swapped during a render.
 */
package unnamed;

import android.graphics.Bitmap;

import com.artifex.mupdf.fitz.Cookie;
import com.artifex.mupdf.fitz.DisplayList;
import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.Matrix;
import com.artifex.mupdf.fitz.NativeDevice;
import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.Rect;
import com.artifex.mupdf.fitz.RectI;
import com.artifex.mupdf.fitz.android.AndroidDrawDevice;

public class MupdfPageRenderer {
    public Document document;
    public int dpi;
    public Page page;
    public float pageHeight;
    public float pageWidth;
    public DisplayList displayList;
    public int currentPage;
    /**
     * Stays -1 only until the constructor reads the real count.
     */
    public int pageCount = -1;

    public MupdfPageRenderer(String loadFilePath) {
        document = Document.openDocument(loadFilePath);
        int PAGE_WIDTH = 312;
        // MuPDF lays out reflowable formats at 312 by 504 with a 10-point font size; fixed-layout
        // pages keep their own size.
        document.layout(PAGE_WIDTH, 504, 10);
        pageCount = document.countPages();
        dpi = 160;
        // No clamped page number equals -1, so the first loadPage call always loads a page.
        currentPage = -1;
    }

    public synchronized void renderPage(Bitmap bm, int pageNumber, int pageW, int pageH, int patchX, int patchY, Cookie cookie) {
        loadPage(pageNumber);
        if (displayList == null) {
            // Built once per page and reused by later renders until loadPage switches pages.
            displayList = page.toDisplayList(false);
        }

        // Integer division: with dpi 160 the zoom is 2, not 2.22.
        float zoom = dpi / 72;
        Matrix ctm = new Matrix(zoom, zoom);
        RectI bbox = new RectI(page.getBounds().transform(ctm));
        // Maps the zoomed bounds onto the requested size: a 612-wide page at zoom 2 is 1224 wide,
        // so pageW 612 gives xscale 0.5, and the zoom cancels out of the final size.
        float xscale = pageW / (float) (bbox.x1 - bbox.x0);
        float yscale = pageH / (float) (bbox.y1 - bbox.y0);
        ctm.scale(xscale, yscale);

        // The bitmap is drawn with its origin at patchX, patchY, so a bitmap smaller than the page
        // receives just that patch.
        NativeDevice dev = new AndroidDrawDevice(bm, patchX, patchY);
        displayList.run(dev, ctm, cookie);
        // Closing ends the device's drawing before destroy frees its native side.
        dev.close();
        dev.destroy();

    }

    public final synchronized void loadPage(int pageNumber) {
        // Clamps into range: with 5 pages, 9 becomes 4 and -3 becomes 0.
        if (pageNumber > pageCount - 1)
            pageNumber = pageCount - 1;
        else if (pageNumber < 0)
            pageNumber = 0;

        if (pageNumber != currentPage) {
            currentPage = pageNumber;
            // Frees the old page and list first; nulling displayList makes renderPage rebuild it
            // for the new page.
            if (page != null)
                page.destroy();
            page = null;
            if (displayList != null)
                displayList.destroy();
            displayList = null;

            page = document.loadPage(pageNumber);
            Rect b = page.getBounds();
            // Stored in unzoomed page units.
            pageWidth = b.x1 - b.x0;
            pageHeight = b.y1 - b.y0;


        }
    }

}
