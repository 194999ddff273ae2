/*
 * Looks up the word passed in the intent extra "word" from a remote dictionary and shows its UK
 * and US phonetic spellings along with a list of meanings. fetchWord enqueues a Retrofit call. On
 * failure the callback hides the result views with showNotFound. On success it passes the JSON
 * array to showResults, which feeds each entry through parsePhonetics and parseMeanings into
 * shared fields and then calls bindWordDetails to put them on screen. Ads are set up only after a
 * successful response. Tapping a pronunciation row plays the stored recording through MediaPlayer
 * and falls back to TextToSpeech, whose readiness arrives later in the ttsReady flag.
 */
package com.lantaro.pronounce;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.JsonArray;
import com.lantaro.adapter.CustomeAdapterPhonetics;
import com.lantaro.helper.AdsUtility;
import com.lantaro.helper.WindowUtils;
import com.lantaro.model.AntonymModelClass;
import com.lantaro.model.DefinitionsModelClass;
import com.lantaro.model.SynonymModelClass;
import com.lantaro.pronounce.accurate.R;
import com.lantaro.pronounce.accurate.databinding.ActivityDictionaryWordDetailsBinding;
import com.lantaro.retrofit.GetDataService;
import com.lantaro.retrofit.RetrofitClientInstance;
import com.lantaro.sharedPreference.SharedPref;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DictionaryWordDetailsActivity extends AppCompatActivity {
    /**
     * Set true when phonetic entry 0 of some response entry has a text field; hasUsaPhonetic does
     * the same for entry 1.
     */
    boolean hasUkPhonetic = false;
    boolean hasUsaPhonetic = false;
    /**
     * Both lists collect across every entry of the response, so a word with several entries gets
     * all their items in one list; meaningsList is what the adapter later shows.
     */
    ArrayList phoneticsList = new ArrayList();
    ArrayList meaningsList = new ArrayList();
    CustomeAdapterPhonetics meaningsAdapter;
    String searchedWord;
    /**
     * An audio URL stays null when its phonetic entry has no audio field, and the click handlers
     * then fall back to speech.
     */
    String ukAudioUrl;
    String ukPhoneticText;
    String usaAudioUrl;
    String usaPhoneticText;
    /**
     * Holds the text of the most recent phonetic entry that had one, across all response entries
     * parsed so far.
     */
    String lastPhoneticText;
    ActivityDictionaryWordDetailsBinding binding;
    /**
     * Flipped to true by the TextToSpeech init callback, and only on SUCCESS; until then speakWord
     * shows a toast instead of speaking.
     */
    private boolean ttsReady = false;
    private TextToSpeech textToSpeech;
    private ShimmerFrameLayout shimmerLayout;
    private FrameLayout adContainer;


    /**
     * Used both for an unsuccessful HTTP status and for a network failure; it hides every result
     * section and the search layout, leaving only the not-found layout.
     */
    private void showNotFound() {
        binding.cardView2.setVisibility(View.INVISIBLE);
        binding.layoutUSAPronounciations.setVisibility(View.INVISIBLE);
        binding.layoutUkPronounciations.setVisibility(View.INVISIBLE);
        binding.linearLayoutWordPhonetics.setVisibility(View.INVISIBLE);
        binding.recyclerVeiwDictionaryworddetails.setVisibility(View.GONE);
        binding.layoutNotfound.setVisibility(View.VISIBLE);
        binding.layoutSearch.setVisibility(View.GONE);
    }

    /**
     * The result sections are made visible before parsing, so they appear even when body is null
     * and nothing gets bound. Every entry of the array is parsed, but the displayed word is read
     * from the first entry only.
     */
    private void showResults(JsonArray body) {
        binding.layoutNotfound.setVisibility(View.GONE);
        binding.layoutSearch.setVisibility(View.GONE);

        binding.cardView2.setVisibility(View.VISIBLE);
        binding.layoutUSAPronounciations.setVisibility(View.VISIBLE);
        binding.layoutUkPronounciations.setVisibility(View.VISIBLE);
        binding.linearLayoutWordPhonetics.setVisibility(View.VISIBLE);
        binding.recyclerVeiwDictionaryworddetails.setVisibility(View.VISIBLE);

        if (body != null) {
            for (int i = 0; i < body.size(); i++) {
                if (body.get(i).getAsJsonObject().has("phonetics"))
                    parsePhonetics(body.get(i).getAsJsonObject().get("phonetics").getAsJsonArray());
                if (body.get(i).getAsJsonObject().has("meanings"))
                    parseMeanings(body.get(i).getAsJsonObject().get("meanings").getAsJsonArray());
            }
            searchedWord = body.get(0).getAsJsonObject().get("word").getAsString();
            bindWordDetails();
        }
    }

    private void setupAds() {
        // Ads show unless the stored removeads flag is true; here the banner is the collapsible
        // kind, and the shimmer placeholder runs while it loads.
        if (SharedPref.getInstance(getApplicationContext()).getBoolean("removeads", false) == false) {
            binding.adsLayout.setVisibility(View.VISIBLE);
            binding.view2.setVisibility(View.VISIBLE);
            adContainer = findViewById(R.id.adContainer);
            shimmerLayout = findViewById(R.id.shimmerLayout);
                shimmerLayout.startShimmer();
                AdsUtility.initialize(this);
                AdsUtility.loadCollapsibleBanner(this,adContainer,shimmerLayout);
        }else{
                binding.adsLayout.setVisibility(View.GONE);
                binding.view2.setVisibility(View.GONE);

            }
    }


    /**
     * Turns each meaning object into a MeaningsModelClass and appends it to meaningsList. A
     * missing partOfSpeech, definitions, synonyms or antonyms key leaves that field null rather
     * than empty. Definitions are objects whose definition string is read, while synonyms and
     * antonyms are read as plain strings.
     */
    private void parseMeanings(JsonArray meanings) {
        for (int i = 0; i < meanings.size(); i++) {
            MeaningsModelClass meaningsmodelclass = new MeaningsModelClass();
            if (meanings.get(i).getAsJsonObject().has("partOfSpeech"))
                meaningsmodelclass.setPartOfSpeech(meanings.get(i).getAsJsonObject().get("partOfSpeech").getAsString());
            //definitions
            if (meanings.get(i).getAsJsonObject().has("definitions")) {
                ArrayList definitions = new ArrayList();
                JsonArray definitionsArray = meanings.get(i).getAsJsonObject().get("definitions").getAsJsonArray();
                for (int j = 0; j < definitionsArray.size(); j++) {
                    String definition = definitionsArray.get(j).getAsJsonObject().get("definition").getAsString();
                    definitions.add(new DefinitionsModelClass(definition));
                }
                meaningsmodelclass.setDefinitions(definitions);
            }
            //Synonyms
            if (meanings.get(i).getAsJsonObject().has("synonyms")) {
                ArrayList synonyms = new ArrayList();
                JsonArray synonymsArray = meanings.get(i).getAsJsonObject().get("synonyms").getAsJsonArray();
                for (int j = 0; j < synonymsArray.size(); j++) {
                    String synonym = synonymsArray.get(j).getAsString();
                    synonyms.add(new SynonymModelClass(synonym));
                }
                meaningsmodelclass.setSynonyms(synonyms);
            }
            if (meanings.get(i).getAsJsonObject().has("antonyms")) {
                ArrayList antonyms = new ArrayList();
                JsonArray antonymsArray = meanings.get(i).getAsJsonObject().get("antonyms").getAsJsonArray();
                for (int j = 0; j < antonymsArray.size(); j++) {
                    String antonym = antonymsArray.get(j).getAsString();
                    antonyms.add(new AntonymModelClass(antonym));
                }
                meaningsmodelclass.setAntonyms(antonyms);
            }
            meaningsList.add(meaningsmodelclass);
        }
    }

    // The first phonetic entry is used for UK, the second for USA
    private void parsePhonetics(JsonArray phonetics) {
        // Only entries with a text field count, yet the UK and US choice uses the array position,
        // so if entry 0 lacks text there is no UK value while entry 1 still becomes US. Entries
        // from index 2 on only update lastPhoneticText and the list. Each response entry calls
        // this method again, so a later entry overwrites the UK and US values.
        for (int i = 0; i < phonetics.size(); i++) {
            if (phonetics.get(i).getAsJsonObject().has("text")) {
                lastPhoneticText = phonetics.get(i).getAsJsonObject().get("text").getAsString();
                if (i == 0) {
                    ukPhoneticText = lastPhoneticText;
                    ukAudioUrl = phonetics.get(i).getAsJsonObject().has("audio")
                            ? phonetics.get(i).getAsJsonObject().get("audio").getAsString()
                            : null;
                    hasUkPhonetic = true;
                } else if (i == 1) {
                    usaPhoneticText = lastPhoneticText;
                    usaAudioUrl = phonetics.get(i).getAsJsonObject().has("audio")
                            ? phonetics.get(i).getAsJsonObject().get("audio").getAsString()
                            : null;
                    hasUsaPhonetic = true;
                }
                phoneticsList.add(new PhoneticsModelClass(lastPhoneticText, ukAudioUrl));
            }
        }
    }

    /**
     * QUEUE_FLUSH drops anything still queued, so repeated taps don't stack up; the language is
     * set on every call because both rows share one engine.
     */
    private void speakWord(String word, Locale locale) {
        if (ttsReady) {
            textToSpeech.setLanguage(locale);
            textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null, null);
        } else
            Toast.makeText(this, "TTS not initialized", Toast.LENGTH_SHORT).show();
    }

    /**
     * The request URL is the dictionary base URL plus the entry path and the word as given. Any
     * unsuccessful status shows the not-found view, and a transport failure shows it too, with an
     * added connectivity toast.
     */
    public void fetchWord(String word) {
        GetDataService service = RetrofitClientInstance.getRetrofit().create(GetDataService.class);
        service.fetchFromUrl(Constants.dictionaryBaseUrl + "api/v2/entries/en/" + word).enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                if (response.isSuccessful()) {
                    showResults(response.body());
                    // Ads are set up only after a successful lookup; onCreate keeps them hidden
                    // until then.
                    setupAds();
                } else {
                    showNotFound();
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                showNotFound();
                Toast.makeText(DictionaryWordDetailsActivity.this, "Internet Connection Required!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * prepareAsync() returns at once and the player starts when the stream is ready. If the
     * recording fails to load, the word is spoken in the given locale instead. The player releases
     * itself on completion, which also follows an error.
     */
    public void playAudio(String audioUrl, Locale locale) throws IOException {
        MediaPlayer mp = new MediaPlayer();
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // setDataSource can throw IOException, which propagates to the click handlers, where it
        // triggers the spoken fallback.
        mp.setDataSource(audioUrl);
        mp.setOnPreparedListener(MediaPlayer::start);
        mp.setOnErrorListener((mediaPlayer, what, extra) -> {
            speakWord(getIntent().getStringExtra("word"), locale);
            return false;
        });
        mp.prepareAsync();
        mp.setOnCompletionListener(mediaPlayer -> {
            mediaPlayer.reset();
            mediaPlayer.release();
        });
    }

    /**
     * Hands meaningsList to a new adapter and fills the labels; a null or empty UK or US phonetic
     * clears its label rather than leaving old text. Both pronunciation rows stay visible either
     * way, since tapping them can still fall back to speech.
     */
    public void bindWordDetails() {
        meaningsAdapter = new CustomeAdapterPhonetics(meaningsList, getApplicationContext());
        binding.recyclerVeiwDictionaryworddetails.setAdapter(meaningsAdapter);
        binding.txtViewWord.setText("word: " + searchedWord);
        binding.layoutUkPronounciations.setVisibility(View.VISIBLE);
        binding.layoutUSAPronounciations.setVisibility(View.VISIBLE);
        if (ukPhoneticText != null && !ukPhoneticText.isEmpty()) {
            binding.txtViewUk.setText(ukPhoneticText);
        } else {
            binding.txtViewUk.setText("");
        }
        if (usaPhoneticText != null && !usaPhoneticText.isEmpty()) {
            binding.txtViewUsa.setText(usaPhoneticText);
        } else {
            binding.txtViewUsa.setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDictionaryWordDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowUtils.setupEdgeToEdge(getWindow());
        binding.imgViewBack.setOnClickListener(v -> finish());
        // The ad area starts hidden and is shown only by setupAds after a lookup succeeds.
        binding.adsLayout.setVisibility(View.GONE);
        binding.view2.setVisibility(View.GONE);
        // The engine initialises asynchronously, so taps made before this callback arrives find
        // ttsReady false.
        textToSpeech = new TextToSpeech(getApplicationContext(), status -> {
            if (status == TextToSpeech.SUCCESS)
                DictionaryWordDetailsActivity.this.ttsReady = true;
        });
        // Without the word extra no request is made and only a toast explains why.
        String wordToDisply = getIntent().getStringExtra("word");
        if (wordToDisply != null) {
            fetchWord(wordToDisply);
        } else {
            Toast.makeText(this, "No word provided!", Toast.LENGTH_SHORT).show();
        }

        // A recording takes priority. If playback fails, the word is spoken instead. Speech uses the
        // word from the intent, not the form the server returned.
        binding.layoutUkPronounciations.setOnClickListener(v -> {
            if (ukAudioUrl != null && !ukAudioUrl.isEmpty()) {
                try {
                    playAudio(ukAudioUrl, Locale.UK);
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    speakWord(wordToDisply, Locale.UK);
                    return;
                }
            }
            if (ttsReady) {
                speakWord(wordToDisply, Locale.UK);
            } else {
                Toast.makeText(DictionaryWordDetailsActivity.this, "Audio Not Found!", Toast.LENGTH_SHORT).show();
            }
        });

        // The same order as the UK row, using Locale.US: recording first, then speech when the
        // engine is ready, then a toast.
        binding.layoutUSAPronounciations.setOnClickListener(v -> {

            if (usaAudioUrl != null && !usaAudioUrl.isEmpty()) {
                try {
                    playAudio(usaAudioUrl, Locale.US);
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    speakWord(wordToDisply, Locale.US);
                    return;
                }
            }else {
                if (ttsReady) {
                    speakWord(wordToDisply, Locale.US);
                } else {
                    Toast.makeText(DictionaryWordDetailsActivity.this, "Audio Not Found!", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // stop ends any speech in progress and shutdown frees the engine before the activity goes
        // away.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
