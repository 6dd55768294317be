// Stand-in for the mobile ads SDK, an ad service that is not rebuilt: the banner view. Loading
// a request shows a plain solid placeholder in place of an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(c.b.b.a.a.e request) {
        setBackgroundColor(Color.rgb(255, 193, 7));
    }
}
