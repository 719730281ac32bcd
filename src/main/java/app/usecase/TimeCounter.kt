/*
 * The total is kept per instance and starts at 0, so two calls of fetch(500) return 500 and then
 * 1000.
 */
package app.usecase

/** Counts the time spent in the app, in milliseconds, from the ticks the player reports. */
class TimeCounter {
    private var total = 0L

    /** Adds delayMs to the kept total and returns the new total. */
    fun fetch(delayMs: Long): Long {
        total += delayMs
        return total
    }
}
