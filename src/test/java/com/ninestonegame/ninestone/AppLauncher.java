/*
 * Builds MainActivity under Robolectric and pumps its main looper until a dialog is recorded or
 * the wait runs out. It then prints the loaded page, the banner container's visibility, which of
 * AdManager's ads are held, and any dialog's title and message; it asserts nothing.
 */
package com.ninestonegame.ninestone;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app under Robolectric, the Android host here, and prints what the screen holds. It is the
 * README's start command, not a test: the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void run() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Let the start run: the consent step, the ads' start on its thread and the update check.
        for (int i = 0; i < 300 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            ShadowLooper.idleMainLooper();
            // The sleep gives the ads' start thread time to run, since idling the looper only runs
            // main-thread work.
            Thread.sleep(10);
        }
        // Takes the banner container to be the second child of the web view's FrameLayout parent.
        FrameLayout root = (FrameLayout) activity.web.getParent();
        View banner = root.getChildAt(1);
        System.out.println("page: " + shadowOf(activity.web).getLastLoadedUrl());
        System.out.println("banner container: " + (banner.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
        System.out.println("ads held: interstitial " + (AdManager.interstitialAd != null)
                + ", rewarded " + (AdManager.rewardedAd != null) + ", app-open " + (AdManager.appOpenAd != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / "
                    + ((TextView) dialog.findViewById(android.R.id.message)).getText());
        }
    }
}
