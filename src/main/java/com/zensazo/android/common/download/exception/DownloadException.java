/*
 * A checked exception for download failures, with three subclasses. Each subclass takes no
 * arguments and fixes its message to one of the private constants, so callers can catch the base
 * type or one specific failure.
 */
package com.zensazo.android.common.download.exception;

public class DownloadException extends Exception {

    private static final String EXCEPTION_THREAD_INTERRUPT = "download thread is interrupt!";
    private static final String EXCEPTION_SPACE_NOT_ENOUGH = "download space not enough!";
    private static final String EXCEPTION_FILE_ERROR = "download file failed!";

    private static final long serialVersionUID = -4150881798639519185L;

    /**
     * Used directly for failures that carry their own message instead of one of the fixed ones.
     */
    public DownloadException(String detailMessage) {
        super(detailMessage);
    }

    public static class DownloadThreadInterruptException extends DownloadException {

        private static final long serialVersionUID = -5966124686304110782L;

        public DownloadThreadInterruptException() {
            super(EXCEPTION_THREAD_INTERRUPT);
        }
    }

    public static class DownloadSpaceNotEnoughException extends DownloadException {

        private static final long serialVersionUID = 6068061951772885104L;

        public DownloadSpaceNotEnoughException() {
            super(EXCEPTION_SPACE_NOT_ENOUGH);
        }
    }

    public static class DownloadFileErrorException extends DownloadException {

        private static final long serialVersionUID = 4591682854444162555L;

        public DownloadFileErrorException() {
            super(EXCEPTION_FILE_ERROR);
        }
    }
}
