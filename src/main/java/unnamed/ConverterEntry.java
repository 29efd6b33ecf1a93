package unnamed;

import java.util.List;

// One way to convert data into a resource (through its decoders) and then into the transcode class.
public class ConverterEntry<Data, Resource, Transcode> {
    public final Class<Data> dataClass;
    public final Class<Resource> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<?> decoders;
    public final Registry registry;
    public final Object pool;

    // pool: shared scratch objects, or null
    public ConverterEntry(Class<Data> dataClass, Class<Resource> resourceClass, Class<Transcode> transcodeClass,
                          List<?> decoders, Registry registry, Object pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.registry = registry;
        this.pool = pool;
    }
}
