/*
 * Resolves per-environment OSS host addresses and keeps a Retrofit Service for STS token requests
 * aimed at the current host. The static initializer registers the bucket, bucket_host and
 * bucket_alt keys on the environment builders and builds the UrlGroup. It then attaches a listener
 * that rebuilds service and registers the group for host changes. This class assigns service only
 * inside that listener, so service stays null until onKeyChanged runs. getBucket and buildHostUrl
 * resolve the current config on every call, so they follow environment switches without caching.
 */
package com.vallenix.android.zebraenglish.oss;

import androidx.annotation.NonNull;

import com.vallenix.android.network.api.ServiceGenerator;
import com.zebra.android.common.util.Type;
import com.zebra.android.service.zebraUploader.ZebraUploaderConfigManager;
import com.zebra.service.uploader.IOSSHelper;
import com.zebra.service.uploader.data.OSSStsToken;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.ApiHostConfig;
import unnamed.NetworkTools;
import unnamed.ServerConfig;
import unnamed.StringBuilderFactory;
import unnamed.UrlGroup;
import unnamed.ZResponse;

public class OSSApi {
    public static Service service;
    public static UrlGroup ossClient;
    
    static {
        ApiHostConfig.UrlConfigBuilder urlConfigBuilder = new ApiHostConfig.UrlConfigBuilder();
        urlConfigBuilder.setupDefaults();
        urlConfigBuilder.setupExtras();
        // Each builders.get(...) below must find a builder for that environment name, or the
        // chained call throws NullPointerException.
        Map<String, ServerConfig.Builder> builders = urlConfigBuilder.builders;
        // DEV, TST, PRE and OL register through addConfigWithFlags with both flags false, while
        // CUSTOM uses plain addConfig. OL is given the same bucket and bucket host values as PRE.
        builders.get(Type.DEV.getName()).addConfigWithFlags("bucket", ApiHostConfig.devHost, false, false);
        urlConfigBuilder.builders.get(Type.TST.getName()).addConfigWithFlags("bucket", ApiHostConfig.tstHost, false, false);
        urlConfigBuilder.builders.get(Type.PRE.getName()).addConfigWithFlags("bucket", ApiHostConfig.preHost, false, false);
        urlConfigBuilder.builders.get(Type.OL.getName()).addConfigWithFlags("bucket", ApiHostConfig.preHost, false, false);
        urlConfigBuilder.builders.get(Type.CUSTOM.getName()).addConfig("bucket", ApiHostConfig.tstHost);
        urlConfigBuilder.builders.get(Type.DEV.getName()).addConfigWithFlags("bucket_host", ApiHostConfig.devBucketHost, false, false);
        urlConfigBuilder.builders.get(Type.TST.getName()).addConfigWithFlags("bucket_host", ApiHostConfig.tstBucketHost, false, false);
        urlConfigBuilder.builders.get(Type.PRE.getName()).addConfigWithFlags("bucket_host", ApiHostConfig.preBucketHost, false, false);
        urlConfigBuilder.builders.get(Type.OL.getName()).addConfigWithFlags("bucket_host", ApiHostConfig.preBucketHost, false, false);
        urlConfigBuilder.builders.get(Type.CUSTOM.getName()).addConfig("bucket_host", ApiHostConfig.tstBucketHost);
        // bucket_alt is registered for the OL environment only.
        urlConfigBuilder.builders.get(Type.OL.getName()).addConfigWithFlags("bucket_alt", ApiHostConfig.olBucketAlt, false, false);
        OSSApi.ossClient = urlConfigBuilder.build();
        // Rebuild the service whenever the host changes
        OSSApi.ossClient.listener = new UrlGroup.Callback2() {
            @Override
            public void onKeyChanged(String url) {
                ServiceGenerator generator = ServiceGenerator.Companion.getDefault();
                StringBuilder builder = StringBuilderFactory.create("https://");
                ServerConfig config = OSSApi.ossClient.resolve();
                String hostUrl = builder.append(config.getAddress(ZebraUploaderConfigManager.getUploaderConfig().getHostAlias())).toString();
                OSSApi.service = generator.create3(Service.class, hostUrl + "/example-oss-server/api/");
            }
        };
        // Registration comes after the listener is set, so a host change reported at any point
        // after this line rebuilds service.
        NetworkTools.getHostListener().register(OSSApi.ossClient);
    }
    
    public static String getBucket() {
        // Reads the bucket value for whichever environment is currently resolved.
        return OSSApi.ossClient.resolve().getAddress("bucket");
    }
    
    public static String buildHostUrl(String urlPath) {
        return StringBuilderFactory.create("https://").append(OSSApi.ossClient.resolve().getAddress("bucket_host")).append("/").append(urlPath).toString();
    }
    
    @NonNull
    public static String getServiceName(IOSSHelper.OssServiceType ossType) {
        // Only LOG selects the log service name. Every other type, and null, falls through to the
        // OSS service name.
        if (ossType == IOSSHelper.OssServiceType.LOG) {
            return ZebraUploaderConfigManager.getUploaderConfig().getLogServiceName();
        }
        return ZebraUploaderConfigManager.getUploaderConfig().getOssServiceName();
    }
    
    public interface Service {
        
        /**
         * Relative paths resolve against the base URL built in onKeyChanged. Query arguments
         * passed as null are omitted by Retrofit.
         */
        @GET("sts")
        Flow<ZResponse<OSSStsToken>> getOSSStsToken(@Query("bucket") String bucket,
                @Query("serviceName") String serviceName,
                @Query("directory") String directory,
                @Query("key") String key,
                @Query("fullAccess") Boolean fullAccess,
                @Query("uploadOnlyWhenFullAccess") Boolean uploadOnlyWhenFullAccess,
                @Query("prefix") String prefix);
        
        @GET("accelerateSts")
        Flow<ZResponse<OSSStsToken>> getAccOSSStsToken(@Query("bucket") String bucket,
                @Query("serviceName") String serviceName,
                @Query("directory") String directory,
                @Query("key") String key,
                @Query("fullAccess") Boolean fullAccess,
                @Query("uploadOnlyWhenFullAccess") Boolean uploadOnlyWhenFullAccess,
                @Query("prefix") String prefix);
    }
}
