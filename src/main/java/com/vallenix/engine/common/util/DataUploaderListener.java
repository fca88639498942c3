/*
 * Called by DataUploader once every distinct file of a batch has reported success or failure.
 */
package com.vallenix.engine.common.util;

public interface DataUploaderListener {
    void onUploadDataComplete();
}
