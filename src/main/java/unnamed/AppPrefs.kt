/*
 * Keeps app-wide settings, counters and timestamps as keyed entries, reading and writing each one
 * through SpTable, which passes every call straight to SpUtils. Most entries pair a read-only
 * property with a separate setter function, and a few are var properties that read and write the
 * same key. An unset key falls back to the default written in its getter: mostly 0, 0L or false,
 * but true for several first-time flags and the current time for one interval.
 * checkAndResetDailyState stores a first-seen timestamp once and, on a new day, clears the per-day
 * counters and flags, so those entries count only within one day.
 */
package unnamed

import kotlin.jvm.JvmStatic

object AppPrefs {
    /**
     * Every read of this property builds a new SpTable, but since each SpTable call forwards to
     * SpUtils by key alone, all instances read and write the same entries.
     */
    val spTable: SpTable get() = SpTable("sp_table_config")
    /**
     * Reads true until something stores false, so a fresh install sees the first-run state.
     */
    val configFstProgress: Boolean get() = spTable.getBoolean("KEY_CONFIG_FST_PROGRESS", true)
    fun setConfigFstProgress(value: Boolean) {
        spTable.putBoolean("KEY_CONFIG_FST_PROGRESS", value)
    }

    fun setConfigFstPhoneBoostProgress(value: Boolean) {
        spTable.putBoolean("KEY_CONFIG_FST_PHONE_BOOST_PROGRESS", value)
    }

    /**
     * 0L means no time has been recorded yet; callers comparing against now should treat it as
     * unset.
     */
    val openVipTime: Long get() = spTable.getLong("KEY_OPEN_VIP_TIME", 0L)
    fun setOpenVipTime(value: Long) {
        spTable.putLong("KEY_OPEN_VIP_TIME", value)
    }

    val openAppTime: Long get() = spTable.getLong("KEY_OPEN_APP_TIME", 0L)

    val isSetWallpaper: Boolean get() = spTable.getBoolean("KEY_SET_WALLPAPER", false)
    fun setSetWallpaper(value: Boolean) {
        spTable.putBoolean("KEY_SET_WALLPAPER", value)
    }

    val residentNotificationShowNum: Int
        get() = spTable.getInt(
            "KEY_RESIDENT_NOTIFICATION_SHOW_NUM",
            0
        )

    fun setResidentNotificationShowNum(value: Int) {
        spTable.putInt("KEY_RESIDENT_NOTIFICATION_SHOW_NUM", value)
    }

    val deskTopWidgetShowNum: Int get() = spTable.getInt("KEY_DESK_TOP_WIDGET_SHOW_NUM", 0)
    fun setDeskTopWidgetShowNum(value: Int) {
        spTable.putInt("KEY_DESK_TOP_WIDGET_SHOW_NUM", value)
    }

    val setWallpaperNum: Long get() = spTable.getLong("KEY_SET_WALLPAPER_NUM", 0L)
    fun setSetWallpaperNum(value: Long) {
        spTable.putLong("KEY_SET_WALLPAPER_NUM", value)
    }

    /**
     * Only read here; checkAndResetDailyState clears setWallpaperNum but leaves this key alone.
     */
    val setWallpaperNum2: Long get() = spTable.getLong("KEY_SET_WALLPAPER_NUM_2", 0L)
    val appOpenNumber: Int get() = spTable.getInt("APP_OPEN_NUMBER", 0)
    val trackLocalNotificationNum: Int
        get() = spTable.getInt(
            "KEY_TRACK_LOCAL_NOTIFICATION_NUM",
            0
        )

    fun setTrackLocalNotificationNum(value: Int) {
        spTable.putInt("KEY_TRACK_LOCAL_NOTIFICATION_NUM", value)
    }

    fun setWallpaperDeath(value: Boolean) {
        spTable.putBoolean("KEY_WALLPAPER_DEATH", value)
    }

    val arriveResultPage: Int get() = spTable.getInt("KEY_ARRIVE_RESULT_PAGE", 0)
    fun setArriveResultPage(value: Int) {
        spTable.putInt("KEY_ARRIVE_RESULT_PAGE", value)
    }

    /**
     * Defaults to true and has no setter in this object, so it stays true unless another writer
     * stores the key.
     */
    val isDayFirstStartApp: Boolean get() = spTable.getBoolean("KEY_DAY_FIRST_START_APP", true)
    fun setGoHome(value: Boolean) {
        spTable.putBoolean("is_go_home", value)
    }

    /**
     * Defaults to true, like the other first-show flags, so the guide counts as not yet shown.
     */
    val homeFeedAdGuideShowFirst: Boolean
        get() = spTable.getBoolean(
            "KEY_HOME_FEED_AD_GUIDE_SHOW_FIRST",
            true
        )

