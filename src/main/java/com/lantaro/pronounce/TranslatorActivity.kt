/*
 * Runs a two-language translation screen: the user types, pastes or dictates source text, and a
 * translate tap either translates at once or first shows an interstitial ad, with the translation
 * then run from onInterstitialClosed. Language names, codes and flag drawables live in mutable
 * fields that are loaded from and written back to TranslatorSharedPref. One ActivityResultLauncher
 * serves both the language picker and the speech recognizer, and its callback decides what to
 * update from the extras it receives. LiveData observers on TextTranslationViewModel fill the
 * output field, can speak the result, and store each translation through
 * TranslationDatabaseViewModel.
 */
package com.lantaro.pronounce

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.example.googleadsutils_java.GoogleAds.AdsUtility
import com.example.googleadsutils_java.databinding.ItemBannerAdsBinding
import com.lantaro.core.extensions.ShowToast
import com.lantaro.core.utills.CheckAudioPermissionUtil
import com.lantaro.core.utills.CustomLoadingDialogUtil
import com.lantaro.helper.GoogleAds
import com.lantaro.helper.TextToSpeechManager
import com.lantaro.helper.WindowUtils
import com.lantaro.listener.BannerAdListener
import com.lantaro.listener.InterstitialAdListener
import com.lantaro.model.TranslationDatabaseModel
import com.lantaro.pronounce.accurate.R
import com.lantaro.pronounce.accurate.databinding.ActivityTranslatorBinding
import com.lantaro.remoteConfig.RemoteConfigConstants
import com.lantaro.sharedPreference.SharedPref
import com.lantaro.sharedPreference.TranslatorSharedPref
import com.lantaro.viewModel.TextTranslationViewModel
import com.lantaro.viewModel.TranslationDatabaseViewModel
import com.lorlanix.core.extensions.CopyData
import com.lorlanix.core.extensions.CustomAlertDialog
import com.lorlanix.core.extensions.NetworkUtils
import com.lorlanix.core.extensions.RotateAnimationUtil
import com.lorlanix.core.extensions.ShowCustomToast
import com.lorlanix.core.extensions.getColorFromResource
import com.lorlanix.core.extensions.getStringFromResource
import com.lorlanix.core.extensions.getClipboardData
import com.lorlanix.core.extensions.sharePlanText
import com.lorlanix.core.extensions.hide
import com.lorlanix.core.extensions.show
import com.lorlanix.core.extensions.setOnDebounceClickListener

class TranslatorActivity : AppCompatActivity(), BannerAdListener, InterstitialAdListener {

    private lateinit var binding: ActivityTranslatorBinding
    private lateinit var translateSharedPref: TranslatorSharedPref
    private lateinit var textToSpeechManager: TextToSpeechManager
    private lateinit var translationViewModel: TextTranslationViewModel
    private lateinit var translationDatabaseViewModel: TranslationDatabaseViewModel
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var customLoadingDialogUtil: CustomLoadingDialogUtil
    /**
     * Stays null when the "removeads" flag is set, which sends translate taps straight to
     * translateText.
     */
    private var ads: GoogleAds? = null
    /**
     * Set on every translate tap that takes the ad path; onInterstitialClosed reads it to decide
     * whether to run translateText.
     */
    private var adShown = false
    /**
     * Kept in step with the source field by the text watcher, and read when a translation record
     * is stored.
     */
    private var sourceText: String? = null
    private var languageType: String? = null
    /**
     * Overwritten from the persisted "mainCounter" on each ad-path tap; an interstitial shows when
     * it is an exact multiple of adFrequency.
     */
    private var adCounter = 1L
    private var adFrequency = 1L
    /**
     * Shared by the toolbar menu and the microphone button, so a tap on either blocks both for 2
     * seconds.
     */
    private var lastClickTime = 0L

