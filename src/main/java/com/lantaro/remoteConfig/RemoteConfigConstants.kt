/*
 * Holds mutable ad settings whose initial values serve as defaults until
 * RemoteConfigSharedPref.loadConstants overwrites them from stored preferences.
 */
package com.lantaro.remoteConfig

object RemoteConfigConstants {

    var adsCount: Int = 2
    var rateAlertAd: Boolean = true
    var splashAd: Boolean = true
    var splashNativeAds: Boolean = true
    var settingsNativeAds: Boolean = true
    var settingsInterstitialAd: Boolean = true
    var mainCount: Int = 2
    var adsRemovePrompt: Int = 3
}