    fun setQuickenPage(value: Int) {
        spTable.putInt("KEY_QUICKEN_PAGE", value)
    }

    fun setDayGuideDebrisClean(value: Boolean) {
        spTable.putBoolean("KEY_DAY_GUIDE_DEBRIS_CLEAN", value)
    }

    val weChatWidgetClearShow: Int
        get() = spTable.getInt("KEY_WE_CHAT_WIDGET_CLEAR_SHOW", 0)

    fun setWeChatWidgetClearShow(value: Int) {
        spTable.putInt("KEY_WE_CHAT_WIDGET_CLEAR_SHOW", value)
    }

    fun setDayAddWidgetClearBoostBattery4x1(value: Boolean) {
        spTable.putBoolean("KEY_DAY_ADD_WIDGET_CLEAR_BOOST_BATTERY4X1", value)
    }

    fun setDayAddWidgetWechatClear4x1(value: Boolean) {
        spTable.putBoolean("KEY_DAY_ADD_WIDGET_WECHAT_CLEAR_4X1", value)
    }

    val autoBoostTime: Long get() = spTable.getLong("KEY_AUTO_BOOST_TIME", 0L)
    val autoCleanTime: Long get() = spTable.getLong("KEY_AUTO_CLEAN_TIME", 0L)
    fun setDayAddWidgetWechatClear1x1(value: Boolean) {
        spTable.putBoolean("KEY_DAY_ADD_WIDGET_WECHAT_CLEAR_1X1", value)
    }

    fun setExportImgTime(value: Long) {
        spTable.putLong("KEY_EXPORT_IMG_TIME", value)
    }

    fun setShowHomeGuideMask(value: Boolean) {
        // The daily reset calls this with false, so the mask entry starts each day cleared.
        spTable.putBoolean("KEY_SHOW_HOME_GUIDE_MASKasdasd", value)
    }

    var imageRestorationPhoto: Int
        get() {
            // 0 counts as unset, so a stored 0 is replaced just like a missing key.
            var imageRestorationPhoto =
                spTable.getInt("KEY_IMAGE_RESTORATION_PHOTO", 0)
            if (imageRestorationPhoto == 0) {
                // Picks an inclusive value from 20 to 500 and stores it, so later reads return the
                // same number; for example, a first read that rolls 137 returns 137 from then on.
                imageRestorationPhoto = (20..500).random()
                spTable.putInt("KEY_IMAGE_RESTORATION_PHOTO", imageRestorationPhoto)
            }
            return imageRestorationPhoto
        }
        set(imageRestorationPhoto) {
            // Storing 0 here makes the next read generate and store a new random value.
            spTable.putInt("KEY_IMAGE_RESTORATION_PHOTO", imageRestorationPhoto)
        }

    val showInsertPageTime: Long get() = spTable.getLong("SHOW_INSERT_PAGE_TIME", 0L)
    fun setShowInsertPageTime(value: Long) {
        spTable.putLong("SHOW_INSERT_PAGE_TIME", value)
    }

    val showInsertPageNumber: Int get() = spTable.getInt("SHOW_INSERT_PAGE_NUMBER", 0)
    fun setShowInsertPageNumber(value: Int) {
        spTable.putInt("SHOW_INSERT_PAGE_NUMBER", value)
    }

    val showInsertPageLoop24StarTime: Long
        get() = spTable.getLong(
            "SHOW_INSERT_PAGE_LOOP_24_STAR_TIME",
            0L
        )

    fun setShowInsertPageLoop24StarTime(value: Long) {
        spTable.putLong("SHOW_INSERT_PAGE_LOOP_24_STAR_TIME", value)
    }

    val isContinueConfigFstProgress: Boolean
        get() = spTable.getBoolean(
            "KEY_CONTINUE_CONFIG_FST_PROGRESS",
            true
        )

    fun setContinueConfigFstProgress(value: Boolean) {
        spTable.putBoolean("KEY_CONTINUE_CONFIG_FST_PROGRESS", value)
    }

    fun setUserToolClipboard(value: Boolean) {
        spTable.putBoolean("KEY_USER_TOOL_CLIPBOARD", value)
    }

    val exitAppShowWidget: Int get() = spTable.getInt("KEY_EXIT_APP_SHOW_WIDGET", 0)
    fun setExitAppShowWidget(value: Int) {
        spTable.putInt("KEY_EXIT_APP_SHOW_WIDGET", value)
    }

    val arriveScanResultPage: Int get() = spTable.getInt("KEY_ARRIVE_SCAN_RESULT_PAGE", 0)
    fun setVipLastShowTime(value: Long) {
        spTable.putLong("KEY_VIP_LAST_SHOW_TIME", value)
    }

