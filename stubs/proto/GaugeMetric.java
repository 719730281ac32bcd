package proto;

/** Stand-in for Firebase Performance's GaugeMetric message. */
public class GaugeMetric {
}
