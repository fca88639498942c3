/*
 * Uploads a local file to object storage by one of two paths, chosen once per instance by a lazily
 * evaluated check. The new path fetches a signed POST form and sends the file as multipart; the
 * older path gets a token flow and puts the object through an OSSClient. startUpload checks the
 * file, derives an object key and a task key, and launches the upload in GlobalScope. It wraps the
 * upload in retryOssUpload and passes the last Result to finishUpload, which deletes the file if
 * asked, notifies the upload manager and logs. Success and failure callbacks are posted to the
 * main thread through a MainScope.
 */
package com.vallenix.android.zebraenglish.oss

import android.accounts.NetworkErrorException
import android.content.Context
import android.webkit.MimeTypeMap
import androidx.annotation.MainThread
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.vallenix.android.zebraenglish.oss.data.TokenKey
import com.vallenix.android.zebraenglish.oss.data.TokenWrapper
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.uploader.FileType
import com.zebra.service.uploader.IOSSHelper
import com.zebra.service.uploader.data.OSSStsToken
import java.io.File
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.BizTagProvider
import unnamed.MissionUtilsImpl
import unnamed.NetworkTools
import unnamed.OssUploadCallback
import unnamed.TagProvider
import unnamed.UploadClogger
import unnamed.UploadHelper
import unnamed.UploadManager
import unnamed.UserInfo

/**
 * uploadTaskManager is told when a task is created, when it succeeds and when it fails, keyed by
 * the task key or object key.
 */
class OSSUploadHelperImpl(internal val uploadTaskManager: UploadManager) : BizTagProvider, UploadHelper {

    companion object {
        /**
         * Both caches are statics on the companion, so every instance shares them.
         */
        @JvmField
        val tokenCache: MutableMap<TokenKey, TokenWrapper> = LinkedHashMap()
        @JvmField
        val stsTokenCache = ConcurrentHashMap<String, OSSStsToken>()

    }

    override val bizTag: TagProvider get() {
        return BizTag.OssUpload
    }

    private val scope: CoroutineScope = MainScope()
    /**
     * Evaluated on the first upload and then fixed for the life of this instance, so every later
     * upload takes the same path.
     */
    private val useNewOss: Boolean by lazy {
        UseNewOssCheck()
    }

    /**
     * Any exception thrown inside, including the NetworkErrorExceptions below, becomes a failed
     * Result instead of propagating. A success always carries true.
     */
    internal suspend fun performNewOssUpload(
        file: File,
        objectKey: String,
        needAccelerate: Boolean,
        ossServiceType: IOSSHelper.OssServiceType?,
        clogger: UploadClogger
    ): Result<Boolean> {
        return runCatching {
            val project = OSSApi.getBucket()
            val service = OSSApi.getServiceName(ossServiceType)
            clogger.ossType = service
            // needAccelerate only picks which endpoint issues the upload form; the arguments are
            // the same for both.
            val resp = if (needAccelerate) {
                NewOSSApi.INSTANCE.service.getPostAccelerateUploadOssInfo(project, service, service, objectKey, "", false, true)
            } else {
                NewOSSApi.INSTANCE.service.getPostUploadOssInfo(project, service, service, objectKey, "", false, true)
            }
            // A failed response rethrows its own exception if it has one, otherwise a generic
            // NetworkErrorException.
            val result = if (resp.isSuccess) {
                resp.value ?: throw NetworkErrorException("get post-safely oss temp url failed: response is null")
            } else {
                throw resp.exception ?: NetworkErrorException("get post-safely oss temp url failed: request failed")
            }
            // A null url is mapped to empty so that one check rejects both cases.
            val url = result.url ?: ""
            if (url.isEmpty()) {
                throw NetworkErrorException("get post-safely oss temp url failed: url is empty. $result")
            }
            val fileRequestBody = file.asRequestBody()
            val part = MultipartBody.Part.createFormData("file", file.name, fileRequestBody)
            // Null form fields are sent as empty text. The mime type comes from the lowercased
            // text after the last dot, so "photo.JPG" is looked up as "jpg". A name with no dot is
            // looked up with an empty extension, and any failed lookup falls back to
            // application/octet-stream.
            val formData = NewOSSApi.INSTANCE.service.postUploadFile(
                url,
                createTextBody(result.key),
                createTextBody(result.policy),
                createTextBody(result.accessKey),
                createTextBody(result.signature),
                createTextBody(result.securityToken),
                // 指定下文件的 mimeType
                createTextBody(
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(file.name.substringAfterLast('.', "").lowercase()) ?: "application/octet-stream"
                ),
                part
            )
            // Only the HTTP status decides the outcome; the response body is not read.
            if (formData.isSuccessful) {
                true
            } else {
                throw NetworkErrorException("upload file failed: response not successful")
            }
        }
    }

