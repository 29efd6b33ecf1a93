package unnamed;

// Keys for TypedMap.
public final class MapKeys {
    // A map key that carries the type of the value stored under it; keys compare by identity.
    public static final class Key<T> {
        public final Class<T> type;

        public Key(Class<T> type) {
            this.type = type;
        }
    }
}
