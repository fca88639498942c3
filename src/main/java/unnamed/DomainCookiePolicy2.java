/*
 * Decides whether a cookie may be stored by matching its Domain attribute against the request
 * host, with an extra allowance for the .local domain. A missing domain or host is refused
 * outright. A domain with no inner dot, or one ending in a dot, is refused for dotted hosts.
 * Otherwise the host must equal the domain, end with it on a label boundary, or be the domain
 * minus its leading dot.
 */
package unnamed;

import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;

public class DomainCookiePolicy2 implements CookiePolicy {
    @Override
    public boolean shouldAccept(URI uri, HttpCookie cookie) {
        // 获取 Cookie 的域名和请求的域名
        String cookieDomain = cookie.getDomain();
        String host = uri.getHost();

        if (cookieDomain == null || host == null) {
            return false;
        }

        // 检查 Cookie 的 Domain 属性是否为 .local
        boolean isLocalDomain = ".local".equalsIgnoreCase(cookieDomain);

        // 获取域名的分隔符位置，排除顶级域名
        int index = cookieDomain.indexOf('.');
        if (index == 0) {
            // 若 Domain 以点开头，跳过第一个点
            index = cookieDomain.indexOf('.', 1);
        }

        // A domain with no dot after its optional leading one, such as ".com" (index -1), or whose
        // next dot is its last character, is refused whenever the host contains a dot; for a host
        // with no dot it passes only if it is .local.
        if (index == -1 && !isLocalDomain || index != -1 && index == (cookieDomain.length() - 1)) {
            if (host.indexOf('.') != -1) {
                // 如果 Domain 没有 . 或以 . 结尾，不允许设置
                return false;
            } else if (!isLocalDomain) {
                // 其他非法情况也不允许
                return false;
            }
        }

        // 主机名不含 . 且 Domain 为 .local 时直接允许
        if (host.indexOf('.') == -1 && isLocalDomain) {
            return true;
        }

        int ndx_start = host.length() - cookieDomain.length();
        if (ndx_start == 0) {
            // 比较主机和 Domain 相同的情况（完全相等）
            return host.equalsIgnoreCase(cookieDomain);
        } else if (ndx_start > 0) {
            // 防止 example.com 的 Cookie 被设置到 ample.com
            String residual = host.substring(0, ndx_start);
            String domain = host.substring(ndx_start);
            if (!domain.equalsIgnoreCase(cookieDomain)
                    || cookieDomain.charAt(0) != '.' && !residual.endsWith(".")) {
                return false;
            }
            // Searching from index 2 looks for a dot after the first label: ".example.com" finds
            // one at 8, below the last index 11, so it passes, while a domain without such a dot
            // is refused unless it is .local.
            int ndx_secondLastDot = cookieDomain.indexOf('.', 2);
            boolean isSecondLastLabelFinal = ndx_secondLastDot != -1 &&
                                             ndx_secondLastDot < (cookieDomain.length() - 1);

            if (!isSecondLastLabelFinal && !isLocalDomain) {
                return false;
            }
        } else if (ndx_start == -1) {
            // 保护子域的情况，只有在 Domain 为子域的情况下允许设置
            if (!((cookieDomain.charAt(0) == '.') &&
                  host.equalsIgnoreCase(cookieDomain.substring(1)))) {
                // A host one character shorter than the domain passes only when it equals the
                // domain without its leading dot, as example.com does for .example.com; any other
                // such pair ends here.
                return false;
            }
        } else { // ndx_start < -1 // 不允许设置子域上的 .xxx.com
            // A host two or more characters shorter than the domain cannot lie inside it.
            return false;
        }

        return true;
    }
}
