/*
 * Handles several constraint checks in one controller, with the kind code choosing both the spec
 * field that hasConstraint reads and the way isConstrained reads the state. Kinds 0 and 1 and the
 * default read a Boolean state that is constrained when false. Kinds 2 and 3 read a network state
 * object.
 */
package work.constraints.controllers;

import D0.c_2;
import M0.i_2;
import android.os.Build;

public final class TrackerConstraintController extends ConstraintController {
    public final int kind;

    public TrackerConstraintController(K0.d tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public final boolean hasConstraint(i_2 workSpec) {
        int kind = this.kind;
        c_2 constraints = workSpec.j;
        switch (kind) {
            case 0:
                return constraints.b;
            case 1:
                return constraints.d;
            case 2:
                return constraints.a == 2;
            case 3:
                // Code 6 counts only on API 30 and above; on lower versions a spec with code 6 is
                // not matched by kind 3.
                return constraints.a == 3 || (Build.VERSION.SDK_INT >= 30 && constraints.a == 6);
            default:
                return constraints.e;
        }
    }

    @Override
    public final boolean isConstrained(Object obj) {
        switch (this.kind) {
            case 0:
                return !((Boolean) obj).booleanValue();
            case 1:
                return !((Boolean) obj).booleanValue();
            case 2:
                I0.a_2 networkState = (I0.a_2) obj;
                boolean constrained = true;
                if (Build.VERSION.SDK_INT >= 26) {
                    if (networkState.a && networkState.b) {
                        constrained = false;
                    }
                } else {
                    constrained = !networkState.a;
                }
                return constrained;
            case 3:
                I0.a_2 networkState2 = (I0.a_2) obj;
                // Constrained when a is false or c is true, so a true a with a false c is the only
                // state that passes.
                return !networkState2.a || networkState2.c;
            default:
                return !((Boolean) obj).booleanValue();
        }
    }
}