    /**
     * Defaults used until preferences load; on first run they are also what gets saved.
     */
    private var fromLanguage = "English"
    private var toLanguage = "Urdu"
    private var fromLanguageCode = "en-US"
    private var toLanguageCode = "ur-PK"
    private var fromFlagRes = R.drawable.ic_en
    private var toFlagRes = R.drawable.ic_ur

    /**
     * Order matters here: binding must exist before any view is touched, and prefs and the speech
     * manager must exist before loadTranslatorPrefs, which calls applyLanguageTag. The result
     * launcher has to be registered during creation because the Activity Result API rejects
     * registration after the activity starts. Labels and flags are refreshed after the prefs load
     * so they show the loaded values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setupEdgeToEdge(window)
        initBinding()
        initViewModels()
        initDatabaseViewModel()
        initLoadingDialog()
        initPrefs()
        initTextToSpeech()
        loadTranslatorPrefs()
        setupBackButton()
        registerSpeechResultLauncher()
        setupLanguageSelectors()
        setupSwapButton()
        setupTextWatcher()
        setupClearButton()
        setupSendRequestButton()
        observeViewModel()
        updateLanguageLabels()
        setupSpeakButton()
        setupCopyButtons()
        setupPasteButton()
        setupShareButtons()
        setupTtsButtons()
        updateFlagImages()
        setupToolbar()
        initAds()
        setupAds()
        setupTouchListeners()
        setupSpeakButton2()
        configureWindow()
    }

    private fun initBinding() {
        binding = ActivityTranslatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initViewModels() {
        translationViewModel = ViewModelProvider(this)[TextTranslationViewModel::class.java]
        translationDatabaseViewModel = ViewModelProvider(this)[TranslationDatabaseViewModel::class.java]
    }

    private fun initDatabaseViewModel() {
        translationDatabaseViewModel.initDatabase(this)
    }

    private fun initLoadingDialog() {
        customLoadingDialogUtil = CustomLoadingDialogUtil(this)
    }

    private fun initPrefs() {
        translateSharedPref = TranslatorSharedPref(this)
    }

    private fun initTextToSpeech() {
        textToSpeechManager = TextToSpeechManager(this)
        // Registering the manager as an observer lets it receive this activity's lifecycle events.
        lifecycle.addObserver(textToSpeechManager)
    }

    private fun initAds() {
        // The ad helper is built only when ads are not removed, and an interstitial is preloaded
        // so it can be ready for the first qualifying tap.
        if (!SharedPref.getInstance(this).getBoolean("removeads", false)) {
            ads = GoogleAds(this, this).apply {
                setInterstitialAdUnitId(getString(R.string.admob_interstitial_id_production))
                setInterstitialAdListener(this@TranslatorActivity)
                setBannerAdListener(this@TranslatorActivity)
                loadInterstitial(false)
            }
        }
        adFrequency = RemoteConfigConstants.adsCount.toLong()
        // A zero frequency would make adCounter % adFrequency throw, so 2 is used instead.
        if (adFrequency == 0L) adFrequency = 2
    }

    /**
     * With ads removed, both banner containers are hidden. Otherwise a shimmer placeholder runs
     * while a banner loads, and the consentChecked flag chooses between the collapsible and the
     * plain banner loader.
     */
    private fun setupAds() {
        val isAdsRemoved = SharedPref.getInstance(this).getBoolean(
            "removeads", false
        )
        if (isAdsRemoved) {
            binding.itemBannerAds.BannerAdRoot.hide()
            binding.adContainerSwitcher.hide()
        } else {
            val itemBannerAdsBinding = ItemBannerAdsBinding.bind(binding.itemBannerAds.BannerAdRoot)

            itemBannerAdsBinding.shimmerLayout.startShimmer()
            itemBannerAdsBinding.adContainerLayout.show()
            itemBannerAdsBinding.nativeAdContainerLayout.hide()

            if (com.example.googleadsutils_java.GoogleAds.Constants.consentChecked) {
                AdsUtility.loadCollapsibleBannerAd(
                    this,
                    itemBannerAdsBinding.bannerAdFrame,
                    itemBannerAdsBinding.shimmerLayout,
                    itemBannerAdsBinding.bannerAdHolder,
                    itemBannerAdsBinding.bannerAdLabel
                )
            } else {
                AdsUtility.loadBannerAd(
                    this,
                    itemBannerAdsBinding.bannerAdFrame,
                    itemBannerAdsBinding.shimmerLayout,
                    itemBannerAdsBinding.bannerAdHolder,
                    itemBannerAdsBinding.bannerAdLabel,
                )
            }

        }
    }

