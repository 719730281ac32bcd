package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Adapter: androidx.core.content.ContextCompat.getDrawable. */
public final class DrawableLookup {
  private DrawableLookup() {
  }

  public static Drawable getDrawable(Context context, int id) {
    return ContextCompat.getDrawable(context, id);
  }
}
