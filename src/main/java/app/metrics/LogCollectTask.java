/*
 * Collects one gauge reading for the given session timer and appends it to the collector's
 * readings when it is not null.
 */
package app.metrics;

import timing.Timer;

import proto.GaugeReading;

public final class LogCollectTask implements Runnable {
    public final int kind;
    public final ReadingCollector collector;
    /**
     * Passed through to collectReading on every run.
     */
    public final Timer session;

    public LogCollectTask(ReadingCollector collector, Timer session, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.session = session;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Timer session = this.session;
        ReadingCollector collector = this.collector;
        // Both branches do the same work, so kind does not change the outcome; a null reading is
        // dropped rather than queued.
        switch (kind) {
            case 0:
                GaugeReading sample = collector.collectReading(session);
                if (sample != null) {
                    collector.readings.add(sample);
                    return;
                }
                return;
            default:
                GaugeReading sample2 = collector.collectReading(session);
                if (sample2 != null) {
                    collector.readings.add(sample2);
                    return;
                }
                return;
        }
    }
}
