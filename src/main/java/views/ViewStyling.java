/*
 * Adds no members to ViewEffects, and its private constructor forbids instances.
 */
package views;

import effects.ViewEffects;

/** effects.ViewEffects under the name the start screen uses. */
public final class ViewStyling extends ViewEffects {
  private ViewStyling() {
  }
}
