/*
 * Handles the update-check response by parsing it as a JSON object of string values. It may load a
 * banner ad and may show an update dialog on the builder that MainActivity passes in. Every field
 * is read before either action, so a missing key raises JSONException before anything happens, and
 * the catch only prints it.
 */
package app.ui;

import android.app.AlertDialog;

import c.a.b.p;

import com.misato.spicenamesinbengali.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateResponseListener implements p.b_2 {

    public final MainActivity activity;
    public final AlertDialog.Builder dialogBuilder;

    public UpdateResponseListener(MainActivity mainActivity, AlertDialog.Builder builder) {
        activity = mainActivity;
        dialogBuilder = builder;
    }

    @Override
    public void a(Object response) {
        try {
            JSONObject obj = new JSONObject((String) response);

            String showUpdate = obj.getString("showUpdate");
            // parseBoolean yields true only for "true" in any letter case, and anything else makes
            // the dialog non-cancelable.
            boolean updateCancelable = Boolean.parseBoolean(obj.getString("updateCancelable"));
            int updateVersionCode = Integer.parseInt(obj.getString("updateVersionCode"));
            String updateTitle = obj.getString("updateTitle");
            String updateText = obj.getString("updateText");
            String updateButton = obj.getString("updateButton");
            String updateLink = obj.getString("updateLink");

            String showBannerAd = obj.getString("showBannerAd");
            // Flags are the string "1". Any other value, such as "0" or "true", leaves the feature
            // off.
            if (showBannerAd.equals("1")) {
                c.b.b.a.a.e.a_2 builder = new c.b.b.a.a.e.a_2();
                c.b.b.a.a.e adRequest = new c.b.b.a.a.e(builder);
                activity.bannerAd.a(adRequest);
            }

            // Only offer the update when the advertised version code is newer than this build.
            if (showUpdate.equals("1") && updateVersionCode > 205) {
                dialogBuilder.setCancelable(updateCancelable);
                dialogBuilder.setTitle(updateTitle);
                dialogBuilder.setMessage(updateText);
                dialogBuilder.setPositiveButton(updateButton, new UpdateLinkClickListener(this, updateLink));
                dialogBuilder.create();
                dialogBuilder.show();
            }

        } catch (JSONException jsonError) {
            jsonError.printStackTrace();
        }
    }
}
