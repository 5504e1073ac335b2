/*
 * Stand-in for the measurement client's event utils (Play-services measurement, not served here): builds an
 * event's params as a copy of the caller's.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;

public class EventUtils {
    public Bundle buildEventParams(String origin, String name, Bundle params, List filter, boolean strict) {
        return params == null ? new Bundle() : new Bundle(params);
    }
}
