package measurement;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the measurement service: its runtime, a main-thread scheduler, and the events its tasks log. */
public class MeasurementService {

    public final MeasurementRuntime runtime;
    public final List<Object[]> events = new ArrayList<>();
    private final Handler scheduler = new Handler(Looper.getMainLooper());

    public MeasurementService(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public Handler scheduler() {
        return scheduler;
    }

    public void logEvent(String appId, String name, Bundle params) {
        events.add(new Object[] {appId, name, params});
    }
}
