/*
 * Holds a shared ConverterGroup built entirely on Object types with one ConverterEntry and a new
 * Registry, an atomic slot for the current CacheKey, and an ArrayMap from CacheKey to
 * ConverterGroup.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class TypeConverterCache {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final ConverterGroup<?, ?, ?> emptyConverter = new ConverterGroup(Object.class, Object.class, Object.class,
            Collections.singletonList(new ConverterEntry(Object.class, Object.class,
                    Object.class, Collections.emptyList(), new Registry(), null)),
            null);
    public final AtomicReference<CacheKey> currentKey = new AtomicReference<>();
    public final ArrayMap<CacheKey, ConverterGroup<?, ?, ?>> converters = new ArrayMap<>();
}
