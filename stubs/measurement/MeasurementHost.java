package measurement;

/** Stand-in for the measurement SDK's host interface. */
public interface MeasurementHost {
}
