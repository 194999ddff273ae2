/*
 * Lists the phrase categories read from a local database and lets the user pick a source and a
 * target language, which are kept in a private preferences file and restored on the next start.
 * Tapping a category resolves its title in the source language. It then either opens
 * PhrasesDetailsActivity directly or first shows an interstitial, depending on a click counter and
 * a frequency held in SharedPref. When an interstitial is shown, details open from the
 * onInterstitialClosed or onInterstitialFailed callback, which read the position and title saved
 * in fields at click time. Both language pickers report back through onActivityResult with request
 * code 100.
 */
package com.lantaro.pronounce;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lantaro.adapter.PhrasesAdapter;
import com.lantaro.dbsOperations.DBManager_;
import com.lantaro.helper.AdsUtility;
import com.lantaro.helper.GoogleAds;
import com.lantaro.helper.WindowUtils;
import com.lantaro.listener.InterstitialAdListener;
import com.lantaro.model.CategoryModelClass;
import com.lantaro.pronounce.accurate.R;
import com.lantaro.pronounce.accurate.databinding.ActivityPhrasesBinding;
import com.lantaro.sharedPreference.SharedPref;
import com.lorlanix.core.extensions.DebounceClickListener;
import com.lorlanix.core.extensions.LoadingDialogManager;

import java.util.ArrayList;

public class PhrasesActivity extends AppCompatActivity implements InterstitialAdListener {

    ActivityPhrasesBinding binding;
    PhrasesAdapter phrasesAdapter;
    DBManager_ dbManager;
    String selectedFromLanguage;
    String fromLanguage, toLanguage;
    SharedPreferences preferences;
    int selectedPosition;
    String selectedTitle;
    /**
     * Replaced in onCreate by the database's category list; the cast in pickTitleForLanguage
     * expects CategoryModelClass items.
     */
    ArrayList categories = new ArrayList();
    /**
     * Eighteen drawables, handed to the adapter together with the category list in this order.
     */
    int[] categoryIcons = {
            R.drawable.ic_greetings,
            R.drawable.ic_conversations,
            R.drawable.ic_numbers,
            R.drawable.ic_timedate,
            R.drawable.ic_directions,
            R.drawable.ic_transportation,
            R.drawable.ic_accommodations,
            R.drawable.ic_eatingout,
            R.drawable.ic_shopping,
            R.drawable.ic_color,
            R.drawable.ic_citiesprovices,
            R.drawable.ic_coutnries,
            R.drawable.ic_touristattractions,
            R.drawable.ic_family,
            R.drawable.ic_dating,
            R.drawable.ic_emergency,
            R.drawable.ic_feelingsick,
            R.drawable.ic_tonguetwisters,
    };
    private ShimmerFrameLayout shimmerLayout;
    private FrameLayout adContainer;
    /**
     * Created only when ads are not removed; while it is null, every category tap goes straight to
     * the details screen.
     */
    protected GoogleAds interstitialAds;
    /**
     * Replaced in onCreate by the stored adsvalues value, default 2. The tap count is taken modulo
     * this value, so it must be nonzero, since a long modulo by zero throws ArithmeticException.
     */
    private long adFrequency = 1;

    /**
     * Reloaded from the stored counterforremaining value on each tap that can show an ad, so the
     * count carries over between visits.
     */
    int adCounter = 1;

    /**
     * Starts the shimmer placeholder before checking the removeads flag, then either loads a
     * standard banner into adContainer or hides the ad area.
     */
    private void setupAds() {

        adContainer = findViewById(R.id.adContainer);
        shimmerLayout = findViewById(R.id.shimmerLayout);
        shimmerLayout.startShimmer();
        if (SharedPref.getInstance(getApplicationContext()).getBoolean("removeads", false) == false) {
            AdsUtility.initialize(this);
            AdsUtility.loadBanner(this, adContainer, shimmerLayout);
        } else {
            binding.adsLayout.setVisibility(View.GONE);
            binding.view2.setVisibility(View.GONE);
        }
    }

