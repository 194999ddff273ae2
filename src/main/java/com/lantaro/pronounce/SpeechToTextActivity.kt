/*
 * Runs a speech-to-text screen. A tap on the mic sends the system speech recognizer the chosen
 * language code, shows the first result in an editable field and stores each recognized phrase in
 * the local database; copy, share and clear then act on that field. One ActivityResultLauncher
 * serves both the recognizer and the language picker, and its callback tells the two apart by
 * their result extras. The language name, code and flag live in fields that TranslatorSharedPref
 * saves and restores. When ads are on, a tap on the language selector may show an interstitial
 * first, and the ad listener then opens the picker.
 */
package com.lantaro.pronounce

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.googleadsutils_java.GoogleAds.AdsUtility
import com.example.googleadsutils_java.databinding.ItemBannerAdsBinding
import com.lantaro.core.utills.CheckAudioPermissionUtil
import com.lantaro.dbsOperations.TranslationDatabase
import com.lantaro.helper.GoogleAds
import com.lantaro.helper.WindowUtils
import com.lantaro.listRepository.LanguageRepository
import com.lantaro.listener.InterstitialAdListener
import com.lantaro.model.TextToSpeechDbModel
import com.lantaro.pronounce.accurate.R
import com.lantaro.pronounce.accurate.databinding.ActivitySpeechToTextBinding
import com.lantaro.remoteConfig.RemoteConfigConstants
import com.lantaro.sharedPreference.SharedPref
import com.lantaro.sharedPreference.TranslatorSharedPref
import com.lorlanix.core.extensions.CopyData
import com.lorlanix.core.extensions.CustomAlertDialog
import com.lorlanix.core.extensions.hide
import com.lorlanix.core.extensions.setOnDebounceClickListener
import com.lorlanix.core.extensions.shareText
import com.lorlanix.core.extensions.show

class SpeechToTextActivity : AppCompatActivity(), InterstitialAdListener{
    private lateinit var binding: ActivitySpeechToTextBinding
    private lateinit var sharedPref: TranslatorSharedPref
    private lateinit var database: TranslationDatabase
    private var googleAds: GoogleAds? = null
    /**
     * Set only when a picker tap was turned into an interstitial; onInterstitialClosed reads it to
     * open the picker once the ad is gone.
     */
    private var pendingLanguageSelect = false
    /**
     * Shared by the toolbar menu and the speech button, so a tap on either within 2000 ms of the
     * last accepted tap on either is ignored.
     */
    private var lastClickTime: Long = 0
    /**
     * Assigned in registerActivityResult during onCreate; the speech button, the language selector
     * and onInterstitialClosed all launch through it.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    // Language selection
    private var fromImage: Int? = R.drawable.ic_en
    /**
     * These defaults apply on first run, when loadPreferences saves them; later runs overwrite
     * them with the stored choice.
     */
    private var fromLanguage = "English"
    private var fromLanguageCode: String? = "en-US"
    /**
     * Overwritten in initAds from remote config; it must never be 0, because setupLanguageSelect
     * takes adCounter modulo it.
     */
    private var adInterval: Long = 1
    /**
     * Reloaded from the "mainCounter" preference on each language tap, so only the stored value
     * counts across screens and restarts.
     */
    private var adCounter: Long = 1

    override fun onInterstitialLoaded() {

    }

