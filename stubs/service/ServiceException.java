package service;

/** Stand-in for Play services' ApiException: status.code is the failure's status code. */
public class ServiceException extends Exception {

    public final Status status;

    public ServiceException(int code) {
        // The message is just the code; ApiException's is the code, a colon and the status
        // message.
        super(String.valueOf(code));
        status = new Status(code);
    }

    /** Stand-in for Play services' Status. */
    public static final class Status {

        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
