package app.metrics;

import java.util.concurrent.ConcurrentLinkedQueue;

import proto.GaugeReading;

import timing.Timer;

/** Stand-in for Firebase Performance's CpuGaugeCollector: a reading stamped with the timer's time, none without a timer. */
public class ReadingCollector {

    public final ConcurrentLinkedQueue<GaugeReading> readings = new ConcurrentLinkedQueue<>();

    public GaugeReading collectReading(Timer timer) {
        // No CPU times are read, unlike Firebase, which parses them from /proc.
        return timer == null ? null : new GaugeReading(timer.startMicros + timer.elapsedMicros());
    }
}
