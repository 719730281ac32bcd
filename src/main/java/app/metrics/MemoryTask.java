/*
 * Takes one memory reading through the collector for the captured timer and adds it to the
 * collector's samples queue; MemoryGaugeCollector schedules this task at a fixed rate.
 */
package app.metrics;

import proto.MemoryReading;

import timing.Timer;

public final class MemoryTask implements Runnable {
    public final int kind;
    public final MemoryGaugeCollector collector;
    /**
     * May be null, in which case each run queues nothing.
     */
    public final Timer session;

    public MemoryTask(MemoryGaugeCollector memoryGaugeCollector, Timer session, int kind) {
        this.kind = kind;
        this.collector = memoryGaugeCollector;
        this.session = session;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Timer session = this.session;
        MemoryGaugeCollector memoryGaugeCollector = this.collector;
        // Both branches are identical; a null reading, which takeSample returns for a null timer,
        // is skipped instead of queued.
        switch (kind) {
            case 0:
                MemoryReading takeSample = memoryGaugeCollector.takeSample(session);
                if (takeSample != null) {
                    memoryGaugeCollector.samples.add(takeSample);
                    return;
                }
                return;
            default:
                MemoryReading takeSample2 = memoryGaugeCollector.takeSample(session);
                if (takeSample2 != null) {
                    memoryGaugeCollector.samples.add(takeSample2);
                    return;
                }
                return;
        }
    }
}
