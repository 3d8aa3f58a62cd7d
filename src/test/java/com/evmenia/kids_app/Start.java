/*
 * Borrows JobsTest's static helpers rather than its test run. bringUp builds each activity through
 * launch, so it is set up and its posted tasks run. afterSplash supplies the intent that the
 * splash started once its threads end. JobsTest's @Before does not run for this class.
 */
package com.evmenia.kids_app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app with Robolectric as its host: `mvn -B test -Dtest=Start`. It launches the
 * manifest's launcher activity, waits out the splash, brings up the screen that the splash
 * started and prints it with its buttons' words.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Robolectric decodes no audio: the host tells it that the bundled clips play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evmenia.kids_app");
        Activity splash = JobsTest.bringUp(launcher);
        System.out.println("Up: " + splash.getClass().getSimpleName() + ", waiting out the splash");
        Activity screen = JobsTest.bringUp(JobsTest.afterSplash(splash));
        System.out.println("Up: " + screen.getClass().getSimpleName());
        printButtons(screen.getWindow().getDecorView());
    }

    /**
     * Depth first in child order, so buttons print in the order the layout holds them. Views that
     * are neither buttons nor groups print nothing.
     */
    static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
