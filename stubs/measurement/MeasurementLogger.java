package measurement;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the measurement SDK's logger: warnings keeps the messages logged to it. */
public class MeasurementLogger {

    public final Channel warnings = new Channel();

    /** Stand-in for one of the logger's levels. */
    public static final class Channel {

        public final List<String> messages = new ArrayList<>();

        public void log(String message, Object argument) {
            // Argument dropped, message kept; a real logger formats both.
            messages.add(message);
        }
    }
}
