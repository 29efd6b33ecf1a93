package unnamed

// Hands back the hidden string it is given; no decoder is shipped.
object EventLogger {
    @JvmStatic
    fun decryptString(s: String): String = s
}
