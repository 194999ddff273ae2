/*
 * Lets the user type text and hear it spoken in a chosen language, and saves each spoken text with
 * its language and flag to a local database. onCreate sets things up in a fixed order. The view
 * binding and the TTS manager come first, because reading the saved language already updates the
 * views and sets the speech language. The result launcher is registered before the picker button
 * can use it. The selected language's name, code and flag live in three fields. The picker launch,
 * the picker result, the speak button and the saved preferences all read or write them. A
 * persisted click counter decides whether opening the picker first shows an interstitial. In that
 * case the picker opens from onInterstitialClosed instead, which also runs when the ad fails. A
 * text watcher keeps the clear, copy and paste buttons in step with the input field.
 */
package com.lantaro.pronounce

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.googleadsutils_java.GoogleAds.AdsUtility
import com.example.googleadsutils_java.databinding.ItemBannerAdsBinding
import com.lantaro.core.extensions.ShowToast
import com.lantaro.dbsOperations.TranslationDatabase
import com.lantaro.helper.GoogleAds
import com.lantaro.helper.TextToSpeechManager
import com.lantaro.helper.WindowUtils
import com.lantaro.listRepository.LanguageRepository
import com.lantaro.listener.InterstitialAdListener
import com.lantaro.model.TextToSpeechDbModel
import com.lantaro.pronounce.accurate.R
import com.lantaro.pronounce.accurate.databinding.ActivityTextToSpeechBinding
import com.lantaro.remoteConfig.RemoteConfigConstants
import com.lantaro.sharedPreference.SharedPref
import com.lantaro.sharedPreference.TranslatorSharedPref
import com.lorlanix.core.extensions.CopyData
import com.lorlanix.core.extensions.setOnDebounceClickListener
import com.lorlanix.core.extensions.getClipboardData
import com.lorlanix.core.extensions.hide
import com.lorlanix.core.extensions.show

class TextToSpeechActivity : AppCompatActivity() ,InterstitialAdListener{
    /**
     * Set only when a picker click is diverted to an interstitial; onInterstitialClosed then
     * launches the picker and resets it, so a close without a pending click opens nothing.
     */
    private var pendingLanguageSelect = false
    private lateinit var binding: ActivityTextToSpeechBinding
    /**
     * Defaults to English; loadSavedLanguage or the picker result replaces these three values.
     * fromImage is dereferenced with !! in several places, so it must stay non-null.
     */
    private var fromImage: Int? = R.drawable.ic_en
    private var fromLanguage: String = "English"
    private var fromLanguageCode: String? = "en-US"
    /**
     * Time of the last accepted toolbar menu click, in milliseconds.
     */
    private var lastMenuClickTime = 0L

    private lateinit var translatorSharedPref: TranslatorSharedPref
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var textToSpeechManager: TextToSpeechManager
    /**
     * Local copy of the persisted "mainCounter" value; it is reread from SharedPref on every
     * picker click.
     */
    private var mainCounter: Long = 1
    /**
     * Divisor that decides ad turns. setupInterstitialAds overwrites it from remote config.
     */
    private var adCounterThreshold: Long = 1
    /**
     * Stays null when ads are removed; a null value makes the picker open directly.
     */
    private var googleAds: GoogleAds? = null
    private lateinit var translationDatabase: TranslationDatabase


    private fun clearInputFocus() {
        window.decorView.clearFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setupEdgeToEdge(window)
        initBinding()
        initTtsManager()
        initDatabase()
        setupBackButton()
        // Hiding the soft keyboard state also stops it from popping up for the input field on
        // launch.
        clearInputFocus()    // keep input from gaining focus initially
        updateFromLanguageUi()
        // The Activity Result API requires registration before the activity is started, so this
        // must stay inside onCreate.
        registerLanguageLauncher()
        setupFromLanguageSelect()
        applyTtsLanguage()
        setupSpeakButton()
        setupCopyButton()
        setupPasteButton()
        setupToolbarMenu()
        // Sets the initial button state; the text watcher only reacts to later edits.
        updateCopyPasteButtons()
        addTextWatcher()
        setupClearButton()
        loadBannerAds()
        // This runs after setupFromLanguageSelect, which is fine because the click handler reads
        // googleAds at click time.
        setupInterstitialAds()
        setupTitle()
    }

