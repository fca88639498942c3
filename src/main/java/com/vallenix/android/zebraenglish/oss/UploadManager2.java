/*
 * Routes upload requests to one shared OSSUploadHelperImpl and tracks upload tasks by key.
 * uploadFile and uploadLogFile both end in startUpload and differ in service type, file type,
 * flags and callbacks. The four callback methods keep two maps: uploadTasks holds live tasks from
 * creation until success or failure, and taskResults records each key's final outcome as true or
 * false. Both maps are synchronized wrappers, and the callbacks are also synchronized on INSTANCE,
 * so each put-and-remove pair runs as one step.
 */
package com.vallenix.android.zebraenglish.oss;

import kotlin.Unit;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zensazo.android.common.frog.data.FrogData;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.uploader.FileType;
import com.zebra.service.uploader.IOSSHelper;
import com.zebra.service.uploader.IUploadManager;
import com.zebra.service.uploader.data.OSSStsToken;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Logger;
import unnamed.StringHelper;
import unnamed.UploadHelper;
import unnamed.UploadManager;

public final class UploadManager2 implements UploadManager, IUploadManager {
    
    @NotNull
    public static final UploadManager2 INSTANCE = new UploadManager2();
    /**
     * Declared after INSTANCE, so static initialization passes a non-null manager to the helper.
     * Swapping the two declarations would pass null.
     */
    @NotNull
    public static final UploadHelper uploadHelper = new OSSUploadHelperImpl(INSTANCE);
    /**
     * ArrayMap is not thread-safe by itself, so the synchronized wrapper guards each single map
     * call.
     */
    public static final Map<String, OSSAsyncTask<PutObjectResult>> uploadTasks = Collections.synchronizedMap(new ArrayMap<>());
    public static final Map<String, Boolean> taskResults = Collections.synchronizedMap(new ArrayMap<>());
    
    @NotNull
    @Override
    public String getUploadUrl(@Nullable String key) {
        // If no token is cached for the key, the ternary yields null and String.valueOf turns it
        // into the four-letter text "null", not a null reference.
        OSSStsToken token = OSSUploadHelperImpl.stsTokenCache.get(key);
        return String.valueOf(token != null ? token.getHost() : null);
    }
    
    @WorkerThread
    @NotNull
    public final String uploadLogFile(@NotNull Context context, @NotNull String localPath, @NotNull String key,
            @Nullable IOSSHelper.UploadCallback callback) {
        Logger.tag("UploadManager").i(StringHelper.concat("start Upload Log File, path = ", localPath));
        // The cast holds because uploadHelper is final and is always created as an
        // OSSUploadHelperImpl.
        OSSUploadHelperImpl helper = (OSSUploadHelperImpl) uploadHelper;
        // Log uploads are fixed to a normal file type, no fake STS, no encryption, the LOG service
        // type and no progress callback. The caller's callback, which may be null, is wrapped once
        // for success and once for failure.
        return helper.startUpload(context, localPath, key, FileType.NORMAL_FILE, false, false, IOSSHelper.OssServiceType.LOG,
                new UploadLogSuccessListener(callback), new UploadLogFailureListener(callback), null);
    }
    
    @Override
    @WorkerThread
    @NotNull
    public String uploadFile(@NotNull Context context, @NotNull String localPath, @NotNull String key,
            @NotNull FileType fileType, boolean addFakeSts, boolean encrypt,
            @MainThread @Nullable Function1<? super Pair<String, String>, Unit> uploadSuccess,
            @MainThread @Nullable Function1<? super Pair<String, String>, Unit> uploadFail,
            @Nullable OSSProgressCallback<PutObjectRequest> progressCallback) {
        Logger.tag("UploadManager").i(StringHelper.concat("start Upload File path = ", localPath));
        OSSUploadHelperImpl helper = (OSSUploadHelperImpl) uploadHelper;
        return helper.startUpload(context, localPath, key, fileType, addFakeSts, encrypt, IOSSHelper.OssServiceType.NORMAL,
                uploadSuccess, uploadFail, progressCallback);
    }
    
    @Override
    public synchronized void onCreateTaskSuccess(@NotNull String taskKey, @Nullable OSSAsyncTask<PutObjectResult> task) {
        // The task may be null and is stored as given under taskKey, replacing any earlier task
        // with the same key.
        uploadTasks.put(taskKey, task);
        Logger.tag("UploadManager").i("createUploadTaskSuccess " + taskKey);
    }
    
    @Override
    public synchronized void onUploadTaskSuccess(@NotNull String taskKey) {
        // The outcome is recorded before the task is dropped. taskResults entries are never
        // removed in this class, so they outlive the task.
        taskResults.put(taskKey, Boolean.TRUE);
        uploadTasks.remove(taskKey);
        Logger.tag("UploadManager").i("uploadTaskSuccess " + taskKey);
    }
    
    @Override
    public synchronized void onUploadTaskFail(@NotNull String taskKey) {
        taskResults.put(taskKey, Boolean.FALSE);
        uploadTasks.remove(taskKey);
        Logger.tag("UploadManager").i("uploadTaskFail " + taskKey);
    }
    
    @Override
    public synchronized void onCreateTaskFail(@NotNull String taskKey, @Nullable Throwable t) {
        // No task was created, so only a false result is recorded and uploadTasks is left
        // unchanged. A log event carrying the current trial id and user id is then sent.
        taskResults.put(taskKey, Boolean.FALSE);
        FrogData data = new FrogData("log", "apeCookiePolicy", "failed");
        AccountServiceApi api = AccountServiceApi.INSTANCE;
        data.extra("localTrailId", api.getUserLogic().getTrialId());
        data.extra("localUserId", api.getUserLogic().getUserId());
        data.log();
        Logger.tag("UploadManager").d("createUploadTaskFail " + taskKey);
        Logger.Tree logger = Logger.tag("UploadManager");
        // The stack trace is printed only when a cause was supplied.
        if (t != null) {
            t.printStackTrace();
        }
        logger.d("createUploadTaskFail reason:  " + Unit.INSTANCE);
    }
}
