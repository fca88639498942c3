/*
 * Immutable header element made of a required name, an optional value and an array of parameters.
 * Lookup by parameter name ignores case. Equality and hashing cover all three parts, and toString
 * renders the element in header form.
 */
package unnamed;

public class NameValueElement implements HeaderElement, Cloneable {
    public final String name;
    public final NameValuePair[] parameters;
    public final String value;

    public NameValueElement(String name, String value, NameValuePair[] parameters) {
        // The name must not be null; this check runs before any field is set.
        Preconditions2.notNull(name, "Name");
        this.name = name;
        this.value = value;
        // A null array becomes an empty one, so the loops below need no null checks.
        if (parameters != null) {
            this.parameters = parameters;
        } else {
            this.parameters = new NameValuePair[0];
        }
    }

    @Override
    public NameValuePair a(String parameterName) {
        // Returns the first parameter whose name matches ignoring case, or null when none does,
        // including when parameters is empty.
        for (NameValuePair nameValuePair : this.parameters) {
            if (nameValuePair.getName().equalsIgnoreCase(parameterName)) {
                return nameValuePair;
            }
        }
        return null;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone shares this object's parameters array.
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderElement)) {
            return false;
        }
        NameValueElement nameValueElement = (NameValueElement) obj;
        // The name must match exactly, the value through the null-safe check, and the parameters
        // through arrayEquals.
        if (!this.name.equals(nameValueElement.name) || !AppSwitchConfig.equalsNullSafe(this.value, nameValueElement.value) || !AppSwitchConfig.arrayEquals(this.parameters, nameValueElement.parameters)) {
            return false;
        }
        return true;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public NameValuePair[] getParameters() {
        // Returns a copy of the array, so a caller replacing entries does not change this element;
        // the pairs themselves are shared.
        return (NameValuePair[]) this.parameters.clone();
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Starts at 17, folds in the name and value, then each parameter in order, so reordering
        // the parameters changes the hash.
        int combineHash = AppSwitchConfig.combineHash(AppSwitchConfig.combineHash(17, this.name), this.value);
        for (NameValuePair nameValuePair : this.parameters) {
            combineHash = AppSwitchConfig.combineHash(combineHash, nameValuePair);
        }
        return combineHash;
    }

    @Override
    public String toString() {
        // For name "a", value "1" and parameters p and q this gives "a=1; p; q"; with no value the
        // "=" is left out.
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        String str = this.value;
        if (str != null) {
            sb.append("=");
            sb.append(str);
        }
        for (NameValuePair nameValuePair : this.parameters) {
            sb.append("; ");
            sb.append(nameValuePair);
        }
        return sb.toString();
    }
}