    private fun setupToolbar() {
        // Returns false when the 2-second throttle blocks the click, so the menu item is not
        // marked as handled.
        binding.toolbar2.setOnMenuItemClickListener { item ->
            val current = System.currentTimeMillis()
            if ((current - lastClickTime) < 2000L) return@setOnMenuItemClickListener false
            lastClickTime = current

            return@setOnMenuItemClickListener when (item.itemId) {
                R.id.translation_history -> {
                    startActivity(Intent(this, TranslationHistoryActivity::class.java))
                    true
                }
                else -> false
            }
        }
    }

    private fun setupBackButton() {
        binding.imgViewBack.setOnDebounceClickListener {
            finish()
        }
    }

    /**
     * Shows the clear button only while the source field has text. afterTextChanged copies every
     * edit into sourceText, including the empty text set by the clear and swap actions.
     */
    private fun setupTextWatcher() {
        binding.fromText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.apply {
                    if (s.isNullOrEmpty()) {
                        clearBtn.hide()
                    } else {
                        clearBtn.show()
                    }


                }
            }

            override fun afterTextChanged(s: Editable?) {
                sourceText = s.toString()
            }
        })
    }

    /**
     * The type value tells the result callback which side to update, and the key names the extra
     * that carries the picker's title.
     */
    private fun setupLanguageSelectors() {
        binding.fromLanguageSelect.setOnDebounceClickListener { openLanguageSelect("from", "fromTitle") }
        binding.toLanguageSelect.setOnDebounceClickListener { openLanguageSelect("to", "toTitle") }
    }

    /**
     * The swap runs in this order: names and codes are exchanged, which also moves speech output
     * to the new target language; then both text fields are cleared; then the flags are exchanged;
     * and last the new pair is saved. For example, English en-US to Urdu ur-PK becomes Urdu ur-PK
     * to English en-US.
     */
    private fun setupSwapButton() {
        binding.swapLanguages.setOnDebounceClickListener(100L) {
            val rotateAnimation = RotateAnimationUtil.createRotateAnimation()
            binding.swapLanguages.startAnimation(rotateAnimation)
            swapLanguageNames()

            clearTexts()
            swapFlags()
            saveTranslatorPrefs()
        }
    }

    private fun setupSendRequestButton() {
        binding.sendRequestBtn.setOnDebounceClickListener {
            // An empty source field gets a toast and nothing else, so no ad counter is advanced.
            if (binding.fromText.text.toString().isEmpty() || binding.fromText.text.toString() == "") {
                with(ShowCustomToast) {
                    this@TranslatorActivity.showToast(
                        "Please add a text to translate",
                        bgColor = R.color.beneficalColor
                    )
                }
                return@setOnDebounceClickListener
            }

            // In the ad path the counter is read fresh from storage with a default of 2. For
            // example, with frequency 2 a stored 2 gives 2 % 2 == 0, so the interstitial shows and
            // translation waits for onInterstitialClosed. The counter is then saved as 3, and the
            // next tap gives 3 % 2 == 1 and translates directly.
            if (ads != null && !SharedPref.getInstance(this).getBoolean(
                    "removeads", false)) {
                adShown = true
                com.example.googleadsutils_java.GoogleAds.Constants.interstitialAdShown = true
                adCounter = SharedPref.getInstance(this).getLong("mainCounter", 2)
                if (adCounter % adFrequency == 0L) {
                    ads!!.showInterstitial(false)
                } else {
                    translateText()
                }
                adCounter += 1
                SharedPref.getInstance(this).putLong("mainCounter", adCounter)
            } else {
                translateText()
            }
        }
    }
    /**
     * Rereads the field rather than trusting sourceText, and sends nothing for empty text. The
     * result comes back through the translation LiveData handled in observeViewModel.
     */
    private fun translateText() {
        sourceText = binding.fromText.text.toString()
        if (sourceText!!.isNotEmpty()) {
            translationViewModel.translate(this, sourceText!!, fromLanguageCode, toLanguageCode)
        }
    }

    /**
     * Uses the same 2-second throttle as the toolbar. With permission and a network connection,
     * the speech recognizer is launched. Without permission, each tap raises the shared
     * micClickCount and stores it under "micClick". Once the stored value is above 2, which is the
     * third such tap if the count starts at 0, a dialog offering the app settings appears. The
     * permission request is repeated whether or not the dialog shows.
     */
    private fun setupSpeakButton() {
        binding.speakBtn.setOnDebounceClickListener {
            val current = System.currentTimeMillis()
            if (current - lastClickTime < 2000L) return@setOnDebounceClickListener
            lastClickTime = current

            if (CheckAudioPermissionUtil.checkAndRequest(this, this)) {
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    showToastMessage(getStringFromResource(R.string.no_internet_connection), R.color.avoidColor)
                } else {
                    startSpeechRecognition()
                }
            } else {
                com.lantaro.constants.Constants.micClickCount += 1
                SharedPref.getInstance(this).putInt("micClick", com.lantaro.constants.Constants.micClickCount)
                if(SharedPref.getInstance(this).getInt("micClick",0) > 2){
                    with(CustomAlertDialog) {
                        this@TranslatorActivity.showAlertDialog(
                            activity = this@TranslatorActivity,
                            headerText = "Permission Required",
                            message = "Please Allow Microphone Permission",
                            headerTextColor = R.color.beneficalColor,
                            iconRes = R.drawable.ic_mic,
                            iconBgDrawable = R.drawable.bg_btn_,
                            messageTextColorRes = R.color.beneficalColor,
                            positiveText = "Go to Settings",
                            negativeText = "Cancel",
                            isDismissButton = true,
                            completionPositive = { openAppSettings() },
                            completionDismiss = { dismissPermissionDialog() }
                        )
                    }
                }
                requestAudioPermission()
            }
        }
    }

    private fun openAppSettings() {
        // The package: URI opens this app's own details page in system settings, and the dialog is
        // dismissed before leaving.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:$packageName")
        }
        CustomAlertDialog.dismissDialog(this)
        startActivity(intent)
    }

    private fun requestAudioPermission() {
        CheckAudioPermissionUtil.checkAndRequest(this, this)
    }

    /**
     * One launcher handles both the speech recognizer and the language picker, and only RESULT_OK
     * with data is processed. The first recognition candidate, if present, replaces the source
     * text. Any result whose languageType is not "from", including one without that extra, goes to
     * the target branch. Each extra is applied and saved only when present, and a flag of 0 counts
     * as absent because it is the getIntExtra default. Only a new target code is passed to the
     * speech manager.
     */
    private fun registerSpeechResultLauncher() {
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { data ->
                    Log.d("CheckBackData", data.toString())
                    val spokenText = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
                    spokenText?.let { binding.fromText.setText(it) }

                    languageType = data.getStringExtra("languageType")

                    if (languageType == "from") {
                        data.getStringExtra("fromLanguage")?.let {
                            fromLanguage = it
                            saveTranslatorPrefs()
                            updateLanguageLabels()
                        }
                        data.getStringExtra("fromLanguageCode")?.let {
                            fromLanguageCode = it
                            saveTranslatorPrefs()
                        }
                        data.getIntExtra("fromImage", 0).takeIf { it != 0 }?.let {
                            fromFlagRes = it
                            saveTranslatorPrefs()
                            updateFlagImages()
                        }
                    } else {
                        data.getStringExtra("toLanguage")?.let {
                            toLanguage = it
                            saveTranslatorPrefs()
                            updateLanguageLabels()
                        }
                        data.getStringExtra("toLanguageCode")?.let {
                            toLanguageCode = it
                            textToSpeechManager.applyLanguageTag(toLanguageCode)
                            saveTranslatorPrefs()
                        }
                        data.getIntExtra("toImage", 0).takeIf { it != 0 }?.let {
                            toFlagRes = it
                            saveTranslatorPrefs()
                            updateFlagImages()
                        }
                    }
                }
            }
        }
    }


    /**
     * Only shows a fixed string toast.
     */
    private fun setupSpeakButton2() {
        binding.speakBtn2.setOnDebounceClickListener {
            showToastMessage(getString(R.string.hello_this_is_my_custom_toast))
        }
    }

    /**
     * Resets the screen: hides the result card, empties both fields, stops speech and hides the
     * clear button itself. The field is read back afterwards, so sourceText ends up empty.
     */
    private fun setupClearButton() {
        binding.clearBtn.setOnDebounceClickListener {
            binding.bottomCard.hide()
            binding.fromText.setText("")
            binding.toText.setText("")
            sourceText = binding.fromText.text.toString()
            textToSpeechManager.stopSpeaking()
            it.hide()
        }
    }

    /**
     * Empty fields are skipped, so nothing is copied for a blank source or target.
     */
    private fun setupCopyButtons() {
        binding.copyBtn.setOnDebounceClickListener {
            binding.fromText.text.toString().let {
                if (it.isNotEmpty()) CopyData.copyText(it, this)
            }
        }
        binding.toCopyBtn.setOnDebounceClickListener {
            binding.toText.text.toString().let {
                if (it.isNotEmpty()) CopyData.copyText(it, this)
            }
        }
    }

    private fun setupPasteButton() {
        // Appends the clipboard contents to the existing source text rather than replacing it.
        binding.pasteBtn.setOnDebounceClickListener {
            binding.fromText.setText(
                binding.fromText.text.toString() + getClipboardData(this)
            )
        }
    }

    private fun setupShareButtons() {
        binding.shareBtn.setOnDebounceClickListener {
            binding.fromText.text.toString().let {
                if (it.isNotEmpty()) sharePlanText(this, it)
            }
        }
        // Sharing the target text also drops focus from the source field.
        binding.toShareBtn.setOnDebounceClickListener {
            val text = binding.toText.text.toString()
            binding.fromText.clearFocus()
            if (text.isNotEmpty()) sharePlanText(this, text)
        }
    }

    /**
     * When speech is already running, it is stopped and the tapped text is spoken from the start.
     * Empty fields are ignored.
     */
    private fun setupTtsButtons() {
        binding.ttsBtn.setOnDebounceClickListener {
            val text = binding.fromText.text.toString()
            if (text.isNotEmpty()) {
                if (textToSpeechManager.isCurrentlySpeaking()) {
                    textToSpeechManager.stopSpeaking()
                    speakText(text)
                } else {
                    speakText(text)
                }
            }
        }

        binding.toTtsBtn.setOnDebounceClickListener {
            val text = binding.toText.text.toString()
            if (text.isNotEmpty()) {
                if (textToSpeechManager.isCurrentlySpeaking()) {
                    textToSpeechManager.stopSpeaking()
                    speakText(text)
                } else {
                    speakText(text)
                }
            }
        }
    }

    private fun observeViewModel() {
        // The autoSpeak setting is read once here, so a change made while this activity is alive
        // does not take effect until it is created again.
        val autoSpeak = translateSharedPref.autoSpeak

        translationViewModel.translation.observe(this) { result ->
            binding.toText.setTextColor(getColorFromResource(R.color.black))
            // A non-empty result shows the card, fills the target field, can be spoken, and is
            // stored with the current language pair, flags, codes and sourceText. A null or empty
            // result hides the card and clears the target field.
            if (result != null && result.isNotEmpty()) {
                binding.fromText.clearFocus()
                binding.bottomCard.show()
                binding.toText.setText(result)
                if (autoSpeak) {
                    speakText(result)
                }

                val model = TranslationDatabaseModel(
                    id = 0,
                    fromLanguage = fromLanguage,
                    toLanguage = toLanguage,
                    fromFlag = fromFlagRes,
                    toFlag = toFlagRes,
                    fromText = sourceText!!,
                    toText = binding.toText.text.toString(),
                    fromCode = fromLanguageCode,
                    toCode = toLanguageCode
                )
                translationDatabaseViewModel.insertData(this, model)

            } else {
                binding.bottomCard.hide()
                binding.toText.setText("")
            }
        }

        // The loading dialog is only shown while the activity is not finishing or destroyed, so it
        // never opens on a dying window; it is dismissed whenever loading is false.
        translationViewModel.loading.observe(this) { isLoading ->
            binding.toText.setTextColor(getColorFromResource(R.color.black))
            if (isLoading) {
                if (!isFinishing && !isDestroyed) {
                    customLoadingDialogUtil.show("Translating the text.....", false)
                }
            } else {
                customLoadingDialogUtil.dismiss()
            }
        }

        translationViewModel.error.observe(this) { error ->
            if (error != null && error.isNotEmpty()) {
                showToastMessage(error)
            }
        }
    }

    /**
     * Speech output follows the new target code after the swap.
     */
    private fun swapLanguageNames() {
        val tempLanguage = fromLanguage
        fromLanguage = toLanguage
        toLanguage = tempLanguage

        val tempCode = fromLanguageCode
        fromLanguageCode = toLanguageCode
        toLanguageCode = tempCode

        textToSpeechManager.applyLanguageTag(toLanguageCode)
        updateLanguageLabels()
    }

    /**
     * Two pairs of views show the same two names, so both pairs must change together.
     */
    private fun updateLanguageLabels() {
        binding.fromLanguageText.text = fromLanguage
        binding.toLanguageTextView.text = toLanguage
        binding.fromLanguage.text = fromLanguage
        binding.toLanguageText.text = toLanguage
    }

    private fun swapFlags() {
        val tempFlag = fromFlagRes
        fromFlagRes = toFlagRes
        toFlagRes = tempFlag
        updateFlagImages()
    }

    /**
     * Setting empty text triggers the text watcher, which also hides the clear button and empties
     * sourceText.
     */
    private fun clearTexts() {
        binding.toText.setText("")
        binding.fromText.setText("")
        textToSpeechManager.stopSpeaking()
        binding.bottomCard.hide()
    }

    private fun updateFlagImages() {
        binding.fromFlagImage.setImageResource(fromFlagRes)
        binding.toFlagImage.setImageResource(toFlagRes)
    }

    private fun setupTouchListeners() {
        // Stops the scrolling parent from taking touches so each text field can scroll its own
        // content; returning false lets the field still handle the touch normally.
        binding.fromText.setOnTouchListener { view, _ ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        binding.toText.setOnTouchListener { view, _ ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    /**
     * Runs last in onCreate so the keyboard stays hidden when the screen first opens.
     */
    private fun configureWindow() {
        window.decorView.clearFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    /**
     * Reads the saved pair back into the fields. A stored flag of 0 falls back to the English or
     * Urdu drawable, and the target code is applied to speech output. Callers redraw labels and
     * flags themselves.
     */
    fun loadSavedPrefs() {
        fromLanguage = translateSharedPref.getStringPref("fromLanguage").toString()
        toLanguage = translateSharedPref.getStringPref("toLanguage").toString()
        fromFlagRes = translateSharedPref.getIntPref("fromImage").takeIf { it != 0 } ?: R.drawable.ic_en
        toFlagRes = translateSharedPref.getIntPref("toImage").takeIf { it != 0 } ?: R.drawable.ic_ur
        fromLanguageCode = translateSharedPref.getStringPref("fromLanguageCode").toString()
        toLanguageCode = translateSharedPref.getStringPref("toLanguageCode").toString()
        textToSpeechManager.applyLanguageTag(toLanguageCode)
    }

    /**
     * On first run, nothing is saved yet, so the defaults are written first and then read back,
     * but only if the save took effect.
     */
    private fun loadTranslatorPrefs() {
        if (!translateSharedPref.hasFromLanguage()) {
            saveTranslatorPrefs()
            if (translateSharedPref.hasFromLanguage()) loadSavedPrefs()
        } else {
            loadSavedPrefs()
        }
    }

    /**
     * Sends both current names and the side being changed. The title text goes under the key that
     * was passed in, and the reply arrives in the shared launcher's callback.
     */
    private fun openLanguageSelect(type: String, key: String) {
        val intent = Intent(this, SelectLanguageActivity::class.java).apply {
            putExtra("fromLanguage", fromLanguage)
            putExtra("toLanguage", toLanguage)
            putExtra("languageType", type)
            if (key=="fromTitle"){
                putExtra(key, getString(R.string.select_from_language))
            } else {
                putExtra(key, getString(R.string.select_to_language))
            }
        }
        activityResultLauncher.launch(intent)
    }

    fun showToastMessage(message: String, color: Int = R.color.beneficalColor) {
        ShowToast.run { this@TranslatorActivity.show(message) }
    }

    /**
     * Speaks nothing and shows a toast when the source code is empty; the start, error and done
     * callbacks are deliberately empty.
     */
    fun speakText(text: String) {
        if (fromLanguageCode.isNotEmpty()) {
            textToSpeechManager.speakText(
                onStart = { },
                onError = { },
                onDone = { },
                text = text
            )
        } else {
            showToastMessage(getString(R.string.language_code_not_set))
        }
    }

    /**
     * Asks for free-form recognition in the source language. The result returns through the
     * callback in registerSpeechResultLauncher, and a device with no recognizer raises
     * ActivityNotFoundException, which becomes a toast.
     */
    fun startSpeechRecognition() {
        val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, fromLanguageCode)
        }
        try {
            activityResultLauncher.launch(speechRecognizerIntent)
        } catch (e: ActivityNotFoundException) {
            showToastMessage(getStringFromResource(R.string.speech_not_supported1))
        }
    }

    fun saveTranslatorPrefs() {
        // The argument order, with the target flag before the source flag, has to match the
        // parameter order of saveTranslationLanguages.
        translateSharedPref.saveTranslationLanguages(
            fromLanguage, toLanguage, toFlagRes, fromFlagRes, fromLanguageCode, toLanguageCode
        )
    }

    override fun onInterstitialLoaded() = Unit

    /**
     * Clears the shared interstitial flag, runs the translation that was held back if adShown is
     * set, and preloads the next interstitial.
     */
    override fun onInterstitialClosed() {
        com.example.googleadsutils_java.GoogleAds.Constants.interstitialAdShown = false
        if (adShown) {
            translateText()
            adShown = false
        }
        ads?.loadInterstitial(false)
    }

    override fun onBannerAdLoaded() = Unit

    fun onBannerAdFailed() = Unit

    override fun onPause() {
        super.onPause()
        // Dismisses the loading dialog so it is not left showing while the activity is paused.
        customLoadingDialogUtil.dismiss()
    }

    private fun dismissPermissionDialog() {
        CustomAlertDialog.dismissDialog(this)
    }
}
