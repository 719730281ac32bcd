package com.google.android.gms.internal.measurement;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

/**
 * Adapter: helpers under one name. e = dagger.hilt.internal.Preconditions.checkState, u =
 * dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled, B = kotlin's CoroutineContext.plus.
 */
public final class p0_2 {
  private p0_2() {
  }

  public static void e(boolean expression, String message) {
    Preconditions.checkState(expression, message);
  }

  public static boolean u(Context context) {
    return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
  }

  public static CoroutineContext B(CoroutineContext context, CoroutineContext other) {
    return context.plus(other);
  }
}
