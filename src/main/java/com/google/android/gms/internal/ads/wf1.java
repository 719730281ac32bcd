/*
 * Keeps one Context, set at construction and never replaced.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Holds the application context for the start screen's view model. */
public final class wf1 {

    public final Context context;

    public wf1(Context context) {
        this.context = context;
    }
}
