/*
 * Positive button of the update dialog. It opens the link from the update response through the
 * response listener's activity, then finishes that activity, so accepting the update also closes
 * the screen.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class UpdateLinkClickListener implements DialogInterface.OnClickListener{

    public final UpdateResponseListener responseListener;
    public final String url;

    public UpdateLinkClickListener(UpdateResponseListener responseListener, String link) {
        this.responseListener = responseListener;
        url = link;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        responseListener.activity.startActivity(browserIntent);
        responseListener.activity.finish();
    }
}
