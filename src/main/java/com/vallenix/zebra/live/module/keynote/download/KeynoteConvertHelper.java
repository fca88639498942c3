package com.vallenix.zebra.live.module.keynote.download;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;

import com.artifex.mupdf.fitz.Cookie;
import com.artifex.mupdf.fitz.DisplayList;
import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.Page;
import com.vallenix.zebra.live.common.util.FileUtils;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.module.keynote.ui.KeynoteView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.ComposeUtils;
import unnamed.MupdfPageRenderer;
import unnamed.StringUtil2;
import unnamed.StringHelper;

/**
 * 课件 PDF 转图片工具类
 */
public class KeynoteConvertHelper {
    private static ICLogger log = LiveClogFactory.createBaseLog("keynoteInfo");

    /**
     * One bitmap is reused across pages and calls; the synchronized entry point keeps conversions
     * from sharing it at once.
     */
    private static Bitmap bitmap;
    private static Point pdfSize = KeynoteView.getMaxSize();

    public static String appendSuffix(String keynoteUrl, int pageNum) {
        return StringUtil2.concatInt(keynoteUrl, pageNum);
    }

    /**
     * Fits the page into maxSize while keeping its aspect ratio. Example: page 1000x500 and max
     * 1280x720 gives ratio 2, width 1280 and height 640. An invalid max gives 1280x720, and an
     * invalid page gives max as is.
     */
    public static Point calculateSize(Point pageSize, Point maxSize) {
        if (maxSize != null && maxSize.x > 0 && maxSize.y > 0) {
            if (pageSize != null && pageSize.x > 0 && pageSize.y > 0) {
                double pageWHRatio = pageSize.x * 1.0 / pageSize.y;
                int width = maxSize.x;
                int height = maxSize.y;
                if (width > height * pageWHRatio) {
                    width = (int) (height * pageWHRatio);
                } else {
                    height = (int) (width / pageWHRatio);
                }

                return new Point(width, height);
            } else {
                return maxSize;
            }
        } else {
            return new Point(1280, 720);
        }
    }

    /**
     * Converts every page of the PDF into a JPEG next to it; a missing or empty file returns false
     * without opening anything.
     */
    synchronized public static boolean convertToImageByMuPDF(final String targetFile) {
        KeynoteConvertHelper.IPdfCore pdfCore = null;
        if (FileUtils.exist(targetFile) && FileUtils.getFileLength(new File(targetFile)) != 0) {
            try {
                final MupdfPageRenderer pageRenderer = new MupdfPageRenderer(targetFile);
                pdfCore = new KeynoteConvertHelper.IPdfCore() {
                    public void close() {
                        // Destroys the display list, then the page, then the document, under the
                        // renderer lock so no draw runs meanwhile; fields are nulled so a repeat
                        // close does nothing.
                        synchronized(pageRenderer) {
                            DisplayList displayList = pageRenderer.displayList;
                            if (displayList != null) {
                                displayList.destroy();
                            }
                            pageRenderer.displayList = null;
                            Page page = pageRenderer.page;
                            if (page != null) {
                                page.destroy();
                            }
                            pageRenderer.page = null;
                            Document document = pageRenderer.document;
                            if (document != null) {
                                document.destroy();
                            }
                            pageRenderer.document = null;
                        }
                    }

                    public void drawPage(Bitmap bitmap, int page, int pageWidth, int pageHeight) {
                        synchronized(pageRenderer) {
                            pageRenderer.renderPage(bitmap, page, pageWidth, pageHeight, 0, 0, new Cookie());
                        }
                    }

                    public int getPageCount() {
                        return pageRenderer.pageCount;
                    }

                    public Point getPageSize(int page) {
                        PointF pageSize;
                        synchronized(pageRenderer) {
                            pageRenderer.loadPage(page);
                            pageSize = new PointF(pageRenderer.pageWidth, pageRenderer.pageHeight);
                        }

                        return new Point((int)pageSize.x, (int)pageSize.y);
                    }
                };
            } catch (Exception e) {
                log.e("convertToImageByMuPDFFail", "targetFile: " + targetFile, "error: " + e.toString());
            }

            return convertToImageWithPdfCore(targetFile, pdfCore);
        } else {
            return false;
        }
    }

