/*
 * Exposes a header element's name, its value, and its name-value parameters, either all at once or
 * one looked up by name.
 */
package unnamed;

public interface HeaderElement {
    String getName();
    String getValue();
    NameValuePair[] getParameters();
    NameValuePair getParameter(String name);
}
