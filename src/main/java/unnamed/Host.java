/*
 * Immutable value made of a host name and two boolean flags, compared and hashed on all three
 * fields; MediaExtractorsFactory.putHost stores one in a map under a key.
 */
package unnamed;

public class Host {
    public final String name;
    public final boolean needAddParameter;
    public final boolean needParseDate;

    public Host(String name, boolean needAddParameter, boolean needParseDate) {
        this.name = name;
        this.needAddParameter = needAddParameter;
        this.needParseDate = needParseDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals a Host.
        if (o == null || Host.class != o.getClass()) {
            return false;
        }
        Host host = (Host) o;
        if (this.needAddParameter != host.needAddParameter || this.needParseDate != host.needParseDate) {
            return false;
        }
        // Names are compared with null-safe equality, so two null names are equal.
        String str = this.name;
        String str2 = host.name;
        if (str != null) {
            return str.equals(str2);
        }
        if (str2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        // Uses the usual 31-multiplier hash over the same three fields as equals, with a null name
        // counting as 0; for example, a null name with both flags true gives (0*31+1)*31+1 = 32.
        return ((((str != null ? str.hashCode() : 0) * 31) + (this.needAddParameter ? 1 : 0)) * 31) + (this.needParseDate ? 1 : 0);
    }

    @Override
    public String toString() {
        // Produces text such as Host{name='a', needAddParameter=true, needParseDate=false}.
        StringBuilder b = StringBuilderFactory.newBuilder("Host{name='");
        b.append(this.name).append('\'').append(", needAddParameter=");
        return b.append(this.needAddParameter).append(", needParseDate=").append(this.needParseDate).append('}').toString();
    }
}
