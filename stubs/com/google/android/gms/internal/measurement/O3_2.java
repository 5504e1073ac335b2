/*
 * Stand-in for the measurement library's flag values (Play-services measurement, not served here): what the
 * flag holder N3_2 hands out.
 */
package com.google.android.gms.internal.measurement;

public final class O3_2 {
}
