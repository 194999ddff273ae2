/*
 * Runs a screen where the user types or dictates text in a chosen language and hears it spoken
 * aloud, with copy, paste, share and clear actions and an optional banner ad. The spinner listener
 * persists the chosen position under "pos" and sets languageName, languageIndex, languageBaseCode
 * and currentLocale. speakBtn's touch uses languageIndex to pick the recognizer language tag. The
 * recognizer result is appended to the input and rebuilds the separate textToSpeech engine from
 * currentLocale. A click on spech_btn turns languageName into speechLocale, which speakText hands
 * to the shared TextToSpeechHelper, initializing the helper first if it is not ready.
 */
package com.lantaro.pronounce;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lantaro.helper.GoogleAds;
import com.lantaro.helper.TextToSpeechHelper;
import com.lantaro.helper.WindowUtils;
import com.lantaro.listener.BannerAdListener;
import com.lantaro.pronounce.accurate.R;
import com.lantaro.sharedPreference.SharedPref;
import com.lorlanix.core.extensions.SharePlanTextKt;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class PronounceActivity extends BaseActivity implements BannerAdListener {
    /**
     * Timestamp of the last accepted touch, shared by the spinner and edit-text listeners through
     * isClickAllowed, so a touch on one also throttles the other.
     */
    private long lastClickTime = 0;
    /**
     * Set by the spinner listener and used only to build currentLocale.
     */
    String languageCode = "";
    /**
     * Two-letter code set with the spinner choice and passed to initTextToSpeech after each
     * recognition result.
     */
    String languageBaseCode = "";
    /**
     * Mirror of the saved spinner position under the "pos" preference, reloaded in setupContent
     * and onResume.
     */
    int selectedPosition = 0;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.ad_view)
    FrameLayout mAdlayout;
    @BindView(R.id.shimmer_eefects)
    ShimmerFrameLayout mShimmer;
    @BindView(R.id.ads_layout)
    LinearLayout adsLayout;

    /**
     * Separate throttle for the share action, independent of lastClickTime.
     */
    private long lastShareTime = 0;
    ArrayAdapter languageAdapter;

    MediaPlayer mediaPlayer;
    protected Intent speechIntent;
    /**
     * Request code that onActivityResult matches to recognize results from startSpeechRecognition.
     */
    private final int speechRequestCode = 100;
    ArrayList speechResults;
    /**
     * Spinner position 0 to 11, or 2 for an out-of-range position, which startSpeechRecognition
     * maps to a recognizer language tag.
     */
    int languageIndex;
    @BindView(R.id.spech_btn)
    ImageButton speechBtn;
    @BindView(R.id.spiner_language)
    Spinner languageSpinner;

    /**
     * Display name set by the spinner listener that localeForLanguage converts into speechLocale
     * when the user asks to hear the text.
     */
    String languageName;

    /**
     * Separate engine from the shared helper, rebuilt after every recognition result and released
     * in onDestroy.
     */
    TextToSpeech textToSpeech;

    Locale currentLocale;
    Locale speechLocale;
    @BindView(R.id.speak_btn)
    ImageButton speakBtn;
    @BindView(R.id.input_edit_text)
    EditText inputEditText;

    /**
     * Maps the names set by the spinner listener to fixed language-country locales, e.g. "Urdu"
     * gives ur_PK. Any unlisted name falls back to the device default locale.
     */
    private Locale localeForLanguage(String name) {
        switch (name) {
            case "English": return new Locale("en", "US");
            case "Urdu":    return new Locale("ur", "PK");
            case "Hindi":   return new Locale("hi", "IN");
            case "Arabic":  return new Locale("ar", "AE");
            case "Russian": return new Locale("ru", "RU");
            case "French":  return new Locale("fr", "FR");
            case "Spanish": return new Locale("es", "ES");
            case "Italian": return new Locale("it", "IT");
            case "German":  return new Locale("de", "DE");
            case "Portuguese": return new Locale("pt", "PT");
            case "Japanese": return new Locale("ja", "JP");
            case "Korean": return new Locale("ko", "KR");
            default:        return Locale.getDefault();
        }
    }

    /**
     * Returns early on a null view. Clearing focus after hiding the keyboard keeps the field from
     * reopening it.
     */
    private void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    /**
     * Initializes the shared helper with the application context so it does not hold this
     * activity. Once onReady fires, it calls speakText again, which now finds the helper ready and
     * takes its speaking branch. A failed init is silent, and an exception thrown by init is shown
     * as a long toast.
     */
    private void speakWithHelper(String text) {
        try {
            TextToSpeechHelper.getInstance()
                    .init(this.getApplicationContext(), new TextToSpeechHelper.iTtsListener() {
                        @Override
                        public void onReady() {
                            if (text != null) {
                                speakText(text);
                            }
                        }

                        @Override
                        public void onFailed() {

                        }

                    }
                    );

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Creates a separate TextToSpeech engine, distinct from the shared helper used by speakText,
     * after shutting down the one made before.
     * The rate of 0.7 is slower than normal (1.0) and is applied only when a locale is given.
     * lCode and lCodeCountry are not used.
     */
    private void initTextToSpeech(final Locale loc, String lCode, String lCodeCountry) {
        // Shutting the previous engine down before replacing it keeps one live engine per
        // activity, since a new one is made for each recognition result.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        textToSpeech = new TextToSpeech(this.getApplicationContext(),
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        // onInit runs later, asynchronously. On failure the field is nulled, so
                        // stopSpeaking and onDestroy skip it.
                        if (status == TextToSpeech.SUCCESS) {
                            if (loc != null) {
                                textToSpeech.setSpeechRate(0.7f);
                            }
                        } else {
                            textToSpeech = null;
                            Constants.showToast(currentActivity, getString(R.string.tts_error));
                        }
                    }
                });
    }

    /**
     * Accepts at most one touch per 2000 ms. For example, touches at 10000 and 12000 ms pass, but
     * one at 11500 ms is rejected. A rejected touch does not move lastClickTime, so it never
     * extends the window.
     */
    private boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 2000) {
            return false; // ❌ Ignore click
        }
        lastClickTime = currentTime;
        return true; // ✅ Allow click
    }

    /**
     * The cases follow the spinner order set in onItemSelected, e.g. index 11 gives "ur-PK". Any
     * index outside 0 to 11 falls back to "en-US". The result returns through onActivityResult
     * with request code 100.
     */
    private void startSpeechRecognition(int languageIndex) {
        speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        switch (languageIndex) {
            case 0:
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ar");
                break;
            case 1:
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "de-DE");
                break;
            case 2:
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
                break;
            case 3:
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "es-ES");
                break;
            case 4:
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fr-FR");
                break;
            case 5:
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "hi-IN");
                break;
            case 6:
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "it-IT");
                break;
            case 7:
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ja-JP");
                break;
            case 8:
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ko-KR");
                break;
            case 9:
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "pt-PT");
                break;
            case 10:
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ru-RU");
                break;
            case 11:
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ur-PK");
                break;
            default:
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US"); // Default fallback
                break;
        }

        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));

        // Devices with no activity that handles ACTION_RECOGNIZE_SPEECH throw here, and the user
        // gets a short toast instead.
        try {
            startActivityForResult(speechIntent, speechRequestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Both listeners return false, so the spinner still opens and the edit text still takes focus
     * and shows its cursor after the extra handling.
     */
    private void setupTouchListeners() {

        // Handle Spinner touches using OnTouchListener
        languageSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && isClickAllowed()) {
                    // Hide keyboard when spinner is touched
                    hideKeyboard(inputEditText);
                    Log.d("SpinnerClick", "Spinner touched - keyboard hidden");
                }
                return false; // return false to allow normal spinner functionality
            }
        });

        // Handle EditText touches using OnTouchListener
        inputEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && isClickAllowed()) {
                    // Clear spinner focus when EditText gets touched
                    languageSpinner.clearFocus();
                    // Allow edit text to handle the touch event
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    Log.d("EditTextClick", "EditText touched - keyboard shown");
                }
                return false; // return false to allow normal EditText functionality
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pronounce;
    }
    /**
     * Any current utterance is stopped first, so the new text replaces it instead of queuing.
     */
    private void speakText(String text) {
        if(TextToSpeechHelper.getInstance().isSpeaking()){
            TextToSpeechHelper.getInstance().stop();
        }
        AudioManager am = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // The volume check only warns and speaking continues. A level of 0 asks to unmute, and 1
        // or 2 asks for more volume. requireNonNull throws if the audio service is unavailable.
        int volumeLevel = Objects.requireNonNull(am).getStreamVolume(AudioManager.STREAM_MUSIC);
        if (volumeLevel == 0) {
            Toast.makeText(getApplicationContext(), "Please unmute media volume", Toast.LENGTH_SHORT).show();
        } else if (volumeLevel <= 2) {
            Toast.makeText(getApplicationContext(), "Please increase media volume", Toast.LENGTH_SHORT).show();
        }
         int ringerMode = am.getRingerMode();

        // If the helper is not ready, speakWithHelper initializes it and re-enters this method
        // from onReady. Otherwise, the voice is set from speechLocale, which onBtnCLick assigns
        // just before calling here.
        if (!TextToSpeechHelper.getInstance().isReady()) {
            try {
                speakWithHelper(text);
            } catch (Exception e) {
                Log.i("error : ", e.toString());
            }

        } else {
            try {
                TextToSpeechHelper.getInstance().setLocaleWithVoice(speechLocale, true, false);
                TextToSpeechHelper.getInstance().speak(text);
            } catch (Exception e) {
                Log.e("error", e.getMessage());
            }
        }
    }
    @Override
    protected void initWindow(Bundle savedInstanceState) {
        // currentActivity is used by setupContent and by the listeners and toasts throughout the
        // class.
        currentActivity = this;
        WindowUtils.setupEdgeToEdge(getWindow());
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        // The title is cleared and the back icon routes through onBackPressed, which stops any
        // speech from the separate engine first.
        if (this.mToolBar != null) {
            this.setSupportActionBar(this.mToolBar);
            this.getSupportActionBar().setTitle(null);
            this.mToolBar.setNavigationIcon(R.drawable.ic_back);
            this.mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        // The "removeads" preference hides the ad area. Otherwise the shimmer runs until
        // onBannerAdLoaded reports a loaded banner.
        boolean removeAds =
                SharedPref.getInstance(currentActivity).getBoolean("removeads", false);
        if (!removeAds) {
            mShimmer.startShimmer();
            adsLayout.setVisibility(View.VISIBLE);
            googleAds = new GoogleAds(currentActivity, this);
            googleAds.loadBanner(mAdlayout);
            googleAds.setBannerAdListener(this);
        } else {
            adsLayout.setVisibility(View.GONE);
            mShimmer.setVisibility(View.GONE);
        }

        // Positions in the languagesspell array must line up with the switch in onItemSelected and
        // with startSpeechRecognition.
        languageAdapter = new ArrayAdapter<>(PronounceActivity.this, R.layout.spinner_item, R.id.text1, getResources().getStringArray(R.array.languagesspell));
        languageAdapter.setDropDownViewResource(R.layout.spinner_item);
        languageSpinner.setAdapter(languageAdapter);
        setupTouchListeners();
        // Add global layout listener
        final View contentView = findViewById(android.R.id.content);
        // Runs on every global layout pass, such as when the keyboard opens or closes, and asks
        // speechBtn to lay itself out again.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                contentView.getWindowVisibleDisplayFrame(r);
                int screenHeight = contentView.getRootView().getHeight();

                speechBtn.requestLayout();
            }
        });
        // Tints the spinner background (its arrow) white.
        languageSpinner.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        // Every selection, including the one restored from "pos", saves the position, hides the
        // keyboard and clears the input text.
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,
                                       long id) {
                Log.d("CheckisSpinnerOpening", "treu");
                SharedPref.getInstance(currentActivity).putInt("pos", position);
                inputEditText.clearFocus();
                hideInputKeyboard();
                // For example, position 11 sets languageName "Urdu" and languageIndex 11, which
                // later give speech locale ur_PK and recognizer tag "ur-PK". The default case
                // treats an unknown position as English at index 2.
                switch (position) {
                    case 0:
                        languageCode = "ar";
                        currentLocale = new Locale(languageCode);
                        languageBaseCode = "ar";
                        languageIndex = 0;
                        languageName = "Arabic";
                        inputEditText.setText("");
                        break;
                    case 1:
                        languageCode = "de-DE";
                        currentLocale=new Locale(languageCode);
                        languageBaseCode = "de";
                        languageIndex = 1;
                        languageName = "German";
                        inputEditText.setText("");
                        break;
                    case 2:
                        languageCode = "en_US";
                        currentLocale=new Locale(languageCode);
                        languageBaseCode = "en";
                        languageIndex = 2;
                        languageName = "English";
                        inputEditText.setText("");
                        break;
                    case 3:
                        languageCode = "es-ES";
                        currentLocale=new Locale(languageCode);
                        languageBaseCode = "es";
                        languageIndex = 3;
                        languageName = "Spanish";
                        inputEditText.setText("");
                        break;
                    case 4:
                        languageCode = "fr-FR";
                        currentLocale=new Locale(languageCode);
                        languageBaseCode = "fr";
                        languageIndex = 4;
                        languageName = "French";
                        inputEditText.setText("");
                        break;
                    case 5:
                        languageCode = "hi-IN";
                        currentLocale=new Locale(languageCode);
                        languageBaseCode = "hi";
                        languageIndex = 5;
                        languageName = "Hindi";
                        inputEditText.setText("");
                        break;
                    case 6:
                        languageCode = "it-IT";
                        currentLocale=new Locale(languageCode);
                        languageBaseCode = "it";
                        languageIndex = 6;
                        languageName = "Italian";
                        inputEditText.setText("");
                        break;
                    case 7:
                        languageCode = "ja-JP";
                        currentLocale=new Locale(languageCode);
                        languageBaseCode = "ja";
                        languageIndex = 7;
                        languageName = "Japanese";
                        inputEditText.setText("");
                        break;
                    case 8:
                        languageCode = "ko-KR"; // Korean
                        currentLocale=new Locale(languageCode);
                        languageBaseCode = "ko";
                        languageIndex = 8;
                        languageName = "Korean";
                        inputEditText.setText("");
                        break;
                    case 9:
                        languageCode = "pt-PT"; // Portuguese
                        currentLocale=new Locale(languageCode);
                        languageBaseCode = "pt";
                        languageIndex = 9;
                        languageName = "Portuguese";
                        inputEditText.setText("");
                        break;
                    case 10:
                        languageCode = "ru-RU"; // Russian
                        currentLocale=new Locale(languageCode);
                        languageBaseCode = "ru";
                        languageIndex = 10;
                        languageName = "Russian";
                        inputEditText.setText("");
                        break;
                    case 11:
                        languageCode = "ur"; // Urdu
                        currentLocale=new Locale(languageCode);
                        languageBaseCode = "ur";
                        languageIndex = 11;
                        languageName = "Urdu";
                        inputEditText.setText("");
                        break;
                    default:
                        languageCode = "en_US";
                        currentLocale=new Locale(languageCode);
                        languageBaseCode = "en";
                        languageIndex = 2;
                        languageName = "English";
                        inputEditText.setText("");
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                Log.d("CheckisSpinnerOpening", "fasle");
            }
        });

        // The listener is attached above, so restoring the saved position lets it fill the
        // language fields for the restored language.
        selectedPosition = SharedPref.getInstance(currentActivity).getInt("pos", 0);
        languageSpinner.setSelection(selectedPosition);

        // ACTION_DOWN starts recognition right away and consumes the event, as does ACTION_UP, so
        // no click is dispatched for this button. Other actions are left unhandled.
        speakBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Start speech recognition when the button is pressed
                        startSpeechRecognition(languageIndex);
                        return true;
                    case MotionEvent.ACTION_UP:
                        return true;
                }
                return false;
            }
        });

    }

    /**
     * Unlike hideKeyboard, it neither checks the service for null nor clears focus.
     */
    public void hideInputKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }
    /**
     * Acts only on the separate textToSpeech engine; speech from the shared helper keeps playing.
     */
    public void stopSpeaking() {
        try {
            if (textToSpeech != null && textToSpeech.isSpeaking()) {
                textToSpeech.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only the first, most likely alternative is used. It is formatted and appended with two
        // trailing spaces, so dictating "hello" then "world" gives "hello  world  ".
        if (requestCode == speechRequestCode && resultCode == RESULT_OK && null != data) {

            // here we will get the result in the form of String array list
            String item = "";
            speechResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            item += speechResults.get(0);

            item = Constants.formatText(item);

            inputEditText.append(item + "  ");
            initTextToSpeech(currentLocale, languageBaseCode, "" );
        }
    }

    @Override
    public void onBackPressed() {
        // Stops the separate engine before leaving so its speech does not outlive the screen.
        stopSpeaking();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the separate engine; the shared helper is not shut down here.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }


    /**
     * Routed by view id. spech_btn speaks the trimmed input, and an empty or whitespace-only input
     * only shows a toast.
     */
    public void onBtnCLick(View view) {
        switch (view.getId()) {
            case R.id.spech_btn:
                String text = inputEditText.getText().toString().trim();
                if (!text.matches("")) {
                    speechLocale = localeForLanguage(languageName);
                    hideInputKeyboard();
                    speakText(text);
                } else {
                    Constants.showToast(currentActivity, "please enter word or sentence to pronounce!");
                }
                break;
            // Share is throttled to one per 2000 ms and refuses whitespace-only text, but sends
            // the text untrimmed.
            case R.id.share_btn:
                inputEditText.clearFocus();
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastShareTime < 2000) {
                    return;
                }
                lastShareTime = currentTime;
                String textToShare = inputEditText.getText().toString();
                if (inputEditText.getText().toString().trim().isEmpty()) {
                    Constants.showToast(currentActivity, "Oops! There's no text to share.");
                    return;
                }
                SharePlanTextKt.shareText(this,textToShare);
                break;
            // Copies the trimmed text.
            case R.id.copy_btn:
                String textToCopy = inputEditText.getText().toString().trim();
                Constants.copyToClipboard(currentActivity, null, textToCopy);
                break;
            case R.id.clear_btn:
                inputEditText.setText("");
                break;
            // Pasted clipboard text is added at the end of the input rather than at the cursor.
            case R.id.paste_btn:
                String pastedText = Constants.getClipboardText(currentActivity);
                inputEditText.append(pastedText);
                break;
        }
    }
    @Override
    protected void onResume() {
        // Only selectedPosition is refreshed; the spinner itself is not reselected here.
        super.onResume();

        selectedPosition = SharedPref.getInstance(currentActivity).getInt("pos", 0);

    }

    @Override
    public void onBannerAdLoaded() {
        mShimmer.stopShimmer();
        mShimmer.setVisibility(View.GONE);
        mAdlayout.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = mAdlayout.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mAdlayout.setLayoutParams(layoutParams);
    }

    /**
     * Starts the activity's mediaPlayer once it is prepared. The activity field must be assigned
     * before the listener is registered.
     */
    static class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
        PronounceActivity activity;

        @Override
        public void onPrepared(MediaPlayer mp) {
            this.activity.mediaPlayer.start();
        }
    }

    /**
     * Shows the coming-soon message on any playback error. Returning true marks the error handled,
     * so MediaPlayer does not go on to call its completion listener.
     */
    static class ComingSoonErrorListener implements MediaPlayer.OnErrorListener {
        PronounceActivity activity;

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            Constants.showToast(this.activity.currentActivity, this.activity.getString(R.string.coming_soon));
            return true;
        }
    }

    /**
     * A completion listener that does nothing.
     */
    static class EmptyCompletionListener implements MediaPlayer.OnCompletionListener {
        EmptyCompletionListener() {
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
        }
    }
}
