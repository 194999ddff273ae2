/*
 * Drives the dictionary search screen and word details screen under Robolectric, against a stub
 * dictionary server started fresh for each test. The stub's base URL is written into
 * Constants.dictionaryBaseUrl, which RetrofitClientInstance compares on every call, so each test
 * reaches its own server. Lookup results arrive through callbacks posted to the main looper. Tests
 * therefore open the details screen through details, which polls with waitFor while idling that
 * looper, and they read list rows with text after forcing a layout.
 */
package com.lantaro.pronounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaro.pronounce.accurate.R;
import com.lantaro.stubs.DictionaryServer;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    private DictionaryServer server;

    /**
     * Runs before every test, so no test is served by another test's server.
     */
    @Before
    public void startServer() throws Exception {
        server = DictionaryServer.start();
        Constants.dictionaryBaseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 100 times, sleeping 100 ms of real time and then running queued main-looper
     * work, which gives a condition about 10 s. The final assert fails the test if the condition
     * never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Asserts that the intent targets the details screen, creates that screen through setup, and
     * returns it only once the layoutSearch view is GONE.
     */
    private static DictionaryWordDetailsActivity details(Intent intent) throws InterruptedException {
        assertEquals(DictionaryWordDetailsActivity.class.getName(), intent.getComponent().getClassName());
        DictionaryWordDetailsActivity d = Robolectric.buildActivity(DictionaryWordDetailsActivity.class, intent).setup().get();
        waitFor(() -> d.findViewById(R.id.layoutSearch).getVisibility() == View.GONE);
        return d;
    }

    private static String text(RecyclerView list, int position, int id) {
        // A RecyclerView creates view holders only when laid out. Measuring with 0 (UNSPECIFIED)
        // and laying out at 1000 by 5000 gives room for the rows read here, so
        // findViewHolderForAdapterPosition finds a holder for them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingCircleShowsItsMeaningsAndUsButtonSpeaksTheWord() throws Exception {
        // setup takes the activity through create, start and resume, so the screen is resumed and
        // visible before its views are read.
        DictionaryActivity dictionary = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
        RecyclerView words = dictionary.findViewById(R.id.recyclerVeiw_dictionaryworddetails);
        assertEquals("Circle", text(words, 2, R.id.tv_word));
        // First tap falls on the ad slot; with no ad loaded the closed callback opens the details.
        words.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.layoutsimple).performClick();
        Intent next = shadowOf(dictionary).getNextStartedActivity();
        // The word reaches the details screen as the word extra, with the list's capitalization
        // kept.
        assertEquals("Circle", next.getStringExtra("word"));

        DictionaryWordDetailsActivity d = details(next);
        assertEquals(View.GONE, d.findViewById(R.id.layoutNotfound).getVisibility());
        // The header shows the word in lowercase even though the extra was Circle.
        assertEquals("word: circle", ((TextView) d.findViewById(R.id.txtView_word)).getText().toString());
        RecyclerView meanings = d.findViewById(R.id.recyclerVeiw_dictionaryworddetails);
        // Two meanings, noun then verb; the first row holds its own nested definitions list with
        // at least one entry.
        assertEquals(2, meanings.getAdapter().getItemCount());
        assertEquals("noun", text(meanings, 0, R.id.txtView_type));
        assertEquals("verb", text(meanings, 1, R.id.txtView_type));
        RecyclerView definitions = meanings.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerVeiw_definitions);
        assertTrue(definitions.getAdapter().getItemCount() > 0);

        // Robolectric's engine never reports init by itself.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        d.findViewById(R.id.layoutUSAPronounciations).performClick();
        // The spoken text is the extra exactly as passed, Circle, and the engine's language is
        // Locale.US.
        assertEquals("Circle", tts.getLastSpokenText());
        assertEquals(java.util.Locale.US, tts.getCurrentLanguage());
    }

    @Test
    public void typedWordSearchOpensItsDetails() throws Exception {
        DictionaryActivity dictionary = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
        EditText box = dictionary.findViewById(R.id.editTextSearch);
        // Non-empty text swaps the mic button for the cancel button before any search is made.
        box.setText("river");
        assertEquals(View.GONE, dictionary.findViewById(R.id.imgBtnDicMic).getVisibility());
        assertEquals(View.VISIBLE, dictionary.findViewById(R.id.imgBtncancel).getVisibility());
        dictionary.findViewById(R.id.imgBtnDicSearch).performClick();
        Intent next = shadowOf(dictionary).getNextStartedActivity();
        assertEquals("river", next.getStringExtra("word"));
        assertEquals("word: river", ((TextView) details(next).findViewById(R.id.txtView_word)).getText().toString());
    }

    @Test
    public void blankSearchShowsToastAndOpensNothing() {
        DictionaryActivity dictionary = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
        ((EditText) dictionary.findViewById(R.id.editTextSearch)).setText("  ");
        dictionary.findViewById(R.id.imgBtnDicSearch).performClick();
        assertEquals("Search word here...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dictionary).getNextStartedActivity());
    }

    @Test
    public void unknownWordShowsNotFound() throws Exception {
        // Opens the details screen directly, without going through the search screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictionaryWordDetailsActivity.class)
                .putExtra("word", "qwzx");
        DictionaryWordDetailsActivity d = details(intent);
        assertEquals(View.VISIBLE, d.findViewById(R.id.layoutNotfound).getVisibility());
        // On not found, the list is GONE and only the not-found layout shows.
        assertEquals(View.GONE, d.findViewById(R.id.recyclerVeiw_dictionaryworddetails).getVisibility());
    }

    @Test
    public void unreachableServerShowsNotFoundAndToast() throws Exception {
        // With the stub stopped, the lookup cannot connect; the screen shows not found and a
        // connection toast.
        server.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictionaryWordDetailsActivity.class)
                .putExtra("word", "circle");
        DictionaryWordDetailsActivity d = details(intent);
        assertEquals(View.VISIBLE, d.findViewById(R.id.layoutNotfound).getVisibility());
        assertEquals("Internet Connection Required!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ukRecordingOnASlowLinkDoesNotHoldTheTapAndPlaysWhenReady() throws Exception {
        String audio = "http://127.0.0.1/circle-uk.mp3";
        // A second server on an ephemeral port (0) replaces the stub for this test. Its single
        // entry has one phonetic, whose audio URL is the recording below, and no meanings.
        HttpServer api = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        api.createContext("/", ex -> {
            byte[] body = ("[{\"word\":\"circle\",\"phonetics\":[{\"text\":\"/ˈsɜːkəl/\",\"audio\":\""
                    + audio + "\"}],\"meanings\":[]}]").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        api.start();
        Constants.dictionaryBaseUrl = "http://127.0.0.1:" + api.getAddress().getPort() + "/";
        DictionaryWordDetailsActivity d = details(new Intent(RuntimeEnvironment.getApplication(),
                DictionaryWordDetailsActivity.class).putExtra("word", "circle"));
        // Stopped once the details have loaded. The audio URL is never fetched, because
        // ShadowMediaPlayer serves it from the media info registered below.
        api.stop(0);

        // The recording takes 5 s to prepare: the tap returns at once and playback starts later.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(1000, 5000));
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // Captures the shadow of the player the screen creates. It is stored in a one-element
        // array because a lambda cannot assign to a local variable.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = shadow);
        long before = SystemClock.uptimeMillis();
        d.findViewById(R.id.layoutUkPronounciations).performClick();
        // In paused looper mode the clock moves only when the test advances it. A blocking prepare
        // would add the 5 s delay, so an unchanged uptime shows the tap did not wait for it.
        assertEquals(before, SystemClock.uptimeMillis());
        // Advancing 5 s lets the asynchronous preparation finish and its callback start playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
    }

    @Test
    public void grantedMicFillsTheBoxWithTheFirstRecognizedWord() {
        // With RECORD_AUDIO already granted, the mic tap goes straight to the speech recognizer
        // intent checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<DictionaryActivity> screen = Robolectric.buildActivity(DictionaryActivity.class).setup();
        DictionaryActivity dictionary = screen.get();
        dictionary.findViewById(R.id.imgBtnDicMic).performClick();
        Intent speech = shadowOf(dictionary).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        // The recognizer covers the screen; its result arrives just before the screen resumes.
        screen.pause().stop().restart();
        shadowOf(dictionary).receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("bridge", "fridge"))));
        screen.resume();
        // Of the two recognized words, only the first, bridge, ends up in the box.
        assertEquals("bridge", ((EditText) dictionary.findViewById(R.id.editTextSearch)).getText().toString());
    }
}
