/*
 * Sets SpUtils.context before anything can read the store, then registers ActivityStack and runs
 * the daily state reset.
 */
package com.gmiles.cleaner

import android.app.Application
import unnamed.ActivityStack
import unnamed.AppPrefs
import unnamed.AppState
import unnamed.SpUtils

class CleanerApp : Application() {
    override fun onCreate() {
        super.onCreate()
        SpUtils.context = this
        AppState.isInBackground = true
        registerActivityLifecycleCallbacks(ActivityStack)
        AppPrefs.checkAndResetDailyState()
    }
}
