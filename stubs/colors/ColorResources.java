package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Adapter: androidx.core.content.ContextCompat.getColor. */
public final class ColorResources {
  private ColorResources() {
  }

  public static int getColor(Context context, int id) {
    return ContextCompat.getColor(context, id);
  }
}
