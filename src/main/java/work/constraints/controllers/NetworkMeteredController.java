/*
 * Matches work specs whose j.a equals 5 and judges a network state by its a and c fields. Before
 * API 26 it uses a alone and logs a debug line on each check.
 */
package work.constraints.controllers;

import M0.i_2;
import android.os.Build;

import androidx.work.Logger;

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(K0.d constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean hasConstraint(i_2 workSpec) {
        return workSpec.j.a == 5;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        I0.a_2 networkState = (I0.a_2) obj;
        if (Build.VERSION.SDK_INT >= 26) {
            // The state is unconstrained only when both a and c are true; any other combination
            // blocks the work.
            return (networkState.a && networkState.c) ? false : true;
        }
        Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
        return !networkState.a;
    }
}
