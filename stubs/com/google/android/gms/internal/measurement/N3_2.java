/*
 * Stand-in for the measurement library's phenotype flag holder (Play-services measurement, not served here):
 * one shared holder whose supplier t hands out the flag values.
 */
package com.google.android.gms.internal.measurement;

public final class N3_2 {
    public static final N3_2 u = new N3_2();

    public final Supplier t = new Supplier(new O3_2());

    /** Hands out the one value it was given. */
    public static final class Supplier {
        private final Object value;

        Supplier(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
