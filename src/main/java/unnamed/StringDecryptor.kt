package unnamed

// Hands back the hidden string it is given; no decoder is shipped.
object StringDecryptor {
    @JvmStatic
    fun oO0ooOO0(s: String): String = s
}
