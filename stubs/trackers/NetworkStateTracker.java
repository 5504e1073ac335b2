/*
 * Stand-in for work-runtime's NetworkStateTracker under the name WorkConstraintsTracker uses: the real one
 * as a K0.d, its state handed over as I0.a_2.
 */
package trackers;

import androidx.work.impl.constraints.NetworkState;

public final class NetworkStateTracker extends K0.d {
    public NetworkStateTracker(androidx.work.impl.constraints.trackers.NetworkStateTracker tracker) {
        super(tracker);
    }

    @Override
    protected Object state(Object real) {
        NetworkState state = (NetworkState) real;
        return new I0.a_2(state.isConnected(), state.isValidated(), state.isMetered(), state.isNotRoaming());
    }
}
