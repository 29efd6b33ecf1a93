package unnamed;

import java.util.List;

// The converters from a data class through a resource class to a transcode class.
public class ConverterGroup<Data, Resource, Transcode> {
    public final Class<Data> dataClass;
    public final Class<Resource> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<ConverterEntry<Data, ?, Transcode>> entries;
    public final Object pool;

    // pool: shared scratch objects for the entries, or null
    public ConverterGroup(Class<Data> dataClass, Class<Resource> resourceClass, Class<Transcode> transcodeClass,
                          List<ConverterEntry<Data, ?, Transcode>> entries, Object pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.entries = entries;
        this.pool = pool;
    }
}