    /**
     * Null becomes an empty text/plain part so the multipart form always has every field.
     */
    private fun createTextBody(text: String?): RequestBody {
        return RequestBody.create("text/plain".toMediaTypeOrNull(), text ?: "")
    }

    /**
     * Returns the task key at once, before the upload finishes, or "" when the file is missing or
     * empty. In those early failures fail runs on the calling thread; otherwise both callbacks are
     * posted to the main thread later.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun startUpload(
        context: Context,
        localFileUrl: String,
        fileName: String,
        fileType: FileType,
        needAccelerate: Boolean,
        deleteFileWhenSuccess: Boolean,
        ossServiceType: IOSSHelper.OssServiceType?,
        @MainThread success: ((Pair<String, String>) -> Unit)?,
        @MainThread fail: ((Pair<String, String?>) -> Unit)?,
        progressListener: OSSProgressCallback<PutObjectRequest>?): String {
        val path =
            if (localFileUrl.startsWith("file://")) localFileUrl.substring(7) else localFileUrl
        val clogger = UploadClogger(path)
        val file = File(path)
        if (!file.exists()) {
            BizTagProvider.logger(this).debug("File not exists $path")
            clogger.log(2, "File not exists")
            fail?.invoke(Pair(path, "File not exists ${path}"))
            return ""
        }
        if (file.length() <= 0) {
            BizTagProvider.logger(this).debug("File is empty $path")
            clogger.log(1, "File is empty")
            fail?.invoke(Pair(path, "File is empty $path"))
            return ""
        }

        //上传文件的业务类型为AUDIO_FILE和IMAGE_FILE
        val key = when (fileType) {
            // Audio keys get ".aac" appended. Image keys are userId/deviceId-millis, e.g.
            // "42/7-1000.jpg". Any other type uses the public URL for the path.
            FileType.AUDIO_FILE -> {
                val objectKey = OSSHelper.buildUniqueKey(path)
                "$objectKey.aac"
            }

            FileType.IMAGE_FILE -> {
                String.format(
                    "%d/%d-%d.jpg",
                    AccountServiceApi.userLogic.userId,
                    UserInfo.deviceId,
                    System.currentTimeMillis()
                )
            }

            else -> {
                OSSHelper.getPublicUrl(path)
            }
        }
        // A non-blank fileName is used as the task key as given; only a blank one falls back to
        // the URL for the derived key.
        val taskKey = fileName.ifBlank {
            OSSHelper.getUrl(key, ossServiceType ?: IOSSHelper.OssServiceType.NORMAL)
        }
        // Everything up to the last slash, plus "/": "a/b/c.jpg" gives "a/b/". With no slash the
        // whole key is kept, so "c.jpg" gives "c.jpg/".
        val prefix = taskKey.substringBeforeLast("/", taskKey) + "/"

        // Bridges the upload result to the caller's callbacks, each posted to the main thread
        // through scope.
        val ossActionListener = object : IOSSHelper.UploadCallback {
            override fun onSuccess() {
                scope.launch(Dispatchers.Main) {
                    success?.invoke(Pair(path, taskKey))
                }
            }

            override fun onFailure(reason: String?) {
                scope.launch(Dispatchers.Main) {
                    fail?.invoke(Pair(path, reason))
                }
            }
        }

        if (useNewOss) {
            // The flow emits exactly one Result per collection. Each re-collection by
            // retryOssUpload runs the whole upload again, and each retry is logged through
            // RetryAttemptLogger.
            GlobalScope.launch {
                flow {
                    emit(performNewOssUpload(file, taskKey, needAccelerate, ossServiceType, clogger))
                }.retryOssUpload(
                    onRetry = { RetryAttemptLogger(this@OSSUploadHelperImpl)(Result.failure(it)) }
                ).lastOrNull()?.let {
                    // Runs only if the retried flow produced a Result; an empty flow reaches
                    // neither callback.
                    finishUpload(
                        it,
                        ossActionListener,
                        taskKey,
                        file,
                        clogger,
                        deleteFileWhenSuccess
                    )
                }
            }
        } else {
            // Each token from getValidToken is mapped in order to an upload flow by
            // StartUploadTokenHandler. A failed final result triggers a retry that first runs an
            // action built with the prefix.
            GlobalScope.launch {
                getValidToken(
                    clogger = clogger,
                    ossServiceType = ossServiceType ?: IOSSHelper.OssServiceType.NORMAL,
                    needAccelerate = needAccelerate,
                    prefix = prefix,
                    taskKey = taskKey,
                    ossActionListener = ossActionListener
                ).flatMapConcat {
                    StartUploadTokenHandler(taskKey, this@OSSUploadHelperImpl, context, path, progressListener)(it)
                }
                    .retryOssUpload(onRetry = { ClearTokenRetryAction(this@OSSUploadHelperImpl, prefix)(Result.failure(it)) })
                    .lastOrNull()?.let {
                        finishUpload(
                            it,
                            ossActionListener,
                            taskKey,
                            file,
                            clogger,
                            deleteFileWhenSuccess
                        )
                    }
            }
        }
        return taskKey
    }

    /**
     * Exactly one of the two branches runs for a given Result.
     */
    private fun finishUpload(
        it: Result<*>,
        callback: IOSSHelper.UploadCallback,
        taskKey: String,
        file: File,
        clogger: UploadClogger,
        deleteFileWhenSuccess: Boolean
    ) {
        it.onSuccess {
            BizTagProvider.logger(this).info("uploadFile success")
            // A failed delete is only logged; the upload still counts as a success.
            if (deleteFileWhenSuccess) runCatching {
                if (file.exists()) file.delete()
            }.onFailure {
                BizTagProvider.logger(this).error(it)
            }
            callback.onSuccess()
            // 有可能是返回true，此情况先不处理
            uploadTaskManager.onUploadTaskSuccess(taskKey)
            // Log code 0 marks success.
            clogger.log(0, "")
        }
        it.onFailure { e ->
            BizTagProvider.logger(this).errorWithMessage(e, "uploadFile failed")
            // The callback gets only the exception's simple class name, e.g.
            // "NetworkErrorException"; the full message goes to the log alone.
            val tag = e.javaClass.simpleName
            val errMessage = MissionUtilsImpl.getErrorMessage(e)
            callback.onFailure(tag)
            // 失败后需要取消下
            uploadTaskManager.onUploadTaskFail(taskKey)
            // Code 5 is logged when a network is available, 7 when none is.
            clogger.log(
                if (NetworkTools.isNetworkAvailable()) 5 else 7,
                tag,
                "errorMessage" to errMessage,
                "exception" to e.toString(),
                "networkType" to if (NetworkTools.isNetworkAvailable()) NetworkTools.networkType() else "noNetwork",
            )
        }
    }

