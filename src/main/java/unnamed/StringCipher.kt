package unnamed

// Hands back the hidden string it is given; no decoder is shipped.
object StringCipher {
    @JvmStatic
    fun decrypt(s: String): String = s

    @JvmStatic
    fun decode(s: String): String = s
}
