package unnamed;

import android.view.View;

import androidx.compose.runtime.ComposerKt;

import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.account.LogoutApi;

import io.flutter.util.ViewUtils;

import java.util.Objects;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

import org.xbill.DNS.TextParseException;
import org.xbill.DNS.Tokenizer;

/**
 * Two shared instances: one rebuilds the logout service on host change, the other acts as a view
 * visitor.
 */
public final class LogoutCallbacks implements UrlGroup.HostChangeListener, ViewUtils.ViewVisitor {
    public static final LogoutCallbacks logoutCallback = new LogoutCallbacks();
    public static final LogoutCallbacks viewVisitor = new LogoutCallbacks();

    @Override
    public void onHostChanged(String newUrl) {
        LogoutApi logoutApi = LogoutApi.INSTANCE;
        ServiceGenerator.Companion generator = ServiceGenerator.Companion;
        Objects.requireNonNull(logoutApi);
        // The logout service is rebuilt against the new host and the fixed accounts path,
        // replacing the static one.
        StringBuilder pathBuilder = new StringBuilder();
        StringBuilder schemeBuilder = StringBuilderFactory.create("https://");
        LogoutApi.LogoutService service = (LogoutApi.LogoutService) RetrofitFactory.create(generator,
                ImageLoadHelper.buildEscapedString(LogoutApi.client.getHost(), ApiHostConfig.baseDomain, schemeBuilder, pathBuilder, "/accounts/android/"), null,
                LogoutApi.LogoutService.class);
        Intrinsics.checkNotNullParameter(service, "<set-?>");
        LogoutApi.logoutService = service;
    }

    @Override
    public boolean run(View viewInstance) {
        return ViewUtils.a(viewInstance);
    }

    public static String joinWithFlag(StringBuilder stringBuilder, boolean z, String str) {
        stringBuilder.append(z);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    public static TextParseException textParseError(String str, String str2, Tokenizer tokenizer) {
        return tokenizer.exception(str + str2);
    }

    /**
     * Returns an exception only so callers can write throw; it is never reached if
     * composeRuntimeError throws.
     */
    public static KotlinNothingValueException throwComposeError(String str) {
        ComposerKt.composeRuntimeError(str.toString());
        return new KotlinNothingValueException();
    }
}
