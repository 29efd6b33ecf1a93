/*
 * Builds a read-only list of the given items, in order.
 */
package unnamed

object ListUtils {
    @JvmStatic
    fun <T> toList(vararg items: T): List<T> = items.toList()
}
