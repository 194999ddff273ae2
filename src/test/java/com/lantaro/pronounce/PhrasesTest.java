/*
 * Tests the phrase screens by walking through real activities. Helpers scroll a RecyclerView to a
 * position and idle so its holder is bound, start activities from intents that Robolectric
 * captured, and hand a language picker's result back to PhrasesActivity. The main test picks the
 * two languages and opens the first category. It checks one phrase's text, speech, clipboard copy
 * and favourite icon, then rebuilds the details screen from the same intent to see that the
 * favourite was kept. Other tests check that a double toggle leaves the phrase unmarked with no
 * phrases.db connection open, and that an unknown stored from-language gives the title "N/A".
 */
package com.lantaro.pronounce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaro.pronounce.accurate.R;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class PhrasesTest {

    private static void idle() {
        // Two seconds of looper time lets posted work, such as adapter updates, run before any
        // view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static View row(Activity a, int list, int pos) {
        RecyclerView rv = a.findViewById(list);
        // Scrolling first makes the holder at pos exist, because findViewHolderForAdapterPosition
        // returns null for a position that is not bound, and .itemView would then throw.
        rv.scrollToPosition(pos);
        idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int favIcon(View row) {
        // Icons are compared by the resource id the drawable was created from, which the shadow
        // records.
        return shadowOf(((ImageView) row.findViewById(R.id.imgView_fav)).getDrawable()).getCreatedFromResId();
    }

    /** Connections to the phrases database still open, from the framework's list of databases. */
    @SuppressWarnings("unchecked")
    private static long openPhraseDatabases() throws Exception {
        // getActiveDatabases is a hidden static method, so it is reached by reflection and invoked
        // with a null receiver.
        Method active = SQLiteDatabase.class.getDeclaredMethod("getActiveDatabases");
        active.setAccessible(true);
        return ((List<SQLiteDatabase>) active.invoke(null)).stream()
                .filter(db -> db.isOpen() && db.getPath().endsWith("phrases.db")).count();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    /** Taps the from/to row, picks the language in the picker and hands its result back. */
    private static void pick(PhrasesActivity phrases, int layout, int languagePos) {
        phrases.findViewById(layout).performClick();
        // The row starts the picker for a result, and that same request intent is used both to
        // build the picker and to route its result back.
        Intent request = shadowOf(phrases).getNextStartedActivityForResult().intent;
        PhrasesLanguagesActivity picker = start(PhrasesLanguagesActivity.class, request);
        row(picker, R.id.recyclerView_phraselanugaes, languagePos).findViewById(R.id.cardview_dplangeushrases).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker must already have set RESULT_OK, and its result intent is delivered to
        // PhrasesActivity as if the system had returned it.
        shadowOf(phrases).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    private static PhrasesDetailsActivity openCategory(PhrasesActivity phrases, int pos) {
        row(phrases, R.id.recyclerView_pcategories, pos).findViewById(R.id.cardview_dphrases).performClick();
        idle();
        // The card click and the idle must come before getNextStartedActivity, or there is no
        // intent to start the details screen from.
        return start(PhrasesDetailsActivity.class, shadowOf(phrases).getNextStartedActivity());
    }

    @Test
    public void frenchToJapanesePhrasesSpeakCopyAndKeepFavourite() {
        TempMainActivity home = start(TempMainActivity.class, new Intent());
        RecyclerView cards = home.findViewById(R.id.rc);
        // Every position is scrolled to and checked, because the list may bind only some of the
        // cards at a time.
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            View card = row(home, R.id.rc, i);
            if (text(card, R.id.textView3).equals("Useful Phrases")) card.findViewById(R.id.card).performClick();
        }
        idle();
        PhrasesActivity phrases = start(PhrasesActivity.class, shadowOf(home).getNextStartedActivity());

        pick(phrases, R.id.layout_from, 4); // French
        pick(phrases, R.id.layout_to, 7);   // Japanese
        assertEquals("Salutations", text(row(phrases, R.id.recyclerView_pcategories, 0), R.id.txtView_dcategory));

        PhrasesDetailsActivity details = openCategory(phrases, 0);
        assertEquals("Salutations", ((TextView) details.findViewById(R.id.txtView_title)).getText().toString());
        View merci = row(details, R.id.recyclerView_pcategories, 1);
        assertEquals("Merci", text(merci, R.id.txtView_from));
        assertEquals("ありがとう", text(merci, R.id.txtView_to));

        merci.findViewById(R.id.cardView).performClick();
        // Japanese availability is registered with the shadow before the volume tap that leads to
        // the spoken text.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ja", "JP"));
        merci.findViewById(R.id.imgView_volume).performClick();
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow never calls onInit by itself; the engine's answer is handed over here.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("ありがとう", shadowOf(engine).getLastSpokenText());

        idle();
        merci.findViewById(R.id.imgView_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ありがとう", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        merci.findViewById(R.id.imgView_fav).performClick();
        assertEquals(R.drawable.ic_favourite, favIcon(merci));

        // The rebuilt screen starts from the same intent with no shared views, so the icon it
        // shows must come from stored state.
        PhrasesDetailsActivity reopened = start(PhrasesDetailsActivity.class, details.getIntent());
        assertEquals(R.drawable.ic_favourite, favIcon(row(reopened, R.id.recyclerView_pcategories, 1)));
        // Row 0 acts as a control, showing that only the tapped phrase was marked.
        assertEquals(R.drawable.ic_unfavourite, favIcon(row(reopened, R.id.recyclerView_pcategories, 0)));
    }

    @Test
    public void favouriteTappedTwiceIsUnmarkedInTheDatabase() throws Exception {
        PhrasesActivity phrases = start(PhrasesActivity.class, new Intent());
        PhrasesDetailsActivity details = openCategory(phrases, 0);
        View fav = row(details, R.id.recyclerView_pcategories, 2).findViewById(R.id.imgView_fav);
        fav.performClick();
        // The idle between the taps lets the first toggle's posted work finish before the second
        // toggle.
        idle();
        fav.performClick();

        PhrasesDetailsActivity reopened = start(PhrasesDetailsActivity.class, details.getIntent());
        assertEquals(R.drawable.ic_unfavourite, favIcon(row(reopened, R.id.recyclerView_pcategories, 2)));
        // A count of zero means that every phrases.db connection opened by the screens and toggles
        // has been closed by this point.
        assertEquals(0, openPhraseDatabases());
    }

    @Test
    public void unknownFromLanguageTitlesTheCategoryNotAvailable() {
        // commit() writes synchronously, so the value is stored before PhrasesActivity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("PhrasesActivityPreferences", Context.MODE_PRIVATE)
                .edit().putString("from_language", "Klingon").commit();
        PhrasesActivity phrases = start(PhrasesActivity.class, new Intent());
        PhrasesDetailsActivity details = openCategory(phrases, 0);
        assertEquals("N/A", ((TextView) details.findViewById(R.id.txtView_title)).getText().toString());
    }
}
