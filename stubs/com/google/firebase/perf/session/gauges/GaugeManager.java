package com.google.firebase.perf.session.gauges;

import java.util.ArrayList;
import java.util.List;

import proto.GaugeMetric;

/** Stand-in for Firebase Performance's GaugeManager: d sends a metric with the session's flush, c logs it; both keep it. */
public class GaugeManager {

    public final List<GaugeMetric> flushed = new ArrayList<>();
    public final List<GaugeMetric> logged = new ArrayList<>();

    /**
     * Both only store the metric and ignore sessionId, so nothing is sent to Firebase.
     */
    public static void d(GaugeManager manager, String sessionId, GaugeMetric metric) {
        manager.flushed.add(metric);
    }

    public static void c(GaugeManager manager, String sessionId, GaugeMetric metric) {
        manager.logged.add(metric);
    }
}
