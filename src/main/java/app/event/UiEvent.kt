/*
 * StateObserver plays the back sound for BACK and the click sound for anything else.
 */
package app.event

/** A user action that may play a sound effect: a click, or a step back. */
enum class UiEvent {
    CLICK,
    BACK
}
