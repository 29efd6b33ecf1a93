package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// A map of typed keys to values of their type, holding at most maxSize entries: past that the
// eldest entry is dropped.
public class TypedMap extends LinkedHashMap<Object, Object> {
    private final int maxSize;

    public TypedMap(int maxSize, Map<MapKeys.Key<?>, ?> initial) {
        this.maxSize = maxSize;
    }

    // Stores the value under its key; a value not of the key's type throws ClassCastException.
    public Object put(MapKeys.Key<?> key, Object value) {
        return super.put(key, key.type.cast(value));
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
