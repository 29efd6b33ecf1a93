/*
 * Reads and writes one private SharedPreferences file through a context set at startup. Writes use
 * apply, so readers see them at once and the file is saved in the background.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

// The app's key-value store: one SharedPreferences file of the application.
object SpUtils {
    /**
     * Must be set before any get or put, or reading sp throws.
     */
    lateinit var context: Context

    /**
     * Looked up on each access; the platform returns the same instance for the same name.
     */
    private val sp: SharedPreferences
        get() = context.getSharedPreferences("sp_table_config", Context.MODE_PRIVATE)

    @JvmStatic
    fun putLong(key: String?, value: Long) = sp.edit().putLong(key, value).apply()

    @JvmStatic
    fun putInt(key: String?, value: Int) = sp.edit().putInt(key, value).apply()

    @JvmStatic
    fun putBoolean(key: String?, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getString(key: String?, defValue: String?): String? = sp.getString(key, defValue)

    @JvmStatic
    fun getLong(key: String?, defValue: Long): Long = sp.getLong(key, defValue)

    @JvmStatic
    fun getInt(key: String?, defValue: Int): Int = sp.getInt(key, defValue)

    @JvmStatic
    fun getBoolean(key: String?, defValue: Boolean): Boolean = sp.getBoolean(key, defValue)
}
