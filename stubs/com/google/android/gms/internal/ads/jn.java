package com.google.android.gms.internal.ads;

import android.content.Context;

import adload.AdLoadCallback;

import admodel.AdFormat;

/** Stand-in for the Mobile Ads ad loader: no ad can be had in this build, so O(callback) reports a failure. */
public final class jn {

    public jn(Context context, AdFormat format, Object request, String adUnitId, int flags) {
    }

    public void O(AdLoadCallback callback) {
        // The failure arrives before O returns, whereas a real load answers later.
        callback.onAdFailedToLoad("No ad available.");
    }
}
