/*
 * Shows stored history entries from one of two database tables, chosen by an intent extra, and
 * lets the user delete single entries or clear the whole table after a confirmation dialog. It
 * also shows a banner ad unless a saved flag turns ads off. onCreate has to run its steps in
 * order: the binding and database must exist before the extras load listData, the adapter is built
 * from listData, and updateEmptyState reads both the database and the toolbar. Every delete
 * changes both the table and the adapter's list, and the visible state is then recomputed from
 * database counts.
 */
package com.lantaro.pronounce

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.googleadsutils_java.GoogleAds.AdsUtility
import com.example.googleadsutils_java.GoogleAds.Constants
import com.example.googleadsutils_java.databinding.ItemBannerAdsBinding
import com.lantaro.adapter.TextToSpeechHistoryAdapter
import com.lantaro.core.dialog.DialogStyleModel
import com.lantaro.core.dialog.showDialog
import com.lantaro.dbsOperations.TranslationDatabase
import com.lantaro.helper.WindowUtils
import com.lantaro.model.TextToSpeechDbModel
import com.lantaro.pronounce.accurate.R
import com.lantaro.pronounce.accurate.databinding.ActivityTextToSpeechHistoryBinding
import com.lantaro.sharedPreference.SharedPref
import com.lorlanix.core.extensions.hide
import com.lorlanix.core.extensions.setOnDebouncedClickListener
import com.lorlanix.core.extensions.show

class TextToSpeechHistoryActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityTextToSpeechHistoryBinding
    private lateinit var database: TranslationDatabase

    private lateinit var historyAdapter: TextToSpeechHistoryAdapter

    private lateinit var listData: List<TextToSpeechDbModel>
    /**
     * A value of 1 selects the text-to-speech table. Any other value, including the default 0 when
     * the extra is missing, selects speech-to-text.
     */
    private var historyMode = 0

    /**
     * Visibility follows database counts, not the adapter list. The list shows when the table has
     * at least one row, but the clear-all menu item needs two or more. For example, a count of 1
     * gives hasData true and hasMoreThanOne false, so the list is shown and clear-all is hidden.
     */
    private fun updateEmptyState() {
        val hasData = if (historyMode == 1) {
            database.countTextToSpeech() > 0
        } else {
            database.countSpeechToText() > 0
        }

        viewBinding.apply {
            if (hasData) {
                adContainerSwitcher.show()
                emptyLayout.hide()
                rc.show()
                val menu = toolbar.menu
                val item = menu.findItem(R.id.translation_history_clear)

                val hasMoreThanOne = if (historyMode == 1) {
                    database.countTextToSpeech() > 1
                } else {
                    database.countSpeechToText() > 1
                }
                if (hasMoreThanOne){
                    item.isVisible =true
                }else{
                    item.isVisible =false
                }

            } else {
                adContainerSwitcher.hide()
                emptyLayout.show()
                rc.hide()
                val menu = toolbar.menu
                val item = menu.findItem(R.id.translation_history_clear)
                item.isVisible =false
            }
        }
    }

    /**
     * Empties the adapter's list and the selected table. It then rebuilds the adapter from an
     * empty listData, which also reattaches it to the RecyclerView. If no adapter exists yet, the
     * first block is skipped, but the reset and rebuild still happen.
     */
    private fun clearAllData() {
        if (::historyAdapter.isInitialized) {
            historyAdapter.getItems().clear()
            if (historyMode == 1) {
                database.clearTextToSpeech()
                updateEmptyState()
            } else {
                database.clearSpeechToText()
                updateEmptyState()
            }
            historyAdapter.notifyDataSetChanged()
            viewBinding.adContainerSwitcher.hide()
        }
        listData= emptyList()
        setupAdapter()
        updateEmptyState()
    }

    /**
     * The parameter shadows the field of the same name, so the table is picked by the value passed
     * in.
     */
    private fun loadData(historyMode: Int) {
        if (historyMode == 1) {
            listData = database.getAllTextToSpeech()
        } else {
            listData = database.getAllSpeechToText()
        }
    }

    /**
     * The mode must be set before loadData, because loadData decides which table fills listData.
     */
    private fun readIntentExtras() {
        historyMode = intent.getIntExtra("no", 0)
        loadData(historyMode)

    }

    /**
     * When the "removeads" preference is true, the banner root and the ad switcher are both
     * hidden. Otherwise the shimmer runs as a placeholder, and Constants.consentChecked picks a
     * collapsible banner or a regular one, each loaded into the same views.
     */
    private fun setupAds() {
        val bean =
            SharedPref.getInstance(this).getBoolean("removeads", false);
        if (bean) {
            viewBinding.itemBannerAds.BannerAdRoot.hide()
            viewBinding.adContainerSwitcher.hide()

        } else {
            val adsBinding: ItemBannerAdsBinding =
                ItemBannerAdsBinding.bind(viewBinding.itemBannerAds.BannerAdRoot)
            adsBinding.shimmerLayout.startShimmer()
            adsBinding.adContainerLayout.show()
            adsBinding.nativeAdContainerLayout.hide()
            if (Constants.consentChecked) {
                AdsUtility.loadCollapsibleBannerAd(
                    this,
                    adsBinding.bannerAdFrame,
                    adsBinding.shimmerLayout,
                    adsBinding.bannerAdHolder,
                    adsBinding.bannerAdLabel
                )
            } else {
                AdsUtility.loadBannerAd(
                    this,
                    adsBinding.bannerAdFrame,
                    adsBinding.shimmerLayout,
                    adsBinding.bannerAdHolder,
                    adsBinding.bannerAdLabel
                )
            }
        }
    }

    /**
     * The adapter gets a mutable copy of listData, so removals through getItems() leave listData
     * unchanged. Its click callback passes the row id and the adapter position on to the
     * confirmation dialog.
     */
    private fun setupAdapter() {
        historyAdapter = TextToSpeechHistoryAdapter(listData.toMutableList()) { id, position ->
            showDeleteDialog(id, position)
        }
        setupRecyclerView()


    }

    /**
     * The row is deleted only if the positive button is pressed. Cancelling leaves both the table
     * and the list untouched.
     */
    private fun showDeleteDialog(id: Int, position: Int) {
        val dialogStyle = DialogStyleModel(
            backgroundDrawable = R.drawable.bg_dialog,
            iconDrawable = R.drawable.delete_ic,
            positiveButtonBackground = R.drawable.get_started_btn_bg,
            negativeButtonBackground = R.drawable.get_started_btn_bg
        )

        showDialog(
            title = "Delete Confirmation",
            message = "Do you want to delete this Item?",
            negativeText = getString(R.string.cancel),
            positiveText = getString(R.string.ok),
            positiveAction = {
                // delete operation
                deleteItem(id, position)
            },
            styleModel = dialogStyle
        )
    }

    /**
     * The database row is removed by id, and the adapter entry is removed by position. The range
     * change rebinds every row after the removed one. For example, with 5 items, deleting position
     * 1 leaves 4, so the range is (1, 3).
     */
    private fun deleteItem(id: Int, position: Int) {
        if (historyMode == 1) {
            database.deleteTextToSpeech(id)
            historyAdapter.getItems().removeAt(position)
            historyAdapter.notifyItemRemoved(position)
            historyAdapter.notifyItemRangeChanged(position, historyAdapter.getItems().size - position)
        } else {
            database.deleteSpeechToText(id)
            historyAdapter.getItems().removeAt(position)
            historyAdapter.notifyItemRemoved(position)
            historyAdapter.notifyItemRangeChanged(position, historyAdapter.getItems().size - position)
        }
        updateEmptyState()
    }

    private fun inflateBinding() {
        viewBinding = ActivityTextToSpeechHistoryBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
    }

    private fun initDatabase() {
        database = TranslationDatabase(this)
    }

    private fun setupBackButton() {
        viewBinding.imgViewBack.setOnDebouncedClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Toolbar clicks go through onMenuItemClicked, which handles only the clear-all item.
     */
    private fun setupToolbar() {
        viewBinding.toolbar.setOnMenuItemClickListener {
            onMenuItemClicked(it)
        }
    }

    /**
     * Returning true marks the clear-all click as handled. Every other item returns false and is
     * left unhandled here.
     */
    private fun onMenuItemClicked(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.translation_history_clear -> {
                showClearAllDialog()
                true
            }

            else -> false
        }
    }

    private fun setupRecyclerView() {
        viewBinding.rc.layoutManager = LinearLayoutManager(this)
        viewBinding.rc.adapter = historyAdapter
    }

    /**
     * Runs clearAllData only after the user confirms, and the same dialog style is used as for
     * single deletes.
     */
    fun showClearAllDialog() {
        val dialogStyle = DialogStyleModel(
            backgroundDrawable = R.drawable.bg_dialog,
            iconDrawable = R.drawable.delete_ic,
            positiveButtonBackground = R.drawable.get_started_btn_bg,
            negativeButtonBackground = R.drawable.get_started_btn_bg
        )

        showDialog(
            title = getString(R.string.delete_all_data),
            message = getString(R.string.do_you_want_to_delete_all_history_data),
            negativeText = getString(R.string.cancel),
            positiveText = getString(R.string.ok),
            positiveAction = {
                // delete operation
                clearAllData()
            },
            styleModel = dialogStyle
        )
    }


    /**
     * Edge-to-edge window handling is applied before the content view is set. The ads are set up
     * last, once the list and toolbar state are in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setupEdgeToEdge(window)
        inflateBinding()
        initDatabase()
        readIntentExtras()
        setupAdapter()
        updateEmptyState()
        setupToolbar()
        setupBackButton()
        setupAds()
    }
}
