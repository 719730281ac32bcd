package z8;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Adapter: androidx.viewbinding.ViewBindings; k = findChildViewById. */
public final class g_2 {
  private g_2() {
  }

  public static View k(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