    private static boolean convertToImageWithPdfCore(String targetFile, KeynoteConvertHelper.IPdfCore pdfCore) {
        if (pdfCore == null) {
            return false;
        }

        int pageCount = pdfCore.getPageCount();

        // Pages that already have a non-empty image are skipped, so an interrupted run resumes
        // where it stopped.
        for(int i = 0; i < pageCount; ++i) {
            String imageName = getImageFilename(targetFile, i);
            File imageFile = new File(imageName);
            // The page is written to a .tmp file and renamed, so a partial JPEG never appears
            // under the final name.
            File tmpFile = new File(ComposeUtils.concat(imageName, ".tmp"));
            if (!imageFile.exists() || FileUtils.getFileLength(imageFile) == 0L) {
                LogUtils.i(String.format(StringHelper.concat("doConvert:", imageFile)));
                FileUtils.rmIfExists(imageFile);
                bitmap = drawPage(bitmap, pdfCore, i, pdfSize);
                if (bitmap == null) {
                    // Early returns here skip pdfCore.close, leaving the native document open.
                    log.e("drawBitmapNull");
                    return false;
                }

                FileOutputStream outputStream = null;

                try {
                    converted: {
                        try {
                            outputStream = new FileOutputStream(tmpFile);
                            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                                if (tmpFile.renameTo(imageFile)) {
                                    LogUtils.i(String.format("convertSuccess:" + imageFile));
                                    break converted;
                                }

                                log.e("convertRenameFail:" + imageFile);
                                return false;
                            }

                            log.e("compressError: " + imageFile);
                        } catch (Exception e) {
                            log.e("error", e.getMessage());
                            return false;
                        }

                        // Reached only when compress fails; the finally still closes the stream.
                        return false;
                    }
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException ignored) {
                        }
                    }

                }
            } else {
                LogUtils.i("exist:" + imageFile);
            }
        }

        try {
            pdfCore.close();
        } catch (Exception e) {
            LogUtils.e("closeError", e);
        }

        // Reaching here means every page image exists.
        return true;
    }

    private static Bitmap drawPage(Bitmap mBitmap, KeynoteConvertHelper.IPdfCore pdfCore, int pageNum, Point maxPDFSize) {
        if (pdfCore == null) {
            return null;
        } else {
            Point pageSize = pdfCore.getPageSize(pageNum);
            pageSize = calculateSize(pageSize, maxPDFSize);
            int pageWidth = pageSize.x;
            int pageHeight = pageSize.y;
            // A new bitmap is created only when size differs or the old one is unusable; the old
            // one is recycled first to free its pixels.
            if (mBitmap == null || mBitmap.getWidth() != pageWidth || mBitmap.getHeight() != pageHeight || mBitmap.isRecycled() || !mBitmap.isMutable()) {
                if (mBitmap != null && !mBitmap.isRecycled()) {
                    mBitmap.recycle();
                }

                mBitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888);
            }

            if (mBitmap != null) {
                // -1 is opaque white, so transparent PDF areas turn white in the JPEG.
                mBitmap.eraseColor(-1);
                pdfCore.drawPage(mBitmap, pageNum, pageWidth, pageHeight);
            }

            log.i("PDFToBitmapHelperDrawPage", String.format("page %d:%s", pageNum, mBitmap == null ? "null" : mBitmap.toString()));
            return mBitmap;
        }
    }

    public static String getImageFilename(String imageName, int page) {
        return appendSuffix(imageName, page);
    }

    /**
     * Non-PDF files count as converted; for a PDF only page 0's image is checked, so a partly
     * converted file still counts.
     */
    public static boolean hasConverted(String targetFile) {
        if (!isPdf(targetFile)) {
            return true;
        } else {
            String imageName = getImageFilename(targetFile, 0);
            return FileUtils.exist(imageName);
        }
    }

    public static boolean isPdf(String name) {
        if (name == null) {
            return false;
        } else {
            // Matching is case-sensitive, so a .PDF name is not treated as a PDF.
            return name.endsWith(".pdf");
        }
    }

    public interface IPdfCore {
        int getPageCount();

        Point getPageSize(int page);

        void drawPage(Bitmap bitmap, int page, int pageWidth, int pageHeight);

        void close();
    }
}
