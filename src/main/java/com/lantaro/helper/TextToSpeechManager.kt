/*
 * Wraps an Android TextToSpeech engine in a lifecycle observer. onStart builds a fresh engine,
 * onPause and onStop halt playback, and onDestroy shuts the engine down and drops it. The tag from
 * applyLanguageTag is stored so that each new engine's init callback can apply it. speakText
 * checks for a network, installs a progress listener that keeps isSpeaking in step and calls the
 * caller's callbacks, then speaks the text.
 */
package com.lantaro.helper

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lantaro.core.extensions.ShowToast
import com.lantaro.pronounce.accurate.R
import com.lorlanix.core.extensions.NetworkUtils
import com.lorlanix.core.extensions.getStringFromResource
import java.util.Locale

class TextToSpeechManager(private val context: Context) : DefaultLifecycleObserver {

    private var tts: TextToSpeech? = null
    private var isSpeaking = false
    private var languageTag: String? = null

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        tts?.stop()

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        initTts()

    }
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        tts?.stop()


        isSpeaking = false

    }
    fun applyLanguageTag(languageCode: String){
        languageTag = languageCode
        // Without braces only the log is conditional. The assignment below still runs, and it does
        // nothing while tts is null, which leaves the stored tag for the init callback.
        if (tts != null)
            Log.d("checkDataLanguage",languageCode)
        tts?.language = Locale.forLanguageTag(languageCode)

    }


    fun initTts() {
        // A restart after onStop makes a new engine, so the one from the last start is released.
        tts?.shutdown()
        tts = TextToSpeech(context) { status ->
                if (status == TextToSpeech.SUCCESS) {
                // This runs after the engine finishes starting, so it applies the last tag given
                // to applyLanguageTag, or the default when none was given.
                tts?.language = languageTag?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()
            }
        }
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        tts?.stop()               //stop playing speech
        tts?.shutdown()           //release all resources
        tts = null               //clear reference

        isSpeaking = false

    }

    fun isCurrentlySpeaking(): Boolean {

        return isSpeaking
    }

    fun setSpeaking(speaking: Boolean) {

        isSpeaking = speaking
    }

    fun speakText (onDone: () -> Unit,
                   onStart: () -> Unit,
                   onError: () -> Unit,
                   text: String) {
        // With no network a toast is shown and nothing is spoken, so none of the three callbacks
        // run.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ShowToast.run { context.show(context.getStringFromResource(R.string.no_internet_connection)) }
            return
        }

        val utteranceId = System.currentTimeMillis().toString()

        // The listener is replaced on every call, so only the latest caller's callbacks fire, and
        // its methods ignore the utterance id.
        tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                setSpeaking(true)
                onStart.invoke()

            }

            override fun onDone(utteranceId: String?) {
                setSpeaking(false)
                onDone.invoke()

            }

            override fun onError(utteranceId: String?) {
                setSpeaking(false)
                onError.invoke()

            }
        })

        // QUEUE_FLUSH drops whatever is playing or queued, so a new call cuts off the previous
        // utterance.
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, Bundle(), utteranceId)
    }

    fun stopSpeaking() {
        tts?.stop()               //stop playing speech
        // The flag is cleared here directly instead of waiting on a listener callback, so
        // isCurrentlySpeaking reads false at once.
        isSpeaking = false

    }


}
