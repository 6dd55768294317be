// Stand-in for Firebase's component runtime (c.b.d.k.d0 in the build the app was taken from): a
// container made from the component objects it holds.
package c.b.d.k;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class d0 implements n {
    private final List<Object> components;

    public d0(Object... components) {
        this.components = Arrays.asList(components);
    }

    /** The components that are of the given type. */
    public <T> Set<T> c(Class<T> type) {
        Set<T> found = new LinkedHashSet<>();
        for (Object component : components) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
        }
        return found;
    }
}
