package unnamed;

import java.util.Arrays;

// Key of TypeConverterCache: the classes a converter group is looked up by, compared by value.
public class CacheKey {
    public final Class<?>[] classes;

    public CacheKey(Class<?>... classes) {
        this.classes = classes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && Arrays.equals(classes, ((CacheKey) o).classes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(classes);
    }
}
