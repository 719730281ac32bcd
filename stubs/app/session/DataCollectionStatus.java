package app.session;

/** Stand-in for Firebase Sessions' DataCollectionStatus: a value compared by its fields. */
public record DataCollectionStatus(String performance, String crashlytics, double sessionSamplingRate) {
}
