package unnamed

import kotlin.reflect.KProperty

/**
 * A property read through two receivers, D and E. It can also be invoked directly as a
 * two-argument function returning V.
 */
interface Property3<D, E, out V> : KProperty<V>, Function2<D, E, V> {
        /** Represents the getter of the property [Property3] so that it can be called like a function. */
        override val getter: Getter3<D, E, V>

        /** Represents the getter of the property [Property3] so that it can be called like a function. */
        interface Getter3<D, E, out V> : KProperty.Getter<V>, Function2<D, E, V>

        /**
         * Returns the delegate of this property for the given receivers, or null.
         */
        @SinceKotlin("1.1")
        fun getDelegate(receiver1: D, receiver2: E): Any?
    }
