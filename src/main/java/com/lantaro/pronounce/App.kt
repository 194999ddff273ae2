package com.lantaro.pronounce

import android.app.Application
import com.lantaro.helper.LifecycleHandler

/**
 * The Application the manifest names: tracks the activities for the daily reminder.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Registered before any activity is created, so the handler sees every activity from the
        // first one.
        registerActivityLifecycleCallbacks(LifecycleHandler())
    }
}
