/*
 * Samples JVM heap usage at a fixed rate on its own single-thread scheduler and queues each
 * reading. startCollecting schedules a MemoryTask that calls takeSample and adds non-null results
 * to samples, a ConcurrentLinkedQueue that supports concurrent access.
 */
package app.metrics;

import com.google.protobuf.q_2;

import timing.Timer;

import logging.Logger;

import proto.MemoryReading;

import com.google.common.primitives.Ints;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryGaugeCollector {
    public static final Logger logger = Logger.getInstance();
    public ScheduledFuture sampleFuture;
    /**
     * Starts at -1 until startCollecting records the requested period.
     */
    public long intervalMs;
    public final ScheduledExecutorService executor;
    public final ConcurrentLinkedQueue samples;
    public final Runtime runtime;

    public MemoryGaugeCollector() {
        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        Runtime runtime = Runtime.getRuntime();
        this.sampleFuture = null;
        this.intervalMs = -1L;
        this.executor = newSingleThreadScheduledExecutor;
        this.samples = new ConcurrentLinkedQueue();
        this.runtime = runtime;
    }

    public final synchronized void startCollecting(long intervalMs, Timer timer) {
        this.intervalMs = intervalMs;
        try {
            // The first sample runs immediately and then every intervalMs; a period of zero or
            // less makes scheduleAtFixedRate throw IllegalArgumentException, which is not caught
            // here.
            this.sampleFuture = this.executor.scheduleAtFixedRate(new MemoryTask(this, timer, 0), 0L, intervalMs, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            logger.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
        }
    }

    public final MemoryReading takeSample(Timer timer) {
        if (timer == null) {
            return null;
        }
        // Timestamps are in microseconds: the timer's start plus its elapsed time.
        long timestamp = timer.elapsedMicros() + timer.startMicros;
        q_2 builder = MemoryReading.newBuilder();
        builder.l();
        MemoryReading.setTimestamp((MemoryReading) builder.x, timestamp);
        Runtime runtime = this.runtime;
        // Heap in use, in kilobytes
        int usedKb = Ints.saturatedCast((runtime.totalMemory() - runtime.freeMemory()) / 1024L);
        builder.l();
        MemoryReading.setUsedMemoryKb((MemoryReading) builder.x, usedKb);
        return (MemoryReading) builder.j();
    }
}
