/*
 * Seven constant keys, each made once during class initialization by StringDecoder.decode with 8
 * as its second argument; the first three come from field initializers, which run before the
 * static block that makes the rest.
 */
package unnamed;

public final class ConfigKeys {

    public static final String FIRST_KEY = StringDecoder.decode("", 8);

    public static final String SECOND_KEY = StringDecoder.decode("", 8);

    public static final String THIRD_KEY = StringDecoder.decode("", 8);

    public static final String FOURTH_KEY;

    public static final String FIFTH_KEY;

    public static final String SIXTH_KEY;

    public static final String SEVENTH_KEY;

    static {
        // Decoded value is discarded
        StringDecoder.decode("", 8);
        FOURTH_KEY = StringDecoder.decode("", 8);
        FIFTH_KEY = StringDecoder.decode("", 8);
        SIXTH_KEY = StringDecoder.decode("", 8);
        SEVENTH_KEY = StringDecoder.decode("", 8);
    }
}