    /**
     * Plain read-write counter; callers increment it by reading, adding and assigning back.
     */
    var widgetUpdateNumber: Int
        get() = spTable.getInt("WIDGET_UPDATE_NUMBER", 0)
        set(value) {
            spTable.putInt("WIDGET_UPDATE_NUMBER", value)
        }

    fun setSettingWidgetSuccess(value: Boolean) {
        spTable.putBoolean("SETTING_WIDGET_SUCCESS", value)
    }

    val configNotifyFirstClickIntervalTime: Long
        get() = spTable.getLong(
            "KEY_CONFIG_NOTIFY_FIRST_CLICK_INTERVAL_TIME",
            0L
        )

    /**
     * With no stored value the default is the clock at the moment of reading, so an unset entry
     * reads as now and gives a different result on each call.
     */
    val configNotifyNextRefreshIntervalTime: Long
        get() = spTable.getLong(
            "KEY_CONFIG_NOTIFY_NEXT_REFRESH_INTERVAL_TIME",
            System.currentTimeMillis()
        )

    val residentNotificationTwoShowNum: Int
        get() = spTable.getInt(
            "KEY_RESIDENT_NOTIFICATION_TWO_SHOW_NUM",
            0
        )

    fun setResidentNotificationTwoShowNum(value: Int) {
        spTable.putInt("KEY_RESIDENT_NOTIFICATION_TWO_SHOW_NUM", value)
    }

    /**
     * JvmStatic lets Java code call this on the class itself; nothing here runs on a timer, so the
     * reset happens only when some caller invokes it.
     */
    @JvmStatic
    fun checkAndResetDailyState() {
        val nowDate = System.currentTimeMillis()
        // Written only while still 0, so the first call's timestamp is kept for good and later
        // calls never overwrite it.
        val firstSeenTime = spTable.getLong("kfoat_dkqweqfkdkdf", 0L)
        if (firstSeenTime == 0L) {
            spTable.putLong("kfoat_dkqweqfkdkdf", nowDate)
        }
        // A stored 0 is passed to isSameDay as it stands; whether that counts as a new day depends
        // on DateUtils.
        val dayStamp = spTable.getLong("kfoatid_dkcvdffalsldf", 0L)
        if (!DateUtils.isSameDay(dayStamp, nowDate)) {
            // The new day stamp is written before the resets, so a second call on the same day
            // finds a match and skips the block.
            spTable.putLong("kfoatid_dkcvdffalsldf", nowDate)
            setShowHomeGuideMask(false)
            // Several keys are written directly rather than through setters, because this object
            // has no setter for them.
            spTable.putBoolean("KEY_WIDGET_DAILY_LIMIT", false)
            spTable.putInt("KEY_RESULT_PAGE_SHOW_TIMES", 0)
            setArriveResultPage(0)
            spTable.putInt("KEY_JUNK_CLEAN_PAGE", 0)
            setQuickenPage(0)
            setExitAppShowWidget(0)
            setWeChatWidgetClearShow(0)
            setResidentNotificationShowNum(0)
            setResidentNotificationTwoShowNum(0)
            spTable.putInt("KEY_LEVITATED_SPHERE_SHOW_NUM", 0)
            setSetWallpaper(false)
            setDeskTopWidgetShowNum(0)
            setSetWallpaperNum(0L)
            setTrackLocalNotificationNum(0)
            spTable.putBoolean("KEY_DAY_DESK_TOP_SHORT_CUT", false)
            // Unlike the other resets this sets true, and it calls SpUtils directly instead of
            // spTable; both routes reach the same store.
            SpUtils.putBoolean("KEY_AD_30077", true)
            setDayGuideDebrisClean(false)
            setUserToolClipboard(false)
            setDayAddWidgetClearBoostBattery4x1(false)
            setDayAddWidgetWechatClear4x1(false)
            setDayAddWidgetWechatClear1x1(false)
        }
    }

    /**
     * Thin wrapper whose methods pass the key and default straight to SpUtils and return its
     * result unchanged.
     */
    class SpTable(name: String) {
        fun putLong(key: String?, value: Long) {
            SpUtils.putLong(key, value)
        }

        fun putBoolean(key: String?, value: Boolean) {
            SpUtils.putBoolean(key, value)
        }

        fun putInt(key: String?, value: Int) {
            SpUtils.putInt(key, value)
        }

        fun getString(key: String?, defValue: String?): String? {
            return SpUtils.getString(key, defValue)
        }

        fun getLong(key: String?, defValue: Long): Long {
            return SpUtils.getLong(key, defValue)
        }

        fun getInt(key: String?, defValue: Int): Int {
            return SpUtils.getInt(key, defValue)
        }

        fun getBoolean(key: String?, defValue: Boolean): Boolean {
            return SpUtils.getBoolean(key, defValue)
        }
    }
}
