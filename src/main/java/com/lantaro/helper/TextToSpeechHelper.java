/*
 * A process-wide singleton that speaks text either with the device TextToSpeech engine, requested
 * from the com.google.android.tts package, or, when the chosen locale is not supported locally, by
 * streaming audio from a URL built from the template that FileIOUtils decrypts. init must run
 * first, to set the context, voices, template and engine. setLanguage or setLocaleWithVoice then
 * sets languageSupported, which speak uses to choose the path. Both paths report start, done and
 * error through the iTextToSpeechHelper callback. stop and isSpeaking cover the engine and the
 * MediaPlayer together, and stopRequested hides the onDone caused by a forced stop.
 */
package com.lantaro.helper;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;
import android.util.Log;
import android.widget.Toast;

import com.lantaro.pronounce.Constants;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public class TextToSpeechHelper {

    private TextToSpeech tts;
    private Context context;

    /**
     * Built by createVoices under fixed names for the US locale; only the second voice of each
     * pair is applied, by useMaleVoice and useFemaleVoice.
     */
    public Voice maleVoice1, maleVoice2;
    public Voice femaleVoice1, femaleVoice2;
    private iTextToSpeechHelper callback;
    private Activity activity;

    /**
     * ttsReady follows the engine's onInit status. languageSupported stays false until setLanguage
     * succeeds, and speak then takes the remote path, which reads locale, so setLanguage must run
     * before speak.
     */
    private boolean
            ttsReady = false, languageSupported = false,
            stopRequested = false;

    private Locale locale;
    private String ttsUrlTemplate;
    private MediaPlayer mediaPlayer;
    /**
     * Holds the last result of setLanguage, starting at 0, which equals LANG_AVAILABLE; on the
     * remote path it is normally LANG_MISSING_DATA or LANG_NOT_SUPPORTED.
     */
    int languageResult;
    /**
     * Created eagerly; with the constructor private, getInstance is the only way to reach it.
     */
    private static final TextToSpeechHelper instance = new TextToSpeechHelper();
    private TextToSpeechHelper() {

    }

    private void createVoices() {

        Set<String> maleFeatures = new HashSet<>();
        maleFeatures.add("male");
        maleVoice1 = new Voice("en-us-x-sfg#male_1-local", Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, maleFeatures);
        maleVoice2 = new Voice("en-us-x-sfg#male_2-local", Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, maleFeatures);

        Set<String> femaleFeatures = new HashSet<>();
        femaleFeatures.add("female");
        femaleVoice1 = new Voice("en-us-x-sfg#female_1-local", Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, femaleFeatures);
        femaleVoice2 = new Voice("en-us-x-sfg#female_2-local", Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, femaleFeatures);


    }

    /**
     * onInit ignores the status while the tts field is still null, so it relies on init's
     * assignment having happened before the engine reports.
     */
    private TextToSpeech setupTts(iTtsListener listener) {
        String PACKAGE_NAME = "com.google.android.tts";

        return new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (tts != null) {
                    if (status == TextToSpeech.SUCCESS) {
                        ttsReady = true;
                        // The utterance listener is attached only after a successful init, so
                        // engine callbacks never reach a failed engine.
                        attachUtteranceListener();
                        if (listener != null) {
                            listener.onReady();
                        }
                    }
                    else {
                        ttsReady = false;
                        if (listener != null) {
                            listener.onFailed();
                        }

                    }
                }
            }
        }, PACKAGE_NAME);
    }

    /**
     * Releases any earlier player, then prepares a new one asynchronously; playback starts in
     * onPrepared, and completion releases the player and clears the field.
     */
    private void playRemoteAudio(String text, String languageCode) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }

            mediaPlayer = new MediaPlayer();
            // An IOException from setting the source goes to the catch below and is reported as
            // onError.
            mediaPlayer.setDataSource(context, Uri.parse(buildTtsUrl(text, languageCode)));
            Objects.requireNonNull(mediaPlayer);
            mediaPlayer.prepareAsync();

            Objects.requireNonNull(mediaPlayer);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    try {
                        if (callback != null) {
                            // Remote playback has no utterance ID, so an empty string is passed.
                            callback.onStart("");
                        }
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                            mediaPlayer.start();
                        }
                        else {
                            mediaPlayer.start();
                        }
                    }
                    catch (IllegalStateException ex) {
                        ex.printStackTrace();
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Log.e("error", String.format("Error(%s%s)", what, extra));
                    if (languageResult != TextToSpeech.LANG_AVAILABLE) {
                        Toast.makeText(context, "Coming Soon", Toast.LENGTH_SHORT).show();
                    }
                    if (callback != null) {
                        callback.onError("");
                    }
                    // Returning true marks the error as handled, so the completion listener is not
                    // called and onDone does not follow onError.
                    return true;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer.stop();
                    // The field is cleared with the release, so isSpeaking and stop never touch a
                    // released player.
                    mediaPlayer.release();
                    mediaPlayer = null;
                    if (callback != null) {
                        callback.onDone("");
                    }
                }
            });

        }
        catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError("");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError("");
            }
        }
    }

    public static TextToSpeechHelper getInstance() {
        return instance;
    }



    /**
     * Replaces each "**" with the language code and each "##" with the URL-encoded text; for
     * example "good morning" with "fr" gives "fr" and "good+morning", since URLEncoder turns
     * spaces into plus signs.
     */
    private String buildTtsUrl(String text, String languageCode) throws UnsupportedEncodingException {
        String urlTemplate = this.ttsUrlTemplate;
        String encodedText = URLEncoder.encode(text, "UTF-8");

        return urlTemplate.replace("**", languageCode).replace("##", encodedText);
    }



    /**
     * Engine callbacks arrive off the main thread, which is why the start, done and error events
     * are posted through runOnUiThread.
     */
    private void attachUtteranceListener() {
       tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
           @Override
           public void onStart(String utteranceId) {
               if (callback != null && activity != null) {
                   activity.runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           callback.onStart(utteranceId);
                       }
                   });

               }

           }

           @Override
           public void onDone(String utteranceId) {
               // onDone from a stop() we forced is suppressed so callers see no completion for
               // cut-off speech; the flag then clears here or in onStop for the next utterance.
               if (callback != null && activity != null && !stopRequested) {
                   activity.runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           callback.onDone(utteranceId);
                       }
                   });

               }
               stopRequested = false;
           }

           @Override
           public void onStop(String utteranceId, boolean interrupted) {
               // A stopped utterance ends here instead of in onDone, so the flag is also cleared
               // here.
               stopRequested = false;
           }

           @Override
           public void onError(String utteranceId) {

               if (callback != null && activity != null) {
                   activity.runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           callback.onError(utteranceId);
                       }
                   });

               }


           }
       });
    }

    private void speakLocal(String text) {
        if (tts != null) {
            // The singleton's hashCode is constant, so every utterance gets the same ID;
            // QUEUE_FLUSH drops anything still queued.
            String utteranceIdentifier = hashCode() + "";
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceIdentifier);

        }
    }

    /**
     * Context, voices and URL template are set only on the first call; each call still makes a new
     * engine instance, after shutting down the previous one.
     */
    public void init(Context context, iTtsListener listener) {

        // Only the first call's context is kept, and later contexts are ignored; the template is
        // decrypted once at that point.
        if (this.context == null) {
            this.context = context;
            createVoices();

            ttsUrlTemplate = FileIOUtils.loadAboutKey(this.context);
        }

        // The old engine is shut down before it is replaced, so only one engine instance stays
        // bound.
        if (this.tts != null) {
            this.tts.shutdown();
        }
        this.tts = setupTts(listener);
    }

    /**
     * The engine is checked first and the remote player second; with neither active the result is
     * false.
     */
    public boolean isSpeaking() {
        if (tts != null && tts.isSpeaking()) {
            return true;
        }
        else if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        else {
            return false;
        }
    }

    public boolean isReady() {
        return ttsReady;
    }

    /** The activity runs the engine's events on its UI thread; remote playback events need none. */
    public void setCallback(Activity activity, iTextToSpeechHelper callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void useFemaleVoice() {
        // Applies only while the locale is exactly US, since the voices were built for that
        // locale.
        if (tts != null && this.locale != null && this.locale.equals(Locale.US)) {
            tts.setVoice(femaleVoice2);
        }
    }

    public void useMaleVoice() {
        if (tts != null && this.locale != null && this.locale.equals(Locale.US)) {
            tts.setVoice(maleVoice2);
        }
    }

    /**
     * With no engine the previous result is returned and nothing changes. LANG_MISSING_DATA and
     * LANG_NOT_SUPPORTED mark the language unsupported; any other result, including country-level
     * matches, marks it supported.
     */
    public int setLanguage(Locale locale) {
        // Setting the same locale again returns the engine's last answer for it without asking
        // again.
        if (tts != null && (this.locale == null || !this.locale.equals(locale))) {
            this.locale = locale;
            languageResult = tts.setLanguage(this.locale);
            if(languageResult == TextToSpeech.LANG_MISSING_DATA || languageResult == TextToSpeech.LANG_NOT_SUPPORTED){
                Log.e("TTS", "This Language is not supported");
                languageSupported = false;
            }
            else {
                languageSupported = true;
            }

        }
        return languageResult;

    }

    public int setLocaleWithVoice(Locale locale, boolean chooseVoice, boolean male) {
        // setLanguage runs first so that this.locale is already set when the voice methods check
        // for US.
        int result = setLanguage(locale);
        if (chooseVoice && locale.equals(Locale.US)) {
            if (male) {
                useMaleVoice();
            }
            else {
                useFemaleVoice();
            }


        }


        return result;
    }

    public void speak(String text) {
        // Stopping first keeps engine speech and remote audio from overlapping.
        if (isSpeaking()) {
            stop();
        }

        if (languageSupported) {
            speakLocal(text);
        }
        else {
            if (Constants.isNetworkAvailable(this.context)) {
                // getLanguage gives the bare language code, for example "fr" for Locale.FRANCE,
                // which fills the "**" slot of the template.
                playRemoteAudio(text, this.locale.getLanguage());// language not available locally, stream remote audio
            } else {
                // Offline with no local support, the user sees a toast and the callback gets
                // onError.
                Toast.makeText(this.context, "Internet Connection Required.", Toast.LENGTH_SHORT).show();
                if (callback != null) {
                    callback.onError("");
                }
            }
        }
    }

    public void stop() {



        try {
            if (tts != null && tts.isSpeaking()) {
                // The flag is set before tts.stop so that the resulting onDone is suppressed.
                stopRequested = true;
                tts.stop();
            }
            // The player is released here and the field cleared, so nothing touches it again.
            if(mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Receives the result of the engine created by the latest init call.
     */
    public interface iTtsListener {
        void onReady();
        void onFailed();
    }

    public interface iTextToSpeechHelper {
        /**
         * Called when speech or remote audio playback starts.
         */
        void onStart(String utteranceId);


        /**
         * Called when speech or remote audio playback has finished.
         */
        void onDone(String utteranceId);

        /**
         * Called when speech or remote audio playback fails.
         */
        void onError(String utteranceId);
    }
}