    /**
     * Clears the global shown flag, opens the picker if the ad replaced a picker tap, then
     * preloads the next interstitial.
     */
    override fun onInterstitialClosed() {
        com.example.googleadsutils_java.GoogleAds.Constants.interstitialAdShown = false
        if (pendingLanguageSelect) {
            val intent = Intent(this, SelectLanguageActivity::class.java)
            intent.putExtra("fromImage", fromImage)
            intent.putExtra("fromLanguage", fromLanguage)
            intent.putExtra("fromLanguageCode", fromLanguageCode)
            intent.putExtra("languageType", "from")
            intent.putExtra("tts_title", "Select Language")
            activityResultLauncher.launch(intent)
            // Reset after launching so that a later ad close does not open the picker again.
            pendingLanguageSelect = false
        }
        googleAds?.loadInterstitial(false)
    }
    /**
     * A failed ad takes the same path as a closed one, so a pending picker still opens.
     */
    override fun onInterstitialFailed() {
        onInterstitialClosed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setupEdgeToEdge(window)
        // The binding must exist first, since every later step reads or sets views through it.
        initBinding()
        initDatabase()
        setupBackButton()
        // Builds sharedPref and restores the saved language, which replaces the default fields
        // before the UI update on the next line.
        initSharedPref()
        updateFromLanguageUi()
        // Registered before any click handler can launch it; the Activity Result API needs
        // registration before the activity is started.
        registerActivityResult()
        setupLanguageSelect()
        setupCopyButton()
        setupShareButton()
        setupToolbar()
        setupSpeechButton()
        // Sets the initial disabled, grey state while the field is empty; the text watcher keeps
        // it current afterwards.
        updateActionButtons()
        setupTextWatcher()
        setupClearButton()
        setupAds()
        initAds()
        setupTitle()
    }

    /**
     * Copy and share are enabled and tinted with the accent colour only when the field holds text;
     * otherwise they are disabled and grey.
     */
    private fun updateActionButtons() {
        val hasText = binding.fromText.text.toString().isNotEmpty()
        binding.copyBtn.isEnabled = hasText
        binding.shareBtn.isEnabled = hasText
        binding.copyBtn.imageTintList = if (hasText) {
            ContextCompat.getColorStateList(this, R.color.beneficalColor)
        } else {
            ContextCompat.getColorStateList(this, R.color.grey_500)
        }
        binding.shareBtn.imageTintList = if (hasText) {
            ContextCompat.getColorStateList(this, R.color.beneficalColor)
        } else {
            ContextCompat.getColorStateList(this, R.color.grey_500)
        }
    }

    private fun setupTextWatcher() {
        binding.fromText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Also runs when the recognizer result or the clear button sets the text, so the clear
            // button and action buttons follow every change.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.isNotEmpty()) {
                    binding.clearBtn.show()
                } else {
                    binding.clearBtn.hide()
                }
                updateActionButtons()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun loadPreferences() {
        // Either restores the stored language or, on first run, saves the current defaults so that
        // hasFromSttLanguage is true next time.
        if (sharedPref.hasFromSttLanguage()) {
            fromLanguage = sharedPref.getStringPref("fromSttLanguage").toString()
            fromLanguageCode = sharedPref.getStringPref("fromSttLanguageCode")
            // Looked up by the saved code, since a stored resource id can change between builds.
            fromImage = LanguageRepository().languages.find { it.code == fromLanguageCode }?.image ?: R.drawable.ic_en
            // Refreshes the name labels and the flag from the restored values.
            updateFromLanguageUi()
        } else {
            sharedPref.saveSttLanguage(fromLanguage, fromLanguageCode.toString(), fromImage!!)
        }
    }

    private fun setupTitle() {
        // A "title" extra from the caller replaces the default screen title.
        val title = intent.getStringExtra("title")
        if (title != null) {
            binding.title.text = title
        } else {
            binding.title.text = getString(R.string.speech_to_text)
        }
    }

    private fun setupAds() {
        // With "removeads" set, both the banner and its switcher are hidden and no banner is
        // requested.
        val removeAds = SharedPref.getInstance(this).getBoolean("removeads", false)
        if (removeAds) {
            binding.itemBannerAds.BannerAdRoot.hide()
            binding.adContainerSwitcher.hide()
        } else {
            val bannerBinding = ItemBannerAdsBinding.bind(binding.itemBannerAds.BannerAdRoot)
            // The shimmer runs as a placeholder until the banner request ends inside AdsUtility.
            bannerBinding.shimmerLayout.startShimmer()
            bannerBinding.adContainerLayout.show()
            bannerBinding.nativeAdContainerLayout.hide()
            if (com.example.googleadsutils_java.GoogleAds.Constants.consentChecked) {
                AdsUtility.loadBannerAd(
                    this,
                    bannerBinding.bannerAdFrame,
                    bannerBinding.shimmerLayout,
                    bannerBinding.bannerAdHolder,
                    bannerBinding.bannerAdLabel
                )
            } else {
                AdsUtility.loadBannerAd(
                    this,
                    bannerBinding.bannerAdFrame,
                    bannerBinding.shimmerLayout,
                    bannerBinding.bannerAdHolder,
                    bannerBinding.bannerAdLabel
                )
            }
        }
    }

