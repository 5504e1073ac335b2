/*
 * Stand-in for work-runtime's ConstraintTracker under the name the work/constraints files use: it wraps a
 * real tracker of androidx.work 2.7.1 as that tracker's listener and keeps the members those files read.
 */
package K0;

import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import work.constraints.controllers.ConstraintController;

public class d implements ConstraintListener<Object> {
    /** The log tag. */
    public static final String f = Logger.tagWithPrefix("ConstraintTracker");

    /** The lock over the registered controllers and the state. */
    public final Object c = new Object();

    /** The registered controllers. */
    public final Set<ConstraintController> d = new LinkedHashSet<>();

    /** The current state, as the controllers read it. */
    public Object e;

    private final ConstraintTracker<Object> tracker;

    /** The real tracker's last state. */
    private Object real;

    @SuppressWarnings("unchecked")
    public d(ConstraintTracker<?> tracker) {
        this.tracker = (ConstraintTracker<Object>) tracker;
    }

    /** The initial state. */
    public Object a() {
        real = tracker.getInitialState();
        return state(real);
    }

    /** Starts tracking: the real tracker starts with its first listener. */
    public void d() {
        tracker.addListener(this);
    }

    /** Unregisters the controller; the last one stops the real tracker. */
    public void removeListener(ConstraintController controller) {
        synchronized (c) {
            if (d.remove(controller) && d.isEmpty()) {
                tracker.removeListener(this);
            }
        }
    }

    /** A real change: the new state goes to every registered controller. */
    @Override
    public void onConstraintChanged(Object newState) {
        List<ConstraintController> controllers;
        Object state;
        synchronized (c) {
            if (Objects.equals(real, newState)) {
                return;
            }
            real = newState;
            state = e = state(newState);
            controllers = new ArrayList<>(d);
        }
        for (ConstraintController controller : controllers) {
            controller.onConstraintChanged(state);
        }
    }

    /** The real tracker's state as the controllers read it. */
    protected Object state(Object real) {
        return real;
    }
}
