/*
 * Runs the home screen: a two-column grid of feature cards, a navigation drawer, a toolbar menu
 * and a banner ad slot. Card taps go through openScreenWithAd, which reads a persisted counter and
 * either starts the target screen at once or shows an interstitial and records the target in
 * pendingScreen. onInterstitialClosed, also reached on failure, then starts that screen and
 * reloads the ad. The "removeads" preference and the shared adsDisabled flag together decide
 * whether banner, interstitial, app-open ad and the remove-ads menu entries appear.
 */
package com.lantaro.pronounce

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.example.googleadsutils_java.GoogleAds.AdsUtility
import com.example.googleadsutils_java.GoogleAds.AppOpenManager
import com.example.googleadsutils_java.databinding.ItemBannerAdsBinding
import com.google.android.material.navigation.NavigationView
import com.lantaro.InAppSubcriptions.InAppPurchase1Class
import com.lantaro.InAppSubcriptions.InAppPurchaseListener
import com.lantaro.adapter.HomeCardAdapter
import com.lantaro.core.utills.CustomBackPressDialog
import com.lantaro.helper.GoogleAds
import com.lantaro.listRepository.homeScreenStaticList
import com.lantaro.listener.InterstitialAdListener
import com.lantaro.model.HomeScreenModel
import com.lantaro.pronounce.accurate.R
import com.lantaro.pronounce.accurate.databinding.ActivityTempMainBinding
import com.lantaro.remoteConfig.RemoteConfigConstants
import com.lantaro.sharedPreference.SharedPref
import com.lorlanix.core.extensions.LoadingDialogManager
import com.lorlanix.core.extensions.hide
import com.lorlanix.core.extensions.setDebounceClickListener
import com.lorlanix.core.extensions.show

@Suppress("NAME_SHADOWING")
class TempMainActivity : AppCompatActivity(), InterstitialAdListener {

    private lateinit var activityBinding: ActivityTempMainBinding
    private lateinit var homeCardAdapter: HomeCardAdapter
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navigationView: NavigationView

    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * Stays null when "removeads" was set at creation, so the Buy button's safe call then does
     * nothing.
     */
    private var inAppPurchase: InAppPurchase1Class? = null
    private lateinit var customBackPressDialog: CustomBackPressDialog

    private var appOpenManager: AppOpenManager? = null
    /**
     * Only created when ads are not removed; while null, openScreenWithAd skips the counter and
     * opens screens directly.
     */
    private var googleAds: GoogleAds? = null

    /**
     * Timestamp of the last accepted drawer item tap, used for a 2000 ms debounce in
     * setupNavigationListener.
     */
    private var lastNavigationTime: Long = 0
    private var lastRemoveAdsDialogTime: Long = 0
    /**
     * Screen code shared by openScreenWithAd and onInterstitialClosed; the numbers used in
     * onHomeCardSelected and setupVoiceTranslationCard must match the when branches in
     * onInterstitialClosed.
     */
    private var pendingScreen: Int = 0
    /**
     * True only while an interstitial was requested for navigation, so closing an ad at other
     * times does not start a screen.
     */
    private var hasPendingNavigation = false

    private var cardList: List<HomeScreenModel> = emptyList()

    // Ad counter variables
    private var adInterval: Long = 1L
    /**
     * Working copy of the "mainCounter" preference, reloaded on each ad-eligible tap so the count
     * survives restarts.
     */
    private var adCounter: Long = 1L




    /**
     * With adInterval 2 and no stored counter, the default 2 gives 2 % 2 = 0, so the ad is shown
     * and 3 is stored; the next tap gives 3 % 2 = 1, opens directly and stores 4. The counter
     * advances on both branches.
     */
    private fun openScreenWithAd(screen: Int, cls: Class<*>, title: String? = null) {
        // Set even on direct launches; it is only read while hasPendingNavigation is true.
        pendingScreen = screen
        if (googleAds != null && !isAdsRemoved()) {
            adCounter = SharedPref.getInstance(this).getLong("mainCounter",2)
            if (adCounter % adInterval == 0L) {
                hasPendingNavigation = true
                // Flag shared with the ads library, cleared again in onInterstitialClosed.
                com.example.googleadsutils_java.GoogleAds.Constants.interstitialAdShown=true
                // The loading dialog stays up until startActivityWithTitle dismisses it after the
                // ad closes or fails.
                LoadingDialogManager.showLoadingDialog(this)
                googleAds!!.showInterstitial(false)
            } else {
                startActivityWithTitle(cls, title)
            }
            adCounter++
            SharedPref.getInstance(this).putLong("mainCounter",adCounter)

        } else {
            startActivityWithTitle(cls, title)
        }

    }

