/*
 * Shows a dictionary search screen with a text box, voice input and a fixed list of sample words.
 * Either a typed word or a tapped list word opens DictionaryWordDetailsActivity, provided a
 * network is available. Unless ads are removed, each search or list pick first reads a persisted
 * counter and shows an interstitial on every adsFrequency-th use. nextAction remembers which path
 * started, so onInterstitialClosed, reached directly or through onInterstitialFailed, can finish
 * the navigation. Voice input returns through onActivityResult, which sets keepSearchText so the
 * following onResume keeps the recognized word. The removeads preference decides in onCreate
 * whether the ad helper and banner are created at all.
 */
package com.lantaro.pronounce;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lantaro.adapter.SimpleAdapterDictionary;
import com.lantaro.core.utills.CheckAudioPermissionUtil;
import com.lantaro.helper.AdsUtility;
import com.lantaro.helper.GoogleAds;
import com.lantaro.helper.WindowUtils;
import com.lantaro.listener.InterstitialAdListener;
import com.lantaro.pronounce.accurate.R;
import com.lantaro.pronounce.accurate.databinding.ActivityDictionaryBinding;
import com.lantaro.sharedPreference.SharedPref;
import com.lorlanix.core.extensions.CustomAlertDialog;
import com.lorlanix.core.extensions.DebounceClickListener;
import com.lorlanix.core.extensions.LoadingDialogManager;

import java.util.ArrayList;
import java.util.Locale;

public class DictionaryActivity extends AppCompatActivity implements InterstitialAdListener {

    ActivityDictionaryBinding binding;
    SimpleAdapterDictionary adapter;
    /**
     * Index into words of the last list pick, read by openWordDetailsFromList once any
     * interstitial has closed.
     */
    int selectedIndex;
    /**
     * Navigation to resume after an interstitial: 1 for the typed search, any other value (set to
     * 2) for the list pick.
     */
    int nextAction;

    private FrameLayout adContainer;
    private ShimmerFrameLayout shimmerLayout;
    /**
     * Fixed word list handed to the adapter; adapter positions index straight into this array.
     */
    String[] words ={
        "Round",
        "Dream",
        "Circle",

        // Nature
        "Sky",
        "Ocean",
        "Mountain",
        "River",
        "Cloud",
        "Rain",
        "Sun",
        "Moon",
        "Star",

        // Common Nouns
        "Wind",
        "Tree",
        "Flower",
        "Leaf",
        "Bird",
        "Fish",
        "Fire",
        "Stone",
        "Sand",

        // Adjectives
        "Light",
        "Dark",

        "Road",
        "Bridge",
        "House",
        "Window",
        "Door",
        "Room",
        "Desk",
        "Chair",
    };
    /**
     * Stays null when ads were removed at creation; every ad path checks it before use.
     */
    protected GoogleAds googleAds;

