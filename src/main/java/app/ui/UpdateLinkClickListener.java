package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class UpdateLinkClickListener implements DialogInterface.OnClickListener{

    public final UpdateResponseListener activity;
    public final String url;

    public UpdateLinkClickListener(UpdateResponseListener updateLinkListener, String link) {
        activity = updateLinkListener;
        url = link;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Opens the update link and then finishes the activity, so the user is left on the update
        // page.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.activity.startActivity(browserIntent);
        activity.activity.finish();
    }
}
