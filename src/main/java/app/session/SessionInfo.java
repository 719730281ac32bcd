/*
 * Holds one session's data and compares by value: equals checks all six fields, hashCode combines
 * them, and toString lists them by name. Five fields are final and set by the constructor.
 * firebaseInstallationId starts empty and is public and mutable, so it can be assigned after
 * construction. Because it takes part in both equals and hashCode, an instance kept in a
 * hash-based collection must not have it changed afterwards.
 */
package app.session;

import com.google.android.gms.internal.ads.e71;

import java.util.Objects;

/**
 * Holds the identifiers, index, timestamp and data collection status of a session.
 */
public final class SessionInfo {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final DataCollectionStatus dataCollectionStatus;
    public String firebaseInstallationId;

    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        // It starts as the empty string rather than null, so hashCode can call hashCode on it
        // before it is assigned.
        this.firebaseInstallationId = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        if (!Objects.equals(this.sessionId, sessionInfo.sessionId)) {
            return false;
        }
        if (!Objects.equals(this.firstSessionId, sessionInfo.firstSessionId)) {
            return false;
        }
        if (this.sessionIndex != sessionInfo.sessionIndex) {
            return false;
        }
        if (this.eventTimestampUs != sessionInfo.eventTimestampUs) {
            return false;
        }
        if (!Objects.equals(this.dataCollectionStatus, sessionInfo.dataCollectionStatus)) {
            return false;
        }
        // Two sessions that differ only in installation id are therefore unequal.
        return Objects.equals(this.firebaseInstallationId, sessionInfo.firebaseInstallationId);
    }

    public final int hashCode() {
        // The hash is built as a 31-multiplier chain: sessionId's hash times 31 goes with
        // firstSessionId into e71.j. The result is then folded with sessionIndex,
        // eventTimestampUs, dataCollectionStatus and firebaseInstallationId, multiplying by 31 at
        // each step. Unlike equals, this needs sessionId, dataCollectionStatus and
        // firebaseInstallationId to be non-null.
        return this.firebaseInstallationId.hashCode() + ((this.dataCollectionStatus.hashCode() + ((Long.hashCode(this.eventTimestampUs) + ((Integer.hashCode(this.sessionIndex) + e71.j(this.firstSessionId, this.sessionId.hashCode() * 31, 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + ')';
    }
}