    /**
     * Hides both remove-ads entries, the toolbar button and the drawer item, when ads are off by
     * purchase preference or by the global flag.
     */
    private fun hideRemovedAdsMenuItems() {
        val removedAds = SharedPref.getInstance(this).getBoolean("removeads", false)
        if (removedAds == true || com.example.googleadsutils_java.GoogleAds.Constants.adsDisabled) {
            activityBinding.toolbarTemp.menu.findItem(R.id.setting_Btn)
                .isVisible = false

            val drawerItem =
                navigationView.menu.findItem(R.id.remove_ads_drawer)
            drawerItem.isVisible = false

        }
    }

    private fun setupDrawerListener() {
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {
                // Drawer opened
                activityBinding.adContainerSwitcher.hide()

            }

            override fun onDrawerClosed(drawerView: View) {
                // Drawer closed
                activityBinding.adContainerSwitcher.show()
            }

            // Opening passes through SETTLING, which shows the ad switcher again, and
            // onDrawerOpened then hides it, so it ends hidden while the drawer is open.
            override fun onDrawerStateChanged(newState: Int) {
                // newState: STATE_IDLE, STATE_DRAGGING, STATE_SETTLING
                when (newState) {
                    DrawerLayout.STATE_DRAGGING -> {
                        activityBinding.adContainerSwitcher.hide()
                    }

                    DrawerLayout.STATE_SETTLING -> {
                        activityBinding.adContainerSwitcher.show()
                    }
                }
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Drawer slide progress (0 to 1)
            }
        })
    }

    private fun setupBannerAds() {
        val removedAds = SharedPref.getInstance(this).getBoolean("removeads", false)

        // Banner loads only when neither the preference nor the global flag disables ads; the
        // remote collapsible flag picks which loader fills the same frame.
        if (removedAds != true && !com.example.googleadsutils_java.GoogleAds.Constants.adsDisabled) {
            val bannerBinding = ItemBannerAdsBinding.bind(activityBinding.itemBannerAds.BannerAdRoot)
            bannerBinding.shimmerLayout.startShimmer()
            bannerBinding.adContainerLayout.show()
            bannerBinding.nativeAdContainerLayout.hide()

            if (com.example.googleadsutils_java.GoogleAds.Constants.isCollapsibleBannerEnabled) {
                AdsUtility.loadCollapsibleBannerAd(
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
        } else {
            // With ads off, both the banner root and its switcher are hidden so no empty slot
            // remains.
            val bannerAdRoot = activityBinding.itemBannerAds.BannerAdRoot
            bannerAdRoot.hide()
            activityBinding.adContainerSwitcher.hide()
        }
    }

    private fun initHomeAdapter() {
        homeCardAdapter = HomeCardAdapter(cardList) { title ->
            onHomeCardSelected(title)
        }
        setupRecyclerView()
    }

    /**
     * Interstitial and purchase client are created only when ads are not removed at start; the
     * first interstitial is loaded here so it can be ready for the first eligible tap.
     */
    private fun initAdsAndPurchases() {
        if (!SharedPref.getInstance(this).getBoolean("removeads", false)) {
            googleAds = GoogleAds(this, this)
            googleAds?.setInterstitialAdUnitId(getString(R.string.admob_interstitial_id_production))
            googleAds?.setInterstitialAdListener(this)
            googleAds?.loadInterstitial(false)

            inAppPurchase = InAppPurchase1Class(this, this)
            inAppPurchase?.setPurchaseListener(object : InAppPurchaseListener {
                // Writes false and mirrors that stored value into adsDisabled, so the global flag
                // ends false.
                override fun onPurchaseNotActive() {
                    SharedPref.getInstance(this@TempMainActivity)
                        .putBoolean("removeads", false)
                    com.example.googleadsutils_java.GoogleAds.Constants.adsDisabled =
                        SharedPref.getInstance(this@TempMainActivity).getBoolean("removeads", false)
                }

                override fun onPurchaseCompleted() {
                }
            })
        }
        // adInterval is read even when ads are removed, though it is then unused.
        adInterval = RemoteConfigConstants.adsCount.toLong()

        // A zero interval would make the Long modulo in openScreenWithAd throw
        // ArithmeticException, so 0 falls back to 2.
        if (adInterval == 0L) adInterval = 2
    }

    /**
     * The dialog is always created because the back handler reads it; its ad is inflated only when
     * ads are on and the rateAlertAd remote flag is set.
     */
    private fun initBackPressDialog() {
        customBackPressDialog = CustomBackPressDialog(this, this)
        if (!SharedPref.getInstance(this)
                .getBoolean("removeads", false) && RemoteConfigConstants.rateAlertAd
        ) {
            customBackPressDialog.inflateAd()
        }
    }

    private fun initBinding() {
        activityBinding = ActivityTempMainBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
    }

    private fun initViews() {
        drawerLayout = activityBinding.drawerLayout
        navigationView = activityBinding.drawerNavigation
        setupDrawer()
    }

    private fun initAppOpenAd() {
        val adsRemovedPref = SharedPref.getInstance(this).getBoolean("removeads", false)
        val adsDisabledGlobally = com.example.googleadsutils_java.GoogleAds.Constants.adsDisabled

        // The app-open manager exists only with ads on; onDestroy cleans it up through a safe
        // call.
        if (adsRemovedPref != true && !adsDisabledGlobally) {
            appOpenManager = AppOpenManager(this.application)
        }
    }

    private fun isAdsRemoved(): Boolean {
        return SharedPref.getInstance(this).getBoolean("removeads", false) == true
    }

    private fun setupBackPressHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Order matters: an open drawer is closed first, then a user already shown the
                // rate prompt exits directly, otherwise the exit dialog appears.
                when {
                    drawerLayout.isDrawerOpen(navigationView) -> {
                        drawerLayout.closeDrawer(navigationView)
                    }

                    SharedPref.getInstance(this@TempMainActivity)
                        .getBoolean("is_rateus_shown", false) -> {
                        finish()
                    }

                    else -> {
                        showExitDialog()
                        // The banner is hidden under the dialog and shown again by its onDismiss
                        // callback in showExitDialog.
                        if (customBackPressDialog.isDialogShowing()) {
                            activityBinding.adContainerSwitcher.hide()
                        }
                    }
                }
            }
        })
    }

    private fun setupToolbarNavigation() {
        // Toggles the drawer and keeps the ad switcher hidden while it is open.
        activityBinding.toolbarTemp.setNavigationOnClickListener {
            if (drawerLayout.isDrawerOpen(navigationView)) {
                drawerLayout.closeDrawer(navigationView)
                activityBinding.adContainerSwitcher.show()
            } else {
                activityBinding.adContainerSwitcher.hide()

                drawerLayout.openDrawer(navigationView)
            }
        }
    }

    private fun setupToolbarMenu() {
        activityBinding.toolbarTemp.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.setting_Btn -> {
                    showRemoveAdsDialog()
                    true
                }

                else -> false
            }
        }
    }

    private fun setupVoiceTranslationCard() {
        val cardTranslation = findViewById<LinearLayout>(R.id.voice_translation_card_click)
        // Code 5 maps to TranslatorActivity in onInterstitialClosed.
        cardTranslation.setDebounceClickListener { openScreenWithAd(5, TranslatorActivity::class.java) }
    }

    fun openExternalLink() {
        startActivity(Intent(Intent.ACTION_VIEW, Constants.externalLinkUrl.toUri()))
    }

    /**
     * Matches the exact card title text; an unknown title does nothing. Spell Checker and
     * Pronounce reuse other screens and pass a title extra instead.
     */
    fun onHomeCardSelected(title: String) {
        when (title) {
            "Speech To Text" -> openScreenWithAd(8, SpeechToTextActivity::class.java)
            "Spell Checker" -> openScreenWithAd(1, SpeechToTextActivity::class.java, "Spell Checker")
            "Pronounce" -> openScreenWithAd(2, TextToSpeechActivity::class.java, "Pronunciation")
            "Useful Phrases" -> openScreenWithAd(3, PhrasesActivity::class.java)
            "English Dictionary" -> openScreenWithAd(4, DictionaryActivity::class.java)
            "Text To Speech" -> openScreenWithAd(7, TextToSpeechActivity::class.java)
        }
    }

    override fun onInterstitialLoaded() {
    }

    /**
     * Clears the shared shown flag, performs any queued navigation once, then requests the next
     * interstitial.
     */
    override fun onInterstitialClosed() {
        com.example.googleadsutils_java.GoogleAds.Constants.interstitialAdShown=false
        if (hasPendingNavigation) {
            when (pendingScreen) {
                1 -> startActivityWithTitle(SpeechToTextActivity::class.java, "Spell Checker")
                2 -> startActivityWithTitle(TextToSpeechActivity::class.java, "Pronunciation")
                3 -> startActivityWithTitle(PhrasesActivity::class.java)
                4 -> startActivityWithTitle(DictionaryActivity::class.java)
                5 -> startActivityWithTitle(TranslatorActivity::class.java)
                6 -> startActivityWithTitle(SettingsActivity::class.java)
                7 -> startActivityWithTitle(TextToSpeechActivity::class.java)
                8 -> startActivityWithTitle(SpeechToTextActivity::class.java)
            }
            hasPendingNavigation = false
        }
        googleAds!!.loadInterstitial(false)
    }

    /**
     * A failed ad is handled like a closed one so the queued screen still opens and the loading
     * dialog is dismissed.
     */
    override fun onInterstitialFailed() {
        onInterstitialClosed()
    }

    fun openPrivacyPolicy() {
        startActivity(Intent(Intent.ACTION_VIEW, Constants.privacyPolicyUrl.toUri()))
    }

    /**
     * Binding must come before views, the card list before the adapter, and the back-press dialog
     * before the back handler that uses it; hiding menu items runs last, after the drawer is set
     * up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initViews()
        loadHomeCards()
        initHomeAdapter()
        initBackPressDialog()

        setupToolbarNavigation()
        initAdsAndPurchases()

        setupVoiceTranslationCard()

        setupToolbarMenu()
        setupBannerAds()
        setupDrawerListener()
        setupBackPressHandler()

        initAppOpenAd()
        hideRemovedAdsMenuItems()

    }

    /**
     * Releases the app-open manager if one was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        appOpenManager?.cleanup()
    }

    fun shareApp() {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.shareSubject)
        sendIntent.putExtra(Intent.EXTRA_TEXT, Constants.shareText)

        startActivity(Intent.createChooser(sendIntent, "Share via"))
    }

    /**
     * Taps within 2000 ms of the last shown dialog are ignored; e.g. a second tap 1500 ms later
     * returns early.
     */
    fun showRemoveAdsDialog() {

        val currentTime = System.currentTimeMillis()
        if (currentTime - lastRemoveAdsDialogTime < 2000) return
        lastRemoveAdsDialogTime = currentTime

        val remAdPrompt = AlertDialog.Builder(this)
        remAdPrompt.setTitle(R.string.remove_ads)
        remAdPrompt.setMessage(R.string.remove_ads_message)
        remAdPrompt.setPositiveButton(
            resources.getString(R.string.buy)
        ) { _, _ ->
            inAppPurchase?.launchPurchase()
        }

        remAdPrompt.setNegativeButton(resources.getString(R.string.cancel)
        ) { dialog, _ -> dialog.cancel() }
        remAdPrompt.show()
    }

    private fun showExitDialog() {
        // When the rateAlertAd remote flag is off, back press exits without any dialog.
        if (RemoteConfigConstants.rateAlertAd) {
            customBackPressDialog
                .show(
                    onExitBtnClick = { finish()
                        customBackPressDialog.dismiss()},
                    onRateUsBtnClick = {
                        openRatingPage()

                        customBackPressDialog.dismiss()
                    },
                    onDismiss = {
                        activityBinding.adContainerSwitcher.show()
                    }
                )

        } else {
            finish()
        }
    }

    private fun startActivityWithTitle(cls: Class<*>, title: String? = null) {
        val intent = Intent(this, cls)
        // The "title" extra is added only for non-null titles, so target screens without one get
        // no extra.
        title?.let { intent.putExtra("title", it) }
        // Dismissed before every launch, covering both direct opens and opens after an
        // interstitial.
        LoadingDialogManager.dismissLoadingDialog(this)
        startActivity(intent)
    }

    private fun loadHomeCards() {
        cardList = homeScreenStaticList.getItems()
        Log.d("CheckStaticListData", cardList.toString())
    }

    /**
     * Tries the market URI first and, if no app handles it, falls back to the Play Store web URL.
     */
    private fun openRatingPage() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Constants.marketUrl.toUri()))
        } catch (_: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Constants.playStoreUrl.toUri()
                )
            )
        }
    }

    private fun setupDrawer() {
        val toolbar = activityBinding.toolbarTemp
        // The toggle doubles as a drawer listener, draws the hamburger icon on the toolbar and is
        // synced right away so the icon matches the drawer's state.
        drawerToggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
        drawerToggle.drawerArrowDrawable.color = ContextCompat.getColor(this, R.color.white)
        setupNavigationListener()
    }

    /**
     * Taps within 2000 ms of the previous one only close the drawer and report the item as
     * handled. Settings opens directly here, without the interstitial path.
     */
    private fun setupNavigationListener() {
        navigationView.setNavigationItemSelectedListener { menuItem ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastNavigationTime < 2000) {
                drawerLayout.closeDrawer(navigationView)
                return@setNavigationItemSelectedListener true
            }
            lastNavigationTime = currentTime

            when (menuItem.itemId) {
                R.id.settings_drawer -> startActivityWithTitle(SettingsActivity::class.java)
                R.id.share_drawer -> shareApp()
                R.id.rate_us_drawer -> openRatingPage()
                R.id.privacy_policy_drawer -> openPrivacyPolicy()
                R.id.remove_ads_drawer -> showRemoveAdsDialog()
                else -> openExternalLink()
            }
            drawerLayout.closeDrawers()
            true
        }
    }

    private fun setupRecyclerView() {
        activityBinding.rc.apply {
            // Two columns of cards; fixed size is set because item changes are not expected to
            // resize the list.
            layoutManager = GridLayoutManager(this@TempMainActivity, 2)
            setHasFixedSize(true)
            adapter = homeCardAdapter
        }
    }

}
