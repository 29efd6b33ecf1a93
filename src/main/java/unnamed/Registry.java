package unnamed;

// The registry a ConverterEntry converts through; an empty one converts nothing.
public class Registry {
}