    /**
     * Launches speech recognition for a spoken word in UK English under request code 1002 when
     * microphone permission is held. Otherwise it counts denied attempts, in memory and in the
     * micClick preference, and once the count exceeds 2 it offers a dialog that opens this app's
     * system settings page.
     */
    private void startVoiceSearch() {
        if (CheckAudioPermissionUtil.INSTANCE.checkAndRequest(this, DictionaryActivity.this)) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.UK.toLanguageTag());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say Any Word...");
            // startActivityForResult throws when no activity can handle speech recognition; the
            // exception message is toasted instead.
            try {
                startActivityForResult(intent, 1002);
            } catch (Exception e) {
                Toast.makeText(DictionaryActivity.this, " " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            com.lantaro.constants.Constants constants = com.lantaro.constants.Constants.INSTANCE;
            int micClickCount = constants.getMicClickCount() + 1;
            constants.setMicClickCount(micClickCount);

            // The count is written and then read straight back, so the check below sees the new
            // value.
            SharedPref.getInstance(this).putInt("micClick", micClickCount);

            if (SharedPref.getInstance(this).getInt("micClick", 0) > 2) {
                CustomAlertDialog.Companion.showDialog(
                        this,
                        this,                                    // Context + LifecycleOwner
                        "Permission Required",                      // Title
                        "Please Allow Microphone Permission", // Body
                        R.color.beneficalColor,                     // Title color
                        R.drawable.ic_mic,                         // Icon (optional)
                        null,                                       // Icon URL (optional)
                        R.drawable.btn_bg,                          // Positive button bg
                        R.drawable.btn_red_bg,                      // Negative button bg
                        R.color.beneficalColor,                     // Positive button text color
                        R.color.alertRed,                           // Negative button text color
                        "Go to Settings",               // Positive button text
                        "Cancel",                               // Negative button text
                        true,                                       // Cancelable
                        false,                                       // Connectivity aware
                        false,                                      // canceledOnTouchOutside
                        () -> { // Settings click
                            Intent settingsIntent = new Intent(
                                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The package: URI selects this app's details page in system settings.
                            Uri uri = Uri.parse("package:" + getPackageName());
                            settingsIntent.setData(uri);
                            CustomAlertDialog.Companion.dismissDialog(this);
                            startActivity(settingsIntent);
                            // Each lambda returns null to satisfy the Kotlin function type the
                            // dialog expects.
                            return null;
                        },
                        () -> {// Cancel click
                            CustomAlertDialog.Companion.dismissDialog(this);
                            return null;
                        }
                );
            }

        }
    }

    /**
     * Starts the shimmer placeholder and loads a banner into adContainer, or hides the ad area
     * when ads are removed.
     */
    private void setupAds() {
        adContainer = findViewById(R.id.adContainer);
        shimmerLayout = findViewById(R.id.shimmerLayout);
        shimmerLayout.startShimmer();
        if (!SharedPref.getInstance(DictionaryActivity.this).getBoolean("removeads", false)) {

            AdsUtility.initialize(this);
            AdsUtility.loadBanner(this, adContainer, shimmerLayout);
        } else {
            binding.adsLayout.setVisibility(View.GONE);
            binding.view2.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after setupEdgeToEdge in onCreate, so the color set here replaces the transparent
     * status bar color set there. Clearing FLAG_TRANSLUCENT_STATUS and adding
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets setStatusBarColor take effect.
     */
    private void applyStatusBarColor(int colorResId) {
        Window window = getWindow();

        // Clear previous translucent flags
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Add flag to indicate we want to control status bar color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Set the status bar color
        window.setStatusBarColor(ContextCompat.getColor(this, colorResId));
    }
    /**
     * Passes the search box text exactly as typed, untrimmed, under the word extra; when offline
     * it only shows a toast.
     */
    public void openWordDetailsFromInput() {
        if (Constants.isNetworkAvailable(this)) {
            Intent intent = new Intent(DictionaryActivity.this, DictionaryWordDetailsActivity.class);
            intent.putExtra("word", binding.editTextSearch.getText().toString());
            startActivity(intent);
        } else {
            Toast.makeText(this, "Internet Connection Required!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the loading dialog on both branches, closing the one onWordSelected opens before an
     * interstitial.
     */
    public void openWordDetailsFromList() {
        if (Constants.isNetworkAvailable(this)) {
            Intent intent = new Intent(DictionaryActivity.this, DictionaryWordDetailsActivity.class);
            intent.putExtra("word", words[selectedIndex]);
            LoadingDialogManager.hideLoading(this);
            startActivity(intent);
        } else {
            LoadingDialogManager.hideLoading(this);
            Toast.makeText(this, "Internet Connection Required!", Toast.LENGTH_SHORT).show();
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.editTextSearch.getWindowToken(), 0);
    }

    /**
     * Chooses between an interstitial and direct navigation using the persisted
     * counterforremaining counter (default 2) and adsFrequency. With frequency 2, a counter of 2
     * gives 2 % 2 == 0, so the ad shows and 3 is stored. The next pick gives 3 % 2 == 1, so it
     * navigates at once and stores 4. The counter advances on every pick, so ads alternate.
     */
    public void onWordSelected(int position) {
        selectedIndex = position;
        nextAction = 2;
        if (googleAds != null && !SharedPref.getInstance(getApplicationContext()).getBoolean("removeads", false)) {
            adCounter = SharedPref.getInstance(getApplicationContext()).getInt("counterforremaining", 2);
            if (adCounter % adsFrequency == 0)
                {
                    // The loading dialog covers the wait until the ad closes or fails;
                    // openWordDetailsFromList then hides it.
                    LoadingDialogManager.showLoading(this, null);
                    googleAds.showInterstitial(false);

                } else
                {
                openWordDetailsFromList();}
            adCounter += 1;
            SharedPref.getInstance(getApplicationContext()).putInt("counterforremaining", adCounter);

        } else
            {openWordDetailsFromList();
        }
    }


    /**
     * Applies the same counter rule as onWordSelected to the typed word, with nextAction 1 and no
     * loading dialog, after hiding the keyboard.
     */
    public void onSearchSubmitted() {
        hideKeyboard();
        nextAction = 1;
        if (googleAds != null && !SharedPref.getInstance(getApplicationContext()).getBoolean("removeads", false)) {
            adCounter = SharedPref.getInstance(getApplicationContext()).getInt("counterforremaining", 2);
            if (adCounter % adsFrequency == 0)
            {googleAds.showInterstitial(false);}
            else
            { openWordDetailsFromInput();}


            adCounter += 1;
            SharedPref.getInstance(getApplicationContext()).putInt("counterforremaining", adCounter);
        } else {
            openWordDetailsFromInput();
        }

    }

    /**
     * An interstitial shows when the counter is a multiple of this; onCreate overwrites it from
     * the adsvalues preference.
     */
    private long adsFrequency = 1;
    /**
     * Working copy of the persisted counter, reloaded from preferences before each use and saved
     * after.
     */
    int adCounter = 1;
    /**
     * Set when a voice result fills the search box, so the onResume that follows keeps it.
     */
    boolean keepSearchText;
    @Override
    public void onInterstitialLoaded() {

    }

    @Override
    public void onInterstitialClosed() {

      // Any value other than 1 resumes the list path, using selectedIndex.
      if(nextAction==1)
          openWordDetailsFromInput();
      else
          openWordDetailsFromList();

    }

    @Override
    public void onInterstitialFailed() {
        onInterstitialClosed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            // Recognizer results come best match first; only the top one fills the search box.
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                binding.editTextSearch.setText(results.get(0));
                // onActivityResult runs before onResume on return, so the onResume that follows
                // sees this flag and keeps the text.
                keepSearchText = true;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDictionaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowUtils.setupEdgeToEdge(getWindow());
        // Clearing focus and requesting SOFT_INPUT_STATE_HIDDEN keep the keyboard closed when the
        // screen first appears.
        getWindow().getDecorView().clearFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        binding.imgViewBack.setOnClickListener(v -> finish());
        // Sets the interstitial frequency, which is 2 when the preference is unset.
        adsFrequency=SharedPref.getInstance(getApplicationContext()).getLong("adsvalues",2);
        applyStatusBarColor(R.color.colorPrimaryDark);

        // With ads removed, googleAds stays null, which sends every search and pick straight to
        // navigation.
        if (!SharedPref.getInstance(getApplicationContext()).getBoolean("removeads", false)) {
            googleAds = new GoogleAds(getApplicationContext(), this);
            googleAds.setInterstitialAdUnitId(getString(R.string.admob_interstitial_id_production));
            googleAds.setInterstitialAdListener(this);
            setupAds();
        } else
        {
            binding.adsLayout.setVisibility(View.GONE);
            binding.view2.setVisibility(View.GONE);
        }

        adapter = new SimpleAdapterDictionary(this,words);
        binding.recyclerVeiwDictionaryworddetails.setAdapter(adapter);
        // The adapter reports the tapped position, which onWordSelected stores and uses as an
        // index into words.
        adapter.setDictionaryWordClickListener(this::onWordSelected);



        // search
        binding.editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The mic button shows only for an empty box and the clear button only for a
                // non-empty one.
                if (s.length() > 0) {
                    binding.imgBtnDicMic.setVisibility(View.GONE);
                    binding.imgBtncancel.setVisibility(View.VISIBLE);
                } else {
                    binding.imgBtnDicMic.setVisibility(View.VISIBLE);
                    binding.imgBtncancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event is null for plain IME actions, hence the null check; matching only
                // ACTION_DOWN keeps one Enter press from submitting twice.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    onSearchSubmitted();
                    return true;
                }
                return false;
            }
        });

        DebounceClickListener.setDebounceClickListener(binding.imgBtnDicMic, view -> {startVoiceSearch();
            return null;
        });

        // Setting empty text also fires the watcher above, which sets the same button
        // visibilities.
        DebounceClickListener.setDebounceClickListener(binding.imgBtncancel, view -> {
            hideKeyboard();
            binding.editTextSearch.setText("");
            binding.imgBtnDicMic.setVisibility(View.VISIBLE);
            binding.imgBtncancel.setVisibility(View.GONE);
            return null;
        });

        DebounceClickListener.setDebounceClickListener(binding.imgBtnDicSearch, view -> {
            // Whitespace-only input counts as empty here and is never submitted from this button.
            if (binding.editTextSearch.getText().toString().trim().isEmpty()) {
                Toast toast = Toast.makeText(DictionaryActivity.this, "Search word here...", Toast.LENGTH_SHORT);
                // The toast sits 150 px below the screen center.
                toast.setGravity(Gravity.CENTER, 0, 150);
                toast.show();
            } else {
                onSearchSubmitted();
            }
            return null;
        });

        binding.imgViewBack.setOnClickListener(view->
        {
            finish();
        });

        DebounceClickListener.setDebounceClickListener(binding.imgBtnDicMic, view -> {
            startVoiceSearch();
            return null;
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clears the search box on every return but the one from voice search; clearing also
        // resets the mic and clear buttons through the text watcher.
        if (!keepSearchText) binding.editTextSearch.setText("");
        keepSearchText = false;
        
        // Requests a new interstitial whenever none is held, so one can be ready when the counter
        // next calls for it.
        if (!SharedPref.getInstance(getApplicationContext()).getBoolean("removeads", false)) {
            if (googleAds != null) {
                if (googleAds.interstitialAd == null) googleAds.loadInterstitial(false);
            }
        }
    }

}