    override fun onInterstitialLoaded() {}
    override fun onInterstitialClosed() {
        // Resets the shared ad flag that setupFromLanguageSelect raised before showing the ad.
        com.example.googleadsutils_java.GoogleAds.Constants.interstitialAdShown = false
        if (pendingLanguageSelect) {
            val intent = Intent(this, SelectLanguageActivity::class.java).apply {
                putExtra("fromImage", fromImage)
                putExtra("fromLanguage", fromLanguage)
                putExtra("fromLanguageCode", fromLanguageCode)
                putExtra("languageType", "from")
                putExtra("tts_title", "Select Language")
            }
            activityResultLauncher.launch(intent)
            pendingLanguageSelect = false
        }
        // Preloads the next interstitial for a later ad turn.
        googleAds?.loadInterstitial(false)
    }



    override fun onInterstitialFailed() {
        // A failed ad is treated like a closed one, so a pending picker still opens.
        onInterstitialClosed()
    }

    fun speakText(text: String) {
        // The start, done and error callbacks are empty, so the UI does not react to speech
        // progress.
        textToSpeechManager.speakText(
            onStart = { },
            onDone = { },
            onError = { }, text = text
        )
    }

    fun updateFromLanguageUi() {
        binding.fromLanguage.text = fromLanguage
        binding.fromLanguageText.text = fromLanguage
        binding.fromFlagImage.setImageResource(fromImage!!)
    }