    private fun initAds() {
        val removeAds = SharedPref.getInstance(this).getBoolean("removeads", false)
        if (!removeAds) {
            // googleAds stays null when ads are removed; setupLanguageSelect checks for null
            // before any ad logic.
            googleAds = GoogleAds(this, this)
            googleAds?.setInterstitialAdUnitId(getString(R.string.admob_interstitial_id_production))
            googleAds?.setInterstitialAdListener(this)
            googleAds?.loadInterstitial(false)
        }
        // Set even when ads are removed. A remote value of 0 becomes 2, which avoids a modulo by
        // zero; with a value of 3, ads fall on counters 3, 6 and 9.
        adInterval = RemoteConfigConstants.adsCount.toLong()
        if (adInterval == 0L) adInterval = 2
    }

    private fun initBinding() {
        binding = ActivitySpeechToTextBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
    }

    private fun initDatabase() {
        database = TranslationDatabase(this)
    }

    private fun initSharedPref() {
        sharedPref = TranslatorSharedPref(this)
        loadPreferences()
    }

    private fun setupClearButton() {
        binding.clearBtn.setOnDebounceClickListener {
            binding.fromText.setText("")
            binding.clearBtn.hide()
            updateActionButtons()
        }
    }

    private fun setupCopyButton() {
        binding.copyBtn.setOnDebounceClickListener {
            val text = binding.fromText.text.toString()
            if (text.isNotEmpty()) CopyData.copyText(text, this)
        }
    }

