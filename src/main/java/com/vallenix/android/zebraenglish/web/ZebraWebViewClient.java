/*
 * A WebView client that loads GET pages and resources itself. It resolves each host through
 * HTTPDNS and connects to the returned IP address. The original name is kept in the Host header
 * and is used for TLS SNI and certificate checks, and redirects are followed by hand. When
 * anything fails, it returns nothing so the WebView loads the URL normally. It also serves local
 * images from a custom scheme, routes tel, native and external-app links, and drives the loading
 * and error UI on the host activity.
 */
package com.vallenix.android.zebraenglish.web;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.SSLCertificateSocketFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.webview.utils.RenderProcessGoneHelper;
import com.zebra.service.web.WebServiceApi;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import unnamed.Logger4;
import unnamed.DialCallback;
import unnamed.HttpDns;
import unnamed.UrlInterceptor;
import unnamed.StringUtils;
import unnamed.WebCookieUtils;
import unnamed.ComposeUtils;
import unnamed.PhoneCallUtil;
import unnamed.UrlConfig;
import unnamed.WebViewAbility;

/**
 *  通过HTTPDNS拦截并加载网页资源的WebViewClient
 */
public class ZebraWebViewClient extends WebViewClient {

    public static final int DEFAULT_CODE = 0;

    /**
     * The page host. The callbacks below cast it to BaseWebAppUrlProvider to reach its activity
     * and URL, so any host passed in must be of that type.
     */
    @NonNull
    public final WebPageHost host;
    @Nullable
    public WebViewAbility ability;

    public interface WebPageHost {
        String getUrl();
    }

    public ZebraWebViewClient(@NonNull WebPageHost host) {
        super();
        this.host = host;

        this.ability = WebServiceApi.INSTANCE.createZebraWebViewClientAbility();
    }

    /**
     * Limits the redirect recursion in openConnectionWithDns. The first request runs with count 0,
     * so the 21st consecutive 3xx response gives up and returns null.
     */
    private static final int MAX_REDIRECTS = 20;

    /**
     * Starts the redirect chain with a count of zero.
     */
    public URLConnection openConnectionWithDns(final String path, Map<String, String> headers) {
        return openConnectionWithDns(path, headers, 0);
    }

