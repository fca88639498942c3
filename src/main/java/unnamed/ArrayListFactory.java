/*
 * Supplies a new, empty ArrayList each time the object factory asks for an instance.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ArrayListFactory implements ObjectFactory.Creator {
    @Override
    @NonNull
    public Object create() {
        return new ArrayList();
    }
}
