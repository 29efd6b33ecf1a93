package unnamed

// The same store as SpUtils under the name the shortcut flow and the notifications use.
object PrefsStore {
    @JvmField
    val kv = this

    fun encode(key: String?, value: Long) = SpUtils.putLong(key, value)

    fun encode(key: String?, value: Boolean) = SpUtils.putBoolean(key, value)

    fun putInt(key: String?, value: Int) = SpUtils.putInt(key, value)

    fun getString(key: String?, defValue: String?) = SpUtils.getString(key, defValue)

    fun getInt(key: String?, defValue: Int) = SpUtils.getInt(key, defValue)

    fun getLong(key: String?, defValue: Long) = SpUtils.getLong(key, defValue)

    fun getBoolean(key: String?, defValue: Boolean) = SpUtils.getBoolean(key, defValue)
}
