/*
 * Passes a user agent string through the operators in the shared static interceptors list, in list
 * order, each receiving the previous one's output. It logs the list, each operator, and the value
 * before and after that operator under the UserAgentInterceptor tag.
 */
package unnamed;

import com.vallenix.android.network.api.okhttp.NetTag;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UserAgentHelper {
    @NotNull
    public static final UserAgentHelper INSTANCE = null;
    @NotNull
    public static final List<UnaryOperator<String>> interceptors = new ArrayList<>();

    @NotNull
    public static final String interceptUserAgent(@NotNull String userAgent) {
        TagProvider commonTag;
        TagProvider commonTag2;
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        commonTag = NetTag.UserAgentInterceptor;
        Intrinsics.checkNotNullParameter(commonTag, "commonTag");
        Logger4.Logger2 tag = Logger4.tag(commonTag.getTag());
        Intrinsics.checkNotNullExpressionValue(tag, "tag(commonTag.tag)");
        tag.info("interceptUserAgent: " + interceptors);
        for (UnaryOperator<String> userAgentInterceptor : interceptors) {
            commonTag2 = NetTag.UserAgentInterceptor;
            Intrinsics.checkNotNullParameter(commonTag2, "commonTag");
            Logger4.Logger2 tag2 = Logger4.tag(commonTag2.getTag());
            Intrinsics.checkNotNullExpressionValue(tag2, "tag(commonTag.tag)");
            tag2.info("interceptUserAgent: " + userAgentInterceptor);
            Logger4.Logger2 tag3 = Logger4.tag(commonTag2.getTag());
            Intrinsics.checkNotNullExpressionValue(tag3, "tag(commonTag.tag)");
            tag3.info("before: " + userAgent);
            // Each result replaces userAgent, so operators A then B yield B(A(ua)).
            userAgent = userAgentInterceptor.apply(userAgent);
            Logger4.Logger2 tag4 = Logger4.tag(commonTag2.getTag());
            Intrinsics.checkNotNullExpressionValue(tag4, "tag(commonTag.tag)");
            tag4.info("after: " + userAgent);
        }
        return userAgent;
    }
}
