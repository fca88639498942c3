/*
 * Gathers several unrelated callbacks in one stateless class, exposed as three instances. On a key
 * change it rebuilds the verifier Retrofit service, and it also supplies a Sentry options hook, a
 * check-box login listener with an empty body, and static helpers for lock release and debug
 * logging.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.cmic.gen.sdk.view.GenCheckBoxListener;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.account.VerifierApi;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.performance.TimeSpan;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class VerifierSetup implements UrlGroup.Callback2, Sentry.OptionsConfiguration<SentryOptions>, GenCheckBoxListener {

    /**
     * All three instances have no fields, so they behave identically.
     */
    public static final VerifierSetup INSTANCE_A = new VerifierSetup();
    public static final VerifierSetup INSTANCE_B = new VerifierSetup();
    public static final VerifierSetup INSTANCE_C = new VerifierSetup();

    @Override
    public void onKeyChanged(String str) {
        VerifierApi verifierApi = VerifierApi.INSTANCE;
        ServiceGenerator.Companion companion = ServiceGenerator.Companion;
        Objects.requireNonNull(verifierApi);

        StringBuilder sb = new StringBuilder();
        StringBuilder prefix = StringBuilderFactory.create("https://");

        VerifierApi.VerifierService service = (VerifierApi.VerifierService) RetrofitFactory.create(
                companion,
                ImageLoadHelper.buildEscapedString(VerifierApi.client.resolve(), ApiHostConfig.current, prefix, sb, "/verifier/android/"),
                null,
                VerifierApi.VerifierService.class
        );
        Intrinsics.checkNotNullParameter(service, "<set-?>");
        // Replaces VerifierApi.verifierService, so later verifier calls use the URL built for the
        // changed key.
        VerifierApi.verifierService = service;
    }

    /**
     * The caller must hold the lock, since ReentrantLock.unlock throws
     * IllegalMonitorStateException otherwise. The unlock comes first, then a builder seeded with
     * prefix is returned.
     */
    public static StringBuilder unlockAndNewBuilder(ReentrantLock lock, String prefix) {
        lock.unlock();
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        return sb;
    }

    public static void logDebug(String prefix, String msg, String tag) {
        Log.d(tag, prefix + msg);
    }

    @Override
    public void configure(SentryOptions sentryOptions) {
        // The cast requires Android Sentry options; any other options type throws
        // ClassCastException.
        SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) sentryOptions;
        TimeSpan sdkInitTime = AppStartMetrics.getInstance().getSdkInitTimeSpan();
    }


    @Override
    public void onLoginClick(Context context, JSONObject jSONObject) {

    }

}