    /**
     * Returns a connection whose response code has already been read and is not 3xx. Null means
     * the caller should let the WebView load the URL itself. That happens when HTTPDNS gives no
     * IP, a redirect cannot be followed, the limit is hit, or any exception is caught below.
     */
    private URLConnection openConnectionWithDns(final String path, Map<String, String> headers, int redirectCount) {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(path);
            urlConnection = (HttpURLConnection) url.openConnection();
            List<InetAddress> hosts = HttpDns.getInstance().lookup(url.getHost());
            // A null list yields no IP. An empty list throws on get(0), and the catch-all below
            // turns that into null.
            InetAddress address = hosts != null ? hosts.get(0) : null;
            String resolvedIp = address != null ? address.getHostAddress() : null;
            if (resolvedIp != null) {
                log(TAG, "Get IP: " + resolvedIp + " for host: " + url.getHost()
                        + " from HTTPDNS successfully!");
                String newUrl = path.replaceFirst(url.getHost(), resolvedIp);

                if (urlConnection instanceof HttpsURLConnection) {
                    // 内部会对connection进行更改替换
                    HttpDnsSocketFactory connectionFactory = new HttpDnsSocketFactory((HttpsURLConnection) urlConnection);
                    final X509TrustManager x509TrustManager = getTrustManager();
                    // Without a default trust manager the original connection to the host name is
                    // kept, so the request still proceeds but through system DNS.
                    if (x509TrustManager != null) {
                        OkHttpClient okHttpClient = GlobalOkHttpManager.createOkHttpBuilder().sslSocketFactory(connectionFactory,
                                x509TrustManager).build();
                        log(TAG, "Get IP: " + resolvedIp + " for host: " + url.getHost()
                                + " from HTTPDNS successfully!-----use new connection");
                        final HttpsURLConnection newConnection = (HttpsURLConnection) (new URL(newUrl)).openConnection();
                        newConnection.setSSLSocketFactory(okHttpClient.sslSocketFactory());
                        connectionFactory.connection = newConnection;
                        // The URL host is now an IP address, which a certificate would not name.
                        // The check is made against the Host header, or the URL host when that is
                        // unset.
                        newConnection.setHostnameVerifier(new HostnameVerifier() {
                            @Override
                            public boolean verify(String hostname, SSLSession session) {
                                String host = newConnection.getRequestProperty("Host");
                                if (host == null) {
                                    host = newConnection.getURL().getHost();
                                }
                                HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
                                boolean result = hostnameVerifier.verify(host, session);
                                log(TAG, "newUrl is :" + newUrl + "verify : " + hostname + " session : " +
                                        session.getPeerHost() + " result : " + result);
                                return result;
                            }
                        });
                        urlConnection = newConnection;
                    }
                } else {
                    // Plain HTTP needs no socket work; the Host header set below is enough for the
                    // server to pick the site.
                    urlConnection = (HttpURLConnection) (new URL(newUrl)).openConnection();
                }

                // Headers must be applied before getResponseCode, because that call opens the
                // connection and sends the request.
                applyRequestHeaders(headers, urlConnection, url);
                urlConnection.setConnectTimeout(30 * 1000);
                urlConnection.setReadTimeout(30 * 1000);
                // Redirects are turned off so each hop comes back here and is resolved through
                // HTTPDNS again.
                urlConnection.setInstanceFollowRedirects(false);
                int responseCode = urlConnection.getResponseCode();
                if (responseCode >= 300 && responseCode < 400) {
                    //有cookie的时候不处理30x,回退到原始的拦截流程
                    if (hasCookie(headers)) {
                        return null;
                    }
                    String newLocation = urlConnection.getHeaderField("Location");
                    if (newLocation == null) {
                        newLocation = urlConnection.getHeaderField("location");
                    }
                    if (newLocation != null) {
                        if (!newLocation.startsWith("http://") && !newLocation.startsWith("https://")) {
                            URL urlOrigin = new URL(path);
                            newLocation = urlOrigin.getProtocol() + "://" + urlOrigin.getHost() + newLocation;
                        }
                        log("zb_webview_client", "code:" + responseCode + "; location:" + newLocation + "; path" + path);
                        if (redirectCount >= MAX_REDIRECTS) {
                            return null;
                        }
                        return openConnectionWithDns(newLocation, headers, redirectCount + 1);
                    } else {
                        return null;
                    }
                }
                log("zb_webview_client", "redirect finish");
                return urlConnection;
            }
        } catch (MalformedURLException e) {
            logError(e, path);
        } catch (IOException e) {
            logError(e, path);
        } catch (Exception e) {
            logError(e, path);
        }
        return null;
    }

    /**
     * Copies the WebView's request headers onto the connection, adds stored cookies when needed,
     * and then sets Host. The url argument is the original name-based URL, not the IP one.
     */
    public final void applyRequestHeaders(Map<String, String> headers, HttpURLConnection urlConnection, URL url) {
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }

        // 需要把cookie也带上
        if ((headers == null || !hasCookie(headers)) && isBaseDomainHost(url.getHost())) {
            List<String> cookies = WebCookieUtils.getCookiesForDomain(UrlConfig.baseDomain);
            StringBuilder cb = new StringBuilder();
            for (String cookie : cookies) {
                cb.append(cookie).append("; ");
            }
            // Drops the trailing separator, so cookies a=1 and b=2 give "a=1; b=2".
            cb.delete(cb.length() - 2, cb.length());
            urlConnection.setRequestProperty("Cookie", cb.toString());
        }
        // Set last so it overrides any Host copied from the WebView headers. Both the hostname
        // verifier and HttpDnsSocketFactory read it back.
        urlConnection.setRequestProperty("Host", url.getHost());
    }

    /**
     * Tells whether a host belongs to the configured base domain, using a dot-bounded suffix
     * match. Null input or an unset domain gives false.
     */
    public static boolean isBaseDomainHost(String host) {
        String domain = UrlConfig.baseDomain;
        if (host == null || domain == null) {
            return false;
        }
        // A cookie-style domain such as .example.com is compared without its leading dot.
        if (domain.startsWith(".")) {
            domain = domain.substring(1);
        }
        // Host names are case-insensitive, so both sides are lowercased before the suffix checks.
        host = host.toLowerCase();
        domain = domain.toLowerCase();
        // The main domain may be a bare name ("x" for hosts like "ape.x.com"): leave out the top-level label.
        // WebCookieUtils.syncCookies gives the "zensazo" hosts the same cookies.
        int tld = host.lastIndexOf('.');
        String name = "." + (tld > 0 ? host.substring(0, tld) : host);
        return ("." + host).endsWith("." + domain) || name.endsWith("." + domain) || name.endsWith(".zensazo");
    }

    @Override
    @Nullable
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
        // Fetches GET http(s) requests through openConnectionWithDns and wraps the result as a
        // response. Every path that cannot produce a usable response ends in the default
        // implementation.
        final String scheme = webResourceRequest.getUrl().getScheme();
        // Some urls like about:blank webResourceRequest scheme is null.
        if (scheme == null) {
            return super.shouldInterceptRequest(view, webResourceRequest);
        }

        final String realScheme = scheme.trim();
        final String method = webResourceRequest.getMethod();
        final Map<String, String> headers = webResourceRequest.getRequestHeaders();
        final String url = webResourceRequest.getUrl().toString();

        if (realScheme.equalsIgnoreCase("http")
                && ability != null ? ability.getAppConfigValue() == 1 : false
                || (realScheme.equalsIgnoreCase("https"))) {
            // Only GET is handled here; any other method falls through to the default at the end.
            if (method.equalsIgnoreCase("get")) {
                try {
                    URLConnection connection = openConnectionWithDns(url, headers);
                    if (connection == null) {
                        log("zb_webview_client",
                                "conn for " + url + " is null");
                        return super.shouldInterceptRequest(view, webResourceRequest);
                    }
                    String mimeType = null;
                    String encoding = null;
                    String contentType = connection.getContentType();
                    if (contentType != null) {
                        String[] contentTypes = contentType.split(";");
                        // The MIME type is the part before the first semicolon, so text/html;
                        // charset=utf-8 gives text/html.
                        mimeType = contentTypes[0];
                    }
                    // Takes the value after "=" in the second segment of the content type.
                    // text/html; charset=utf-8 gives utf-8, and a content type with no parameters
                    // gives null.
                    encoding = parseCookieValue(contentType);
                    HttpURLConnection httpConnection = (HttpURLConnection) connection;
                    int responseCode = httpConnection.getResponseCode();
                    String responseMessage = httpConnection.getResponseMessage();
                    Set<String> headerFields = httpConnection.getHeaderFields().keySet();

                    // MIME types on this list are always left to the WebView.
                    final List<String> filterMimeTypes = WebServiceApi.INSTANCE.getNotSupportInterceptWebResourceMimeList();

                    log(TAG, "mime=" + mimeType);
                    if (TextUtils.isEmpty(mimeType) || filterMimeTypes.contains(mimeType)) {
                        log(TAG, "mime=" + mimeType + " not support, don't intercept");
                        return super.shouldInterceptRequest(view, webResourceRequest);
                    }
                    /**
                     * 没有编码的非二进制资源不拦截
                     * 图片、声音、视频这些资源允许编码为空
                     */
                    if (TextUtils.isEmpty(encoding) && !isMediaMimeType(mimeType)) {
                        log(TAG, "non binary resource for " + mimeType);
                        return super.shouldInterceptRequest(view, webResourceRequest);
                    }
                    // The WebView reads the body from this stream, so the connection's input
                    // stream is handed over rather than read here.
                    WebResourceResponse response = new WebResourceResponse(mimeType, encoding,
                            httpConnection.getInputStream());

                    // The platform rejects an empty reason phrase, so one is filled in. A 3xx code
                    // cannot reach here because openConnectionWithDns never returns a redirect
                    // response.
                    response.setStatusCodeAndReasonPhrase(responseCode, ensureReasonPhrase(url, responseCode, responseMessage));
                    HashMap<String, String> responseHeaders = new HashMap<>();
                    // Keeps one value per header name, as returned by getHeaderField.
                    for (String key : headerFields) {
                        String value = httpConnection.getHeaderField(key);
                        responseHeaders.put(key, value);
                    }
                    response.setResponseHeaders(responseHeaders);
                    log(TAG, "intercept url success : " + httpConnection.getURL());
                    return response;
                } catch (MalformedURLException e) {
                    logError(e, url);
                } catch (IOException e) {
                    logError(e, url);
                } catch (Exception e) {
                    logError(e, url);
                }
            }
        }
        return super.shouldInterceptRequest(view, webResourceRequest);
    }

    /**
     * A prefix test on the type: image/png, audio/mpeg and video/mp4 count as media, while
     * application/json does not. The argument must not be null.
     */
    public final boolean isMediaMimeType(String mimeType) {
        return mimeType.startsWith("image") ||
                mimeType.startsWith("audio") ||
                mimeType.startsWith("video");
    }

    @NotNull
    public final String ensureReasonPhrase(String url, int code, String reasonPhrase) {
        if (reasonPhrase == null || reasonPhrase.trim().isEmpty()) {
            if (code == 200) {
                reasonPhrase = "OK";
            } else if (code == 404) {
                reasonPhrase = "Not Found";
            } else {
                reasonPhrase = "fake_reason_phrase";
            }
            log(TAG,"fake reason phrase for : " + url + " reason is : "  + reasonPhrase);
        }
        return reasonPhrase;
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Hands the crashed WebView and the page URL to the helper, which works with the host
        // activity.
        RenderProcessGoneHelper.onRenderProcessGone(view, ((BaseWebAppUrlProvider) host).getUrl(), "ZebraWebViewClient",
                ((BaseWebAppUrlProvider) host).activity, detail);
        // Returning true tells the platform the app has handled the render-process loss, so the
        // app process is not terminated.
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (url != null) {
            if (url.startsWith("ytklocalimage://")) {
                // Only .jpg, .jpeg and .png paths are served, compared case-insensitively. Other
                // ytklocalimage URLs go to the default.
                if (url.toLowerCase().endsWith(".jpg") || url.toLowerCase().endsWith(".jpeg") || url.toLowerCase().endsWith(".png")) {
                    String realPath = url.substring(16);
                    try {
                        realPath = URLDecoder.decode(realPath, "UTF-8");
                        File file = new File(realPath);
                        FileInputStream inputStream = new FileInputStream(file);
                        return new WebResourceResponse("image/*", "base64", inputStream);
                    } catch (Exception e) {
                        // A missing or unreadable file is logged and falls through to the default
                        // handling below.
                        logError(e, url);
                    }
                }
            }
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {
        if (url.startsWith("tel:")) {
            // Passes the number after the "tel:" prefix to the dialer helper.
            PhoneCallUtil.dialPhone(url.substring("tel:".length()), new DialCallback(this, url));
            return true;
        }
        // native:// 作为Web能力, 优先级最高
        if (StringUtils.isValidUrl(url) && url.startsWith("native://")) {
            // When no ability is set, or it declines the route, the URL continues down the checks
            // below.
            if (ability != null && ability.openRoute(url, null)) {
                return true;
            }
        }

        if (UrlInterceptor.intercept(webview, url)) {
            return true;
        }

        // 非http(s)的链接尝试交给外部应用打开
        boolean overridden = false;
        // External-app handoff happens only in special environments; elsewhere such links reach
        // the default behaviour.
        if (ProductConfigManager.isAnySpecialEnv()) {
            try {
                if (StringsKt.startsWith(url, "intent://", false)) {
                    Intent intent = Intent.parseUri(url, 0);
                    // With the browsable category added and both component and selector cleared,
                    // the intent can only resolve to activities with a browsable filter, not to a
                    // component named inside the link.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    ((BaseWebAppUrlProvider) host).activity.startActivity(intent);
                    overridden = true;
                } else if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
                    Intent action = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    ((BaseWebAppUrlProvider) host).activity.startActivity(action);
                    overridden = true;
                }
            } catch (Exception e) {
                // A failure, such as an unparsable intent URI or no app to open it, still counts
                // as handled, so the WebView does not try to load the scheme itself.
                overridden = true;
            }
        }

        if (overridden) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webview, url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Reveals the WebView once a page finishes, then tells the activity to hide its loading
        // indicator.
        webView.setVisibility(View.VISIBLE);
        ((BaseWebAppUrlProvider) host).activity.dismissLoading();
        log("zb_webview_client","onPageFinished");
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        // The activity decides per URL whether a loading indicator appears; onPageFinished hides
        // it again.
        if (((BaseWebAppUrlProvider) host).activity.shouldShowLoading(url)) {
            ((BaseWebAppUrlProvider) host).activity.showLoading();
        }
    }

    @Override
    public void onReceivedError(WebView webView, int statusCode, String description, String failUrl) {
        Logger4.tag(TAG).d("onReceivedError Url:%s code:%d desc:%s", failUrl, statusCode, description);
        if (failUrl.equals(((BaseWebAppUrlProvider) host).getUrl())) {
            ((BaseWebAppUrlProvider) host).activity.onLoadError();
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        if (webResourceRequest != null && webResourceRequest.getUrl() != null) {
            Logger4.tag(TAG).d("onReceivedError request.getUrl() is : %s",webResourceRequest.getUrl());
            // WebResourceError's code and description getters exist only from API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger4.tag(TAG).d("onReceivedError code:%d desc:%s",webResourceError.getErrorCode(),webResourceError.getDescription());
            }
        }

        /*收到异常时, 确定是否自己的请求对象, 触发UI层回调*/
        if (webResourceRequest != null
                && webResourceRequest.getUrl() != null
                && webResourceRequest.getUrl().toString().equals(((BaseWebAppUrlProvider) host).getUrl())) {
            ((BaseWebAppUrlProvider) host).activity.onLoadError();
        }
    }


    @Nullable
    public final X509TrustManager getTrustManager() {
        try {
            final String defaultType = TrustManagerFactory.getDefaultAlgorithm();

            final TrustManagerFactory tmFactory = TrustManagerFactory
                    .getInstance(defaultType);
            tmFactory.init((KeyStore) null);

            // Get hold of the default trust manager
            X509TrustManager x509Tm = null;
            TrustManager[] tms = tmFactory.getTrustManagers();
            if (tms.length != 1 || !(tms[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(tms));
            } else {
                x509Tm = (X509TrustManager) tms[0];
            }

            return x509Tm;
        } catch (NoSuchAlgorithmException e) {
            logError(e, "NoSuchAlgorithmException");
        } catch (KeyStoreException e) {
            logError(e, "KeyStoreException");
        } catch (Throwable e) {
            logError(e, "other exception");
        }
        return null;
    }

    /**
     * Logs at info level under the given tag.
     */
    public final void log(String tag, String msg) {
        Logger4.tag(tag).i(msg);
    }

    private static final String TAG = "zb_webview_client";

    /**
     * A case-sensitive substring test on header names: Cookie and Set-Cookie both match, but a
     * lowercase cookie does not.
     */
    public final boolean hasCookie(Map<String, String> headers) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey().contains("Cookie")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the text after the first "=" in the second semicolon-separated segment, so "a;
     * b=c=d" gives "c=d". It returns null for null input, a single segment, or no "=" in that
     * segment.
     */
    public final String parseCookieValue(String cookie) {
        if (cookie == null) {
            return null;
        }
        String[] cookies = cookie.split(";");
        if (cookies.length <= 1) {
            return null;
        }
        String parsedCookie = cookies[1];
        if (!parsedCookie.contains("=")) {
            return null;
        } else {
            return parsedCookie.substring(parsedCookie.indexOf("=") + 1);
        }
    }

    /**
     * Logs the throwable at error level with the path or label as the message.
     */
    public final void logError(Throwable e, String path) {
        Logger4.tag(TAG).e(e, path);
    }

    /**
     * A TLS socket factory for connections made to an IP address. It opens the real TLS socket
     * itself so that SNI and the hostname check use the site's name.
     */
    public class HttpDnsSocketFactory extends SSLSocketFactory {
        /**
         * The platform's default hostname verifier, which createSocket applies after the
         * handshake.
         */
        public HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        public final String tag = HttpDnsSocketFactory.class.getSimpleName();
        /**
         * Replaced by the connection actually used once it exists, so the Host header read in
         * createSocket comes from that request.
         */
        public HttpsURLConnection connection;

        public HttpDnsSocketFactory(HttpsURLConnection connection) {
            this.connection = connection;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return new String[0];
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return new String[0];
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            // The host argument is the IP taken from the URL. The Host header supplies the real
            // name, and the code falls back to the argument when no header is set.
            String hostInRequestProperty = connection.getRequestProperty("Host");
            if (hostInRequestProperty != null) {
                host = hostInRequestProperty;
            }
            log(tag, ComposeUtils.concat("customized createSocket. host: ", host));
            // The remote address is read before the plain socket is closed, and the new TLS socket
            // connects to that same address.
            InetAddress address = s.getInetAddress();
            if (autoClose) {
                s.close();
            }
            // Open an SSL socket to the resolved address, set SNI and verify the hostname
            SSLCertificateSocketFactory sslSocketFactory = (SSLCertificateSocketFactory) SSLCertificateSocketFactory.getDefault(0);
            SSLSocket sslSocket = (SSLSocket) sslSocketFactory.createSocket(address, port);
            sslSocket.setEnabledProtocols(sslSocket.getSupportedProtocols());
            log(tag, "Setting SNI hostname");
            // Sets SNI so the server presents the certificate for the named site, not one for the
            // bare IP address.
            sslSocketFactory.setHostname(sslSocket, host);
            // Asking for the session runs the TLS handshake if it has not happened yet.
            SSLSession session = sslSocket.getSession();

            // A failed check throws SSLPeerUnverifiedException, which the connection code above
            // catches and logs, so the WebView then loads the URL itself.
            if (!hostnameVerifier.verify(host, session))
                throw new SSLPeerUnverifiedException(ComposeUtils
                        .concat("Cannot verify hostname: ", host));
            else {

                log(tag, "Established " + session.getProtocol()
                        + " connection with " + session.getPeerHost() +
                        " using " + session.getCipherSuite());
            }
            return sslSocket;
        }

        @Override
        public Socket createSocket() throws IOException {
            return null;
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
            return null;
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
            return null;
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return null;
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return null;
        }
    }

}
