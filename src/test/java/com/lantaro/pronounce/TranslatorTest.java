/*
 * Drives the translator screens through the UI under Robolectric: the home card opens the
 * translator, the language rows open the picker, the send button translates, the toolbar opens
 * history and the history rows delete after a confirmation. Helpers build activities and then run
 * the paused main looper for three seconds, so each assertion sees posted work already done.
 * pick() hands the picker's result back to the translator itself, because separately built
 * activities do not pass results to each other. Tests that need the network grant the internet
 * capability first and point Constants.translateBaseUrl at a local TranslateServer, restoring it
 * afterwards.
 */
package com.lantaro.pronounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaro.dbsOperations.TranslationDatabase;
import com.lantaro.model.TranslationDatabaseModel;
import com.lantaro.pronounce.accurate.R;
import com.lantaro.stubs.TranslateServer;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {

    /**
     * Work scheduled further than three seconds ahead stays queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /**
     * setup() runs create, start, postCreate, resume and makes the window visible; the idle then
     * runs whatever those steps posted.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static TranslatorActivity openTranslatorFromHome() {
        // With a null intent, buildActivity creates a default intent for the class.
        TempMainActivity home = start(TempMainActivity.class, null);
        home.findViewById(R.id.voice_translation_card_click).performClick();
        idle();
        // The click only queues the intent on the home shadow; nothing runs until start() builds
        // the translator from it.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TranslatorActivity.class.getName(), next.getComponent().getClassName());
        return start(TranslatorActivity.class, next);
    }

    /** Opens the picker from the given language row, searches the name and taps the one row. */
    private static SelectLanguageActivity pick(Activity translator, int row, String language) {
        translator.findViewById(row).performClick();
        Intent pickIntent = shadowOf(translator).getNextStartedActivity();
        assertEquals(SelectLanguageActivity.class.getName(), pickIntent.getComponent().getClassName());
        SelectLanguageActivity picker = start(SelectLanguageActivity.class, pickIntent);
        ((EditText) picker.findViewById(R.id.search_bar)).setText(language);
        idle();
        RecyclerView rc = picker.findViewById(R.id.rc);
        // findViewHolderForAdapterPosition gives null when no row is laid out at 0, which would
        // throw NullPointerException here.
        rc.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card).performClick();
        // The picker finishes only when it accepts the choice; a refused pick leaves it open and
        // delivers nothing, as the refusal test relies on.
        if (picker.isFinishing()) {
            // Delivers the picker's result to the translator's onActivityResult, matched against
            // the same intent the translator started.
            shadowOf(translator).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        }
        return picker;
    }

    /** Robolectric's default network lacks the internet capability that NetworkUtils checks. */
    private static void allowInternet() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Only the default active network gets the new capabilities.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static View row(Activity history, int position) {
        return ((RecyclerView) history.findViewById(R.id.rc)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void translateToUrduShowsStandInOutputAndSavesPairAtTopOfHistory() throws Exception {
        TranslateServer server = TranslateServer.start();
        // Constants is static and outlives this test, so the real URL is kept and put back in
        // finally.
        String realUrl = Constants.translateBaseUrl;
        Constants.translateBaseUrl = server.baseUrl();
        allowInternet();
        try {
            TranslatorActivity translator = openTranslatorFromHome();
            // isFinishing being true means the Urdu pick was accepted and its result has already
            // reached the translator.
            assertTrue(pick(translator, R.id.toLanguageSelect, "Urdu").isFinishing());
            assertEquals("Urdu", text(translator.findViewById(R.id.toLanguageTextView)));

            ((EditText) translator.findViewById(R.id.fromText)).setText("Hello. How are you?");
            translator.findViewById(R.id.sendRequestBtn).performClick();
            // The loading dialog is already showing when the click returns, before any reply has
            // come.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            assertEquals("Translating the text.....", text(loading.findViewById(R.id.tvLoading)));

            TextView toText = translator.findViewById(R.id.toText);
            // Waits up to 50 times 100 ms, about five seconds of real time, because the server
            // reply is not brought by looper time; each idle() runs whatever the reply has posted
            // to the main thread.
            for (int i = 0; i < 50 && toText.getText().length() == 0; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Two sentences in, two tagged parts out, as the local server answers.
            assertEquals("[ur-PK] Hello. [ur-PK] How are you?", text(toText));
            assertFalse(loading.isShowing());

            Toolbar toolbar = translator.findViewById(R.id.toolbar2);
            // Invokes the menu item by id directly, without clicking a view, so the toolbar needs
            // no on-screen overflow.
            toolbar.getMenu().performIdentifierAction(R.id.translation_history, 0);
            Intent next = shadowOf(translator).getNextStartedActivity();
            assertEquals(TranslationHistoryActivity.class.getName(), next.getComponent().getClassName());
            TranslationHistoryActivity history = start(TranslationHistoryActivity.class, next);
            // Row 0 is the newest entry, so this checks the pair that was just saved.
            View top = row(history, 0);
            assertEquals("Hello. How are you?", text(top.findViewById(R.id.fromText)));
            assertEquals("[ur-PK] Hello. [ur-PK] How are you?", text(top.findViewById(R.id.toText)));
        } finally {
            Constants.translateBaseUrl = realUrl;
            server.stop();
        }
    }

    @Test
    public void reopenedTranslatorSpeaksTheResultInTheSavedTargetOnceTheEngineIsReady() {
        allowInternet();
        // The first translator stores French as its target; the second one, started with a null
        // intent, has to restore it on its own.
        pick(openTranslatorFromHome(), R.id.toLanguageSelect, "French");
        TranslatorActivity translator = start(TranslatorActivity.class, null);
        // The engine reports ready after the screen has restored French, as a device's engine does.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Checks that the init callback applied the restored target, not a default language.
        assertEquals("fr-FR", shadowOf(tts).getCurrentLanguage().toLanguageTag());

        ((EditText) translator.findViewById(R.id.toText)).setText("Bonjour");
        translator.findViewById(R.id.to_tts_btn).performClick();
        assertEquals("Bonjour", shadowOf(tts).getLastSpokenText());
        // Speaking must leave the engine on the restored language.
        assertEquals("fr-FR", shadowOf(tts).getCurrentLanguage().toLanguageTag());
    }

    @Test
    public void deletingAHistoryRowAfterConfirmingRemovesItFromListAndDatabase() {
        TranslationDatabase db = new TranslationDatabase(RuntimeEnvironment.getApplication());
        // Id 0 is passed for both; insert order makes newer the later row, which the list must
        // show first.
        db.insertTranslation(new TranslationDatabaseModel(0, "English", "Urdu", R.drawable.ic_en, R.drawable.ic_ur,
                "older", "[ur-PK] older", "en-US", "ur-PK"));
        db.insertTranslation(new TranslationDatabaseModel(0, "English", "Urdu", R.drawable.ic_en, R.drawable.ic_ur,
                "newer", "[ur-PK] newer", "en-US", "ur-PK"));

        TranslationHistoryActivity history = start(TranslationHistoryActivity.class, null);
        assertEquals("newer", text(row(history, 0).findViewById(R.id.fromText)));

        row(history, 0).findViewById(R.id.delete_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Still two while the dialog is open: showing the confirmation deletes nothing.
        assertEquals(2, db.countTranslations());
        confirm.findViewById(com.lorlanix.core.R.id.f).performClick();
        // Gives the delete and any posted list update time to run before both counts are checked.
        idle();

        RecyclerView rc = history.findViewById(R.id.rc);
        // Both the adapter and a new database query are checked, so the list and the table cannot
        // drift apart unnoticed.
        assertEquals(1, rc.getAdapter().getItemCount());
        List<TranslationDatabaseModel> left = db.getAllTranslations();
        assertEquals(1, left.size());
        assertEquals("older", left.get(0).getFromText());
    }

    @Test
    public void translatingEmptyInputShowsToastAndNoRequest() {
        // No internet is granted here; empty input has to be refused before any request is made.
        TranslatorActivity translator = openTranslatorFromHome();
        translator.findViewById(R.id.sendRequestBtn).performClick();
        assertTrue(ShadowToast.showedCustomToast("Please add a text to translate", com.lorlanix.core.R.id.m));
        Dialog latest = ShadowDialog.getLatestDialog();
        // Either no dialog at all or one that is not showing counts as no request sent.
        assertTrue(latest == null || !latest.isShowing());
    }

    @Test
    public void pickingTheLanguageChosenOnTheOtherSideIsRefusedWithToast() {
        TranslatorActivity translator = openTranslatorFromHome();
        // Urdu is the translator's initial target here, so choosing it for the source side must be
        // refused.
        SelectLanguageActivity picker = pick(translator, R.id.fromLanguageSelect, "Urdu");
        assertEquals(picker.getString(R.string.already_selected_language), ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        // The source stays English because the picker sent back no result.
        assertEquals("English", text(translator.findViewById(R.id.fromLanguageText)));
    }
}
