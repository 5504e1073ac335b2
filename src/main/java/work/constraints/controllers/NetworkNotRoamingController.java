/*
 * Matches work specs whose j.a equals 4 and judges a network state by its a and d fields. Below
 * API 24 it uses a alone and logs a debug line on each check.
 */
package work.constraints.controllers;

import M0.i_2;
import android.os.Build;

import androidx.work.Logger;

public final class NetworkNotRoamingController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(K0.d constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean hasConstraint(i_2 workSpec) {
        return workSpec.j.a == 4;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        I0.a_2 networkState = (I0.a_2) obj;
        if (Build.VERSION.SDK_INT >= 24) {
            // Both a and d must be true for the state to count as unconstrained.
            return (networkState.a && networkState.d) ? false : true;
        }
        Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
        return !networkState.a;
    }
}
