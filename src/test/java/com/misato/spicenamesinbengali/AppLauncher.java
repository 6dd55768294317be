package com.misato.spicenamesinbengali;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import appserver.AppServer;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: Robolectric is the app's host. Serves the app's server stand-in from stubs/server/data
 * (or the folder in -Dserver.data), launches MainActivity as the launcher would, lets it download
 * its list and recreate itself, and prints what the screen shows. Run with
 * mvn -q test -Dtest=AppLauncher; a plain mvn test skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        HttpServer server = AppServer.start(Path.of(System.getProperty("server.data", "stubs/server/data")));
        System.setProperty("stubs.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity first = controller.get();
            idleUntil(() -> controller.get() != first);
            MainActivity activity = controller.get();
            idleUntil(() -> activity.bannerAd.getBackground() != null);
            print(activity);
        } finally {
            server.stop(0);
        }
    }

    /** Runs the main looper until done says so, two seconds at the most. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int tries = 0; tries < 40 && !done.getAsBoolean(); tries++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
    }

    private static void print(MainActivity activity) {
        System.out.println("Action bar: " + activity.getActionBar().getTitle());
        System.out.println("Title: " + title(activity));
        for (String row : rows(activity)) {
            System.out.println("  " + row);
        }
        System.out.println("Banner ad: " + (activity.bannerAd.getBackground() != null ? "loaded" : "empty"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " - " + shadowOf(dialog).getMessage());
        }
    }

    static String title(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.textTitle)).getText().toString();
    }

    /** Each row on screen as "line 1 | line 2". */
    static List<String> rows(MainActivity activity) {
        List<String> rows = new ArrayList<>();
        for (int row = 0; row < activity.recyclerView.getChildCount(); row++) {
            View item = activity.recyclerView.getChildAt(row);
            rows.add(((TextView) item.findViewById(R.id.textLine1)).getText() + " | "
                    + ((TextView) item.findViewById(R.id.textLine2)).getText());
        }
        return rows;
    }
}
