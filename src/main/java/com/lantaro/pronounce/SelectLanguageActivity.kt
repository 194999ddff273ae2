/*
 * Lets the user pick one language from a searchable list and hands it back to the caller as an
 * activity result. onCreate inflates the views, copies the repository's list into languages, sets
 * the title from intent extras and shows the full list. Each change to the search text rebuilds
 * the adapter from a filtered or full list. The languageType extra decides whether the pick is
 * returned under "from" or "to" keys, and a pick equal to the other side's language is refused
 * with a toast. A banner ad loads unless the "removeads" preference is true.
 */
package com.lantaro.pronounce

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.googleadsutils_java.GoogleAds.AdsUtility
import com.example.googleadsutils_java.GoogleAds.Constants
import com.example.googleadsutils_java.databinding.ItemBannerAdsBinding
import com.lantaro.adapter.SelectLanguageAdapter
import com.lantaro.core.extensions.ShowToast
import com.lantaro.helper.WindowUtils
import com.lantaro.listRepository.LanguageRepository
import com.lantaro.pronounce.accurate.R
import com.lantaro.pronounce.accurate.databinding.ActivitySelectLanguageBinding
import com.lantaro.sharedPreference.SharedPref
import com.lorlanix.core.extensions.hide
import com.lorlanix.core.extensions.setDebounceClickListener
import com.lorlanix.core.extensions.show
import java.util.Locale

class SelectLanguageActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySelectLanguageBinding
    /**
     * Replaced with a new instance on every showLanguages call.
     */
    private lateinit var selectLanguageAdapter: SelectLanguageAdapter
    private lateinit var languageRepository: LanguageRepository
    /**
     * Any value other than "from", including null, makes the screen return a target-language pick.
     */
    private var languageType: String? = null
    /**
     * Together with toLanguage, holds the language already chosen on each side, so the same
     * language can't be picked for both.
     */
    private var fromLanguage: String? = null
    private var toLanguage: String? = null
    /**
     * Full unfiltered list; filtering never changes it, so clearing the search can always restore
     * it.
     */
    private var languages: List<LanguageRepository.Lang> = emptyList()

    private fun hideSoftInput() {
        window.decorView.clearFocus()
        // Requests a hidden keyboard state so the keyboard stays closed when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    private fun initTitle() {
        fromLanguage = intent.getStringExtra("fromLanguage")
        toLanguage = intent.getStringExtra("toLanguage")
        languageType = intent.getStringExtra("languageType")
        val ttsTitle = intent.getStringExtra("tts_title")

        // tts_title wins if present; otherwise "from" shows fromTitle and every other type shows
        // toTitle.
        if (ttsTitle != null) {
            binding.title.text = ttsTitle
        } else if (languageType == "from") {
            binding.title.text = intent.getStringExtra("fromTitle")
        } else {
            binding.title.text = intent.getStringExtra("toTitle")
        }
    }

    private fun loadLanguages() {
        languages = languageRepository.languages
    }

    private fun setupAds() {
        val removeAds = SharedPref.getInstance(this).getBoolean("removeads", false);
        // With ads removed, both ad views are hidden and no ad request is made.
        if (removeAds) {
            binding.itemBannerAds.BannerAdRoot.hide()
            binding.adContainerSwitcher.hide()
            return
        }
        val bannerBinding = ItemBannerAdsBinding.bind(binding.itemBannerAds.BannerAdRoot)

        bannerBinding.shimmerLayout.startShimmer()
        bannerBinding.adContainerLayout.show()
        bannerBinding.nativeAdContainerLayout.hide()

        // The flag only selects the collapsible or the regular banner; both receive the same
        // frame, shimmer, holder and label views.
        if (Constants.consentChecked) {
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
    }

    private fun initBinding() {
        binding = ActivitySelectLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initRepository() {
        languageRepository = LanguageRepository()
    }

    private fun setupSearchClear() {
        binding.searchClearBtn.setDebounceClickListener {
            // Setting empty text fires onTextChanged, which hides this button and restores the
            // full list.
            binding.searchBar.setText("")
        }
    }

    private fun setupSearch() {
        binding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                val text = charSequence.toString()
                // A lone space counts as input: the clear button shows, and the trimmed empty
                // query matches every name, so the full list still appears.
                if (text.length > 0) {
                    binding.searchClearBtn.show()
                    filterLanguages(text)
                } else {
                    binding.searchClearBtn.hide()
                    showLanguages(languages)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setupBackButton() {
        binding.imgViewBack.setDebounceClickListener {
            finish()
        }
    }

    /**
     * Each call copies the list into a new adapter and reattaches it through setupRecyclerView.
     */
    private fun showLanguages(list: List<LanguageRepository.Lang>) {
        selectLanguageAdapter = SelectLanguageAdapter(
            list.toMutableList(),
            onCardClick = { langName, langCode, langImage ->
                if (languageType == "from") {
                    // Trimmed, lowercased names are compared, so " english" matches "English";
                    // when toLanguage is null nothing is blocked.
                    if (langName.trim().lowercase() == toLanguage?.trim()?.lowercase()) {
                        ShowToast.run { this@SelectLanguageActivity.show(getString(R.string.already_selected_language)) }
                        return@SelectLanguageAdapter
                    }
                    // The caller reads the choice from these extra keys, which differ between the
                    // from and to branches.
                    val intent = Intent()
                    intent.putExtra("fromLanguage", langName)
                    intent.putExtra("languageType", "from")
                    intent.putExtra("fromLanguageCode", langCode)
                    intent.putExtra("fromImage", langImage)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    if (langName.trim().lowercase() == fromLanguage?.trim()?.lowercase()) {
                        ShowToast.run { this@SelectLanguageActivity.show(getString(R.string.already_selected_language)) }
                        return@SelectLanguageAdapter
                    }
                    val intent = Intent()
                    intent.putExtra("toLanguage", langName)
                    intent.putExtra("languageType", "to")
                    intent.putExtra("toLanguageCode", langCode)
                    intent.putExtra("toImage", langImage)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        )
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.rc.apply {
            layoutManager = LinearLayoutManager(this@SelectLanguageActivity)
            adapter = this@SelectLanguageActivity.selectLanguageAdapter
        }
    }

    fun filterLanguages(query: String) {
        val filteredList = languages.filter {
            // Case-insensitive substring match, so "ENG" matches "English".
            it.language.lowercase().trim().contains(query.lowercase().trim())
        }
        showLanguages(filteredList)
    }

    /**
     * Order matters: the binding must exist before views are touched, the repository before
     * loadLanguages, and loadLanguages before the first showLanguages, or an empty list is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setupEdgeToEdge(window)
        initBinding()
        initRepository()
        loadLanguages()
        initTitle()
        showLanguages(languages)
        setupBackButton()
        setupSearch()
        setupSearchClear()
        setupAds()
        // Runs last, after the search listener is attached.
        hideSoftInput()
    }
}
