package unnamed

import java.util.Calendar

object DateUtils {
    // True when both times fall on the same calendar day in the default time zone.
    fun isSameDay(a: Long, b: Long): Boolean {
        val ca = Calendar.getInstance().apply { timeInMillis = a }
        val cb = Calendar.getInstance().apply { timeInMillis = b }
        return ca[Calendar.YEAR] == cb[Calendar.YEAR] &&
            ca[Calendar.DAY_OF_YEAR] == cb[Calendar.DAY_OF_YEAR]
    }
}
