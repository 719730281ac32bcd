package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import clock.DefaultClock;

/** Stand-in for the measurement event recorder: runtime, clock() and logEventInternal, which keeps the events. */
public class EventRecorder {

    public final MeasurementRuntime runtime;
    public final List<Object[]> events = new ArrayList<>();
    private final DefaultClock clock = new DefaultClock();

    public EventRecorder(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public DefaultClock clock() {
        return clock;
    }

    public void logEventInternal(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
        events.add(new Object[] {origin, name, params, a, b, timestamp});
    }
}
