package unnamed

// Hands back the hidden string it is given; no decoder is shipped.
object StringDecoder {
    @JvmStatic
    fun decode(s: String): String = s
}
