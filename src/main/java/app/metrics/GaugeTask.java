/*
 * Captures a GaugeManager, a session id and a gauge metric so that one of two static GaugeManager
 * calls can run later as a Runnable: d for kind 0 and c for any other kind.
 */
package app.metrics;

import com.google.firebase.perf.session.gauges.GaugeManager;

import proto.GaugeMetric;

public final class GaugeTask implements Runnable {
    /**
     * Fixed at construction; only 0 is distinguished from all other values.
     */
    public final int kind;
    public final GaugeManager manager;
    public final String sessionId;
    public final GaugeMetric gaugeMetric;

    public GaugeTask(GaugeManager gaugeManager, String sessionId, GaugeMetric gaugeMetric, int kind) {
        this.kind = kind;
        this.manager = gaugeManager;
        this.sessionId = sessionId;
        this.gaugeMetric = gaugeMetric;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        GaugeManager gaugeManager = this.manager;
        GaugeMetric gaugeMetric = this.gaugeMetric;
        String sessionId = this.sessionId;
        switch (kind) {
            case 0:
                GaugeManager.d(gaugeManager, sessionId, gaugeMetric);
                return;
            default:
                GaugeManager.c(gaugeManager, sessionId, gaugeMetric);
                return;
        }
    }
}
