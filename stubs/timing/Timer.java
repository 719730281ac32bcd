package timing;

/** Stand-in for Firebase Performance's Timer: its start in microseconds and the microseconds elapsed since. */
public class Timer {

    public final long startMicros;
    private final long startNanos = System.nanoTime();

    public Timer(long startMicros) {
        this.startMicros = startMicros;
    }

    public long elapsedMicros() {
        // Counts from when this object was built, whatever startMicros the caller passed.
        return (System.nanoTime() - startNanos) / 1000;
    }
}
