/*
 * Builds ARouter postcards from path strings, looks up provider services by class, and runs
 * navigation through pretreatment, route completion, lost-route handling and interceptors.
 * buildPostcard, navigateTo and getService each first require a non-null ARouterHolder instance.
 * Their service lookups go through getInstance, which throws until the static m_hasInit flag is
 * true, so initialization must come before any of them. Two static helpers open a fragment
 * transaction, let a caller block fill it, and commit it.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class ARouterConfig {
    @NotNull
    public static final ARouterConfig INSTANCE = new ARouterConfig();
    public static long lastTime = 0;

    public static volatile ARouterConfig instance = null;

    public static volatile boolean m_hasInit = false;
    public static ILogger logger = null;

    /**
     * Returns a lazily created instance that is a different object from INSTANCE, and throws
     * InitException while m_hasInit is false. The volatile field and the second null check inside
     * the lock keep two threads making their first call together from creating two instances.
     */
    public static ARouterConfig getInstance() {
        if (!m_hasInit) {
            throw new InitException("ARouter::Init::Invoke init(context) first!");
        }
        if (instance == null) {
            synchronized (ARouterConfig.class) {
                if (instance == null) {
                    instance = new ARouterConfig();
                }
            }
        }

        return instance;
    }

    /**
     * The block receives the open transaction and adds its operations before the commit. A plain
     * commit throws if the manager has already saved its state, and the variant below avoids that
     * by allowing state loss.
     */
    public static final void commitTransaction(@NotNull FragmentManager fragmentManager, @NotNull Function1 block) {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        block.invoke(beginTransaction);
        beginTransaction.commit();
    }

    public static final void commitTransactionAllowingStateLoss(@NotNull FragmentManager fragmentManager, @NotNull Function1 function1) {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        function1.invoke(beginTransaction);
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * An optional PathReplaceService may rewrite the path first. The group is then the text
     * between the leading slash and the second slash, so "/main/home" gives path "/main/home" with
     * group "main".
     */
    public Postcard buildPostcard(String path) {
        Objects.requireNonNull(ARouterHolder.getInstance());
        if (Strings.isEmpty(path)) {
            throw new HandlerException("ARouter::Parameter is invalid!");
        } else {
            PathReplaceService PathReplaceService2 = (PathReplaceService) ARouterConfig.getInstance().getService(PathReplaceService.class);
            if (null != PathReplaceService2) {
                path = PathReplaceService2.forString(path);
            }

            // A rewrite that returns an empty string is rejected here too, because the emptiness
            // check runs again after the rewrite.
            if (!Strings.isEmpty(path) && path.startsWith("/")) {
                String substring;
                try {
                    // With no second slash, indexOf returns -1 and substring throws. "//x" gives
                    // an empty group and a HandlerException. Both cases are caught and logged, and
                    // the null group then triggers the invalid-parameter exception below.
                    substring = path.substring(1, path.indexOf("/", 1));
                    if (Strings.isEmpty(substring)) {
                        throw new HandlerException("ARouter::Extract the default group failed! There\'s nothing between 2 \'/\'!");
                    }
                } catch (Exception e) {
                    ARouterHolder.logger.warning("ARouter::", "Failed to extract default group! " + e.getMessage());
                    substring = null;
                }

                if (Strings.isEmpty(path) || Strings.isEmpty(substring)) {
                    throw new HandlerException("ARouter::Parameter is invalid!");
                } else {
                    return new Postcard(path, substring);
                }
            } else {
                throw new HandlerException("ARouter::Extract the default group failed, the path must be start with \'/\' and contain more than 2 \'/\'!");
            }
        }
    }

    /**
     * Resolves the autowired service through its fixed route and, if one is found, lets it inject
     * values into thiz.
     */
    public void autowire(Object thiz) {
        AutowiredService autowiredService = (AutowiredService) getInstance().buildPostcard("/arouter/service/autowired").navigation();
        if (autowiredService != null) {
            autowiredService.autowire(thiz);
        }
    }

    /**
     * If a pretreatment service returns false, navigation stops with null. Otherwise completion
     * fills in the route target. When no route exists, the callback's onLost runs, or without a
     * callback a DegradeService gets onLost, and null is returned.
     */
    public Object navigateTo(Context context, Postcard postcard, int requestCode, NavigationCallback callback) {
        ARouterHolder holder = ARouterHolder.getInstance();
        Objects.requireNonNull(holder);
        PretreatmentService pretreatmentService = (PretreatmentService) getInstance().getService(PretreatmentService.class);
        if (pretreatmentService != null && !pretreatmentService.onPretreatment(context, postcard)) {
            return null;
        } else {
            try {
                LogisticsCenter.completion(postcard);
            } catch (NoRouteFoundException e) {
                ARouterHolder.logger.warning("ARouter::", e.getMessage());
                if (null != callback) {
                    callback.onLost(postcard);
                    return null;
                } else {
                    DegradeService degradeService = (DegradeService) ARouterConfig.getInstance().getService(DegradeService.class);
                    if (null != degradeService) {
                        degradeService.onLost(context, postcard);
                    }
                    return null;
                }
            }
            if (null != callback) {
                callback.onFound(postcard);
            }
            // Postcards that are not green-channel go through the interceptor chain, which reports
            // its outcome to NavigationInterceptCallback, so this call returns null. Green-channel
            // postcards skip interception and return navigateInternal's result directly.
            if (!postcard.isGreenChannel()) {
                ARouterHolder.interceptors.doInterceptions(postcard, new NavigationInterceptCallback(holder, context, requestCode, callback, postcard));
                return null;
            } else {
                return holder.navigateInternal(context, postcard, requestCode, callback);
            }
        }
    }

    /**
     * Tries the fully qualified class name first and then the simple name. Completing the postcard
     * is what attaches the provider. The method returns null when neither name yields a postcard
     * or when completion finds no route.
     */
    public Object getService(Class<?> cls) {
        Objects.requireNonNull(ARouterHolder.getInstance());
        IProvider provider = null;
        try {
            Postcard postcard = LogisticsCenter.buildProvider(cls.getName());
            if (postcard == null) {
                postcard = LogisticsCenter.buildProvider(cls.getSimpleName());
            }
            if (postcard != null) {
                LogisticsCenter.completion(postcard);
                provider = postcard.getProvider();
            }
        } catch (NoRouteFoundException e) {
            ARouterHolder.logger.warning("ARouter::", e.getMessage());
        }
        return provider;
    }
}
