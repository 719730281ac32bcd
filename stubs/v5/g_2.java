package v5;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's AdView (a banner). */
public final class g_2 extends i_2 {

    public g_2(Context context) {
        super(context);
    }
}
