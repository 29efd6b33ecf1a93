/*
 * TypedMap built with a given size; put casts each key to MapKeys.Key.
 */
package unnamed;

public final class BoundedTypedMap
        extends TypedMap {

    public BoundedTypedMap(int size) {
        super(size, null);
    }

    @Override
    public Object put(Object key, Object value) {
        return put((MapKeys.Key) key, value);
    }
}
