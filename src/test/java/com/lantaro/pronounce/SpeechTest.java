/*
 * Tests the pronunciation and speech-to-text screens together with the history screen they share.
 * Helpers find a home card by its label, check that a started intent targets the expected class
 * before building that activity, open history from the toolbar2 menu, and read a history row's
 * fromText after idling. Spoken and recognized text is stored through TranslationDatabase, and the
 * history screen picks its rows by the "no" extra, 1 for text-to-speech and 2 for speech-to-text.
 * Other tests cover the empty-text toast, the clipboard paste, and the engine shutdown when the
 * screen returns.
 */
package com.lantaro.pronounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaro.dbsOperations.TranslationDatabase;
import com.lantaro.model.TextToSpeechDbModel;
import com.lantaro.pronounce.accurate.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpeechTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Taps the home card with this title and returns the started intent. */
    private static Intent tapHomeCard(TempMainActivity home, String title) {
        RecyclerView cards = home.findViewById(R.id.rc);
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and idled so that its holder is bound before its label
            // is read.
            cards.scrollToPosition(i);
            idle();
            View card = cards.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(((TextView) card.findViewById(R.id.textView3)).getText().toString())) {
                card.findViewById(R.id.card).performClick();
                idle();
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError(title);
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Checking the component first makes a wrong target fail here instead of building the
        // wrong screen.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent openHistory(Activity screen) {
        ((Toolbar) screen.findViewById(R.id.toolbar2)).getMenu()
                .performIdentifierAction(R.id.translation_history, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String row(TextToSpeechHistoryActivity history, int position) {
        RecyclerView rc = history.findViewById(R.id.rc);
        idle();
        View item = rc.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(R.id.fromText)).getText().toString();
    }

    @Test
    public void pronounceCardSpeaksTextAndListsItFirstInHistory() {
        // US English is registered with the shadow engine, and the active network is given the
        // internet capability, before home starts, so the screens start with both in place.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        TempMainActivity home = Robolectric.buildActivity(TempMainActivity.class).setup().get();
        Intent first = tapHomeCard(home, "Pronounce");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // The second tap opens the screen without the interstitial; both carry the same title.
        assertEquals("Pronunciation", tapHomeCard(home, "Pronounce").getStringExtra("title"));

        // The screen is built from the first tap's intent, and the second intent serves only for
        // the title check.
        TextToSpeechActivity tts = open(TextToSpeechActivity.class, first);
        assertEquals("Pronunciation", ((TextView) tts.findViewById(R.id.title)).getText().toString());
        EditText box = tts.findViewById(R.id.fromText);
        for (String text : Arrays.asList("hello", "good morning")) {
            box.setText(text);
            // A 2 s clock advance comes before each speak, and both texts later appear in history,
            // so neither tap is dropped.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            tts.findViewById(R.id.speakBtn1).performClick();
        }
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("good morning", engine.getLastSpokenText());
        // The engine reports Locale.US, the language that was registered as available at the start
        // of the test.
        assertEquals(Locale.US, engine.getCurrentLanguage());

        TextToSpeechHistoryActivity history = open(TextToSpeechHistoryActivity.class, openHistory(tts));
        // The later text sits at position 0, so history lists its rows newest first.
        assertEquals("good morning", row(history, 0));
        assertEquals("hello", row(history, 1));
    }

    @Test
    public void speakingEmptyTextShowsToastAndSavesNothing() {
        TextToSpeechActivity tts = Robolectric.buildActivity(TextToSpeechActivity.class).setup().get();
        tts.findViewById(R.id.speakBtn1).performClick();
        assertEquals(tts.getString(R.string.please_enter_text_to_speak), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        assertEquals(0, new TranslationDatabase(tts).countTextToSpeech());
    }

    @Test
    public void speechToTextResultFillsBoxAndHistoryDeleteEmptiesIt() throws Exception {
        // RECORD_AUDIO is granted up front so that the mic tap can start the recognizer intent
        // that the test reads next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TempMainActivity home = Robolectric.buildActivity(TempMainActivity.class).setup().get();
        SpeechToTextActivity stt = open(SpeechToTextActivity.class, tapHomeCard(home, "Speech To Text"));
        assertEquals(stt.getString(R.string.speech_to_text),
                ((TextView) stt.findViewById(R.id.title)).getText().toString());

        stt.findViewById(R.id.speech_to_text_btn).performClick();
        Intent recognizer = shadowOf(stt).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        assertEquals("en-US", recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("see you soon", "see you spoon")));
        // Two candidates are returned, and the box takes the first one, "see you soon".
        shadowOf(stt).receiveResult(recognizer, Activity.RESULT_OK, data);
        assertEquals("see you soon", ((EditText) stt.findViewById(R.id.fromText)).getText().toString());
        // Choosing a language afterwards keeps the recognized text.
        stt.findViewById(R.id.fromLanguageSelect).performClick();
        Intent picker = shadowOf(stt).getNextStartedActivity();
        shadowOf(stt).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("languageType", "from")
                .putExtra("fromLanguage", "French").putExtra("fromLanguageCode", "fr-FR"));
        assertEquals("see you soon", ((EditText) stt.findViewById(R.id.fromText)).getText().toString());

        Thread.sleep(2100); // the history item is blocked for 2 s (wall clock) after the mic tap
        TextToSpeechHistoryActivity history = open(TextToSpeechHistoryActivity.class, openHistory(stt));
        assertEquals("see you soon", row(history, 0));
        RecyclerView rc = history.findViewById(R.id.rc);
        rc.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_btn).performClick();
        // After the delete tap, a view in the latest dialog is clicked and the looper idled, and
        // then the list must be empty with emptyLayout shown.
        ShadowDialog.getLatestDialog().findViewById(com.lorlanix.core.R.id.f).performClick();
        idle();
        assertEquals(0, rc.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.emptyLayout).getVisibility());
    }

    @Test
    public void pasteFillsEmptyTextBox() {
        TextToSpeechActivity tts = Robolectric.buildActivity(TextToSpeechActivity.class).setup().get();
        tts.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "hello"));
        // checkedPerformClick also fails if the paste button is not shown and enabled, and trim()
        // makes the check ignore surrounding whitespace.
        shadowOf((View) tts.findViewById(R.id.paste_btn)).checkedPerformClick();
        assertEquals("hello", ((EditText) tts.findViewById(R.id.fromText)).getText().toString().trim());
    }

    @Test
    public void returningToTextToSpeechShutsDownTheEarlierEngine() {
        ActivityController<TextToSpeechActivity> screen = Robolectric.buildActivity(TextToSpeechActivity.class).setup();
        // The engine created during setup is captured before the lifecycle steps, and after pause,
        // stop, restart and resume it must report being shut down.
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        screen.pause().stop().restart().resume();
        assertTrue(shadowOf(first).isShutdown());
    }

    @Test
    public void historyModeSelectsTextToSpeechOrSpeechToTextRows() {
        TranslationDatabase db = new TranslationDatabase(RuntimeEnvironment.getApplication());
        // One row goes through insertTextToSpeech and one through insertSpeechToText with the same
        // language fields, so only the mode decides which text shows at position 0.
        db.insertTextToSpeech(new TextToSpeechDbModel(0, "spoken", "English", "en-US", R.drawable.ic_en));
        db.insertSpeechToText(new TextToSpeechDbModel(0, "heard", "English", "en-US", R.drawable.ic_en));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextToSpeechHistoryActivity.class);
        // new Intent(intent) copies the base intent, so each launch carries only its own "no"
        // extra.
        assertEquals("spoken", row(open(TextToSpeechHistoryActivity.class, new Intent(intent).putExtra("no", 1)), 0));
        assertEquals("heard", row(open(TextToSpeechHistoryActivity.class, new Intent(intent).putExtra("no", 2)), 0));
    }
}
