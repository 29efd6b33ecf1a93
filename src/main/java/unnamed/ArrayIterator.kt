/*
 * Iterates an array by index, returning elements in order, first to last.
 */
package unnamed

class ArrayIterator<out T>(val array: Array<out T>) : Iterator<T> {
    var index = 0
    override fun hasNext(): Boolean = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so a failed next leaves index unchanged.
            index--
            throw NoSuchElementException(e.message)
        }

    }
}
