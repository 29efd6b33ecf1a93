/*
 * Abstract base class that declares the read-only Map contract and adds no members.
 */
package unnamed

@SinceKotlin("1.1")
abstract class AbstractMapBase<K, V> : Map<K, V>
