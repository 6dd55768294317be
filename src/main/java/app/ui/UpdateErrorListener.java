/*
 * Error callback for the update check that ignores every error and keeps no state.
 */
package app.ui;

import c.a.b.p;
import c.a.b.t;

import com.misato.spicenamesinbengali.MainActivity;

public class UpdateErrorListener implements p.a_2 {

    public UpdateErrorListener(MainActivity mainActivity) {

    }

    @Override
    public void a(t error) {

    }
}
