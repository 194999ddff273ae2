/*
 * Persists remote-config values in a private preferences file and copies them back into
 * RemoteConfigConstants. saveValues writes each value under its own snake_case key, and
 * loadConstants reads the same keys, so both lists must change together.
 */
package com.lantaro.remoteConfig

import android.content.Context
import android.content.SharedPreferences

class RemoteConfigSharedPref(private val context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("remote_config_pref", Context.MODE_PRIVATE)

    fun saveValues(
        adsCount: Int,
        rateAlertAd: Boolean,
        splashAd: Boolean,
        splashAdnative: Boolean,
        settingsNativeAd: Boolean,
        settingsInterstitial: Boolean,
        mainCount: Int,
        adsRemovePrompt: Int
    ) {

        // All eight writes go into one editor and are applied together, so a reader never sees
        // half of a save.
        val editor = preferences.edit()
        editor.putInt("ads_count", adsCount)
        editor.putBoolean("rate_alert_ad", rateAlertAd)
        editor.putBoolean("splash_ad", splashAd)
        editor.putBoolean("splash_native_ads", splashAdnative)
        editor.putBoolean("settings_native_ads", settingsNativeAd)
        editor.putBoolean("settings_interstitial_ad", settingsInterstitial)
        editor.putInt("main_count", mainCount)
        editor.putInt("ads_remove_prompt_count", adsRemovePrompt)
        editor.apply()
    }

    /**
     * Each read falls back to the field's current value, so a missing key leaves that field
     * unchanged rather than resetting it, while a key stored with another type makes the getter
     * throw ClassCastException.
     */
    fun loadConstants() {

        RemoteConfigConstants.adsCount =
            preferences.getInt("ads_count", RemoteConfigConstants.adsCount)

        RemoteConfigConstants.rateAlertAd =
            preferences.getBoolean("rate_alert_ad", RemoteConfigConstants.rateAlertAd)

        RemoteConfigConstants.splashAd =
            preferences.getBoolean("splash_ad", RemoteConfigConstants.splashAd)

        RemoteConfigConstants.splashNativeAds =
            preferences.getBoolean("splash_native_ads", RemoteConfigConstants.splashNativeAds)

        RemoteConfigConstants.settingsNativeAds =
            preferences.getBoolean("settings_native_ads", RemoteConfigConstants.settingsNativeAds)

        RemoteConfigConstants.settingsInterstitialAd =
            preferences.getBoolean("settings_interstitial_ad", RemoteConfigConstants.settingsInterstitialAd)

        RemoteConfigConstants.mainCount =
            preferences.getInt("main_count", RemoteConfigConstants.mainCount)

        // The stored key "ads_remove_prompt_count" differs from the field name and must match the
        // one written in saveValues.
        RemoteConfigConstants.adsRemovePrompt =
            preferences.getInt("ads_remove_prompt_count", RemoteConfigConstants.adsRemovePrompt)
    }

}
