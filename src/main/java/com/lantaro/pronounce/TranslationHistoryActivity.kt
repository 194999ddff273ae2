/*
 * Shows the saved translation history as a list, with a confirmation dialog before deleting one
 * entry or all of them, and a banner ad area whose visibility follows how many entries exist.
 * Every screen field is lateinit, so onCreate must run the init steps in order before anything
 * reads them. The list is filled by reading TranslationDatabase directly, while single deletes go
 * through TranslationDatabaseViewModel and clear-all goes straight to the database. After each
 * change, updateListVisibility uses the adapter's item count for the list and empty layout, then
 * updateAdsAndMenu re-reads the database count to set the ad area and the clear menu item.
 */
package com.lantaro.pronounce

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.googleadsutils_java.GoogleAds.AdsUtility
import com.example.googleadsutils_java.GoogleAds.Constants
import com.example.googleadsutils_java.databinding.ItemBannerAdsBinding
import com.lantaro.adapter.TranslationHistoryAdapter
import com.lantaro.core.dialog.DialogStyleModel
import com.lantaro.core.dialog.showDialog
import com.lantaro.dbsOperations.TranslationDatabase
import com.lantaro.helper.WindowUtils
import com.lantaro.model.TranslationDatabaseModel
import com.lantaro.pronounce.accurate.R
import com.lantaro.pronounce.accurate.databinding.ActivityTranslationHistoryBinding
import com.lantaro.sharedPreference.SharedPref
import com.lantaro.viewModel.TranslationDatabaseViewModel
import com.lorlanix.core.extensions.hide
import com.lorlanix.core.extensions.setDebounceClickListener
import com.lorlanix.core.extensions.show

class TranslationHistoryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTranslationHistoryBinding
    private lateinit var translationDatabaseViewModel: TranslationDatabaseViewModel
    private lateinit var translationHistoryAdapter: TranslationHistoryAdapter
    /**
     * Used for every count and list read on this screen; single deletes go through
     * translationDatabaseViewModel instead.
     */
    private lateinit var translationDatabase: TranslationDatabase

    /**
     * Works from the stored row count rather than the adapter, so the empty layout follows the
     * database: 0 rows shows it, 1 or more hides it.
     */
    private fun updateEmptyState() {
        val count = translationDatabase.countTranslations() // directly count from DB
        if (count == 0) {
            binding.emptyLayout.show()
        } else {
            binding.emptyLayout.hide()
        }
    }

    private fun loadViewModelTranslations() {
        translationDatabaseViewModel.getAllTranslations(this)
    }

    private fun setupAds() {
        // The "removeads" flag defaults to false, so ads load unless it has been stored as true;
        // when true, both the banner root and its switcher are hidden.
        val isRemoveAds = SharedPref.getInstance(this).getBoolean("removeads", false)

        if (isRemoveAds) {
            binding.itemBannerAds.BannerAdRoot.hide()
            binding.adContainerSwitcher.hide()
        } else {
            // Binds the included banner layout so its child views can be handed to AdsUtility; the
            // shimmer runs as a placeholder, and the native container stays hidden because only a
            // banner is loaded here.
            val adsBinding = ItemBannerAdsBinding.bind(binding.itemBannerAds.BannerAdRoot)
            adsBinding.shimmerLayout.startShimmer()
            adsBinding.adContainerLayout.show()
            adsBinding.nativeAdContainerLayout.hide()

            // Both loaders get the same frame, shimmer, holder and label views;
            // Constants.consentChecked alone picks the collapsible banner over the plain one.
            if (Constants.consentChecked) {
                AdsUtility.loadCollapsibleBannerAd(
                    this,
                    adsBinding.bannerAdFrame,
                    adsBinding.shimmerLayout,
                    adsBinding.bannerAdHolder,
                    adsBinding.bannerAdLabel,
                )
            } else {
                AdsUtility.loadBannerAd(
                    this,
                    adsBinding.bannerAdFrame,
                    adsBinding.shimmerLayout,
                    adsBinding.bannerAdHolder,
                    adsBinding.bannerAdLabel,
                )
            }

        }

    }


    /** Create adapter and attach to RecyclerView */
    private fun setHistoryAdapter(list: List<TranslationDatabaseModel>) {
        // The adapter gets a mutable copy of the list, so its removals never touch the caller's
        // list. On OK, the delete callback removes the row from the adapter before calling the
        // ViewModel's deleteItem, so updateListVisibility already sees the reduced itemCount; for
        // example, 2 items drop to 1 and the single-item branch runs.
        translationHistoryAdapter = TranslationHistoryAdapter(
            data = list.toMutableList(),
            onDeleteBtnClick = { id, position ->

                val dialogStyle = DialogStyleModel(
                    R.drawable.bg_dialog,
                    R.drawable.delete_ic,
                    ContextCompat.getColor(this, android.R.color.white),
                    R.drawable.get_started_btn_bg,
                    R.drawable.get_started_btn_bg,
                )

                this.showDialog(
                    title = "Delete Translation",
                    message = "Do you want to delete this translation?",
                    negativeText = getString(R.string.cancel),
                    positiveText = getString(R.string.ok),
                    positiveAction = {
                        translationHistoryAdapter.removeItem(position) // Update adapter
                        translationDatabaseViewModel.deleteItem(
                            id,
                            this
                        )       // Delete from DB
                        updateListVisibility()       // Refresh UI
                    },
                    styleModel = dialogStyle
                )
            }
        )
        // Attaching the adapter also runs updateListVisibility, so each call here refreshes the
        // list, the empty state, the ads and the menu.
        setupRecyclerView()
    }

    /** Init ViewBinding */
    private fun initBinding() {
        binding = ActivityTranslationHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /** Init Database */
    private fun initDatabase() {
        translationDatabase = TranslationDatabase(this)
    }

    /** Init ViewModel */
    private fun initViewModel() {
        // Scoped to this activity, so the provider returns the same ViewModel instance across
        // configuration changes.
        translationDatabaseViewModel = ViewModelProvider(this)[TranslationDatabaseViewModel::class.java]
    }

    private fun initViewModelDatabase() {
        translationDatabaseViewModel.initDatabase(this)
    }

    /** Show ads area */
    private fun showAdContainer() {
        // The switcher is shown first; setupAds may hide it again when the remove-ads flag is set.
        binding.adContainerSwitcher.show()
        setupAds()
    }

    /** Observe database */
    private fun observeHistory() {
        // The list comes straight from the database call, not from the ViewModel load started just
        // before in onCreate.
        val list = translationDatabase.getAllTranslations()
        // Both branches end with the adapter assigned. The deleteResultLive observer below relies
        // on this, because each emission re-runs updateListVisibility while this activity's
        // lifecycle allows it.
        if (list.isNotEmpty()) {
            updateAdsAndMenu()
            setHistoryAdapter(list)
            showAdContainer()
        } else {
            binding.emptyLayout.show()
            binding.adContainerSwitcher.hide()
            // An empty adapter is still created so that later reads of the lateinit adapter, such
            // as in updateListVisibility, find it assigned.
            setHistoryAdapter(emptyList()) // adapter empty state ke liye
            updateListVisibility()
        }
        // Observe delete or other result from ViewModel
        translationDatabaseViewModel.deleteResultLive.observe(this) {
            // Refresh RecyclerView visibility
            updateListVisibility()
        }


    }

    /** Update ads & menu */
    private fun updateAdsAndMenu() {
        // Branches on the stored row count. Above 1, it shows ads, shows the clear item and
        // attaches its click handler. Exactly 1 shows ads but hides the clear item, and 0 hides
        // both; after deleting down to one row, the clear action disappears while the banner
        // stays.
        val count = translationDatabase.countTranslations()
        if (count > 1) {
            binding.adContainerSwitcher.show()
            setupAds()
            setClearMenuVisible(true)
            // The listener stays attached after the item is hidden, but it can only fire while the
            // item is visible.
            binding.toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.translation_history_clear) {
                    showClearAllDialog()
                    true
                } else false
            }
        } else {
            // In this branch the count is 0 or 1, so this test separates one stored row from none.
            if (translationDatabase.countTranslations() >= 1) {
                binding.adContainerSwitcher.show()
                setupAds()
            } else binding.adContainerSwitcher.hide()
            setClearMenuVisible(false)
        }
    }

    /** Delete all dialog */
    private fun showClearAllDialog() {
        // Uses the same style values as the single-delete dialog.
        val dialogStyle = DialogStyleModel(
            R.drawable.bg_dialog,
            R.drawable.delete_ic,
            ContextCompat.getColor(this, android.R.color.white),
            R.drawable.get_started_btn_bg,
            R.drawable.get_started_btn_bg,
        )


        this.showDialog(
            title = getString(R.string.delete_all_data),
            message = getString(R.string.do_you_want_to_delete_all_history_data),
            negativeText = getString(R.string.cancel),
            positiveText = getString(R.string.ok),
            positiveAction = {
                if (::translationHistoryAdapter.isInitialized) {
                    // Empties the list that getItems returns, clears the stored rows, then tells
                    // the RecyclerView that the whole data set changed.
                    translationHistoryAdapter.getItems().clear()
                    translationDatabase.clearTranslations()
                    translationHistoryAdapter.notifyDataSetChanged()
                    // After this block, a fresh empty adapter replaces the current one and
                    // updateListVisibility shows the empty layout.
                    setClearMenuVisible(false)
                    binding.adContainerSwitcher.hide()
                }
                setHistoryAdapter(emptyList())
                updateListVisibility()
            },
            styleModel = dialogStyle,
        )
    }

    /** Update RecyclerView & empty state */
    private fun updateListVisibility() {
        // Decides from the adapter's item count, not the database. The branches for 1 and for more
        // than 1 do the same thing: show the ad area, then let updateAdsAndMenu adjust it.
        when {
            translationHistoryAdapter.itemCount == 0 -> {
                binding.rc.hide()
                binding.emptyLayout.show()
                binding.adContainerSwitcher.hide()
                // updateAdsAndMenu reads the database count, so if rows still exist there it can
                // show the ad area again right after it was hidden.
                updateAdsAndMenu()
            }

            translationHistoryAdapter.itemCount > 1 -> {
                showAdContainer()
                updateAdsAndMenu()
            }

            translationHistoryAdapter.itemCount == 1 -> {
                showAdContainer()
                updateAdsAndMenu()
            }
        }

        // For any non-zero count, the list is shown and the empty layout hidden, whichever branch
        // ran above.
        if (translationHistoryAdapter.itemCount != 0) {
            binding.rc.show()
            binding.emptyLayout.hide()
        }
    }

    /** Setup RecyclerView */
    private fun setupRecyclerView() {
        // A new LinearLayoutManager is set on each call, since this runs every time
        // setHistoryAdapter replaces the adapter.
        binding.rc.layoutManager = LinearLayoutManager(this)
        binding.rc.adapter = translationHistoryAdapter
        updateListVisibility()
    }

    /** Show/Hide clear menu */
    private fun setClearMenuVisible(visible: Boolean) {
        // The toolbar menu must contain this item, because a missing item makes findItem return
        // null and this line throw.
        binding.toolbar.menu.findItem(R.id.translation_history_clear).isVisible = visible
    }

    /** Back button */
    private fun setupBackButton() {
        binding.imgViewBack.setDebounceClickListener {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setupEdgeToEdge(window)
        initBinding()
        initDatabase()
        initViewModel()
        // The ViewModel gets its database before getAllTranslations, so that it has one to read
        // from.
        initViewModelDatabase()
        loadViewModelTranslations()
        // Must follow initBinding and initDatabase because it reads both; it assigns the adapter
        // that later clicks and observers use.
        observeHistory()
        setupBackButton()
        // Runs last, so the final state of the empty layout follows the database count.
        updateEmptyState()

    }

}
