package unnamed;

import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.account.AuthApi;

import java.util.Objects;

public final class AuthServiceInitializer implements UrlGroup.Callback2 {

    public static final AuthServiceInitializer INSTANCE = new AuthServiceInitializer();

    @Override
    public void onKeyChanged(String str) {
        AuthApi authApi = AuthApi.INSTANCE;
        ServiceGenerator.Companion companion = ServiceGenerator.Companion;
        Objects.requireNonNull(authApi);
        StringBuilder sb = new StringBuilder();
        StringBuilder prefix = StringBuilderFactory.create("https://");
        AuthApi.authService = (AuthApi.AuthService) RetrofitFactory.create(companion, ImageLoadHelper.buildEscapedString(AuthApi.client.resolve(), ApiHostConfig.host, prefix, sb, "/accounts/android/"), null, AuthApi.AuthService.class);
    }

    /**
     * Appends the number and then the character, returning the builder's whole content; a null num
     * appends "null".
     */
    public static String appendIntAndChar(StringBuilder sb, Integer num, char c) {
        sb.append(num);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Appends the five values in argument order; for example ("w", 3, "x", 4, "") gives "w3x4".
     */
    public static StringBuilder buildStringBuilder(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }
}
