package unnamed;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Keeps the upload tasks by task key: told when a task is created or could not be, and when it
 * ends in success or failure.
 */
public interface UploadManager {

    void onCreateTaskSuccess(String taskKey, OSSAsyncTask<PutObjectResult> task);

    void onUploadTaskSuccess(String taskKey);

    void onUploadTaskFail(String taskKey);

    void onCreateTaskFail(String taskKey, Throwable t);
}
