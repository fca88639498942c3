/*
 * Signs a request object. It turns the object's fields into an ordered name=value query string,
 * appends the signing key and hashes the result. buildQueryString walks the whole class hierarchy
 * by reflection and recurses into fields marked FieldOnly, so nested objects contribute their own
 * bracketed query strings.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

public class RequestSigner {
    
    /**
     * 签名秘钥
     */
    private static final String APP_KEY = "YOUR_SIGN_KEY";

    /**
     * The key goes after the field string, so "a=1&c=x" is hashed as "a=1&c=x&key=" followed by
     * APP_KEY. An object with no written fields is hashed as "&key=" followed by the key.
     */
    public static String buildSignedQueryString(Object request) {
        String originalQueryString = buildQueryString(request) + "&key=" + APP_KEY;
        return HashUtils.md5Hex(originalQueryString);
    }

    public static String buildQueryString(Object object) {
        List<Field> fields = new ArrayList<>();
        Class<?> type = object.getClass();
        while (type != null) { // superclass needed
            for (Field f : type.getDeclaredFields()) {
                // required is true for the fields that are left out: transient fields, static
                // fields, and fields marked SkipSigning.
                boolean required = Modifier.isTransient(f.getModifiers()) || Modifier.isStatic(f.getModifiers()) || f.isAnnotationPresent(SkipSigning.class);
                if (!required) {
                    f.setAccessible(true); // private member variables
                    fields.add(f);
                }
            }
            type = type.getSuperclass();
        }
        FieldNameComparator comparator = FieldNameComparator.INSTANCE;
        // Sorts a copy with FieldNameComparator and writes it back in place. The fields of the
        // subclass and its superclasses therefore end up in the comparator's order, not in
        // declaration order.
        Object[] sortedArray = fields.toArray();
        Arrays.sort(sortedArray, comparator);
        ListIterator iterator = fields.listIterator();
        for (Object toCopy : sortedArray) {
            iterator.next();
            iterator.set(toCopy);
        }
        StringBuilder result = new StringBuilder();
        for (Field field : fields) {
            final Object value;
            try {
                // Reflection failures surface as unchecked exceptions, which ends signing for the
                // whole object.
                value = field.get(object);
            } catch (IllegalArgumentException | IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            // A null value or the empty string is skipped entirely, name included. Other values
            // use their toString form, so a=1, b=null, c="" gives "a=1".
            if ((value != null) && !"".equals(value)) {
                result.append(field.getName()).append("=");
                if (field.isAnnotationPresent(FieldOnly.class)) {
                    // A FieldOnly field is expanded with that object's own query string, for
                    // example inner=[x=2].
                    result.append("[").append(buildQueryString(value)).append("]");
                } else {
                    result.append(value);
                }
                result.append("&");
            }
        }
        // Removes the trailing "&". With no fields written the builder is empty and is left as is.
        if (result.length() > 0) {
            result.deleteCharAt(result.length() - 1);
        }
        return result.toString();
    }
}
