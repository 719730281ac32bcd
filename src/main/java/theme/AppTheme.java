/*
 * Holds one mutable, app-wide button shape, which stays OVAL until some code assigns another.
 */
package theme;

/** App-wide look: the shape of the start screen's buttons (any other shape keeps the layout's backgrounds). */
public final class AppTheme {
  public static ButtonShape buttonShape = ButtonShape.OVAL;

  private AppTheme() {
  }

  public enum ButtonShape {
    OVAL,
    RECTANGLE,
    LAYOUT
  }
}
