/*
 * Declares the HTTP calls for a two-step upload, exposed through one shared INSTANCE. First, one
 * of the two GET calls fetches a PostUploadOssInfo; the two differ only in the upload or
 * accelerateUpload path segment. Then postUploadFile sends a multipart form to an absolute URL
 * with key, policy, access key id, signature, security token, content type and the file. Each call
 * takes a Continuation last and returns Object, the Java shape of a Kotlin suspend function, so it
 * must be driven from a coroutine.
 */
package com.vallenix.android.zebraenglish.oss;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.oss.data.PostUploadOssInfo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import unnamed.RetrofitFactory;
import unnamed.ZResponse;

public final class NewOSSApi extends BaseConanApi<NewOSSApi.Service> {
    
    @NotNull
    public static final NewOSSApi INSTANCE = new NewOSSApi();
    
    @Override
    public Service createService(String rootUrl) {
        // Builds a Retrofit implementation of Service against the given root URL. Both GET paths
        // start with a slash, so they replace any path the root URL carries.
        return (Service) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, Service.class);
    }
    
    public interface Service {
        
        /**
         * Retrofit substitutes bucket into the {bucket} segment and throws if bucket is null. Any
         * query argument passed as null is left out of the URL, so all query parameters here are
         * optional.
         */
        @GET("/example-oss-server/android/buckets/{bucket}/authorization/upload/postSafely")
        Object getPostUploadOssInfo(@Path("bucket") @Nullable String bucket,
                @Query("serviceName") @Nullable String serviceName,
                @Query("directory") @Nullable String directory,
                @Query("key") @Nullable String key,
                @Query("prefix") @Nullable String prefix,
                @Query("useDbEndPoint") @Nullable Boolean useDbEndPoint,
                @Query("useHttps") @Nullable Boolean useHttps,
                @NotNull Continuation<? super ZResponse<PostUploadOssInfo>> completion);
        
        @GET("/example-oss-server/android/buckets/{bucket}/authorization/accelerateUpload/postSafely")
        Object getPostAccelerateUploadOssInfo(@Path("bucket") @Nullable String bucket,
                @Query("serviceName") @Nullable String serviceName,
                @Query("directory") @Nullable String directory,
                @Query("key") @Nullable String key,
                @Query("prefix") @Nullable String prefix,
                @Query("useDbEndPoint") @Nullable Boolean useDbEndPoint,
                @Query("useHttps") @Nullable Boolean useHttps,
                @NotNull Continuation<? super ZResponse<PostUploadOssInfo>> completion);
        
        @Multipart
        @POST
        Object postUploadFile(@Url @Nullable String url,
                @Part("key") @Nullable RequestBody key,
                @Part("policy") @Nullable RequestBody policy,
                @Part("OSSAccessKeyId") @Nullable RequestBody accessKey,
                @Part("Signature") @Nullable RequestBody signature,
                @Part("x-oss-security-token") @Nullable RequestBody securityToken,
                @Part("x-oss-content-type") @Nullable RequestBody contentType,
                @Part @Nullable MultipartBody.Part file,
                @NotNull Continuation<? super Response<Unit>> completion);
    }
}