    private fun setupToolbar() {
        binding.toolbar2.setOnMenuItemClickListener { item ->
            val currentTime = System.currentTimeMillis()
            // A throttled tap returns false, so the menu item is treated as not handled.
            if (currentTime - lastClickTime < 2_000) return@setOnMenuItemClickListener false
            lastClickTime = currentTime
            when (item.itemId) {
                R.id.translation_history -> {
                    val intent = Intent(this, TextToSpeechHistoryActivity::class.java)
                    intent.putExtra("no", 2)
                    startActivity(intent)
                    true
                }
                else -> false
            }
        }
    }
    private fun setupSpeechButton() {
        binding.speechToTextBtn.setOnDebounceClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime < 2000) {
                return@setOnDebounceClickListener
            }
            lastClickTime = currentTime
            // Only checks the grant here; the request below is the single one made on a denied tap.
            val micGranted = ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            if (micGranted){
                startSpeechRecognition()
            }else {
                // The count goes into the global constant and the preference, and is then read
                // back. The dialog appears from the third denied tap on: 1, 2, then 3 > 2.
                com.lantaro.constants.Constants.micClickCount++
                SharedPref.getInstance(this).putInt("micClick", com.lantaro.constants.Constants.micClickCount)
                val count = SharedPref.getInstance(this).getInt("micClick", 0)
                if (count > 2) {
                    CustomAlertDialog.showDialog(
                        this,
                        this,
                        "Permission Required",
                        "Please Allow Microphone Permission",
                        R.color.beneficalColor,
                        R.drawable.ic_mic,
                        null,
                        R.drawable.bg_btn_,
                        0,
                        R.color.beneficalColor,
                        0,
                        "Go to Settings",
                        "Cancel",
                        true,
                        false,
                        false,
                        {
                            // Opens this app's system details page, where the user can grant the
                            // mic, after dismissing the dialog.
                            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.parse("package:$packageName")
                            CustomAlertDialog.dismissDialog(this)
                            startActivity(intent)
                        },
                        { CustomAlertDialog.dismissDialog(this) }
                    )
                }
                Log.d("CheckMicPermission", com.lantaro.constants.Constants.micClickCount.toString())
                // The permission request is still made on every denied tap, whether or not the
                // dialog was shown.
                CheckAudioPermissionUtil.checkAndRequest(this@SpeechToTextActivity, this@SpeechToTextActivity)
            }
        }
    }

    private fun startSpeechRecognition() {
        // The language code, such as "en-US", picks the recognizer language, and free-form mode
        // allows general dictation; the text comes back in the registerActivityResult callback.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, fromLanguageCode)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak_something))
        activityResultLauncher.launch(intent)
    }

    private fun setupLanguageSelect() {
        binding.fromLanguageSelect.setOnDebounceClickListener {
            val intent = Intent(this, SelectLanguageActivity::class.java)
            intent.putExtra("fromImage", fromImage)
            intent.putExtra("fromLanguage", fromLanguage)
            intent.putExtra("fromLanguageCode", fromLanguageCode)
            intent.putExtra("languageType", "from")
            intent.putExtra("tts_title", "Select Language")

            // Example: with adInterval 2 and no stored counter, the counter is 2, and 2 % 2 == 0
            // shows the ad; 3 is stored. On the next tap 3 % 2 == 1, so the picker opens directly.
            if (googleAds != null && !SharedPref.getInstance(this).getBoolean("removeads", false)) {
                adCounter = SharedPref.getInstance(this).getLong("mainCounter", 2)
                if (adCounter % adInterval == 0L) {
                    // Set only on an ad turn, before the ad appears, so onInterstitialClosed knows
                    // to open the picker after it.
                    pendingLanguageSelect = true
                    com.example.googleadsutils_java.GoogleAds.Constants.interstitialAdShown = true
                    // On this turn the intent built above is not used; onInterstitialClosed builds
                    // its own copy with the same extras.
                    googleAds!!.showInterstitial(false)
                } else {
                    activityResultLauncher.launch(intent)
                }
                // Incremented and saved on ad turns and plain turns alike, so every ad-enabled tap
                // moves the cycle forward.
                adCounter++
                SharedPref.getInstance(this).putLong("mainCounter", adCounter)
            } else {
                activityResultLauncher.launch(intent)
            }
        }
    }

    private fun setupShareButton() {
        binding.shareBtn.setOnDebounceClickListener {
            val text = binding.fromText.text.toString()
            if (text.isNotEmpty()) {
                shareText(this, text)
            }
        }
    }

    private fun registerActivityResult() {
        // One callback handles both launches and does nothing unless the result is RESULT_OK.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Null when the result has no EXTRA_RESULTS, as a picker result, which then leaves
                // the text as it is; get(0) throws if the list is present but empty.
                val voiceInput = results?.get(0)
                if (voiceInput != null) binding.fromText.setText(voiceInput)
                updateActionButtons()
                // When there is no voice result, voiceInput.toString() gives the text "null", and
                // the check below uses that to skip saving for picker results.
                val textToSpeechDbModel = TextToSpeechDbModel(
                    0,
                    voiceInput.toString(),
                    fromLanguage,
                    fromLanguageCode!!,
                    fromImage!!
                )
                if (textToSpeechDbModel.text != "null") {
                    Log.d("CheckBackData1111", "$textToSpeechDbModel, $voiceInput")
                    // Each recognized phrase is stored with the language that was active when it
                    // was spoken.
                    database.insertSpeechToText(textToSpeechDbModel)
                }

                // Only the picker puts "languageType" on its result, so recognizer results skip
                // this block.
                if (data?.getStringExtra("languageType") == "from") {
                    fromLanguage = data.getStringExtra("fromLanguage").toString()
                    // If the picker returns no flag, the English flag is used.
                    fromImage = data.getIntExtra("fromImage", R.drawable.ic_en)
                    fromLanguageCode = data.getStringExtra("fromLanguageCode")
                    Log.d("CheckBackData", fromLanguageCode.toString())
                    // Saved so that loadPreferences restores this language the next time the
                    // screen opens.
                    sharedPref.saveSttLanguage(fromLanguage, fromLanguageCode.toString(), fromImage!!)
                    updateFromLanguageUi()
                }
            }
        }
    }

    private fun setupBackButton() {
        binding.imgViewBack.setOnDebounceClickListener { finish() }
    }

    /**
     * Shows the language name in both labels and sets the flag; fromImage must not be null here.
     */
    fun updateFromLanguageUi() {
        binding.fromLanguage.text = fromLanguage
        binding.fromLanguageText.text = fromLanguage
        binding.fromFlagImage.setImageResource(fromImage!!)
    }
}