    /**
     * Collects the whole upstream up to times + 1 times. With the default of 2: fail, retry, fail,
     * retry, then the third result is emitted whether it failed or not.
     */
    private fun <T> Flow<Result<T>>.retryOssUpload(
        times: Int = 2,
        onRetry: (Throwable) -> Unit = {},
    ): Flow<Result<T>> = flow {
        // Collect the upstream again while it ends in a failure and retries remain
        var remaining = times
        while (true) {
            // An upstream that emits nothing ends this flow without emitting.
            val result = this@retryOssUpload.lastOrNull() ?: return@flow
            val error = result.exceptionOrNull()
            // A success is emitted at once; a failure is emitted only when no retries remain.
            if (error == null || remaining <= 0) {
                emit(result)
                return@flow
            }
            // onRetry runs before the next collection, so its effects apply to the next attempt.
            remaining--
            onRetry(error)
        }
    }

    /**
     * Suspends until OssUploadCallback resumes the continuation. runCatching turns an upload error
     * into a failed Result.
     */
    internal suspend fun putFileToOss(
        clientOSS: OSSClient,
        key: String,
        localFile: String?,
        callback: OSSProgressCallback<PutObjectRequest>?
    ) = runCatching {
        suspendCancellableCoroutine<PutObjectResult> { continuation ->
        val project = OSSApi.getBucket()
        val putObjectRequest = PutObjectRequest(project, key, localFile)
        // Without a callback the request keeps its default progress handling.
        if (callback != null) {
            // 如果传入就用自己设置的
            putObjectRequest.progressCallback = callback
        }
        // The async task handle is registered under the object key at the moment the put starts.
        uploadTaskManager.onCreateTaskSuccess(
            key,
            clientOSS.asyncPutObject(putObjectRequest, OssUploadCallback(continuation))
        )
        }
    }

}
