package unnamed;

// Marks a type whose instances may be cached.
public interface CacheableMarker {
}
