package logging;

import android.util.Log;

/** Stand-in for Firebase Performance's AndroidLogger: warn writes to the log. */
public final class Logger {

    private static final Logger instance = new Logger();

    public static Logger getInstance() {
        return instance;
    }

    public void warn(String message) {
        Log.w("FirebasePerformance", message);
    }
}
