/*
 * Keeps the application Context in a static field, and each construction overwrites it.
 */
package app.ui;

import android.content.Context;

public class AppContextHolder {

    public static AppContextHolder instance;
    public static Context appContext;

    public AppContextHolder(Context applicationContext) {
        appContext = applicationContext;
    }
}