    private fun registerLanguageLauncher() {
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    result.data?.let { data ->
                        fromLanguage = data.getStringExtra("fromLanguage").toString()
                        fromImage = data.getIntExtra("fromImage", R.drawable.ic_en)
                        fromLanguageCode = data.getStringExtra("fromLanguageCode")
                        // Persists the choice before applying it, so loadSavedLanguage restores it
                        // on the next launch.
                        translatorSharedPref.saveTtsLanguage(fromLanguage, fromLanguageCode.toString(),fromImage!!)
                        applyTtsLanguage()
                        updateFromLanguageUi()
                    }
                }
            }
    }

    private fun setupFromLanguageSelect() {
        binding.fromLanguageSelect.setOnDebounceClickListener{
            val intent = Intent(this, SelectLanguageActivity::class.java).apply {
                putExtra("fromImage", fromImage)
                putExtra("fromLanguage", fromLanguage)
                putExtra("fromLanguageCode", fromLanguageCode)
                putExtra("languageType", "from")
                putExtra("tts_title", "Select Language")
            }
            googleAds?.let { ads ->
                if (!SharedPref.getInstance(this).getBoolean("removeads", false)) {
                    mainCounter = SharedPref.getInstance(this).getLong("mainCounter", 2)
                    // Example: threshold 2 and no stored counter (default 2). 2 % 2 == 0 makes
                    // this an ad turn, and 3 is saved. On the next click, 3 % 2 == 1 opens the
                    // picker directly and 4 is saved.
                    if (mainCounter % adCounterThreshold == 0L) {
                        // The flags are set only on an ad turn, so onInterstitialClosed launches
                        // the picker and clears them.
                        pendingLanguageSelect = true
                        com.example.googleadsutils_java.GoogleAds.Constants.interstitialAdShown = true
                        ads.showInterstitial(false)
                    } else {
                        activityResultLauncher.launch(intent)
                    }
                    // The counter advances on both ad and non-ad turns, and only when ads are not
                    // removed.
                    mainCounter++
                    SharedPref.getInstance(this)
                        .putLong("mainCounter", mainCounter)
                } else {
                    activityResultLauncher.launch(intent)
                }
            } ?: run {
                // Without an ads helper the picker always opens at once.
                activityResultLauncher.launch(intent)
            }
        }
    }


    private fun initBinding() {
        binding = ActivityTextToSpeechBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initDatabase() {
        translationDatabase = TranslationDatabase(this)
    }

    private fun initSharedPref() {
        translatorSharedPref = TranslatorSharedPref(this)
        // This runs from initTtsManager, because loadSavedLanguage needs textToSpeechManager to
        // exist.
        loadSavedLanguage()
    }

    private fun loadSavedLanguage() {
        if (translatorSharedPref.hasFromTtsLanguage()) {
            fromLanguage = translatorSharedPref.getStringPref("fromTtsLanguage").toString()
            fromLanguageCode = translatorSharedPref.getStringPref("fromTtsLanguageCode")
            // The flag is looked up by the saved code, since a stored resource id can change between
            // builds.
            fromImage = LanguageRepository().languages.find { it.code == fromLanguageCode }?.image ?: R.drawable.ic_en
            textToSpeechManager.applyLanguageTag(fromLanguageCode.toString())
            updateFromLanguageUi()
        } else {
            // On first run the defaults are stored, so hasFromTtsLanguage is true on the next
            // launch.
            translatorSharedPref.saveTtsLanguage(fromLanguage, fromLanguageCode.toString(),fromImage!!)
        }
    }

    private fun initTtsManager() {
        textToSpeechManager = TextToSpeechManager(this)
        // Registering it as an observer lets the manager receive this activity's lifecycle events.
        lifecycle.addObserver(textToSpeechManager)
        initSharedPref()
    }

    private fun applyTtsLanguage() {
        textToSpeechManager.applyLanguageTag(fromLanguageCode!!)
    }


    private fun setupSpeakButton() {
        binding.speakBtn1.setOnDebounceClickListener {
    
            val text = binding.fromText.text.toString()
            // Every non-empty press inserts a new row, even when the same text is spoken again.
            if (text.isNotEmpty()) {
                // Save to DB
                val model = TextToSpeechDbModel(
                    text = text,
                    language = fromLanguage,
                    code = fromLanguageCode!!,
                    flag = fromImage!!
                )
                translationDatabase.insertTextToSpeech(model)
    
                // Ongoing speech is stopped first so the new request starts fresh. Both branches
                // reapply the language so a newly picked one takes effect.
                if (textToSpeechManager.isCurrentlySpeaking()) {
                    textToSpeechManager.stopSpeaking()
                    applyTtsLanguage()
                    speakText(text)
                } else {
                    applyTtsLanguage()
                    speakText(text)
                }
    
            } else {
                // An empty field only shows a toast; nothing is saved or spoken.
                ShowToast.run { this@TextToSpeechActivity.show(getString(R.string.please_enter_text_to_speak)) }
            }
        }
    }

    private fun setupCopyButton() {
        binding.copyBtn.setOnDebounceClickListener{
            val text = binding.fromText.text.toString()
            // An empty field copies nothing, matching the copy button being disabled when the
            // field is empty.
            if (text.isNotEmpty()) {
                CopyData.copy(text, this)
            }
        }
    }

    private fun setupPasteButton() {
        binding.pasteBtn.setOnDebounceClickListener{
                val currentText = binding.fromText.text.toString()
                val clipboardText = getClipboardData(this)
                // The clipboard text is appended after a space. With an empty field, the result
                // starts with a space.
                binding.fromText.setText("$currentText $clipboardText")

        }
    }

    private fun setupToolbarMenu() {

        binding.toolbar2.setOnMenuItemClickListener { menuItem ->
            // Menu clicks within 2 s of the last accepted one are ignored.
            val currentTime = System.currentTimeMillis()
            // Example: a click accepted at 1000 ms blocks one at 2500 ms (1500 < 2000), and one at
            // 3100 ms is accepted. Ignored clicks do not move lastMenuClickTime.
            if (currentTime - lastMenuClickTime < 2000) return@setOnMenuItemClickListener false // debounce 2s
            lastMenuClickTime = currentTime
            when (menuItem.itemId) {
                R.id.translation_history -> {
                    val intent = Intent(this, TextToSpeechHistoryActivity::class.java)
                    // The history screen receives a fixed "no" extra of 1.
                    intent.putExtra("no", 1)
                    startActivity(intent)
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Copy is enabled only while the field holds text; paste stays enabled, so an empty field can
     * take clipboard text.
     */
    private fun updateCopyPasteButtons() {
        if (binding.fromText.text.toString().isNotEmpty()) {
            binding.copyBtn.isEnabled = true
            binding.pasteBtn.isEnabled = true
            // The tint follows the enabled state, so a disabled copy button shows grey.
            binding.copyBtn.imageTintList =
                ContextCompat.getColorStateList(this, R.color.beneficalColor)
            binding.pasteBtn.imageTintList =
                ContextCompat.getColorStateList(this, R.color.beneficalColor)
        } else {
            binding.copyBtn.isEnabled = false
            binding.pasteBtn.isEnabled = true
            binding.copyBtn.imageTintList =
                ContextCompat.getColorStateList(this, R.color.grey_500)
            binding.pasteBtn.imageTintList =
                ContextCompat.getColorStateList(this, R.color.beneficalColor)
        }
    }

    private fun addTextWatcher() {
        binding.fromText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button is visible only while the field has text, and the copy/paste
                // state is refreshed on every change.
                if (s.toString().isNotEmpty()) {
                    binding.clearBtn.show()
                    updateCopyPasteButtons()


                } else {
                    binding.clearBtn.hide()


                    updateCopyPasteButtons()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setupClearButton() {
        binding.clearBtn.setOnDebounceClickListener{
                // Setting empty text also fires the watcher, which hides the button and updates
                // the copy/paste state again.
                binding.fromText.setText("")
                binding.clearBtn.hide()
                updateCopyPasteButtons()
            }

        }


    private fun setupBackButton() {
        binding.imgViewBack.setOnDebounceClickListener {
            finish()
        }
    }

    private fun loadBannerAds() {
        // With ads removed, both banner views are hidden and no banner is requested.
        if (SharedPref.getInstance(this).getBoolean(
                "removeads", false)) {
            binding.itemBannerAds.BannerAdRoot.hide()
            binding.adContainerSwitcher.hide()
            return
        } else {
            // Binds the included banner layout so its inner views can be reached; the shimmer runs
            // while the ad loads.
            val bindingTtsBannerAds = ItemBannerAdsBinding.bind(binding.itemBannerAds.BannerAdRoot)
            bindingTtsBannerAds.shimmerLayout.startShimmer()
            bindingTtsBannerAds.adContainerLayout.show()
            bindingTtsBannerAds.nativeAdContainerLayout.hide()

            // Chooses the collapsible banner when the shared consent flag is set, otherwise the
            // standard banner.
            if (com.example.googleadsutils_java.GoogleAds.Constants.consentChecked) {
                AdsUtility.loadCollapsibleBannerAd(
                    this,
                bindingTtsBannerAds.bannerAdFrame,
                    bindingTtsBannerAds.shimmerLayout,
                    bindingTtsBannerAds.bannerAdHolder,
                    bindingTtsBannerAds.bannerAdLabel
                )
            } else {
                AdsUtility.loadBannerAd(
                    this,
                    bindingTtsBannerAds.bannerAdFrame,
                    bindingTtsBannerAds.shimmerLayout,
                    bindingTtsBannerAds.bannerAdHolder,
                    bindingTtsBannerAds.bannerAdLabel
                )
            }

        }
    }

    private fun setupInterstitialAds() {


        if (!SharedPref.getInstance(this).getBoolean(
                "removeads", false)) {
            googleAds = GoogleAds(this, this)
            googleAds?.setInterstitialAdUnitId(getString(R.string.admob_interstitial_id_production))
            googleAds?.setInterstitialAdListener(this)
            googleAds?.loadInterstitial(false)
        }
        // The threshold is read even when ads are removed, though it is then only used if
        // googleAds exists. A value of 0 becomes 2 so the modulo in setupFromLanguageSelect never
        // divides by zero.
        adCounterThreshold = RemoteConfigConstants.adsCount.toLong()
        if (adCounterThreshold == 0L) adCounterThreshold = 2
    }

    private fun setupTitle() {
        // Uses the caller's "title" extra when present, otherwise the default text-to-speech
        // title.
        val title = intent.getStringExtra("title")
        if (title != null) {
            binding.title.text = title
        } else {
            binding.title.text = getString(R.string.text_to_speech)
        }
    }
}
