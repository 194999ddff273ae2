package com.lantaro.pronounce

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.googleadsutils_java.GoogleAds.AdsUtility
import com.lantaro.pronounce.accurate.R
import com.lantaro.pronounce.accurate.databinding.ActivitySplashTempBinding
import com.lantaro.remoteConfig.RemoteConfigConstants
import com.lantaro.remoteConfig.RemoteConfigManager
import com.lantaro.sharedPreference.SharedPref
import com.lorlanix.core.extensions.hide
import com.lorlanix.core.extensions.setDebounceClickListener
import com.lorlanix.core.extensions.show

/**
 * The launcher: loads the remote config, then offers Get Started, which opens the home screen.
 */
class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashTempBinding
    /**
     * Guards the ready step so the ad load and showing the button run at most once per activity.
     */
    private var configReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashTempBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The reminder is cancelled first, so scheduling does not stack on one from an earlier launch.
        Constants.cancelDailyAlarm(this)
        // Same key and default as the settings switch: with nothing saved, the reminder is
        // scheduled.
        if (SharedPref.getInstance(this).getBoolean("is_daily", true)) Constants.scheduleDailyAlarm(this)

        // Hidden until the config callback, so the home screen cannot open before the fetch
        // finishes or times out.
        binding.getStarted.hide()
        binding.getStarted.setDebounceClickListener {
            startActivity(Intent(this, TempMainActivity::class.java))
            // Finished so that Back from the home screen does not return to the splash.
            finish()
        }

        // The callback comes once (fetch result or the timeout); a finishing splash ignores it.
        RemoteConfigManager(this).initRemoteConfig {
            if (!configReady && !isFinishing) {
                configReady = true
                setupSplashAd()
                binding.getStarted.show()
            }
        }
    }

    private fun setupSplashAd() {
        val adsRemoved = SharedPref.getInstance(this).getBoolean("removeads", false)
        // The splash ad needs splashAd and splashNativeAds both on, and ads not removed.
        if (!adsRemoved && RemoteConfigConstants.splashAd && RemoteConfigConstants.splashNativeAds) {
            binding.adLayout.show()
            AdsUtility.loadNativeAd(
                binding.includeSplashAd.shimmerLayout,
                binding.includeSplashAd.adContainer,
                getString(R.string.admob_native_id_production),
                this
            )
        } else {
            binding.adLayout.hide()
        }
    }
}
