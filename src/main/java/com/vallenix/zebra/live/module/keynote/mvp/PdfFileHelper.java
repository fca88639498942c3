/*
 * Finds the local file for a page's keynote resource through the offline downloader. For pages in
 * format 0, it converts that file to an image with MuPDF and returns the image path. If the file
 * does not exist, the page's format is reset to 0 first. Any other format, a blank path or a
 * failed conversion yields an empty string.
 */
package com.vallenix.zebra.live.module.keynote.mvp;

import com.vallenix.zebra.live.common.util.FileUtils;
import com.vallenix.zebra.live.engine.interfaces.IPage;
import com.vallenix.zebra.live.module.keynote.download.KeynoteConvertHelper;
import com.vallenix.zebra.live.module.keynote.download.OfflineKeynoteDownloader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringHelper;

public final class PdfFileHelper {

    @NotNull
    public static final PdfFileHelper INSTANCE = new PdfFileHelper();

    private PdfFileHelper() {
    }

    // Falls back to the downloaded file (and resets the format) when the given file is missing
    private final String checkFile(String file, IPage page) {
        if (!FileUtils.exist(file)) {
            // Resetting the format sends a page with a missing file down the conversion branch.
            page.setPDFFormat(0);
            file = getPdfFile(page.getResourceId());
        }
        return file;
    }

    @NotNull
    public static final String getPdfImageFilePath(@NotNull IPage page) {
        String imagePath = "";
        PdfFileHelper helper = INSTANCE;
        String pdfFile = helper.checkFile(helper.getPdfFile(page.getResourceId()), page);

        // Pages in any other format get an empty path without a conversion, for example a format 2
        // page returns "".
        if (page.getPDFFormat() == 0) {
            String imagePdfPath = KeynoteConvertHelper.appendSuffix(pdfFile, 0);
            // The blank check is on the image path built from the PDF file.
            if (!StringHelper.isBlank(imagePdfPath)) {
                // The image path is used only when the conversion reports success, and otherwise
                // the result stays empty.
                if (KeynoteConvertHelper.convertToImageByMuPDF(pdfFile)) {
                    imagePath = imagePdfPath;
                }
            }
        }

        return imagePath;
    }

    @Nullable
    public final String getPdfFile(@NotNull String resId) {
        // The path depends only on the resource id.
        return OfflineKeynoteDownloader.getDownloadFilePath(resId);
    }
}
