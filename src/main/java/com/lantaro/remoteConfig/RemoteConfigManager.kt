/*
 * Fetches Firebase Remote Config values and copies them into RemoteConfigConstants through a
 * SharedPreferences cache. initRemoteConfig races fetchAndActivate against a 5-second timer on the
 * main dispatcher, and a once-only callback reports whichever ends first. Success saves every
 * value and reloads the constants, while failure or timeout reloads the constants from the earlier
 * cache.
 */
package com.lantaro.remoteConfig

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class RemoteConfigManager(private val context: Context) {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val sharedPref = RemoteConfigSharedPref(context)
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * onCompleted runs once: with the fetch result, or with false from the timeout when the fetch
     * is slower; a fetch that succeeds after the timeout still caches its values.
     */
    fun initRemoteConfig(onCompleted: (Boolean) -> Unit) {

        // ---- Settings (0 seconds fetch interval)
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()

        // A zero minimum interval makes each fetchAndActivate go to the server rather than reuse
        // an earlier fetch.
        remoteConfig.setConfigSettingsAsync(configSettings)



        // ---- Default values
        val defaults = mapOf(
            "adsCount" to RemoteConfigConstants.adsCount,
            "rateAlertAd" to RemoteConfigConstants.rateAlertAd,
            "splashAd" to RemoteConfigConstants.splashAd,
            "splashAdnative" to RemoteConfigConstants.splashNativeAds,
            "settingsNativeAd" to RemoteConfigConstants.settingsNativeAds,
            "settingsInterstitial" to RemoteConfigConstants.settingsInterstitialAd,
            "mainCount" to RemoteConfigConstants.mainCount,
            "adsRemovePrompt" to RemoteConfigConstants.adsRemovePrompt
        )

        // Defaults come from the constants' current values, and the keys must match those read in
        // cacheFetchedValues, including "splashAdnative".
        remoteConfig.setDefaultsAsync(defaults)

        // ---- Fetch
        val fetchSuccess = Ref.BooleanRef()
        // Ref holders let both lambdas change shared flags, and once completed is true, later
        // reports call nothing.
        val completed = Ref.BooleanRef()
        val completeOnce: (Boolean) -> Unit = { if (!completed.element) { completed.element = true; onCompleted(it) } }

        remoteConfig.fetchAndActivate().addOnCompleteListener {
            onFetchComplete(fetchSuccess,completeOnce,it)

        }

        // ---- Timeout → load defaults if the fetch has not succeeded yet
        scope.launch {
            // Example: a fetch failing at 1 s reports false then, and at 5 s the timer reloads the
            // cache again but completeOnce does nothing.
            delay(5000)
            if (!fetchSuccess.element) {
                loadDefaults()

                completeOnce(false)
            }
        }
    }

    /**
     * Reports true only after the values are cached and loaded into RemoteConfigConstants, so the
     * callback sees updated fields.
     */
    private fun onFetchComplete(fetchSuccess: Ref.BooleanRef, onCompleted: (Boolean) -> Unit, task: Task<*>) {
        if (task.isSuccessful) {
            Log.d("CheckRemoteConfigSuccessFail", "Success")

            fetchSuccess.element = true
            cacheFetchedValues()
            onCompleted(true)
        } else {
            fetchSuccess.element = false
            Log.d("CheckRemoteConfigSuccessFail", "fail")
            loadDefaults()
            onCompleted(false)
        }
    }

    private fun cacheFetchedValues() {

        // toInt keeps the low 32 bits, so an out-of-range remote value wraps, e.g. 4294967298
        // becomes 2.
        val adsCount = remoteConfig.getLong("adsCount").toInt()
        val rateAlertAd = remoteConfig.getBoolean("rateAlertAd")
        val splashAd = remoteConfig.getBoolean("splashAd")
        val splashAdNative = remoteConfig.getBoolean("splashAdnative")
        val settingsNativeAd = remoteConfig.getBoolean("settingsNativeAd")
        val settingsInterstitial = remoteConfig.getBoolean("settingsInterstitial")
        val mainCount = remoteConfig.getLong("mainCount").toInt()
        val adsRemovePrompt = remoteConfig.getLong("adsRemovePrompt").toInt()


        Log.d("CheckRemoteConfigSuccessFail111", "ads count ${adsCount}, rateAlertAd $rateAlertAd, splashAd $splashAd, splashAdNative $splashAdNative, settingsNativeAd $settingsNativeAd, settingsInterstitial $settingsInterstitial, mainCount $mainCount, adsRemovePrompt $adsRemovePrompt")


        // SharedPreference
        sharedPref.saveValues(
            adsCount, rateAlertAd, splashAd, splashAdNative,
            settingsNativeAd, settingsInterstitial, mainCount, adsRemovePrompt
        )

        // apply updates the in-memory preferences at once, so this reload sees the new values
        // before the disk write ends.
        sharedPref.loadConstants()
    }

    /**
     * Reads the last saved remote values, and a key never saved leaves its constant unchanged,
     * e.g. adsCount stays 2 if no fetch has succeeded before.
     */
    private fun loadDefaults() {
        Log.d("CheckRemoteConfigSuccessFail", "Default")

        sharedPref.loadConstants()
    }
}
