package unnamed

// Hands back the hidden string it is given; no decoder is shipped.
object StringDecryptor {
    @JvmStatic
    fun decrypt(s: String): String = s
}
