/*
 * Presents a fixed list of twelve languages and returns the chosen name to the activity that
 * started it. The "wherecome" extra picks the title, where 1 means the from-language and anything
 * else the to-language, and is echoed back in the result so the caller can tell which side was
 * chosen. The "language" extra goes to the adapter, and a tap calls returnSelectedLanguage, which
 * sets RESULT_OK and finishes.
 */
package com.lantaro.pronounce;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lantaro.adapter.PhrasesLanguagesAdapter;
import com.lantaro.helper.AdsUtility;
import com.lantaro.helper.WindowUtils;
import com.lantaro.pronounce.accurate.R;
import com.lantaro.pronounce.accurate.databinding.ActivityPhrasesLanguagesBinding;
import com.lantaro.sharedPreference.SharedPref;

public class PhrasesLanguagesActivity extends AppCompatActivity {

    /**
     * Parallel to languageIcons: index i pairs a name with its icon, so both arrays must keep the
     * same order and length; index 5, "Hindi", uses ic_india.
     */
    String[] languageNames = new String[]{"Arabic", "German", "English", "Spanish", "French", "Hindi", "Italian", "Japanese", "Korean", "Portuguese", "Russian", "Urdu"};
    int[] languageIcons = new int[]{R.drawable.ic_arabic, R.drawable.ic_german, R.drawable.ic_english, R.drawable.ic_spanish, R.drawable.ic_french, R.drawable.ic_india, R.drawable.ic_italian, R.drawable.ic_japanese, R.drawable.ic_korean, R.drawable.ic_portugese, R.drawable.ic_russia, R.drawable.ic_pakistan};
    PhrasesLanguagesAdapter adapter;
    ActivityPhrasesLanguagesBinding binding;
    int requestSource;
    String language;


    private FrameLayout adContainer;
    private ShimmerFrameLayout shimmerLayout;
    /**
     * Loads a collapsible banner unless removeads is set, in which case the ad area and view2 are
     * hidden.
     */
    private void setupAds() {
        adContainer = findViewById(R.id.adContainer);
        shimmerLayout = findViewById(R.id.shimmerLayout);
        shimmerLayout.startShimmer();
        SharedPref sharedPref = SharedPref.getInstance(getApplicationContext());
        boolean removeads = sharedPref.getBoolean("removeads", false);
        if (!(removeads)) {
            AdsUtility.initialize(this);
            AdsUtility.loadCollapsibleBanner(this, adContainer, shimmerLayout);
        } else {

            binding.adsLayout.setVisibility(View.GONE);
            binding.view2.setVisibility(View.GONE);
        }
    }
    /**
     * position indexes languageNames directly, so position 2 returns "English"; a position outside
     * 0 to 11 throws.
     */
    public void returnSelectedLanguage(int position) {
        String selectedLanguage = languageNames[position];
        Intent returnIntent = new Intent();
        returnIntent.putExtra("selectedLanguage", selectedLanguage);
        returnIntent.putExtra("wherecome", requestSource);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhrasesLanguagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowUtils.setupEdgeToEdge(getWindow());
        binding.imgViewBack.setOnClickListener(v -> finish());

        // Runs after setContentView because it looks up views and uses binding.
        setupAds();

        Intent intent = getIntent();
        // Defaults to 0 when absent, which shows the to-language title.
        requestSource = intent.getIntExtra("wherecome", 0);
        language = intent.getStringExtra("language");
        if (requestSource == 1) {
            binding.txtViewTitle.setText("Choose From Language");
        } else {
            binding.txtViewTitle.setText("Choose To Language");
        }

        adapter = new PhrasesLanguagesAdapter(getApplicationContext(), languageNames, languageIcons, language);
        binding.recyclerViewPhraselanugaes.setAdapter(adapter);
        adapter.setPhrasesLanguagesListener(this::returnSelectedLanguage);
    }
}
