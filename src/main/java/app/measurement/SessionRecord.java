/*
 * Holds the per-package state for one MeasurementCore owner: timestamps, counters, identifiers,
 * flags and an event list. Every getter and setter first calls MeasurementCore.checkStore and then
 * store.checkReady, so the owner's store must be present and ready before any access, construction
 * included. Each setter compares the new value with the stored one and ORs the result into
 * changed, so changed only ever becomes true inside this class and no setter resets it. Empty user
 * ids and app versions are stored as null, setSessionDuration rejects negatives, and getToken
 * consumes the token it returns.
 */
package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class SessionRecord {
    // Set whenever a setter stores a different value.
    public boolean changed;
    /**
     * Its store field is checked on every read and write, so a missing or unready store stops all
     * access to this record.
     */
    public final MeasurementCore owner;
    /**
     * Fixed at construction and guaranteed non-empty; it has no setter, so it never affects
     * changed.
     */
    public final String packageName;

    public long creationTime;
    public long firstOpenTime;
    public long lastActiveTime;
    public long lastLaunchTime;
    public long lastReportTime;
    public long trialEnd;
    public long eventTime;
    public long sessionStart;
    public long sessionEnd;
    public long engagementTime;
    public String userId;
    public boolean enabled;
    public boolean consented;
    public String origin;
    public String referrer;
    public long uploadTime;
    public String appName;
    public String appId;
    public String appVersion;
    public String installationId;
    public String appInstanceId;
    public String token;
    public Boolean debugMode;
    public long installTime;
    /**
     * Either null or a private copy made by setEventList, never the list a caller passed in.
     */
    public ArrayList eventList;
    public long eventCount;
    public long sessionNumber;
    /**
     * Stays non-negative while it is written through setSessionDuration, which rejects values
     * below zero.
     */
    public long sessionDuration;
    public long visitCount;

    public SessionRecord(MeasurementCore owner, String packageName) {
        // A null owner or a null or empty package name is rejected here, before any field is
        // assigned.
        Preconditions.checkNotNull(owner);
        Preconditions.checkNotEmpty(packageName);
        this.owner = owner;
        this.packageName = packageName;
        // The store check runs after the fields are set but is still needed for construction to
        // finish, matching what every accessor requires.
        MeasurementCore.checkStore(owner.store);
        owner.store.checkReady();
    }

    /**
     * Like every getter here, it checks the store before reading and never touches changed.
     */
    public final boolean isConsented() {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        return this.consented;
    }

    public final long getCreationTime() {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        return this.creationTime;
    }

    public final long getSessionStart() {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        return this.sessionStart;
    }

    public final String getUserId() {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        return this.userId;
    }

    // Returns the token and clears it.
    public final String getToken() {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        String current = this.token;
        // Clearing goes through setToken, so a read can mark the record changed. For example, with
        // token "abc" the first call returns "abc", leaves null and sets changed; a second call
        // returns null and leaves changed as it was.
        this.setToken(null);
        return current;
    }

    /**
     * Even though packageName is final, reading it still requires a ready store.
     */
    public final String getPackageName() {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        return this.packageName;
    }

    public final String getAppId() {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        return this.appId;
    }

    public final String getAppName() {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        return this.appName;
    }

    public final String getAppInstanceId() {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        return this.appInstanceId;
    }

    public final String getAppVersion() {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        return this.appVersion;
    }

    public final void setUserId(String value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        String normalized = value;
        // Empty and null input both end up as null, so userId is never the empty string.
        if (true == TextUtils.isEmpty(value)) {
            normalized = null;
        }

        // XOR with true negates areEqual, so only differing values add true, and the OR keeps any
        // earlier true in place.
        this.changed |= EqualityUtils.areEqual(this.userId, normalized) ^ true;
        this.userId = normalized;
    }

    public final void setEventCount(long value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        long previous = this.eventCount;
        boolean differs;
        // With eventCount 5, a value of 5 leaves changed as it was, while 6 sets changed and
        // stores 6.
        if (previous != value) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.eventCount = value;
    }

    public final void setAppId(String value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        // Unlike setUserId and setAppVersion, the value is not normalized, so an empty id is
        // stored as given and differs from null.
        this.changed |= EqualityUtils.areEqual(this.appId, value) ^ true;
        this.appId = value;
    }

    public final void setOrigin(String value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        // Same equality rule as setAppId; a null value is stored as is.
        this.changed |= EqualityUtils.areEqual(this.origin, value) ^ true;
        this.origin = value;
    }

    public final void setAppName(String value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        this.changed |= EqualityUtils.areEqual(this.appName, value) ^ true;
        this.appName = value;
    }

    public final void setCreationTime(long value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        // Same compare-then-store pattern as setEventCount; no time setter checks ranges, so any
        // long value, even a negative one, is stored.
        long previous = this.creationTime;
        boolean differs;
        if (previous != value) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.creationTime = value;
    }

    public final void setFirstOpenTime(long value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        long previous = this.firstOpenTime;
        boolean differs;
        if (previous != value) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.firstOpenTime = value;
    }

    public final void setUploadTime(long value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        long previous = this.uploadTime;
        boolean differs;
        if (previous != value) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.uploadTime = value;
    }

    public final void setLastActiveTime(long value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        long previous = this.lastActiveTime;
        boolean differs;
        if (previous != value) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.lastActiveTime = value;
    }

    public final void setLastLaunchTime(long value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        long previous = this.lastLaunchTime;
        boolean differs;
        if (previous != value) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.lastLaunchTime = value;
    }

    public final void setTrialEnd(long value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        // As with the other time fields, storing the same value again leaves changed untouched.
        long previous = this.trialEnd;
        boolean differs;
        if (previous != value) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.trialEnd = value;
    }

    public final void setLastReportTime(long value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        long previous = this.lastReportTime;
        boolean differs;
        if (previous != value) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.lastReportTime = value;
    }

    public final void setSessionEnd(long value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        long previous = this.sessionEnd;
        boolean differs;
        if (previous != value) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.sessionEnd = value;
    }

    public final void setVisitCount(long value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        // There is no increment here; callers pass the full new count, and only a different count
        // marks the record changed.
        long previous = this.visitCount;
        boolean differs;
        if (previous != value) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.visitCount = value;
    }

    public final void setSessionStart(long value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        long previous = this.sessionStart;
        boolean differs;
        if (previous != value) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.sessionStart = value;
    }

    public final void setInstallTime(long value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        long previous = this.installTime;
        boolean differs;
        if (previous != value) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.installTime = value;
    }

    public final void setAppInstanceId(String value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        this.changed |= EqualityUtils.areEqual(this.appInstanceId, value) ^ true;
        this.appInstanceId = value;
    }

    public final void setAppVersion(String value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        String normalized = value;
        // Same normalization as setUserId: an empty version becomes null before the comparison, so
        // "" over a null version counts as equal only if areEqual treats two nulls as equal.
        if (true == TextUtils.isEmpty(value)) {
            normalized = null;
        }

        this.changed |= EqualityUtils.areEqual(this.appVersion, normalized) ^ true;
        this.appVersion = normalized;
    }

    public final void setSessionNumber(long value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        long previous = this.sessionNumber;
        boolean differs;
        if (previous != value) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.sessionNumber = value;
    }

    public final void setToken(String value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        // getToken relies on this setter to clear the token, so that clearing follows the same
        // changed rule.
        this.changed |= EqualityUtils.areEqual(this.token, value) ^ true;
        this.token = value;
    }

    public final void setEventTime(long value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        long previous = this.eventTime;
        boolean differs;
        if (previous != value) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.eventTime = value;
    }

    public final void setSessionDuration(long value) {
        boolean valid;
        // Only negative values fail. For example, -1 makes checkArgument throw before the store is
        // checked, so no field changes, while 0 is accepted.
        if (value >= 0L) {
            valid = true;
        } else {
            valid = false;
        }

        Preconditions.checkArgument(valid);
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        long previous = this.sessionDuration;
        boolean differs;
        if (previous != value) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.sessionDuration = value;
    }

    public final void setEngagementTime(long value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        long previous = this.engagementTime;
        boolean differs;
        if (previous != value) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.engagementTime = value;
    }

    public final void setEnabled(boolean value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        boolean previous = this.enabled;
        boolean differs = false;
        // The boolean compare works like the long setters: true over true leaves changed alone.
        if (previous != value) {
            differs = true;
        }

        this.changed |= differs;
        this.enabled = value;
    }

    public final void setInstallationId(String value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        this.changed |= EqualityUtils.areEqual(this.installationId, value) ^ true;
        this.installationId = value;
    }

    public final void setEventList(List value) {
        MeasurementCore.checkStore(this.owner.store);
        this.owner.store.checkReady();
        // A list that areEqual reports equal is not copied, so the current instance and changed
        // both stay as they are.
        if (!EqualityUtils.areEqual(this.eventList, value)) {
            this.changed = true;
            ArrayList copy;
            if (value != null) {
                // The copy detaches the stored list from the argument, so later edits to the
                // caller's list neither alter eventList nor set changed.
                copy = new ArrayList(value);
            } else {
                copy = null;
            }

            this.eventList = copy;
        }

    }
}
