/*
 * Creates CompatCookieRules: from a ParamStore's settings, or, for an AttributeStore, by returning
 * one shared default instance.
 */
package unnamed;

import java.util.Collection;

@Deprecated
public class CompatCookieRulesFactory implements ItemFactory, CookieRulesProvider {
    /**
     * It has no date patterns and single-header off, the same as create builds for a null
     * ParamStore.
     */
    public final CookieRules defaultSpec = new CompatCookieRules(null, false);

    @Override
    public CookieRules create(ParamStore httpParams) {
        String[] strArr = null;
        if (httpParams != null) {
            // When the date-pattern Collection is absent, strArr stays null; the
            // single-cookie-header flag defaults to false.
            Collection parameter = (Collection) httpParams.getParameter("http.protocol.cookie-datepatterns");
            if (parameter != null) {
                strArr = (String[]) parameter.toArray(new String[parameter.size()]);
            }
            return new CompatCookieRules(strArr, httpParams.getBooleanParameter("http.protocol.single-cookie-header", false));
        }
        return new CompatCookieRules(null, false);
    }

    @Override
    public CookieRules create(AttributeStore attributeStore) {
        return defaultSpec;
    }
}
