/*
 * Clips a view's drawing to its outline, which by default follows the shape of its background.
 */
package effects;

import android.view.View;

/** Look of the logo containers: the content is clipped to the view's background shape. */
public class ViewEffects {
  protected ViewEffects() {
  }

  public static void apply(View view) {
    view.setClipToOutline(true);
  }
}