    /**
     * apply writes the pair in the background; onCreate reads the same keys back, with English and
     * Spanish as defaults.
     */
    private void saveLanguages(String fromLanguage, String toLanguage) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("from_language", fromLanguage);
        editor.putString("to_language", toLanguage);
        editor.apply();
    }

    private void setStatusBarColor(int colorResId) {
        Window window = getWindow();

        // Clear FLAG_TRANSLUCENT_STATUS flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Set status bar color
        window.setStatusBarColor(ContextCompat.getColor(this, colorResId));
    }


    /**
     * Picks the category's name in the language shown on the From label and stores it in
     * selectedTitle for openDetails. A missing translation, or a label outside the twelve listed
     * languages, gives N/A; for example, a From label of German with a null German name yields
     * N/A.
     */
    public void pickTitleForLanguage(int position) {
        CategoryModelClass category = (CategoryModelClass) categories.get(position);
        selectedTitle = "";
        switch (binding.txtViewFromphrases.getText().toString()) {
            case "English":
                selectedTitle = (category.getEnglish() != null) ? category.getEnglish() : "N/A";
                break;
            case "French":
                selectedTitle = (category.getFrench() != null) ? category.getFrench() : "N/A";
                break;
            case "German":
                selectedTitle = (category.getGerman() != null) ? category.getGerman() : "N/A";
                break;
            case "Hindi":
                selectedTitle = (category.getHindi() != null) ? category.getHindi() : "N/A";
                break;
            case "Arabic":
                selectedTitle = (category.getArabic() != null) ? category.getArabic() : "N/A";
                break;
            case "Italian":
                selectedTitle = (category.getItalian() != null) ? category.getItalian() : "N/A";
                break;
            case "Japanese":
                selectedTitle = (category.getJapanese() != null) ? category.getJapanese() : "N/A";
                break;
            case "Korean":
                selectedTitle = (category.getKorean() != null) ? category.getKorean() : "N/A";
                break;
            case "Portuguese":
                selectedTitle = (category.getPortuguese() != null) ? category.getPortuguese() : "N/A";
                break;
            case "Russian":
                selectedTitle = (category.getRussian() != null) ? category.getRussian() : "N/A";
                break;
            case "Spanish":
                selectedTitle = (category.getSpanish() != null) ? category.getSpanish() : "N/A";
                break;
            case "Urdu":
                selectedTitle = (category.getUrdu() != null) ? category.getUrdu() : "N/A";
                break;
            default:
                selectedTitle = "N/A";
        }
    }

    /**
     * The position and title are stored before any ad, because on the interstitial path details
     * open later from a callback that reads these fields.
     */
    public void onCategoryClicked(int position) {
        selectedPosition = position;
        pickTitleForLanguage(position);
        if(interstitialAds!=null&&SharedPref.getInstance(getApplicationContext()).getBoolean("removeads", false) == false) {
            // Worked example with the defaults: a counter of 2 and a frequency of 2 give remainder
            // 0, so an ad shows and 3 is stored. The next tap gives remainder 1, opens details
            // directly and stores 4, so every second tap shows an ad.
            adCounter= SharedPref.getInstance(getApplicationContext()).getInt("counterforremaining",2);
            if (adCounter % adFrequency == 0) {
                LoadingDialogManager.showLoadingDialog(this,null);
                interstitialAds.showInterstitial(false);
            } else {
                openDetails();

            }
            // The counter advances after both branches of this block, but not when ads are removed
            // or no interstitial helper exists.
            adCounter++;
            SharedPref.getInstance(getApplicationContext()).putInt("counterforremaining",adCounter);
        }
        else {
            openDetails();

        }
    }

    /**
     * Also serves as the end of the ad path, so it dismisses the loading dialog shown before the
     * interstitial; on the direct path no dialog was shown. sid carries the list position, and
     * from and to carry the label texts.
     */
    public void openDetails(){
        Intent intent = new Intent(getApplicationContext(), PhrasesDetailsActivity.class);
        intent.putExtra("sid", selectedPosition);
        intent.putExtra("title", selectedTitle);
        intent.putExtra("from", binding.txtViewFromphrases.getText().toString());
        intent.putExtra("to", binding.txtViewTophrases.getText().toString());
        LoadingDialogManager.dismissLoadingDialog(this);
        startActivity(intent);
    }


    /**
     * Nothing to do when an ad loads, since showing one is triggered by taps.
     */
    @Override
    public void onInterstitialLoaded() {

    }

    @Override
    public void onInterstitialClosed() {
        // Details open only once the ad has been dismissed.
        openDetails();
    }

    @Override
    public void onInterstitialFailed() {
        // A failed ad is treated like a closed one, so the tap still leads to the details screen.
        onInterstitialClosed();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both pickers use request code 100 and are told apart by the wherecome extra: 1 updates
        // the From label and the adapter's language, and 2 updates only the To label. Both labels
        // are then read back and saved, so the stored pair matches what the screen shows.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (intent != null) {
                String selectedLanguage = intent.getStringExtra("selectedLanguage");
                int whereCome = intent.getIntExtra("wherecome", 0);
                if (whereCome == 1) {
                    binding.txtViewFromphrases.setText(selectedLanguage);
                    selectedFromLanguage = selectedLanguage;
                    phrasesAdapter.setSelectedLanguage(selectedFromLanguage);
                } else if (whereCome == 2) {
                    binding.txtViewTophrases.setText(selectedLanguage);
                }
                fromLanguage = binding.txtViewFromphrases.getText().toString();
                toLanguage = binding.txtViewTophrases.getText().toString();
                saveLanguages(fromLanguage, toLanguage);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhrasesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowUtils.setupEdgeToEdge(getWindow());
        // A private preferences file separate from SharedPref holds only the language pair.
        preferences = getSharedPreferences("PhrasesActivityPreferences", MODE_PRIVATE);
        fromLanguage = preferences.getString("from_language", "English");
        toLanguage = preferences.getString("to_language", "Spanish");
        binding.txtViewFromphrases.setText(fromLanguage);
        binding.txtViewTophrases.setText(toLanguage);
        // The interstitial helper and the banner exist only when the removeads flag is not set,
        // and onCategoryClicked checks interstitialAds for null as well as the flag.
        if (SharedPref.getInstance(getApplicationContext()).getBoolean("removeads", false) == false) {
            interstitialAds = new GoogleAds(getApplicationContext(), this);
            interstitialAds.setInterstitialAdUnitId(getString(R.string.admob_interstitial_id_production));
            interstitialAds.setInterstitialAdListener(this);
            setupAds();
        } else {
            binding.adsLayout.setVisibility(View.GONE);
            binding.view2.setVisibility(View.GONE);
        }
        // Read here, before any category tap can use it in the modulo check.
        adFrequency = SharedPref.getInstance(getApplicationContext()).getLong("adsvalues", 2);
        binding.imgViewBack.setOnClickListener(v -> finish());
        setStatusBarColor(R.color.colorPrimaryDark);
        selectedFromLanguage = fromLanguage;
        // The database is opened just long enough to read the categories, and the list stays in
        // memory afterwards.
        dbManager = new DBManager_(this);
        dbManager.open();
        categories = dbManager.getCategories();
        dbManager.close();

        phrasesAdapter = new PhrasesAdapter(getApplicationContext(), categories, categoryIcons, selectedFromLanguage);
        binding.recyclerViewPcategories.setAdapter(phrasesAdapter);
        phrasesAdapter.setOnItemClickListener(position -> onCategoryClicked(position));


        // Set up "From" language selection
        DebounceClickListener.setDebounceClickListener(binding.layoutFrom, view -> {
            // wherecome 1 marks the From picker; onActivityResult reads it back from the result
            // intent to decide which label to update.
            Intent intent = new Intent(getApplicationContext(), PhrasesLanguagesActivity.class);
            intent.putExtra("wherecome", 1);
            intent.putExtra("language", binding.txtViewFromphrases.getText());
            startActivityForResult(intent, 100);
            return null;
        });

        // Set up "To" language selection
        DebounceClickListener.setDebounceClickListener(binding.layoutTo, view -> {
            Intent intent = new Intent(getApplicationContext(), PhrasesLanguagesActivity.class);
            intent.putExtra("wherecome", 2);
            intent.putExtra("language", binding.txtViewTophrases.getText());
            startActivityForResult(intent, 100);
            return null;
        });

        // Example: English to Spanish becomes Spanish to English, the adapter switches to the new
        // From language, and the swapped pair is saved.
        DebounceClickListener.setDebounceClickListener(binding.imgViewSwap, view -> {
            fromLanguage = binding.txtViewFromphrases.getText().toString();
            toLanguage = binding.txtViewTophrases.getText().toString();
            binding.txtViewFromphrases.setText(toLanguage);
            binding.txtViewTophrases.setText(fromLanguage);
            phrasesAdapter.setSelectedLanguage(toLanguage);
            phrasesAdapter.notifyDataSetChanged();
            saveLanguages(toLanguage, fromLanguage);
            return null;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests an interstitial only when ads are allowed and the helper holds none, so no new
        // load starts while one is already held.
        if (SharedPref.getInstance(getApplicationContext()).getBoolean("removeads", false) == false) {
            if (interstitialAds != null && interstitialAds.interstitialAd == null)
                interstitialAds.loadInterstitial(false);
        }
    }
}
