/*
 * Keeps the settings screen's switches in step with stored preferences. onCreate inflates the
 * binding and wires the toolbar, then runs one setup step per section. Each step checks the stored
 * choice first and only then attaches the listener that writes changes back. The reminder switch
 * stores "is_daily" in SharedPref and rebuilds the alarm through Constants; SplashActivity reads
 * the same key at launch. Notification permission is re-read on every onResume and after every
 * permission result, and is kept in the shared Constants.notificationsAllowed flag.
 */
package com.lantaro.pronounce

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.example.googleadsutils_java.GoogleAds.AdsUtility
import com.lantaro.helper.WindowUtils
import com.lantaro.pronounce.accurate.R
import com.lantaro.pronounce.accurate.databinding.ActivitySettingBinding
import com.lantaro.remoteConfig.RemoteConfigConstants
import com.lantaro.sharedPreference.SharedPref
import com.lantaro.sharedPreference.TranslatorSharedPref
import com.lorlanix.core.extensions.hide
import com.lorlanix.core.extensions.setDebounceClickListener
import com.lorlanix.core.extensions.show

/**
 * Settings: the daily reminder, auto speaking, share, rate, more apps and privacy.
 */
class SettingsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any setup step runs; every helper and updatePermissionViews read
     * views through it, so none of them may be called before that assignment.
     */
    private lateinit var binding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowUtils.setupEdgeToEdge(window)

        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { finish() }
        setupDailyNotification()
        setupAutoSpeaking()
        setupLinks()
        setupNativeAd()
    }

    override fun onResume() {
        super.onResume()
        updatePermissionViews()
    }

    private fun setupDailyNotification() {
        val pref = SharedPref.getInstance(this)
        // A missing key reads as true, so a fresh install shows On. The button is checked before
        // the listener below is attached, so restoring the state writes nothing and leaves the
        // alarm as it is.
        if (pref.getBoolean("is_daily", true)) binding.dailyNotificationOnBtn.isChecked = true
        else binding.dailyNotificationOffBtn.isChecked = true

        binding.dailyNotificationSegment.setOnCheckedChangeListener { _, checkedId ->
            val daily = checkedId == R.id.daily_notification_on_btn
            pref.putBoolean("is_daily", daily)
            // Cancelling first keeps a single reminder.
            Constants.cancelDailyAlarm(this)
            if (daily) Constants.scheduleDailyAlarm(this)
        }
    }

    private fun setupAutoSpeaking() {
        val translatorPref = TranslatorSharedPref(this)
        // Restored before the listener exists, for the same reason as the reminder switch.
        if (translatorPref.autoSpeak) binding.autoSpeakingOnBtn.isChecked = true
        else binding.autoSpeakingOffBtn.isChecked = true

        binding.autoSpeakingSegment.setOnCheckedChangeListener { _, checkedId ->
            translatorPref.autoSpeak = checkedId == R.id.auto_speaking_on_btn
        }
    }

    private fun setupLinks() {
        binding.shareAppLayout.setDebounceClickListener {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.shareSubject)
            sendIntent.putExtra(Intent.EXTRA_TEXT, Constants.shareText)
            startActivity(Intent.createChooser(sendIntent, "Share via"))
        }
        binding.rateAppLayout.setDebounceClickListener { Constants.openPlayStore(this, packageName) }
        binding.moreApssLayout.setDebounceClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Constants.developerUrl.toUri()))
        }
        binding.privacyLayout.setDebounceClickListener {
            startActivity(Intent(this, privacyActivity::class.java))
        }
        binding.btnAskForPermission.setDebounceClickListener {
            // POST_NOTIFICATIONS is a runtime permission only from API 33; below that the tap does
            // nothing, and updatePermissionViews keeps this row hidden there anyway.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
            }
        }
    }

    /**
     * Without the notification permission the reminder row is useless: the ask layout shows instead.
     */
    private fun updatePermissionViews() {
        // On API 32 the first test is true and no permission check runs; on API 33 the result
        // follows the grant state, so revoking the permission in system settings swaps the rows at
        // the next onResume.
        Constants.notificationsAllowed = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        if (Constants.notificationsAllowed) {
            binding.layoutAskForPermission.hide()
            binding.dailyNotificationLayout.show()
        } else {
            binding.layoutAskForPermission.show()
            binding.dailyNotificationLayout.hide()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code and result arrays are not read; the grant state is queried again, which
        // covers a grant and a denial alike.
        updatePermissionViews()
    }

    private fun setupNativeAd() {
        val adsRemoved = SharedPref.getInstance(this).getBoolean("removeads", false)
        // The ad loads only when ads were not removed (a missing key counts as not removed) and
        // the remote flag is on; if either fails, the whole ad block is hidden.
        if (!adsRemoved && RemoteConfigConstants.settingsNativeAds) {
            binding.adLayout1.show()
            AdsUtility.loadNativeAd(
                binding.includeSplashAd.shimmerLayout,
                binding.includeSplashAd.adContainer,
                getString(R.string.admob_native_id_production),
                this
            )
        } else {
            binding.adLayout1.hide()
        }
    }
}
