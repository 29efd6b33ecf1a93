/*
 * Plain JUnit checks of small helpers that need no Android runtime. They cover AspectRatio
 * reduction, caching and parsing, ArrayIterator at its end, BoundedTypedMap eviction, and
 * RedirectDisabledConnection against a local HTTP server and a file URL. The last two cover
 * ShowListenerDispatcher fan-out and FirstDescriptorVisitor stopping after its first match.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SmallPartsTest {
    @Test
    fun aspectRatioIsReducedCachedAndComparedByValue() {
        // 1920:1080 reduces by 120 to 16:9. Parsing "16:9" and the spec 32:18 return the very same
        // cached instance, while a freshly built 32:18 is equal by value.
        val r = AspectRatio.of(1920, 1080)
        assertSame(r, AspectRatio.parse("16:9"))
        assertSame(r, AspectRatio.fromSpec(AspectSpec(32, 18)))
        assertEquals("16:9", r.toString())
        assertEquals(AspectRatio(32, 18), r)
        assertTrue(AspectRatio.of(4, 3) < r)
        assertThrows(NumberFormatException::class.java) { AspectRatio.parse("16x9") }
        assertThrows(NumberFormatException::class.java) { AspectRatio.parse("a:9") }
    }

    @Test
    fun arrayIteratorWalksThenKeepsThrowing() {
        val iter = ArrayIterator(arrayOf("a", "b"))
        assertEquals(listOf("a", "b"), iter.asSequence().toList())
        repeat(2) { assertThrows(NoSuchElementException::class.java) { iter.next() } }
        assertEquals(2, iter.index) // still at the end
    }

    @Test
    fun boundedTypedMapStoresUnderTypedKeysWithinItsBound() {
        val map = BoundedTypedMap(2)
        val keys = List(3) { MapKeys.Key(String::class.java) }
        // Three distinct keys of one type go into a map bounded at 2, so the first entry is
        // evicted and the last two remain.
        keys.forEachIndexed { i, k -> map.put(k as Any, "v$i") }
        assertEquals(mapOf(keys[1] to "v1", keys[2] to "v2"), map) // the eldest went
    }

    @Test
    fun redirectCodeAndLocationReachTheCallerAndFileUrlGivesZero() {
        // Port 0 lets the system pick a free port. Every path answers 302 to /next, so only a
        // connection that does not follow redirects can see that code.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            ex.responseHeaders.add("Location", "/next") // followed, it would redirect for ever
            ex.sendResponseHeaders(302, -1)
            ex.close()
        }
        server.start()
        try {
            val c = RedirectDisabledConnection("http://127.0.0.1:${server.address.port}/")
            assertEquals(302, c.responseCode)
            assertEquals(listOf("/next"), c.headerFields["Location"])
            c.disconnect()
        } finally {
            server.stop(0)
        }
        // A file URL has no HTTP status, and the connection reports 0 for it.
        val f = File.createTempFile("rdc", ".txt").apply { deleteOnExit() }
        assertEquals(0, RedirectDisabledConnection(f.toURI().toURL().toString()).responseCode)
    }

    @Test
    fun notifyShowReachesEveryListener() {
        val d = ShowListenerDispatcher()
        var shows = 0
        repeat(2) { d.listeners += ShowListener { shows++ } }
        d.notifyShow()
        assertEquals(2, shows)
    }

    @Test
    fun firstDescriptorVisitorKeepsTheFirstMatchThenStops() {
        // Proxies that return null for every call give three distinct descriptors, told apart only
        // by identity.
        val ds = List(3) {
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CallableMemberDescriptor::class.java)) { _, _, _ -> null }
                as CallableMemberDescriptor
        }
        // The predicate rejects ds[0], so visiting all three keeps ds[1] as the first match.
        // Before any match the visitor asks to continue, and after one it does not.
        val v = FirstDescriptorVisitor(Ref.ObjectRef()) { it !== ds[0] }
        assertTrue(v.shouldContinue(ds[0]))
        ds.forEach(v::visit)
        assertSame(ds[1], v.result())
        assertFalse(v.shouldContinue(ds[2]))
    }
}
