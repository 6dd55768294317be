/*
 * Drives the spice list activity under Robolectric against a local HTTP server whose files each
 * test writes into a fresh temporary folder. The list is either inserted straight into the app's
 * database before launch or served as list.json for the download. Replies arrive on a background
 * thread and are posted to the main looper, so tests poll with idleUntil before asserting. The
 * tests cover the update and ad check, search, the menu and back handling.
 */
package com.misato.spicenamesinbengali;

import static android.os.Looper.getMainLooper;
import static com.misato.spicenamesinbengali.AppLauncher.idleUntil;
import static com.misato.spicenamesinbengali.AppLauncher.rows;
import static com.misato.spicenamesinbengali.AppLauncher.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SearchView;

import app.ui.SpiceDatabaseHelper;

import appserver.AppServer;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Clove has no sub-text, so the expected rows below leave it out.
     */
    private static final String LIST = "[{\"text\": \"Cumin\", \"sub-text\": \"Jira\"}, {\"text\": \"Clove\"},"
            + " {\"text\": \"Mace\", \"sub-text\": \"Jayitri\"}, {\"text\": \"Bay leaf\", \"sub-text\": \"Tejpata\"}]";
    private static final List<String> ROWS = List.of("Cumin | Jira", "Mace | Jayitri", "Bay leaf | Tejpata");

    /**
     * A new folder per test, so files served by one test never leak into another.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        server = AppServer.start(data.getRoot().toPath());
        System.setProperty("stubs.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void launchShowsTheStoredListSkippingIncompleteEntries() {
        store(LIST);
        // The activity shows the stored list without waiting for a download.
        MainActivity activity = launch();
        assertEquals("Spice Names in Bengali", activity.getActionBar().getTitle());
        assertEquals(ROWS, rows(activity));

        // A JSON object instead of an array is stored as the list, and the next launch reads it
        // back as the single error row.
        activity.saveList("{\"text\": \"not an array\"}");
        assertEquals(List.of("sqlError | url"), rows(launch()));

        // A later database version drops and recreates the table.
        activity.dbHelper.onUpgrade(activity.dbHelper.getWritableDatabase(), 1, 2);
        assertEquals(0, activity.dbHelper.queryAllNames().getCount());
    }

    @Test
    public void firstLaunchShowsThePlaceholderAndStartsTheDownload() throws Exception {
        // With nothing stored, the placeholder row is shown while the download runs.
        MainActivity activity = launch();
        assertEquals(List.of("List need to update | On first install"), rows(activity));
        // No list.json is served here, and the title that follows starts with ServerError.
        idleUntil(() -> title(activity).startsWith("ServerError : "));
        assertEquals("ServerError : Please try again after some time!!", title(activity));
    }

    @Test
    public void downloadSavesTheListAndRecreatesTheActivity() throws Exception {
        serve("list.json", LIST);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity first = controller.get();
        // A recreated activity is a new instance, so waiting for the controller's activity to
        // change means the download finished and the screen was rebuilt.
        idleUntil(() -> controller.get() != first);

        assertEquals(ROWS, rows(controller.get()));
        assertEquals("List Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("appDb", 0).contains("timeLastUpdate"));
        // The whole downloaded list is kept as one row in the table.
        assertEquals(1, controller.get().dbHelper.queryAllNames().getCount());
    }

    @Test
    public void failedDownloadsSayWhyAndKeepTheStoredList() throws Exception {
        store(LIST);
        MainActivity activity = launch();
        serve("list.json", "{\"text\": \"not an array\"}");
        clickUpdate(activity);
        // The bad reply only changes the title.
        idleUntil(() -> title(activity).equals("Please contact developer"));
        assertEquals("Please contact developer", title(activity));
        // A fresh launch still shows the stored list, so the bad reply was not saved.
        assertEquals(ROWS, rows(launch()));

        server.stop(0);
        clickUpdate(activity);
        idleUntil(() -> title(activity).startsWith("NetworkError : "));
        assertEquals("NetworkError : Please check your internet connection", title(activity));
    }

    @Test
    public void searchFiltersOnEitherLineInAnyCase() throws Exception {
        store(LIST);
        MainActivity activity = launch();
        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.actionSearch).getActionView();

        // Upper case still matches Cumin, so the filter ignores case.
        search.setQuery("CUMIN", false);
        idleUntil(() -> rows(activity).size() == 1);
        assertEquals(List.of("Cumin | Jira"), rows(activity));
        // Tejpata is a second line, so the filter also checks sub-texts.
        search.setQuery("tejpata", false);
        idleUntil(() -> rows(activity).equals(List.of("Bay leaf | Tejpata")));
        assertEquals(List.of("Bay leaf | Tejpata"), rows(activity));
        // An empty query brings back every complete row.
        search.setQuery("", false);
        idleUntil(() -> rows(activity).size() == 3);
        assertEquals(ROWS, rows(activity));
    }

    @Test
    public void updateCheckShowsTheDialogOnlyForANewerVersion() throws Exception {
        store(LIST);
        // Version code 205 must not show the dialog, while 206 below must show it.
        serve("update.txt", update("205"));
        MainActivity current = launch();
        idleUntil(() -> current.bannerAd.getBackground() != null);
        assertTrue(current.bannerAd.getBackground() != null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        serve("update.txt", update("206"));
        MainActivity outdated = launch();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New version", shadowOf(dialog).getTitle());
        assertEquals("Please update", shadowOf(dialog).getMessage());
        // The positive button must open the update link and finish the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent opened = shadowOf(outdated).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=new", opened.getDataString());
        assertTrue(outdated.isFinishing());
    }

    @Test
    public void menuSharesAndShowsAboutWithThePrivacyPolicy() {
        store(LIST);
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.id_2);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.misato.spicenamesinbengali"));

        shadowOf(activity).clickMenuItem(R.id.id_5);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(about).getMessage().toString().contains("Version: 2.0.5"));
        // The about dialog's negative button opens the privacy policy page.
        about.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().endsWith("/privacy-policy.html"));
    }

    @Test
    public void backExitsOnlyOnASecondPressWithinASecond() {
        store(LIST);
        MainActivity activity = launch();
        // The first press only shows a toast. The second press comes at once, well inside the
        // one-second window, so it finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static String update(String versionCode) {
        // Every value, numbers and flags included, is sent as a JSON string.
        return "{\"showUpdate\": \"1\", \"updateCancelable\": \"false\", \"updateVersionCode\": \"" + versionCode
                + "\", \"updateTitle\": \"New version\", \"updateText\": \"Please update\", \"updateButton\": \"Get it\","
                + " \"updateLink\": \"market://details?id=new\", \"showBannerAd\": \"1\"}";
    }

    private void serve(String file, String text) throws IOException {
        // The file name is the path the test server answers for, e.g. list.json or update.txt.
        Files.writeString(data.getRoot().toPath().resolve(file), text);
    }

    private static void store(String list) {
        ContentValues row = new ContentValues();
        row.put("NAME", list);
        // The whole list goes into one NAME row of the table the activity reads.
        new SpiceDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("name_list_table", null, row);
    }

    private static MainActivity launch() {
        // setup runs the activity through create, start and resume, so its first requests are
        // already sent.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Presses the layout's Update button. */
    private static void clickUpdate(MainActivity activity) {
        // Every Button beside the title is clicked, so this relies on Update being the only one.
        ViewGroup screen = (ViewGroup) activity.findViewById(R.id.textTitle).getParent();
        for (int child = 0; child < screen.getChildCount(); child++) {
            if (screen.getChildAt(child) instanceof Button) {
                screen.getChildAt(child).performClick();
            }
        }
    }
}
