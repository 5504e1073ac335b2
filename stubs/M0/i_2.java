/*
 * Stand-in for work-runtime's WorkSpec under the name the work/constraints files use: plain data, the id
 * and the constraints.
 */
package M0;

import D0.c_2;

public final class i_2 {
    public final String a;
    public final c_2 j;

    public i_2(String id, c_2 constraints) {
        this.a = id;
        this.j = constraints;
    }
}
