/*
 * Decides whether a URL names one of its configured in-app targets and, if it does, hands the path
 * and query parameters to matchHandler. configure must run first, because it fills allowedHosts
 * and pathParamRules and builds the urlValidator that matches uses. route tries the other matchers
 * held by router and then the activity router's web handling. matchHandler and router are set from
 * outside.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;

import org.apache.commons.validator.routines.RegexValidator;
import org.apache.commons.validator.routines.UrlValidator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public class NamedType<T> {
    public Set<String> allowedHosts;
    public final String ownHost;
    public Map<String, Set<String>> pathParamRules;
    public RouteRegistryBase<T> router;
    public MatchHandler<T> matchHandler;
    public UrlValidator urlValidator;

    public static abstract class MatchHandler<T> {
        public abstract boolean handle(String path, Map<String, String> params, T cookie);
    }

    public NamedType() {
        this.ownHost = null;
    }

    public NamedType(String host) {
        this.ownHost = host;
    }

    /**
     * Each rule is a path followed by the query parameters that path requires, and a later rule
     * for the same path replaces an earlier one. The part of each path before its first '/',
     * together with every allowed host, becomes a regex pattern for the authority check, so a '.'
     * in them matches any character. For example, {detail, id} requires id on path detail and
     * admits the authority detail.
     */
    public NamedType<T> configure(String schema, @Nullable String[] allowHosts, String[][] pathParamRules) {
        String[] schemes = {schema};
        this.allowedHosts = new HashSet<>();
        if (allowHosts != null) {
            for (String host : allowHosts) {
                this.allowedHosts.add(host);
            }
        }
        this.pathParamRules = new HashMap<>(pathParamRules.length);
        HashSet<String> hostPatterns = new HashSet<>(pathParamRules.length);
        for (String[] rule : pathParamRules) {
            String path = rule[0];
            HashSet<String> requiredParams = new HashSet<>();
            if (rule.length > 1) {
                for (int i = 1; i < rule.length; i++) {
                    requiredParams.add(rule[i]);
                }
            }
            this.pathParamRules.put(path, requiredParams);
            hostPatterns.add(path.split("/", 2)[0]);
        }
        hostPatterns.addAll(this.allowedHosts);
        this.urlValidator = new UrlValidator(schemes, new RegexValidator(hostPatterns.toArray(new String[0])), 0L);
        return this;
    }

    /**
     * Returns false unless the URL passes urlValidator, is hierarchical, has a host that is empty
     * or equal to ownHost, names a ruled path and carries every required parameter; only then is
     * matchHandler's answer returned.
     */
    public boolean matches(String url, T cookie) {
        if (this.urlValidator.isValid(url)) {
            if (!TextUtils.isEmpty(url)) {
                Uri parse = Uri.parse(url);
                if (!parse.isOpaque()) {
                    String host = parse.getHost();
                    String encodedPath = parse.getEncodedPath();
                    String path;
                    if (TextUtils.isEmpty(encodedPath)) {
                        // Without a path the host names the target, so it is not treated as a host.
                        path = host;
                        host = null;
                    } else {
                        path = encodedPath.substring(1);
                    }
                    String encodedQuery = parse.getEncodedQuery();
                    if (!TextUtils.isEmpty(host) && !host.equals(this.ownHost)) {
                        if (this.allowedHosts.contains(host)) {
                            // Allowed foreign hosts only require a handler; they never match here.
                            Objects.requireNonNull(this.matchHandler);
                        }
                    } else if (this.pathParamRules.containsKey(path)) {
                        HashMap<String, String> params = new HashMap<>();
                        if (!TextUtils.isEmpty(encodedQuery)) {
                            for (String pair : encodedQuery.split("&")) {
                                String[] split = pair.split("=");
                                if (split.length >= 2) {
                                    params.put(split[0].trim(), split[1].trim());
                                }
                            }
                        }
                        Iterator<String> requiredParams = this.pathParamRules.get(path).iterator();
                        while (requiredParams.hasNext()) {
                            if (!params.containsKey(requiredParams.next())) {
                                return false;
                            }
                        }
                        Objects.requireNonNull(this.matchHandler);
                        return this.matchHandler.handle(path, params, cookie);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Without a router the result is false.
     */
    public boolean route(String url, T cookie) {
        // The first matcher that accepts wins and later matchers are not asked. A URL that no
        // matcher takes but that the web validator accepts is still reported as handled.
        RouteRegistryBase<T> router = this.router;
        if (router != null) {
            Intrinsics.checkNotNull(url, "url");
            // Other registered matchers get the url first, then the activity router.
            Iterator iterator = router.routes.iterator();
            while (iterator.hasNext()) {
                NamedType matcher = (NamedType) iterator.next();
                if (matcher != this && matcher.matches(url, cookie)) {
                    return true;
                }
            }
            if (ZebraActivityRouter.WEB_URL_VALIDATOR.isValid(url)) {
                ZebraActivityRouter.INSTANCE.handleWebUrl(url, null, null);
                return true;
            }
        }
        return false;
    }
}
