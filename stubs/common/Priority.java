/*
 * Stand-in for com.google.android.datatransport.Priority (transport-api, not served here).
 */
package common;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
