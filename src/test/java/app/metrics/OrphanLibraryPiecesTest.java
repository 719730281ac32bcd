/*
 * Checks small pieces in isolation: the memory sampler and its periodic collection, the tasks that
 * queue one reading each, the gauge task's choice between two manager calls, SessionInfo equality,
 * hashing and text, and the recorded behaviour of several short-named classes. Each test builds
 * its own objects. The memory collector owns an executor, and every test that uses one shuts it
 * down in a finally block so its threads stop even when an assertion fails. The shared TIMER keeps
 * every expected timestamp fixed.
 */
package app.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.bl1;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ll1;
import com.google.android.gms.internal.ads.oo0;
import com.google.android.gms.internal.ads.pl1;
import com.google.android.gms.internal.ads.ql1;
import com.google.android.gms.internal.ads.rl1;
import com.google.android.gms.internal.ads.yz0;
import com.google.firebase.perf.session.gauges.GaugeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import app.delegate.Recorder;
import app.session.DataCollectionStatus;
import app.session.SessionInfo;
import proto.GaugeMetric;
import proto.MemoryReading;
import timing.Timer;

@RunWith(RobolectricTestRunner.class)
public class OrphanLibraryPiecesTest {

    /**
     * Fixed clock for every test: its base is 1_000 and elapsedMicros always returns 5, so a
     * stamped reading is expected at 1_000 + 5 = 1_005 microseconds.
     */
    private static final Timer TIMER = new Timer(1_000) {
        @Override
        public long elapsedMicros() {
            return 5;
        }
    };

    @Test
    public void memorySampleIsStampedAndMeasuredInKilobytes() {
        MemoryGaugeCollector collector = new MemoryGaugeCollector();
        try {
            // A null timer yields no reading, which the task test below relies on.
            assertNull(collector.takeSample(null));
            MemoryReading reading = collector.takeSample(TIMER);
            assertEquals(1_005, reading.timestampUs);
            // Used memory is expected in kilobytes, so it must lie above zero and within the
            // runtime's total memory divided by 1024.
            assertTrue(reading.usedMemoryKb > 0 && reading.usedMemoryKb <= Runtime.getRuntime().totalMemory() / 1024);
        } finally {
            collector.executor.shutdownNow();
        }
    }

    @Test
    public void startCollectingSamplesAtTheIntervalAndRejectsZero() throws Exception {
        MemoryGaugeCollector collector = new MemoryGaugeCollector();
        try {
            collector.startCollecting(10, TIMER);
            long deadline = System.currentTimeMillis() + 2_000;
            // Polls instead of sleeping a fixed time: at a 10 ms interval two samples should
            // arrive quickly, and the 2 s deadline ends the wait if they never do, leaving the
            // failure to the next assertion.
            while (collector.samples.size() < 2 && System.currentTimeMillis() < deadline) {
                Thread.sleep(5);
            }
            assertTrue(collector.samples.size() >= 2);
            // A zero interval is rejected, and intervalMs is expected to read 0 after the rejected
            // call.
            assertThrows(IllegalArgumentException.class, () -> collector.startCollecting(0, TIMER));
            assertEquals(0, collector.intervalMs);
        } finally {
            collector.executor.shutdownNow();
        }
    }

    @Test
    public void tasksQueueOneReadingAndSkipMissingTimers() {
        MemoryGaugeCollector memory = new MemoryGaugeCollector();
        try {
            new MemoryTask(memory, TIMER, 1).run();
            // Only the task given a timer adds a reading, so the count stays at one.
            new MemoryTask(memory, null, 0).run();
            assertEquals(1, memory.samples.size());
        } finally {
            memory.executor.shutdownNow();
        }
        ReadingCollector cpu = new ReadingCollector();
        new LogCollectTask(cpu, TIMER, 0).run();
        new LogCollectTask(cpu, null, 1).run();
        // The single queued reading carries the fixed timestamp 1_005; the task with a null timer
        // adds nothing.
        assertEquals(1_005, cpu.readings.peek().timestampUs);
        assertEquals(1, cpu.readings.size());
    }

