/*
 * Builds gallery upload, download and URL calls against a host that depends on the active
 * environment. A static block registers one gallery host per environment, indexes the configs by
 * name and hands the set to the player config manager. It then creates the Retrofit service on the
 * prefix resolved at that moment. URL helpers resolve the host again on every call, while the
 * service keeps its load-time base URL.
 */
package com.zensazo.android.common.ape.api;

import com.vallenix.android.network.api.ServiceGenerator;
import com.zensazo.android.common.ape.data.ImageMeta;
import com.zensazo.android.common.ape.data.ResourceMeta;
import com.zensazo.android.common.network.api.BaseApi;
import com.zensazo.android.common.network.data.ApiCall;
import com.zensazo.android.common.network.host.ConfigHostSets;
import com.zensazo.android.common.network.host.HostSets;
import com.zensazo.android.common.network.util.MediaTypeUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.BufferedSink;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

import unnamed.HostConfig;
import unnamed.PlayerConfigManager;
import unnamed.ParamProvider;

public class ApeGalleryApi implements BaseApi {

    private static HostSets hostSets;
    static {
        // Test hosts serve DEV and TST, and production hosts serve PRE and OL. Each builder's
        // config name is the environment name, which is later used as its hostMap key.
        HostSets.HostGroup hostGroup = new HostSets.HostGroup();
        Map<String, HostConfig.Builder> hosts = new HashMap<>();
        HostConfig.Builder devBuilder = new HostConfig.Builder();
        devBuilder.config.name = HostSets.Type.DEV.getName();
        hosts.put(HostSets.Type.DEV.getName(), devBuilder);
        HostConfig.Builder tstBuilder = new HostConfig.Builder();
        tstBuilder.config.name = HostSets.Type.TST.getName();
        hosts.put(HostSets.Type.TST.getName(), tstBuilder);
        HostConfig.Builder preBuilder = new HostConfig.Builder();
        preBuilder.config.name = HostSets.Type.PRE.getName();
        hosts.put(HostSets.Type.PRE.getName(), preBuilder);
        HostConfig.Builder olBuilder = new HostConfig.Builder();
        olBuilder.config.name = HostSets.Type.OL.getName();
        hosts.put(HostSets.Type.OL.getName(), olBuilder);
        hosts.get(HostSets.Type.DEV.getName()).addHost("gallery", "gallery.test.example");
        hosts.get(HostSets.Type.TST.getName()).addHost("gallery", "gallery.test.example");
        hosts.get(HostSets.Type.PRE.getName()).addHost("gallery", "gallery.example");
        hosts.get(HostSets.Type.OL.getName()).addHost("gallery", "gallery.example");
        // This iterates a HashMap, so configs enter the group in no fixed order; lookups go
        // through hostMap by name.
        for (HostConfig.Builder b : hosts.values()) {
            hostGroup.configs.add(b.config);
        }
        // hostMap is filled by name so that resolveHost can pick the config for the active
        // environment.
        HostSets sets = new ConfigHostSets(hostGroup);
        for (HostConfig config : hostGroup.configs) {
            sets.hostMap.put(config.name, config);
        }
        hostSets = sets;
        // Installs a listener that overrides nothing.
        hostSets.listener = new HostSets.HostSetsListener() {};
        PlayerConfigManager.getInstance().getDefaultCallback().addHostSets(hostSets);
        service = ServiceGenerator.Companion.getDefault().create3(Service.class, getPrefix());
    }

    /**
     * Built when the class loads, on the current environment's gallery prefix.
     */
    private static Service service;

    public static ApiCall<ImageMeta> buildUploadPublicImageCall(InputStream inputStream) {
        // Streams the input in 4 KB chunks each time the body is written. Both the part name and
        // the filename are "image", and no content length is declared. The stream is not closed
        // here, so the caller owns it.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", "image", new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaTypeUtils.OCTET_STREAM;
            }

            @Override
            public void writeTo(BufferedSink bufferedSink) throws IOException {
                byte[] temp = new byte[4096];
                int readSize;
                while ((readSize = inputStream.read(temp)) != -1) {
                    bufferedSink.write(temp, 0, readSize);
                }
            }
        });
        return new ApiCall<>(service.uploadPublicImage(body));
    }

    /**
     * Unlike the stream variant, this uses the file's own name as the part's filename.
     */
    public static ApiCall<ImageMeta> buildUploadPublicImageCall(File file) {
        RequestBody requestBody = RequestBody.create(MediaTypeUtils.OCTET_STREAM, file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        return new ApiCall<>(service.uploadPublicImage(body));
    }

    public static ApiCall<ResourceMeta> buildUploadPublicResourceCall(File file) {
        RequestBody requestBody = RequestBody.create(MediaTypeUtils.OCTET_STREAM, file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("resource", file.getName(), requestBody);
        return new ApiCall<>(service.uploadPublicResource(body));
    }

    public static ApiCall<ResponseBody> buildGetPublicResourceCall(String id) {
        return new ApiCall<>(service.getPublicResource(id));
    }

    public static String uploadPublicResourceUrl() {
        return getPublicResourcePrefix();
    }

    public static String getPublicImageUrl(String id) {
        return String.format("%s/%s", getPublicImagePrefix(), id);
    }

    public static String getPublicImageUrl(String id, int width, boolean strict) {
        // Square request: width is used for both dimensions.
        return getPublicImageUrl(id, width, width, strict);
    }

    /**
     * Width, height and strict become query parameters on the image URL. For example, id abc with
     * 200, 100 and true gives .../images/abc carrying width=200, height=100 and strict=true. If
     * the URL fails to parse, the bare image URL is returned.
     */
    public static String getPublicImageUrl(String id, int width, int height, boolean strict) {
        String baseUrl = getPublicImageUrl(id);

        Integer iWidth = width;
        Integer iheight = height;
        Boolean bstrict = strict;
        HashMap<String, String> map = new HashMap<>();
        map.put("width", iWidth.toString());
        map.put("height", iheight.toString());
        map.put("strict", bstrict.toString());

        HttpUrl url = HttpUrl.parse(baseUrl);
        return url != null ? ParamProvider.appendParams(url, map).toString() : baseUrl;
    }

    public static String getPublicResourceUrl(String id) {
        return getPublicResourcePrefix() + "/" + id;
    }

    public static String getPublicResourcePrefix() {
        // getPrefix ends with a slash, so this yields .../android/ape/resources with no extra
        // separator.
        return getPrefix() + "resources";
    }

    public static String getPublicImagePrefix() {
        return getPrefix() + "images";
    }

    public static String getPrefix() {
        return getRootUrl() + "/android/ape/";
    }

    public static String getRootUrl() {
        // Resolves the current environment's host on each call and takes its "gallery" entry.
        return "https://" + hostSets.resolveHost().hosts.get("gallery").name;
    }

    /**
     * Relative paths resolve against the load-time prefix. Streaming lets a resource body be read
     * without buffering it whole.
     */
    public interface Service {

        @Multipart
        @POST("images")
        Call<ImageMeta> uploadPublicImage(@Part MultipartBody.Part image);

        @Multipart
        @POST("resources")
        Call<ResourceMeta> uploadPublicResource(@Part MultipartBody.Part resource);

        @Streaming
        @GET("resources/{resourceId}")
        Call<ResponseBody> getPublicResource(@Path("resourceId") String id);
    }
}
