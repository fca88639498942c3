/*
 * Describes a request from web page script (method, url, headers, body, responseType), runs it on
 * a worker thread and answers through a callback with JSON. handleRequest parses the url and sends
 * urls whose protocol starts with "file" to a local file read; all other urls go to the shared
 * HTTP client. Successful results are serialized ResponseData with a null error. Failures are
 * serialized FailureData with an error string. Headers travel in both directions as one flat list
 * that alternates name and value.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import android.util.Log;

import androidx.annotation.WorkerThread;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.engine.client.HttpMethod;
import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;
import com.vallenix.zebra.live.network.api.ApiGenerator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.BufferConfig;
import unnamed.JsonDecoder;
import unnamed.ArrayUtils;

public class RequestBean extends LiveBaseBean {
  /**
   * Compared with equalsIgnoreCase when reading a response body; a responseType matching neither
   * constant leaves the response data null.
   */
  private static final String RESPONSE_TYPE_TEXT = "text";
  private static final String RESPONSE_TYPE_ARRAY_BUFFER = "arraybuffer";

  private static final String DEFAULT_CONTENT_TYPE = "application/json";

  /**
   * Matched with startsWith, so any protocol beginning with "file" takes the local file path.
   */
  private static final String PROTOCOL_FILE  = "file";

  /**
   * Defaults to GET when the script gives no method; the string is passed unchanged to the OkHttp
   * request builder.
   */
  private String method = HttpMethod.GET.getMethodName();
  /**
   * Alternating name, value entries, for example ["Accept", "text/plain"]; getContentType also
   * scans this list for a "contentType" entry.
   */
  private List<String> headers;
  private String url;
  /**
   * Request body; when both text and binary are set, text is sent.
   */
  private DataWrapper data;
  private String responseType = RESPONSE_TYPE_TEXT;

  @WorkerThread
  private void executeFileRequest(String path, WebAppRequestCallback callback) {
    try {
      ResponseData responseData = ResponseData.createFromFile(path);
      if (callback != null && responseData != null) {
        callback.onResult(null, JsonDecoder.toJson(responseData));
      }
    } catch (IOException e) {
      onFailure(null, e, callback);
    }
  }

  @WorkerThread
  private void executeHttpRequest(WebAppRequestCallback callback) {
    Headers.Builder builder = new Headers.Builder();
    if (!ArrayUtils.isCollectionEmpty(headers)) {
      // Steps over pairs, so a trailing name with no value is dropped: ["a", "1", "b"] adds only
      // a: 1. A "contentType" pair is sent as an ordinary header too.
      for (int i = 0; i + 1 < headers.size(); i += 2) {
        builder.add(headers.get(i), headers.get(i + 1));
      }
    }
    RequestBody requestBody = null;
    if (data != null) {
      if (data.text != null) {
        // Both body forms use the media type from getContentType, "application/json" unless the
        // headers name another.
        requestBody = RequestBody.create(MediaType.parse(getContentType()), data.text);
      } else {
        requestBody = RequestBody.create(MediaType.parse(getContentType()), data.binary);
      }
    }
    Request.Builder requestBuilder = new Request.Builder()
            .url(url)
            .headers(builder.build())
            .method(method, requestBody);
    Request request = requestBuilder.build();
    try {
      Response response = ApiGenerator.getClient()
              .newCall(request)
              .execute();
      // A non-2xx status still has a response, which onFailure turns into status, headers and body
      // text inside FailureData.
      if (response == null || !response.isSuccessful()) {
        onFailure(response, null, callback);
      } else {
        onSuccess(response, callback);
      }
    } catch (Exception e) {
      onFailure(null, e, callback);
    }
  }

  private String getContentType() {
    if (!ArrayUtils.isCollectionEmpty(headers)) {
      // lastIndexOf matches the exact string anywhere in the list, even in a value slot, and the
      // element after it is taken as the type: ["contentType", "text/plain"] gives "text/plain". A
      // match in the last slot falls back to the default.
      int pos = headers.lastIndexOf("contentType");
      if (pos != -1 && pos + 1 < headers.size()) {
        return headers.get(pos + 1);
      }
    }
    return DEFAULT_CONTENT_TYPE;
  }

  private void onFailure(Response response, Exception e, WebAppRequestCallback callback) {
    // The error text comes from the exception when one is given, otherwise from the response's
    // toString.
    FailureData data = FailureData.createFromResponse(response, e);
    if (callback != null) {
      Log.e("WebAppInterface", JsonDecoder.toJson(data));
      callback.onResult(data.error, JsonDecoder.toJson(data));
    }
  }

  private void onSuccess(Response response, WebAppRequestCallback callback) {
    // Passing this bean makes the body read follow responseType, unlike the failure path.
    ResponseData responseData = ResponseData.createFromResponse(response, this);
    if (callback != null) {
      Log.e("WebAppInterface", JsonDecoder.toJson(responseData));
      callback.onResult(null, JsonDecoder.toJson(responseData));
    }
  }

  @WorkerThread
  public void handleRequest(WebAppRequestCallback callback) {
    try {
      URL urlobj = new URL(url);
      if (urlobj.getProtocol().startsWith(PROTOCOL_FILE)) {
        executeFileRequest(urlobj.getPath(), callback);
      } else {
        executeHttpRequest(callback);
      }
    } catch (MalformedURLException e) {
      LogUtils.e("handleRequest", e);
      onFailure(null, e, callback);
    }
  }

  public interface WebAppRequestCallback {
    /**
     * error is null on success; data is always a JSON string.
     */
    void onResult(String error, String data);
  }

  public static class DataWrapper extends BaseData {
    private String text;
    private byte[] binary;

    private DataWrapper() {

    }

    public static DataWrapper createFrom(String text, byte[] binary) {
      DataWrapper d = new DataWrapper();
      if (text != null) {
        d.text = text;
      }
      if (binary != null) {
        // Copies the array so later changes to the caller's array do not alter the stored body.
        d.binary = Arrays.copyOf(binary, binary.length);
      }
      return d;
    }
  }

  public static class FailureData extends BaseData {
    private ResponseData response;
    private String error;

    private FailureData() {

    }

    public static FailureData createFromResponse(Response response, Exception e) {
      FailureData data = new FailureData();
      if (response != null) {
        data.response = ResponseData.createFromResponse(response, null);
        data.error = response.toString();
      }
      // When both are present, the exception text replaces the response's toString as the error.
      if (e != null) {
        data.error = e.toString();
      }
      return data;
    }
  }

  public static class ResponseData extends BaseData {
    private int status;
    private List<String> headers;
    private DataWrapper data;

    private ResponseData() {

    }

    public static ResponseData createFromFile(String path) throws IOException {
      File file = new File(path);
      if (!file.exists()) {
        throw new FileNotFoundException(path);
      }
      ResponseData data = new ResponseData();
      FileInputStream inputStream = new FileInputStream(file);
      int bufferSize = BufferConfig.BUFFER_SIZE;
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

      // Reads the stream to its end into memory, so file size bounds memory use.
      BufferConfig.copyStream(inputStream, outputStream);
      data.data = DataWrapper.createFrom(null, outputStream.toByteArray());
      return data;
    }

    public static ResponseData createFromResponse(Response response, RequestBean bean) {
      ResponseData data = new ResponseData();
      data.status = response.code();

      int headersSize = response.headers().size();
      data.headers = new ArrayList<>();
      Headers h = response.headers();
      // Flattens headers into name, value pairs in response order and keeps repeated names.
      for (int i = 0; i < headersSize; ++i) {
        data.headers.add(h.name(i));
        data.headers.add(h.value(i));
      }
      try {
        data.data = null;
        // With no bean (the failure path) the body is always read as text; otherwise responseType
        // chooses text or bytes.
        if (bean != null) {
          if (RESPONSE_TYPE_TEXT.equalsIgnoreCase(bean.responseType)) {
            data.data = DataWrapper.createFrom(response.body().string(), null);
          } else if (RESPONSE_TYPE_ARRAY_BUFFER.equalsIgnoreCase(bean.responseType)) {
            data.data = DataWrapper.createFrom(null, response.body().bytes());
          }
        } else {
          data.data = DataWrapper.createFrom(response.body().string(), null);
        }
      } catch (IOException e) {
        // A body that cannot be read yields null data but keeps status and headers.
        data.data = null;
      }
      return data;
    }
  }
}
