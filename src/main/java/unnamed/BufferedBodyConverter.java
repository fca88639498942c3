/*
 * Groups a Retrofit converter with two static helpers that share no state. convert drains a
 * response body into memory and returns a new body with the same content type and length, closing
 * the original. base64ToFile decodes a Base64 string into a timestamped .jpg in the cache
 * directory and rethrows any failure. processTemplates flattens tab contents into template bodies,
 * then adds or removes live-notice subscriptions for the logged-in user and reports unsupported
 * templates.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.Base64InputStream;

import com.vallenix.android.zebraenglish.errorreport.ErrorLevel;
import com.vallenix.android.zebraenglish.errorreport.ErrorType;
import com.vallenix.android.zebraenglish.errorreport.Scene;
import com.vallenix.android.zebraenglish.sale.data.LiveNoticeTemplate;
import com.vallenix.android.zebraenglish.sale.data.TabContent;
import com.vallenix.android.zebraenglish.sale.data.Template;
import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper;
import com.vallenix.android.zebraenglish.sale.data.UnSupportedTemplate;
import com.zebra.biz.live.commerce.CommerceServiceApi;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.error.report.ErrorReportServiceApi;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okhttp3.ResponseBody;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Converter;

public final class BufferedBodyConverter implements Converter {

    /**
     * The class has no instance fields, so this one instance can serve every conversion.
     */
    @NotNull
    public static final BufferedBodyConverter INSTANCE = new BufferedBodyConverter();
    public static boolean enabled = true;

    /* Decodes a Base64 string into a .jpg file in the cache directory. */
    @Nullable
    public static final File base64ToFile(@NotNull Context context, @Nullable String str) {
        Object result;
        try {
            // The name differs only by millisecond timestamp, so two calls in the same millisecond
            // write to the same file and the later one overwrites it.
            File file = new File(context.getCacheDir(), "base64_to_file_" + System.currentTimeMillis() + ".jpg");
            Charset charset = Charsets.UTF_8;
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(str != null ? str.getBytes(charset) : null);
            try {
                // Flag 0 is Base64.DEFAULT, so standard Base64 with line breaks is decoded.
                Base64InputStream base64InputStream = new Base64InputStream(byteArrayInputStream, 0);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        ByteStreamsKt.copyTo(base64InputStream, fileOutputStream, 8192);
                        fileOutputStream.flush();
                    } catch (Throwable copyError) {
                        // Each nested try closes its stream with the error attached, matching
                        // Kotlin's use block, so the output, decoder and byte streams close
                        // innermost first whether or not copying fails.
                        CloseableKt.closeFinally(fileOutputStream, copyError);
                        throw copyError;
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                } catch (Throwable decodeError) {
                    CloseableKt.closeFinally(base64InputStream, decodeError);
                    throw decodeError;
                }
                CloseableKt.closeFinally(base64InputStream, null);
            } catch (Throwable readError) {
                CloseableKt.closeFinally(byteArrayInputStream, readError);
                throw readError;
            }
            CloseableKt.closeFinally(byteArrayInputStream, null);
            result = file;
        } catch (Throwable failure) {
            result = ResultKt.createFailure(failure);
        }
        ResultKt.throwOnFailure(result);
        return (File) result;
    }

    public static final void processTemplates(@NotNull List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // First pass concatenates every tab's data list, treating a null list as empty.
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            List data = ((TabContent) it.next()).getData();
            if (data == null) {
                data = EmptyList.INSTANCE;
            }
            CollectionsKt.addAll(arrayList, data);
        }
        // Second pass drops null wrappers and wrappers whose body is null, leaving only real
        // templates.
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            TemplateWrapper templateWrapper = (TemplateWrapper) it2.next();
            Template body = templateWrapper != null ? templateWrapper.getBody() : null;
            if (body != null) {
                arrayList2.add(body);
            }
        }
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            Template template = (Template) it3.next();
            // Only two template kinds trigger work; every other kind is skipped.
            if (template instanceof LiveNoticeTemplate) {
                AccountServiceApi accountServiceApi = AccountServiceApi.INSTANCE;
                // When no user is logged in, live-notice templates change nothing, since
                // subscriptions are keyed by user id.
                if (accountServiceApi.getUserLogic().isLoggedIn()) {
                    int userId = accountServiceApi.getUserLogic().getUserId();
                    LiveNoticeTemplate liveNoticeTemplate = (LiveNoticeTemplate) template;
                    // The server's subscribe flag decides the local state: true adds the (userId,
                    // template id) subscription, false deletes it.
                    if (liveNoticeTemplate.getSubscribe()) {
                        CommerceServiceApi.INSTANCE.getSubscribeHelper().addSubscribe(userId, liveNoticeTemplate.getId());
                    } else {
                        CommerceServiceApi.INSTANCE.getSubscribeHelper().deleteSubscribe(userId, liveNoticeTemplate.getId());
                    }
                }
            } else if (template instanceof UnSupportedTemplate) {
                // Each unsupported template sends one level-2 invalid-server-data report under the
                // sale UI scene, tagged with its template id.
                ErrorReporter3 errorReporter = ErrorReportServiceApi.INSTANCE.getErrorReporter();
                Scene scene = Scene.SaleUiTemplate;
                ErrorType errorType = ErrorType.InvalidServerData;
                ErrorLevel errorLevel = ErrorLevel.LEVEL_2;
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair("template_id", template.getTemplateId());
                errorReporter.report(scene, errorType, errorLevel, pairs);
            }
        }
    }

    /* Reads the whole body into memory so it stays readable after the original source is closed. */
    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody responseBody = (ResponseBody) value;
        Intrinsics.checkNotNullParameter(responseBody, "value");
        ResponseBody create;
        try {
            // readAll pulls the entire body into memory, so the returned body can still be read
            // after the original is closed, at the cost of holding it all at once.
            Buffer buffer = new Buffer();
            responseBody.source().readAll(buffer);
            // Content type and declared length are copied from the original; a length of -1 for an
            // unknown size is carried over unchanged.
            create = ResponseBody.create(responseBody.contentType(), responseBody.contentLength(), buffer);
        } catch (Throwable error) {
            CloseableKt.closeFinally(responseBody, error);
            throw error;
        }
        CloseableKt.closeFinally(responseBody, null);
        Intrinsics.checkNotNullExpressionValue(create, "value.use {\n        // B…ntLength(), buffer)\n    }");
        return create;
    }
}
