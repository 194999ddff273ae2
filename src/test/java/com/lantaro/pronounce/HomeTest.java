/*
 * Drives the home screen under Robolectric: startHome builds the activity as the splash would
 * launch it and drains the main looper, and tapCard lays out the card list and clicks the card
 * whose label matches. The tests then read the next started activity or the latest dialog from
 * Robolectric's shadows to check which screen or dialog each tap produced.
 */
package com.lantaro.pronounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaro.pronounce.accurate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private TempMainActivity startHome() {
        Intent fromSplash = new Intent(RuntimeEnvironment.getApplication(), TempMainActivity.class);
        TempMainActivity home = Robolectric.buildActivity(TempMainActivity.class, fromSplash).setup().visible().get();
        // Idling the main looper runs the work posted during setup, so the first tap meets a
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private void tapCard(TempMainActivity home, String title) {
        RecyclerView rc = home.findViewById(R.id.rc);
        // A RecyclerView has no child views until it is measured and laid out, and the 1080x1920
        // bounds give the cards room to be bound as children.
        rc.measure(0, 0);
        rc.layout(0, 0, 1080, 1920);
        // Only bound children are scanned, so a card placed below the 1920 px height would not be
        // found and the loop would end in the AssertionError.
        for (int i = 0; i < rc.getChildCount(); i++) {
            TextView label = rc.getChildAt(i).findViewById(R.id.textView3);
            if (title.equals(label.getText().toString())) {
                rc.getChildAt(i).findViewById(R.id.card).performClick();
                return;
            }
        }
        throw new AssertionError("no card " + title);
    }

    @Test
    public void cardsAndTranslationCardOpenTheirScreensWithOrWithoutTheAdTurn() {
        TempMainActivity home = startHome();
        // First tap: counter 2 hits the ad turn; with no ad the closed callback opens the screen.
        home.findViewById(R.id.voice_translation_card_click).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TranslatorActivity.class.getName(), next.getComponent().getClassName());

        // Second tap: counter 3 opens the screen directly.
        tapCard(home, "Pronounce");
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(TextToSpeechActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Pronunciation", next.getStringExtra("title"));
    }

    @Test
    public void backShowsExitDialogWhoseExitFinishes() {
        TempMainActivity home = startHome();
        // Back goes through the dispatcher, and the looper is then idled so that the dialog shown
        // by the back callback is the latest one.
        home.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());

        exit.findViewById(R.id.temp_exit_btn).performClick();
        assertTrue(home.isFinishing());
    }
}
