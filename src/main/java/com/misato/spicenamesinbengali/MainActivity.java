/*
 * Shows a searchable two-line list of spice names whose data is a JSON array stored as text in one
 * SQLite row. onCreate starts an update check and sets up ads. If the table is empty it shows a
 * placeholder and downloads the list; otherwise it parses the stored text into SpiceItems for
 * SpiceListAdapter. updateList fetches the list, saveList writes it to that row, and recreate()
 * makes onCreate run again on the saved data.
 */
package com.misato.spicenamesinbengali;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.c.j;

import app.ui.AppContextHolder;
import app.ui.PrivacyPolicyClickListener;
import app.ui.SpiceDatabaseHelper;
import app.ui.SpiceItem;
import app.ui.SpiceListAdapter;
import app.ui.UpdateErrorListener;
import app.ui.UpdateResponseListener;

import c.a.b.k;
import c.a.b.o;
import c.a.b.p;
import c.a.b.r;
import c.a.b.s;
import c.a.b.t;
import c.a.b.w.i;
import c.b.b.a.e.a.c3;
import c.b.b.a.e.a.cd;
import c.b.b.a.e.a.n1;
import c.b.b.a.e.a.o1;
import c.b.b.a.e.a.p1;
import c.b.b.a.e.a.q1;
import c.b.b.a.e.a.qm;
import c.b.b.a.e.a.u2;
import c.b.b.a.e.a.yc;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends j {

    /**
     * Time in milliseconds of the previous back press. It starts at 0, so the first press never
     * exits.
     */
    public long lastBackPressTime;
    /**
     * Set in onCreate before the update request is created, because UpdateResponseListener reads
     * it to load a banner.
     */
    public AdView bannerAd;
    public List<SpiceItem> items;
    public SpiceListAdapter adapter;
    public RecyclerView recyclerView;
    public TextView titleView;
    public ProgressBar progressBar;
    public SpiceDatabaseHelper dbHelper;
    /**
     * Random value from 0 to 998 appended to the update URL, for example update.txt?e=417, so each
     * activity instance requests a different URL.
     */
    public int cacheBuster = new Random().nextInt(999);

    /**
     * Downloads the list and saves it. On success the activity is recreated; on failure the title
     * shows the reason. The progress bar is shown here and hidden by the callbacks on the paths
     * described there.
     */
    public void updateList() {

        titleView = findViewById(R.id.textTitle);
        titleView.setText("Updating list please wait...");
        progressBar.setVisibility(View.VISIBLE);

        String url = "https://examplestudio.example/app/com.misato.spicenamesinbengali/db.php?key=" +
                "YOUR_API_KEY";

        // Built with the URL, a success callback that receives the body as a String, and an error
        // callback.
        i listRequest = new i(0, url, new p.b_2() {
            @Override
            public void a(Object result) {
                try {
                    JSONObject mainObj = new JSONObject((String) result);
                    // getString returns the text of the "data" value, which must parse as a JSON
                    // array. Any failure here lands in the catch before anything is saved.
                    JSONArray jsonArray = new JSONArray(mainObj.getString("data"));

                    // Stores the array re-serialised, not the raw response text.
                    saveList(String.valueOf(jsonArray));

                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy h:mm aa", Locale.getDefault());
                    String currentDateandTime = sdf.format(new Date());
                    AppContextHolder appContextHolder;
                    // Creates the holder on first use under the class lock. Its static appContext
                    // is what the preferences are opened through.
                    synchronized (AppContextHolder.class) {
                        if (AppContextHolder.instance == null) {
                            AppContextHolder.instance = new AppContextHolder(getApplicationContext());
                        }
                        appContextHolder = AppContextHolder.instance;
                    }
                    @SuppressLint({"ApplySharedPref", "CommitPrefEdits"})
                    SharedPreferences.Editor sharedPrefs = Objects.requireNonNull(appContextHolder).appContext.getSharedPreferences("appDb", MODE_PRIVATE).edit();
                    sharedPrefs.putString("timeLastUpdate", currentDateandTime);
                    // apply() writes the timestamp asynchronously, and only the "timeLastUpdate"
                    // key in "appDb" changes.
                    sharedPrefs.apply();

                    progressBar.setVisibility(View.GONE);
                    Toast toast = Toast.makeText(getApplicationContext(),
                            "List Updated Successfully", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                    // Rebuilds the activity so onCreate runs again, finds the saved row and shows
                    // the new list.
                    recreate();

                } catch (JSONException jsonError) {
                    jsonError.printStackTrace();
                    titleView = findViewById(R.id.textTitle);
                    titleView.setText("Please contact developer");
                    Toast toast = Toast.makeText(getApplicationContext(), "serverError: Url", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    progressBar.setVisibility(View.GONE);
                }
            }

        }, new p.a_2() {
            @Override
            public void a(final t error) {
                // Three error types get their own title text. For c.a.b.a_2 and any other type the
                // method returns early, so the title and the visible progress bar stay as
                // updateList set them.
                if (error instanceof k) {
                    titleView = findViewById(R.id.textTitle);
                    titleView.setText("NetworkError : Please check your internet connection");

                } else if (error instanceof r) {
                    titleView = findViewById(R.id.textTitle);
                    titleView.setText("ServerError : Please try again after some time!!");

                } else if (error instanceof c.a.b.a_2) {
                    return;
                } else if (error instanceof s) {
                    titleView = findViewById(R.id.textTitle);
                    titleView.setText("Timeout : Please check your internet connection.");
                } else {
                    return;
                }

                progressBar.setVisibility(View.GONE);

            }
        });
        o requestQueue = b.r.a_2.J(this);
        requestQueue.a(listRequest);
    }

    /**
     * Keeps the list in a single row. On an empty table the insert gets ID 1, since SQLite numbers
     * the first row 1, and every later call overwrites the row with ID 1. The cursor is used only
     * for its row count.
     */
    public void saveList(String list) {

        Cursor data = dbHelper.queryAllNames();

        if (data.getCount() == 0) {

            SQLiteDatabase db = this.dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("NAME", list);
            db.insert("name_list_table", null, contentValues);
        } else {

            SQLiteDatabase db = this.dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("ID", "1");
            contentValues.put("NAME", list);
            db.update("name_list_table", contentValues, "ID = ?", new String[]{
                    "1"
            });
        }
        data.close();
    }

    @Override
    public void onBackPressed() {
        // Exits only when this press comes within 1000 ms of the previous one. For example, with
        // presses at 5000 and 5600 ms, 5000 + 1000 > 5600, so the second press finishes. Any
        // press, exiting or not, resets lastBackPressTime.
        if (this.lastBackPressTime + 1000 > System.currentTimeMillis()) {
            o.a();
            finish();
        } else {
            Toast.makeText(getBaseContext(), "Press again to exit", Toast.LENGTH_SHORT).show();
        }
        lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FirebaseAnalytics.getInstance(MainActivity.this);
        Objects.requireNonNull(q()).i("Spice Names in Bengali");
        // Callback with an empty body, which is only registered below.
        c.b.b.a.a.u.c_2 listener = new c.b.b.a.a.u.c_2() {
            @Override
            public void a(c.b.b.a.a.u.b_2 status) {
            }
        };

        // Initialise the mobile ads SDK once per process.
        q1 adsManager = q1.a();
        // Only the last branch, taken when neither e nor f is set, sets e to true and runs the
        // setup. A later pass that finds e still set only adds its listener.
        synchronized (adsManager.c_4) {
            if (adsManager.e) {
                q1.a().b_4.add(listener);
            } else if (adsManager.f) {
                adsManager.c();
            } else {
                adsManager.e = true;
                q1.a().b_4.add(listener);
                try {
                    if (yc.a == null) {
                        yc.a = new yc();
                    }
                    yc.a.a(this, null);
                    adsManager.d(this);
                    adsManager.d.T1(new p1(adsManager));
                    adsManager.d.v1(new cd());
                    adsManager.d.b();
                    adsManager.d.m0(null, new c.b.b.a.c.b_2<>(null));
                    Objects.requireNonNull(adsManager.g);
                    c3.a(this);
                    u2<Boolean> initFlag = c3.c3;
                    if (!c.b.b.a.e.a.b_2.a.d.a(initFlag) && !adsManager.b().endsWith("0")) {
                        b.r.a_2.T1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.h = new o1(adsManager);
                        qm.a.post(new n1(adsManager, listener));
                    }
                } catch (RemoteException remoteError) {
                    b.r.a_2.d2("MobileAdsSettingManager initialization failed", remoteError);
                }
            }
        }

        bannerAd = findViewById(R.id.adViewBanner);

        // Built with this activity. UpdateResponseListener configures and shows it only if an
        // update is offered.
        AlertDialog.Builder updateDialog = new AlertDialog.Builder(MainActivity.this);

        o queue = b.r.a_2.J(this);
        String url = "https://examplestudio-api.example/" +
                "com.misato.spicenamesinbengali/" +
                "update.txt?e=" + cacheBuster;

        i stringRequest = new i(0, url,
                new UpdateResponseListener(MainActivity.this, updateDialog),
                new UpdateErrorListener(MainActivity.this));

        queue.a(stringRequest);

        dbHelper = new SpiceDatabaseHelper(this);
        // Used only to test whether the list was ever saved, and closed at the end of onCreate.
        Cursor data = dbHelper.queryAllNames();

        progressBar = findViewById(R.id.progressbar);
        recyclerView = findViewById(R.id.recyclerView);
        items = new ArrayList<>();

        if (data.getCount() == 0) {

            // Placeholder row shown until the success callback of updateList recreates the
            // activity.
            items.add(new SpiceItem("List need to update", "On first install"));
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            adapter = new SpiceListAdapter(getApplicationContext(), items);
            recyclerView.setAdapter(adapter);
            // The download starts with the placeholder already attached to the list.
            updateList();

        } else {

            progressBar.setVisibility(View.VISIBLE);

            try {
                @SuppressLint("Recycle") Cursor res = dbHelper.queryAllNames();
                StringBuffer buffer = new StringBuffer();
                // Concatenates the NAME column of every row. saveList keeps a single row, so this
                // is exactly the saved JSON array text.
                while (res.moveToNext()) {
                    buffer.append(res.getString(1));
                }
                res.close();

                JSONArray jsonArray = new JSONArray(String.valueOf(buffer));

                    for (int i = 0; i < jsonArray.length(); ++i) {
                        try {
                            // Each element needs "text" and "sub-text". An element missing either
                            // one, or not an object, is skipped and the rest still load.
                            final JSONObject entry = jsonArray.getJSONObject(i);
                            final SpiceItem item = new SpiceItem();
                            item.title = entry.getString("text");
                            item.subtitle = entry.getString("sub-text");

                            items.add(item);

                        } catch (JSONException jsonError) {
                            jsonError.printStackTrace();
                        }
                    }

                    progressBar.setVisibility(View.GONE);


            } catch (JSONException jsonError) {
                // If the saved text is not a JSON array, the list shows one "sqlError" / "url" row
                // instead, and the progress bar made visible above stays shown.
                jsonError.printStackTrace();
                final SpiceItem item = new SpiceItem();
                item.title = "sqlError";
                item.subtitle = "url";
                items.add(item);
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            // The adapter keeps items itself as its live list, so filtering rewrites this list.
            adapter = new SpiceListAdapter(getApplicationContext(), items);
            recyclerView.setAdapter(adapter);
        }
        data.close();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.id_2) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Try this app");
            intent.putExtra(Intent.EXTRA_TEXT, "APP: Spice Names in Bengali - Find spice names English to Bengali.\n\nLink:\n" +
                    "https://play.google.com/store/apps/details?id=com.misato.spicenamesinbengali");
            Intent chooser = Intent.createChooser(intent, "Send text using");
            startActivity(chooser);

        } else if (id == R.id.id_3) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.misato.spicenamesinbengali"));
            startActivity(intent);

        } else if (id == R.id.id_4) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
            startActivity(intent);

        } else if (id == R.id.id_5) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setCancelable(true);
            builder.setTitle("About");
            String version = "2.0.5";
            builder.setMessage("Spice Names in Bengali\nVersion: " + version + "\n\n" + "Made by:\n" +
                    "(c) ExampleStudio - 2019");
            builder.setPositiveButton("Ok", null);
            // The negative button opens the privacy policy page. The Ok button has no listener and
            // only dismisses the dialog.
            builder.setNegativeButton("Privacy Policy", new PrivacyPolicyClickListener(this));
            builder.create();
            builder.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem searchItem = menu.findItem(R.id.actionSearch);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setQueryHint("Enter spice name");
        searchView.setOnQueryTextListener(new SearchView.l() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the search view, since filtering already
                // happens while typing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every text change. adapter must already be set, which onCreate does
                // on both branches.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Takes a View it ignores and reruns the same download as on first install.
     */
    public void onUpdate(View view) {
        updateList();
    }
}
