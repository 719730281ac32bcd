/*
 * Immutable state of the start screen, with a copy callable from Java that picks each field from
 * either the old state or the new arguments by a bit mask.
 */
package screenstate

import app.error.ErrorKind

/**
 * The start screen: error of the bundled list, whether it is still loading, error of the releases fetch,
 * whether releases are there to show, and whether click sounds are on.
 */
data class UiState(
    @JvmField val error: ErrorKind?,
    @JvmField val isLoading: Boolean,
    @JvmField val releaseError: ErrorKind?,
    @JvmField val showProgress: Boolean,
    @JvmField val useSoundEffects: Boolean
) {
    /**
     * Worked case: keep = 3 sets bits 0 and 1, so error and isLoading come from state and the
     * other three fields come from the arguments. keep = 31 returns a copy equal to state, and
     * keep = 0 builds one from the arguments only.
     */
    companion object {
        /** copy() for Java: each set bit of keep (bit 0 = error ... bit 4 = useSoundEffects) keeps the value of state. */
        @JvmStatic
        fun copy(
            state: UiState, error: ErrorKind?, isLoading: Boolean, releaseError: ErrorKind?,
            showProgress: Boolean, useSoundEffects: Boolean, keep: Int
        ) = state.copy(
            error = if (keep and 1 != 0) state.error else error,
            isLoading = if (keep and 2 != 0) state.isLoading else isLoading,
            releaseError = if (keep and 4 != 0) state.releaseError else releaseError,
            showProgress = if (keep and 8 != 0) state.showProgress else showProgress,
            useSoundEffects = if (keep and 16 != 0) state.useSoundEffects else useSoundEffects
        )
    }
}
