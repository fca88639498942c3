package unnamed;

/**
 * A name/value pair.
 */
public interface NameValuePair {

    /**
     * Returns the name.
     *
     * @return String name The name
     */
    String getName();


    /**
     * Returns the value.
     *
     * @return String value The current value.
     */
    String getValue();

}
