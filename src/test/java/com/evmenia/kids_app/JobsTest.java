/*
 * Robolectric tests drive the app's activities the way a person would. launch builds and resumes
 * an activity and records its controller. open clicks a button and launches the intent that the
 * click started, and afterSplash joins the splash's timer threads before reading what the splash
 * started. The assertion helpers read shadow state: the raw or drawable id a player or background
 * came from, and whether a player is playing, stopped or released. Every test relies on clipsPlay
 * having set the media info provider first, since the screens create players as soon as they come
 * up.
 */
package com.evmenia.kids_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntConsumer;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Each job of the app, run from its screens as the manifest joins them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /** The host's part: Robolectric decodes no audio, so it is told that the bundled clips play. */
    @Before
    public void clipsPlay() {
        // Every clip reports a 250 ms length and no preparation delay, so the shadow player has
        // info for any source the app gives it. The 1 s idle in alphabetsPlaysEachLettersClip runs
        // well past those 250 ms, so both letter clips have ended by then.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
    }

    /**
     * Lets destroy reach the controller of an activity that came back from open or hub. Entries
     * are added by launch and never removed, so an activity not started through launch has none.
     */
    static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views and listeners are ready before any click.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Runs what the activity posted to the main thread while coming up, such as the stub
        // InterstitialAd's loaded callback, so each screen's ad is handled before the test goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** The system's last step for a screen that was left. */
    static void destroy(Activity activity) {
        // An activity that is not in controllers gives null here, and the call throws a
        // NullPointerException.
        controllers.get(activity).destroy();
    }

    /** Clicks a button and brings up the screen that it started. */
    static Activity open(Activity from, int button) throws Exception {
        // getNextStartedActivity takes the intent off the shadow's queue, so a later call sees the
        // next start or null. A button that started nothing gives null, and bringUp then fails.
        from.findViewById(button).performClick();
        return bringUp(shadowOf(from).getNextStartedActivity());
    }

    static Activity bringUp(Intent intent) throws Exception {
        // The class comes from the intent's explicit component, and the same intent is handed to
        // the new activity, so it sees the intent exactly as it was sent.
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent);
    }

    /** Waits out the splashes' own 10.2 s threads and gives the screen that this one started. */
    static Intent afterSplash(Activity splash) throws InterruptedException {
        // getAllStackTraces lists only live threads, and a thread matches only if its class is
        // declared inside MainActivity. A timer that has already ended is skipped, and every
        // matching thread is joined, so the timers of an earlier splash in the same test are
        // waited out too.
        for (Thread timer : Thread.getAllStackTraces().keySet()) {
            if (timer.getClass().getEnclosingClass() == MainActivity.class) {
                timer.join();
            }
        }
        // Read only after the joins, when the timers have had their chance to start the next
        // screen.
        return shadowOf(splash).getNextStartedActivity();
    }

    static Activity hub() {
        return launch(SelectionPage.class, null);
    }

    /** A key as a person presses it: down and up, sent to the window's decor view. */
    static void press(Activity activity, int keyCode) {
        // Going through the decor view lets the window hand the keys to the activity as a real
        // press would. Both events are sent because Activity's default back handling tracks the
        // down and acts on the up.
        View decor = activity.getWindow().getDecorView();
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /**
     * Gives 0 when no resource of that type and name exists, so a misspelt clip or picture fails
     * the comparison instead of throwing.
     */
    static int res(String type, String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, type, "com.evmenia.kids_app");
    }

    static void plays(MediaPlayer mp, String clip) {
        // The clip name is the failure message, so a failure names the page or letter that went
        // wrong.
        assertEquals(clip, res("raw", clip), shadowOf(mp).getSourceResId());
        assertTrue(clip, mp.isPlaying());
    }

    static void stopped(MediaPlayer mp) {
        // A player that has been stopped but not released.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(mp).getState());
    }

    static void released(MediaPlayer mp) {
        // END is the shadow's state after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
    }

    /**
     * Walks Next through every page and one step past the last, then Back to the first and one
     * step past it, checking each page's picture and clip, that each step frees the page's old
     * player, and the two toasts.
     */
    static void pages(Activity screen, Supplier<MediaPlayer> mp, String pictures, String clips,
            String first, String last) {
        // Both lists are split on spaces and read by index, so clips needs at least as many names
        // as pictures. For months that is 12 each, giving 11 Next steps, one extra Next, 11 Back
        // steps and one extra Back.
        String[] picture = pictures.split(" "), clip = clips.split(" ");
        RelativeLayout rl = screen.findViewById(R.id.alayout);
        // Checks page i: the layout's background must have been loaded from picture i, and the
        // screen's current player must be playing clip i.
        IntConsumer shows = i -> {
            assertEquals(picture[i], res("drawable", picture[i]),
                    shadowOf(rl.getBackground()).getCreatedFromResId());
            plays(mp.get(), clip[i]);
        };
        shows.accept(0);
        for (int i = 1; i < picture.length; i++) {
            // The player is read through the supplier because the screen swaps in a new one per
            // page. The old one is captured before the click so that its release can be checked
            // after the step.
            MediaPlayer old = mp.get();
            screen.findViewById(R.id.buttonfront).performClick();
            shows.accept(i);
            released(old);
        }
        // The extra Next must leave the last page in place. The Back loop's first step expects
        // index length - 2, which holds only if the page did not move.
        screen.findViewById(R.id.buttonfront).performClick();
        assertEquals(last, ShadowToast.getTextOfLatestToast());
        for (int i = picture.length - 2; i >= 0; i--) {
            MediaPlayer old = mp.get();
            screen.findViewById(R.id.buttonback).performClick();
            shows.accept(i);
            released(old);
        }
        screen.findViewById(R.id.buttonback).performClick();
        assertEquals(first, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void splashPlaysItsClipThenOpensTheHub() throws Exception {
        // The manifest's launcher intent, so the test starts the activity that the launcher would.
        Intent start = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evmenia.kids_app");
        MainActivity left = launch(MainActivity.class, start);
        // The first splash is left with Back before its timer ends, and its player must stop.
        press(left, KeyEvent.KEYCODE_BACK);
        stopped(left.mp);
        MainActivity splash = launch(MainActivity.class, start);
        plays(splash.mp, "alp0_alp");
        // afterSplash joins the timers of both splashes, so by the check on left below, its timer
        // has ended too.
        assertEquals(SelectionPage.class.getName(), afterSplash(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull("left by back, the app stays closed", shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void hubOpensEachScreen() throws Exception {
        // A fresh hub for each click, since open takes the started intent from the hub it is
        // given.
        assertTrue(open(hub(), R.id.buttonalp) instanceof Alphabets);
        assertTrue(open(hub(), R.id.buttonwords) instanceof Words);
        assertTrue(open(hub(), R.id.buttonweeks) instanceof weeks);
        // Months and Numbers open with postionvalues at 0.
        assertEquals(0, ((Months) open(hub(), R.id.buttonmonths)).postionvalues);
        assertEquals(0, ((Numbers) open(hub(), R.id.buttonnum)).postionvalues);
    }

    @Test
    public void alphabetsPlaysEachLettersClip() throws Exception {
        Alphabets alphabets = (Alphabets) open(hub(), R.id.buttonalp);
        alphabets.findViewById(R.id.buttonb).performClick();
        // Kept because clicking Z replaces alphabets.mp. After the idle outlasts both 250 ms
        // clips, both players must be released.
        MediaPlayer b = alphabets.mp;
        plays(b, "b1");
        alphabets.findViewById(R.id.buttonz).performClick();
        plays(alphabets.mp, "z1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        released(b);
        released(alphabets.mp);
    }

    @Test
    public void alphabetsSurvivesTheMenuKey() throws Exception {
        Activity alphabets = open(hub(), R.id.buttonalp);
        // There is no assertion: the test passes as long as the menu key throws nothing.
        press(alphabets, KeyEvent.KEYCODE_MENU);
    }

    @Test
    public void wordsOpensTheLettersWord() throws Exception {
        Activity words = open(hub(), R.id.buttonwords);
        // Each letter opens Allwords at its zero-based place in the alphabet: A gives 0, O (the
        // 15th letter) gives 14, Z gives 25.
        assertEquals(0, ((Allwords) open(words, R.id.buttona)).postionvalues);
        assertEquals(14, ((Allwords) open(words, R.id.buttono)).postionvalues);
        assertEquals(25, ((Allwords) open(words, R.id.buttonz)).postionvalues);
    }

    @Test
    public void allwordsPagesTheAlphabet() throws Exception {
        Allwords word = (Allwords) open(open(hub(), R.id.buttonwords), R.id.buttona);
        // There are 26 pictures and 26 clips, one of each per letter, in alphabet order.
        pages(word, () -> word.mp, "a_word wordb c_word d_word e_word f_word g_word h_word i_word"
                + " j_word k_word l_word m_word n_word o_word p_word q_word r_word s_word t_word"
                + " u_word v_word w_word x_word y_word z_word", "aw bw cw dw ew fw gw hw iw jw kw"
                + " lw mw nw ow pw qw rw sw tw u vw ww xw yw zw",
                "A is First Go for next", "Z is Last Go for Previous");
        // Home opens the hub and stops the word's player without releasing it.
        assertTrue(open(word, R.id.buttonhome) instanceof SelectionPage);
        stopped(word.mp);
        // Next from page 0 brings up a new player, which Back then stops; only destroy releases
        // it.
        word.findViewById(R.id.buttonfront).performClick();
        press(word, KeyEvent.KEYCODE_BACK);
        stopped(word.mp);
        destroy(word);
        released(word.mp);
    }

    @Test
    public void monthsPagesTheYear() throws Exception {
        Months months = (Months) open(hub(), R.id.buttonmonths);
        pages(months, () -> months.mp, "jan feb mar apr may jun jul aug sep oct nov dec",
                "janu feb march apr may jun july aug sep oct nov des",
                "January is First Go for next", "December is Last Go for Previous");
        assertTrue(open(months, R.id.buttonhome) instanceof SelectionPage);
        stopped(months.mp);
        destroy(months);
        released(months.mp);
    }

    @Test
    public void numbersPagesOneToTwenty() throws Exception {
        Numbers numbers = (Numbers) open(hub(), R.id.buttonnum);
        pages(numbers, () -> numbers.mp, "one two three four five six seven eight nine ten eleven"
                + " twelve thirte fourte fifte sixte sevente eighte ninte twenty",
                "one two thr fou fiv six sev eig nin ten elev twevl then fourte fift sixte sevetn"
                + " eigten ninte twot", "One is First Go for next", "Twenty is Last Go for Previous");
        assertTrue(open(numbers, R.id.buttonhome) instanceof SelectionPage);
        destroy(numbers);
        released(numbers.mp);
    }

    @Test
    public void weeksPlaysTheSongUntilBack() throws Exception {
        weeks week = (weeks) open(hub(), R.id.buttonweeks);
        // The song plays only after its button is clicked.
        week.findViewById(R.id.buttonweekmusic).performClick();
        plays(week.mp, "weeks");
        press(week, KeyEvent.KEYCODE_BACK);
        stopped(week.mp);
        destroy(week);
        released(week.mp);
    }

    @Test
    public void everyScreenShowsAnInterstitialOnceLoaded() throws Exception {
        // Each button gets its own hub, so the list holds five hubs, the five screens and the
        // Allwords that Words opens at M: 11 activities.
        int[] buttons = {R.id.buttonalp, R.id.buttonwords, R.id.buttonweeks, R.id.buttonmonths,
                R.id.buttonnum};
        List<Activity> screens = new ArrayList<>();
        for (int button : buttons) {
            Activity hub = hub();
            Activity screen = open(hub, button);
            screens.add(hub);
            screens.add(screen);
            if (screen instanceof Words) {
                screens.add(open(screen, R.id.buttonm));
            }
        }
        for (Activity screen : screens) {
            // The content frame must hold a second child after the first, and that child must be a
            // LinearLayout.
            ViewGroup content = screen.findViewById(android.R.id.content);
            assertEquals(2, content.getChildCount());
            assertTrue(content.getChildAt(1) instanceof LinearLayout);
        }
        // The stub InterstitialAd logs one line per show, so the count proves that each of the 11
        // screens showed its ad exactly once. Robolectric clears ShadowLog between tests.
        assertEquals(screens.size(), ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
