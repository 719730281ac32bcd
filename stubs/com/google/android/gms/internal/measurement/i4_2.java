package com.google.android.gms.internal.measurement;

import com.google.common.base.Preconditions;

import tasks.PendingResult;
import tasks.PendingResultImpl;

/** Stand-in for Play services' static helpers: l = checkNotNull, s0 = checkArgument, v = a failed Task. */
public final class i4_2 {

    private i4_2() {
    }

    public static <T> T l(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void s0(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static PendingResult v(Exception exception) {
        return new PendingResultImpl(exception, false);
    }
}
