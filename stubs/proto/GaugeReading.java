package proto;

/** Stand-in for Firebase Performance's CpuMetricReading message: its client time in microseconds. */
public class GaugeReading {

    /**
     * Only the client time is kept; the real CpuMetricReading also carries user and system CPU
     * times.
     */
    public final long timestampUs;

    public GaugeReading(long timestampUs) {
        this.timestampUs = timestampUs;
    }
}
