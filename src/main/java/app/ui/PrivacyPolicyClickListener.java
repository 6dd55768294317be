/*
 * Button handler for MainActivity's About dialog. On any click it opens a fixed privacy policy web
 * page with an ACTION_VIEW intent started from the held activity. The dialog and which arguments
 * are unused.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.misato.spicenamesinbengali.MainActivity;

public class PrivacyPolicyClickListener implements DialogInterface.OnClickListener{
    public final MainActivity activity;

    public PrivacyPolicyClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String privacyPolicy = "https://examplestudio.example/app/com.misato.spicenamesinbengali/privacy-policy.html";
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicy));
        activity.startActivity(browserIntent);
    }
}
