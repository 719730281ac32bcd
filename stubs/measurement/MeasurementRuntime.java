package measurement;

/** Stand-in for the measurement runtime: its logger; verifyState() fails as on the client side. */
public class MeasurementRuntime {

    public final MeasurementLogger logger;

    public MeasurementRuntime(MeasurementLogger logger) {
        this.logger = logger;
    }

    public void verifyState() {
        throw new IllegalStateException("Unexpected call on client side");
    }

    public static void checkInitialized(MeasurementLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
