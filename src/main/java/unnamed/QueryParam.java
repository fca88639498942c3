package unnamed;

import android.util.Pair;

/**
 * One name=value pair of a url's query.
 */
public class QueryParam extends Pair<String, String> {
    public QueryParam(String name, String value) {
        super(name, value);
    }
}