    @Test
    public void gaugeTaskKindChoosesTheManagerCall() {
        GaugeManager manager = new GaugeManager();
        GaugeMetric first = new GaugeMetric();
        GaugeMetric second = new GaugeMetric();
        // Kind 0 is expected to reach only the flushed list and kind 1 only the logged list, one
        // metric each.
        new GaugeTask(manager, "s", first, 0).run();
        new GaugeTask(manager, "s", second, 1).run();
        assertEquals(Collections.singletonList(first), manager.flushed);
        assertEquals(Collections.singletonList(second), manager.logged);
    }

    @Test
    public void sessionInfoComparesAllSixFields() {
        DataCollectionStatus status = new DataCollectionStatus("ENABLED", "ENABLED", 1.0);
        SessionInfo info = new SessionInfo("a", "b", 2, 30L, status);
        SessionInfo same = new SessionInfo("a", "b", 2, 30L, new DataCollectionStatus("ENABLED", "ENABLED", 1.0));
        assertEquals(info, same);
        // The expected hash folds the fields in constructor order with multiplier 31, the status
        // last, then multiplies once more for the sixth field; folding in another order gives
        // another value.
        int hash = (((("a".hashCode() * 31 + "b".hashCode()) * 31 + 2) * 31 + Long.hashCode(30L)) * 31 + status.hashCode()) * 31;
        assertEquals(hash, info.hashCode());
        // Changing only the installation id must break equality, so that field takes part in
        // equals.
        same.firebaseInstallationId = "fid";
        assertNotEquals(info, same);
        assertEquals("SessionInfo(sessionId=a, firstSessionId=b, sessionIndex=2, eventTimestampUs=30, dataCollectionStatus=" + status
                + ", firebaseInstallationId=)", info.toString());
    }

    @Test
    public void moduleRegistryListsEachNameOnce() {
        ll.a("media3.exoplayer");
        // The repeated name must appear once in ll.b; the expected text also holds a name this
        // test never passes, so ll.b is expected to hold it before these calls.
        ll.a("media3.exoplayer");
        assertEquals("media3.common, media3.exoplayer", ll.b);
    }

    @Test
    public void maskingPeriodUsesThePendingPositionOnce() {
        // The recorder logs each call as the method name followed by its argument list, the form
        // the expected strings below use.
        Recorder recorder = new Recorder();
        ql1 period = recorder.of(ql1.class);
        recorder.answers.put("b", period);
        rl1 id = new rl1();
        yz0 allocator = new yz0();
        ll1 masking = new ll1(id, allocator, 1_000);
        masking.y = recorder.of(bl1.class);
        masking.A();
        // B is set before n and k run: the expected record shows 5_000 instead of the
        // constructor's 1_000 in the b and k calls and in the first j call only, while the second
        // j call passes its own 1_000 through.
        masking.B = 5_000;
        masking.n(id);
        masking.k(recorder.of(pl1.class), 0);
        masking.j(null, null, null, null, 1_000);
        masking.j(null, null, null, null, 1_000);
        assertEquals(Arrays.asList("r[]", "b" + Arrays.asList(id, allocator, 5_000L), "k" + Arrays.asList(masking, 5_000L),
                "j[null, null, null, null, 5000]", "j[null, null, null, null, 1000]"), recorder.calls);
    }

    @Test
    public void sizeHashSwapsWidthHalvesAndRejectsNegatives() {
        // The expected hashes place the first value 16 bits up (1 << 16 = 65536) and the second
        // unshifted.
        assertEquals(65536, new oo0(1, 0).hashCode());
        assertEquals(1, new oo0(0, 1).hashCode());
        assertEquals("3x4", new oo0(3, 4).toString());
        // -2 is rejected while -1 is accepted and kept unchanged in a.
        assertThrows(IllegalArgumentException.class, () -> new oo0(-2, 5));
        assertEquals(-1, new oo0(-1, 5).a);
    }
}
