/*
 * Lets the user dictate text by voice into an editable box and then clear, copy or share it, with
 * a language picker and an optional banner ad. initViews sets up the toolbar and the ad area,
 * which is hidden when the removeads preference is set. It also sets up the language spinner,
 * whose selection is saved under pos and restored on start, and the microphone button's touch
 * handler. A mic press starts the platform speech recognizer for languageIndex, and
 * onActivityResult formats the first result and appends it to the text. Timing fields debounce the
 * spinner, the mic and the action buttons, and isSpeaking also blocks spinner touches while a
 * recognition is starting.
 */
package com.lantaro.pronounce;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.lantaro.listener.BannerAdListener;
import com.lantaro.pronounce.accurate.R;
import com.lantaro.sharedPreference.SharedPref;

import java.util.ArrayList;

public class SpellActivity extends BaseActivity implements BannerAdListener
{
    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.ad_view)
    FrameLayout mAdlayout;
    @BindView(R.id.input_edit_text)
    EditText inputEditText;
    @BindView(R.id.speak_btn)
    ImageButton speakBtn;

    @BindView(R.id.shimmer_eefects)
    ShimmerFrameLayout mShimmer;
    @BindView(R.id.ads_layout)
    LinearLayout adsLayout;

    /**
     * Holds the recognizer's candidate list from the last successful reply; only its first entry
     * is used.
     */
    ArrayList speechResults;
    protected Intent speechIntent;
    /**
     * Request code that onActivityResult matches to pick out replies to startSpeechRecognition.
     */
    private final int speechRequestCode = 100;
    /**
     * Wall-clock time of the last accepted action-button click, used by the 2 s guard in
     * onBtnCLick.
     */
    private long lastClickTime = 0L;

    private long lastTriggerTime = 0;


    @BindView(R.id.spiner_language)
    Spinner languageSpinner;

    String languageCode;


    /**
     * Elapsed-realtime of the last accepted mic press, used by the 1 s tap guard.
     */
    long lastSpeakTime = 0;
    /**
     * True from an accepted mic press until 1.2 s later. While it is true, the mic refuses presses
     * and the spinner swallows touches.
     */
    boolean isSpeaking = false;
    ArrayAdapter languageAdapter;
    /**
     * Elapsed-realtime of the last selection that onItemSelected handled.
     */
    private long lastSpinnerSelectTime = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_spell;
    }

    @Override
    protected void initActivityContext(Bundle savedInstanceState) {
        mContext=this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            mToolBar.setNavigationIcon(R.drawable.ic_back);
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        // From Android 10 on, a drag listener that returns true takes every drag event on the text
        // box, so dropped content reaches this empty handler instead of being inserted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            inputEditText.setOnDragListener((v, event) -> {
                return true;
            });
        }
        // Ads load only when the removeads flag is false or absent. The shimmer placeholder runs
        // until onBannerAdLoaded hides it.
        if (!SharedPref.getInstance(mContext).getBoolean("removeads", false)) {
            mShimmer.startShimmer();
            adsLayout.setVisibility(View.VISIBLE);
            mGoogleAds = new GoogleAds(mContext, this);
            mGoogleAds.loadBanner(mAdlayout);
            mGoogleAds.setBannerAdListener(this);
        } else {
            adsLayout.setVisibility(View.GONE);
            mShimmer.setVisibility(View.GONE);
        }

        languageSpinner.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
         // Items come from the languages array, and their order must match the position cases in
         // onItemSelected and in startSpeechRecognition.
         languageAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, R.id.text1, getResources().getStringArray(R.array.languages));
        languageAdapter.setDropDownViewResource(R.layout.spinner_item);
        languageSpinner.setAdapter(languageAdapter);


        // Returning isSpeaking consumes touches while a recognition is starting, so the list
        // cannot be opened then; at other times the touch passes through to the spinner.
        languageSpinner.setOnTouchListener((v, event) -> isSpeaking);

        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Log.d("CheckingSpinner", "isClicked");

                long now = SystemClock.elapsedRealtime();
                // Only a repeat of the current language within 1.5 s of the previous selection is
                // ignored, so a quick change of language always updates languageIndex.
                if (now - lastSpinnerSelectTime < 1500L && position == languageIndex) {
                    return;
                }
                lastSpinnerSelectTime = now;

                // The position is saved before the switch so that the next launch restores it in
                // initViews.
                SharedPref.getInstance(mContext).putInt("pos", position);
                // Positions 0 to 3 each set a fixed code and index. Any other value falls back to
                // position 0's values.
                switch (position) {
                    case 0:
                        languageCode = "en_US";
                        languageIndex = 0;
                        break;
                    case 1:
                        languageCode = "de-DE";
                        languageIndex = 1;
                        break;
                    case 2:
                        languageCode = "fr_CA";
                        languageIndex = 2;
                        break;
                    case 3:
                        languageCode = "zh_TW";
                        languageIndex = 3;
                        break;
                    default:
                        languageCode = "en_US";
                        languageIndex = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        selectedPosition= SharedPref.getInstance(mContext).getInt("pos",0);
        // The range check keeps a stored position that is negative or past the end of the
        // languages array away from setSelection; position 0 is used instead.
        if (selectedPosition >= 0 && selectedPosition < getResources().getStringArray(R.array.languages).length) {
            languageSpinner.setSelection(selectedPosition);
        } else {
            languageSpinner.setSelection(0);
        }

        speakBtn.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN can start recognition. Every other action returns false and
                // goes on to the button's normal handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // 🔒 Prevent Mic while spinner open
                    if (languageSpinner != null && languageSpinner.isActivated()) {
                        Toast.makeText(mContext, "Please close language list first", Toast.LENGTH_SHORT).show();
                        return true; // consume touch
                    }
                    long now = SystemClock.elapsedRealtime();

                    // Prevent fast repeated taps
                    if (now - lastSpeakTime < 1000) {
                        return true;
                    }

                    // Prevent if already speaking
                    if (isSpeaking) {
                        return true;
                    }

                    // Both guards are set before the recognizer launches, so a second press
                    // straight after this one is refused.
                    lastSpeakTime = now;
                    isSpeaking = true;

                    startSpeechRecognition(languageIndex);
                    // The reset is posted on the main looper whatever the recognizer does. For
                    // example, after a press at 0 ms the 1 s guard lapses at 1000 ms, but
                    // isSpeaking keeps the mic and spinner blocked until 1200 ms.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        isSpeaking = false;
                    }, 1200); // Allow another tap after 1.2 sec
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Spinner position last accepted by onItemSelected, from 0 to 3. It is passed to
     * startSpeechRecognition and compared in the spinner debounce.
     */
    int languageIndex;


    /**
     * Overwritten in initViews with the saved pos value (default 0) before it is used.
     */
    int selectedPosition=1;



    @SuppressLint("IntentReset")
    final void startSpeechRecognition(int languageIndex) {
        speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Indexes follow the spinner's order, and any unknown index uses en-US.
        switch (languageIndex) {
            case 0 -> speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            case 1 -> speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "de-DE");
            case 2 -> speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fr-FR");
            case 3 -> speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
            default -> speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        }
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));


        try {
            startActivityForResult(speechIntent, speechRequestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled replies and replies without data leave the text unchanged.
        if (requestCode == speechRequestCode) {
            if (resultCode == RESULT_OK && null != data) {
                speechResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Concatenating with an empty string turns the first candidate into a String. The
                // two trailing spaces appended below keep successive dictations apart.
                String input = "" + speechResults.get(0);
                input = Constants.formatText(input);
                inputEditText.append(input + "  ");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Click handler shared by the clear, copy and share buttons, which it tells apart by view id.
     */
    public void onBtnCLick(View view) {
        // Uses wall-clock time, unlike the mic and spinner guards. A click within 2 s of the last
        // accepted one is dropped for all three buttons, so copy at 0 ms followed by share at 1500
        // ms does nothing.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 2000L) {
            return;
        }
        lastClickTime = currentTime;
        int id = view.getId();
        if (id == R.id.clear_btn) {
            inputEditText.setText("");
        } else if (id == R.id.copy_btn) {
            // Copy trims surrounding whitespace, while share sends the untrimmed text and uses
            // trimming only to detect an empty box.
            String text = inputEditText.getText().toString().trim();
            Constants.copyToClipboard(mContext, null, text);
        }else if (id == R.id.share_btn) {
            String text = inputEditText.getText().toString();
            if(inputEditText.getText().toString().trim().length()==0){
                Constants.showToast(mContext,"Oops! There's no text to share.");
            }else {
                // Sends plain text through a chooser, with the subject taken from
                // Constants.shareText.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.shareText);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }

        }

    }

    @Override
    public void onBannerAdLoaded() {
        //hide shimmer effect
        mShimmer.stopShimmer();
        mShimmer.setVisibility(View.GONE);
        //show adview
        mAdlayout.setVisibility(View.VISIBLE);
        //change height of admob layout
        ViewGroup.LayoutParams layoutParams = mAdlayout.getLayoutParams();
        // Switching the height to wrap_content lets the container take the loaded banner's size.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mAdlayout.setLayoutParams(layoutParams);
    }
}
