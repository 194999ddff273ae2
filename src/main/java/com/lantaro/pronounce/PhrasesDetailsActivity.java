/*
 * Shows the phrases of one category, loaded once from the database by the id in the launching
 * intent, and lets the user speak, copy or share any phrase in a chosen language. onCreate reads
 * the intent extras, sets up the ad banner unless the "removeads" preference is set, and gives the
 * list to the adapter, which calls back into onPhraseAction. That callback picks the phrase text
 * for the language, then speaks it through the shared TextToSpeechHelper, copies it to the
 * clipboard, or opens a share chooser. When the speech engine is not ready yet, speaking first
 * initializes it and then speaks once it reports ready.
 */
package com.lantaro.pronounce;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lantaro.adapter.PhrasesDetailsAdapter;
import com.lantaro.dbsOperations.DBManager_;
import com.lantaro.helper.AdsUtility;
import com.lantaro.helper.TextToSpeechHelper;
import com.lantaro.helper.WindowUtils;
import com.lantaro.model.PhrasesModelClass;
import com.lantaro.pronounce.accurate.R;
import com.lantaro.pronounce.accurate.databinding.ActivityPhrasesDetailsBinding;
import com.lantaro.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class PhrasesDetailsActivity extends AppCompatActivity implements PhrasesDetailsAdapter.OnPhrasesDetailsClickListener {
    DBManager_ dbManager;
    String fromLanguage;
    String toLanguage;
    String title;
    PhrasesDetailsAdapter adapter;
    /**
     * Raw list filled from the database in onCreate; onPhraseAction casts each element to
     * PhrasesModelClass, so it must hold only that type.
     */
    ArrayList phrases = new ArrayList();
    ActivityPhrasesDetailsBinding binding;
    int phrasesId;
    /**
     * Set in onPhraseAction just before speakText; speakText applies it only on the path where the
     * engine is already ready.
     */
    Locale ttsLocale;
    /**
     * True for one second after a phrase action, set and cleared on the main thread only.
     */
    private boolean clickBlocked = false;
    private FrameLayout adContainer;
    private ShimmerFrameLayout shimmerLayout;


    /**
     * Maps the language names the adapter passes back to a speech locale, for example "Urdu" gives
     * ur_PK; any other name falls back to the device default locale. The names must match the
     * cases in onPhraseAction.
     */
    private Locale localeForLanguage(String language) {
        switch (language) {
            case "English":    return new Locale("en", "US");
            case "Spanish":    return new Locale("es", "ES");
            case "French":     return new Locale("fr", "FR");
            case "German":     return new Locale("de", "DE");
            case "Japanese":   return new Locale("ja", "JP");
            case "Korean":     return new Locale("ko", "KR");
            case "Italian":    return new Locale("it", "IT");
            case "Portuguese": return new Locale("pt", "PT");
            case "Russian":    return new Locale("ru", "RU");
            case "Urdu":       return new Locale("ur", "PK");
            case "Hindi":      return new Locale("hi", "IN");
            case "Arabic":     return new Locale("ar", "AE");
            default:           return Locale.getDefault();
        }
    }

    /**
     * Starts the shimmer placeholder before deciding; with removeads false, which is also the
     * default when unset, ads are initialized and a collapsible banner is loaded into adContainer,
     * otherwise the ad area and view2 are hidden. Needs the content view and binding to be set
     * first.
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
     * onReady speaks the pending text once the engine is up; onFailed does nothing, so the text is
     * dropped without notice. Exceptions thrown by init itself are shown as a long toast.
     */
    private void initTtsAndSpeak(String text) {
        try {
            TextToSpeechHelper.getInstance()
                    .init(getApplicationContext(), new TextToSpeechHelper.iTtsListener() {
                        @Override
                        public void onReady() {
                            if (text != null) {
                                speakText(text);
                            }
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(),e.toString(),Toast.LENGTH_LONG).show();
        }
    }
    private void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);

        // Wrapping in a chooser lets the user pick the target app each time.
        Intent chooser = Intent.createChooser(intent, "Share via");
        context.startActivity(chooser);
    }
    /**
     * Stops any utterance in progress so a new tap replaces it. Volume 0 asks the user to unmute
     * and 1 or 2 asks to raise it; speech still goes ahead in both cases.
     */
    private void speakText(String text){
        if (TextToSpeechHelper.getInstance().isSpeaking()) {
            TextToSpeechHelper.getInstance().stop();
        }

        AudioManager audioManager = (AudioManager)
                getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        Objects.requireNonNull(audioManager);
        int volumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (volumeLevel == 0) {
            Toast.makeText(getApplicationContext(), "Please unmute media volume", Toast.LENGTH_SHORT).show();
        } else if (volumeLevel <= 2) {
            Toast.makeText(getApplicationContext(), "Please increase media volume", Toast.LENGTH_SHORT).show();
        }

        int ringerMode = audioManager.getRingerMode();

        // An engine that is not ready is initialized here, and the text is spoken from its ready
        // callback.
        if (!TextToSpeechHelper.getInstance().isReady()) {

            try {
                initTtsAndSpeak(text);
            } catch (Exception e) {
                Log.i("error : ", e.toString());
            }
        } else {
            try {
                // The locale is set before every utterance because ttsLocale can change between
                // taps.
                TextToSpeechHelper.getInstance().setLocaleWithVoice(
                        ttsLocale, true, false);
                TextToSpeechHelper.getInstance().speak(text);
            } catch (Exception e) {
                Log.e("error", e.getMessage());
            }
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhrasesDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowUtils.setupEdgeToEdge(getWindow());

        Intent intent = getIntent();
        fromLanguage = intent.getStringExtra("from");
        toLanguage = intent.getStringExtra("to");
        title = intent.getStringExtra("title");
        // "sid" selects the phrase category; it is 0 when the extra is absent.
        phrasesId = intent.getIntExtra("sid", 0);

        binding.imgViewBack.setOnClickListener(v -> finish());
        setupAds();

        dbManager = new DBManager_(PhrasesDetailsActivity.this);
        // The database is opened only for this one query and closed right after; the returned list
        // is kept for the activity's lifetime.
        dbManager.open();
        phrases = dbManager.getPhrasesByCategory(phrasesId);

        dbManager.close();

        adapter = new PhrasesDetailsAdapter(getApplicationContext(), phrases, fromLanguage, toLanguage, fromLanguage);
        binding.recyclerViewPcategories.setAdapter(adapter);
        // Registering this activity routes the adapter's speak, copy and share taps to
        // onPhraseAction.
        adapter.setOnPhrasesDetailsClickListener(this);
        // A missing or empty title falls back to the phrases_details string resource.
        if (title != null && !title.isEmpty()) {
            Log.d("CheckTitle", "Title is not null or empty: " + title);
            binding.txtViewTitle.setText(title);
        } else {
            Log.d("CheckTitle", "Title is not null or empty1: " + title);
            binding.txtViewTitle.setText(R.string.phrases_details);
        }
    }


    /**
     * actionType 1 speaks, 2 copies, 3 shares; any other value does nothing after the text lookup.
     * The lock is taken before the language check, so even an unsupported language blocks taps for
     * a second.
     */
    @Override
    public void onPhraseAction(int position, int actionType, String language) {

        if (clickBlocked) return;
        clickBlocked = true;
        // Ignore further clicks for one second
        new Handler(Looper.getMainLooper()).postDelayed(() -> clickBlocked = false, 1000);
        String text = "";

        // Picks the field of the tapped phrase for the language; an unknown name shows a toast and
        // returns before any action.
        switch (language) {
            case "English"   -> text = ((PhrasesModelClass) phrases.get(position)).getEnglish();
            case "Spanish"   -> text = ((PhrasesModelClass) phrases.get(position)).getSpanish();
            case "French"    -> text = ((PhrasesModelClass) phrases.get(position)).getFrench();
            case "German"    -> text = ((PhrasesModelClass) phrases.get(position)).getGerman();
            case "Japanese"  -> text = ((PhrasesModelClass) phrases.get(position)).getJapanese();
            case "Korean"    -> text = ((PhrasesModelClass) phrases.get(position)).getKorean();
            case "Italian"   -> text = ((PhrasesModelClass) phrases.get(position)).getItalian();
            case "Portuguese"-> text = ((PhrasesModelClass) phrases.get(position)).getPortuguese();
            case "Russian"   -> text = ((PhrasesModelClass) phrases.get(position)).getRussian();
            case "Urdu"      -> text = ((PhrasesModelClass) phrases.get(position)).getUrdu();
            case "Hindi"     -> text = ((PhrasesModelClass) phrases.get(position)).getHindi();
            case "Arabic"    -> text = ((PhrasesModelClass) phrases.get(position)).getArabic();
            default -> {
                Toast.makeText(this, "Language not supported", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // For example actionType 1 with "French" sets ttsLocale to fr_FR and speaks the phrase's
        // French text.
        if (actionType == 1) {
            ttsLocale = localeForLanguage(language);
            speakText(text);
        } else if (actionType == 2) {
            copyToClipboard(this, text);
        } else if (actionType == 3) {
            shareText(this, text);
        }

    }
    /**
     * Places the text as a plain-text clip labelled "Copied Text", replacing the current clipboard
     * content; no confirmation is shown.
     */
    public void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }


}
