/*
 * Base for controllers that follow one shared tracker and report which work specs its state
 * affects. replace collects the spec ids that the subclass's hasConstraint accepts and either adds
 * this controller to the tracker or removes it. Tracker updates arrive through
 * onConstraintChanged. Both paths end in notifyListener, where the subclass's isConstrained picks
 * one of two reports. Nothing is reported until listener is set.
 */
package work.constraints.controllers;

import M0.i_2;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.Collection;

import work.constraints.WorkConstraintsCallback;
import work.constraints.WorkConstraintsTracker;

public abstract class ConstraintController {
    /**
     * Null until the first registration or onConstraintChanged call.
     */
    public Object currentState;
    public ConstraintCallback listener;
    /**
     * Holds the a field of each accepted spec. It is rebuilt from empty on every replace, so specs
     * missing from the new collection are no longer reported.
     */
    public final ArrayList matchingWorkSpecIds = new ArrayList();
    public final K0.d tracker;

    public ConstraintController(K0.d constraintTracker) {
        this.tracker = constraintTracker;
    }

    public final void replace(Collection collection) {
        this.matchingWorkSpecIds.clear();
        for (i_2 workSpec : (Collection<i_2>) collection) {
            if (hasConstraint(workSpec)) {
                this.matchingWorkSpecIds.add(workSpec.a);
            }
        }
        if (this.matchingWorkSpecIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            K0.d constraintTracker = this.tracker;
            synchronized (constraintTracker.c) {
                // When d.add reports no change, this block is skipped, and only the notifyListener
                // call at the end reports, using the state already held.
                if (constraintTracker.d.add(this)) {
                    // The first registered controller starts the tracking
                    if (constraintTracker.d.size() == 1) {
                        constraintTracker.e = constraintTracker.a();
                        Logger.get().debug(K0.d.f, String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.e));
                        constraintTracker.d();
                    }
                    // Every newly added controller copies the tracker's current e, whether or not
                    // it was the one that started tracking.
                    Object obj = constraintTracker.e;
                    this.currentState = obj;
                    notifyListener(this.listener, obj);
                }
            }
        }
        notifyListener(this.listener, this.currentState);
    }

    /** Called by the tracker with each new state: keeps it and tells the listener, as replace does. */
    public final void onConstraintChanged(Object newState) {
        this.currentState = newState;
        notifyListener(this.listener, newState);
    }

    public abstract boolean hasConstraint(i_2 workSpec);

    public abstract boolean isConstrained(Object obj);

    /**
     * Does nothing without ids or a callback. A null or constrained state passes every id to
     * onConstraintsStateChanged. Otherwise only the ids accepted by isConstrained are forwarded.
     */
    public final void notifyListener(ConstraintCallback constraintCallback, Object obj) {
        if (this.matchingWorkSpecIds.isEmpty() || constraintCallback == null) {
            return;
        }
        // When isConstrained is false for the state, only ids that the WorkConstraintsTracker also
        // accepts are sent, and this happens under its lock. For example, with ids x and y where
        // only x passes, callback.e receives just x; if callback is unset, nothing is sent.
        if (obj != null && !isConstrained(obj)) {
            ArrayList arrayList = this.matchingWorkSpecIds;
            // The cast requires the callback to be a WorkConstraintsTracker; any other
            // ConstraintCallback throws ClassCastException on this path.
            WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) constraintCallback;
            synchronized (workConstraintsTracker.lock) {
                ArrayList arrayList2 = new ArrayList();
                for (String workSpecId : (ArrayList<String>) arrayList) {
                    if (workConstraintsTracker.isConstrained(workSpecId)) {
                        Logger.get().debug(WorkConstraintsTracker.TAG, "Constraints met for " + workSpecId);
                        arrayList2.add(workSpecId);
                    }
                }
                WorkConstraintsCallback callback = workConstraintsTracker.callback;
                if (callback != null) {
                    callback.e(arrayList2);
                }
            }
            return;
        }
        constraintCallback.onConstraintsStateChanged(this.matchingWorkSpecIds);
    }
}
