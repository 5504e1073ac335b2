/*
 * Combines several constraint controllers, each fed by a tracker from the shared Trackers
 * instance, and forwards their change reports to one WorkConstraintsCallback. replace hands every
 * controller the work specs to watch and registers this object as each controller's listener. The
 * controllers then report through onConstraintsStateChanged. isConstrained checks each
 * controller's latest state for a given id, and reset clears the tracked ids. Every method runs
 * under the same lock, so these calls do not interleave.
 */
package work.constraints;

import android.content.Context;

import work.constraints.controllers.ConstraintController;
import work.constraints.controllers.ConstraintCallback;
import work.constraints.controllers.NetworkMeteredController;
import work.constraints.controllers.NetworkNotRoamingController;
import work.constraints.controllers.TrackerConstraintController;

import androidx.work.Logger;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import trackers.BatteryChargingTracker;
import trackers.BatteryNotLowTracker;
import trackers.NetworkStateTracker;
import trackers.StorageNotLowTracker;
import trackers.Trackers;

import java.util.ArrayList;
import java.util.Collection;

/** Tracks changes to constraints. */
public final class WorkConstraintsTracker implements ConstraintCallback {

  public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

  public final WorkConstraintsCallback callback;

  public final ConstraintController[] controllers;

  public final Object lock;

  public WorkConstraintsTracker(
      Context context,
      TaskExecutor taskExecutor,
      WorkConstraintsCallback callback) {
    // The application context is taken before Trackers.getInstance, so the trackers do not keep a
    // shorter-lived context.
    context = context.getApplicationContext();
    this.callback = callback;
    // The int passed to TrackerConstraintController selects which constraint it checks.
    this.controllers = new ConstraintController[]{
        new TrackerConstraintController(
                (BatteryChargingTracker) Trackers.getInstance(context, taskExecutor).batteryChargingTracker, 0),
        new TrackerConstraintController(
                (BatteryNotLowTracker) Trackers.getInstance(context, taskExecutor).batteryNotLowTracker, 1),
        new TrackerConstraintController(
                (StorageNotLowTracker) Trackers.getInstance(context, taskExecutor).storageNotLowTracker, 4),
        new TrackerConstraintController(
                (NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker, 2),
        new TrackerConstraintController(
                (NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker, 3),
        new NetworkNotRoamingController(
                (NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker),
        new NetworkMeteredController(
                (NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker)
    };
    lock = new Object();
  }

  /**
   * Determines whether or not the given workSpecId is subject to constraints currently.
   *
   * @return {@code true} if the constraints are met, {@code false} otherwise
   */
  public boolean isConstrained(String workSpecId) {
    // Controllers are checked in array order, and the first one that blocks the id ends the scan.
    synchronized (lock) {
      for (ConstraintController controller : controllers) {
        Object currentValue = controller.currentState;
        // A null state means the controller has no reading yet, and it is treated as not blocking.
        if (currentValue != null
            && controller.isConstrained(currentValue)
            && controller.matchingWorkSpecIds.contains(workSpecId)) {
          Logger.get().debug(TAG, "Work " + workSpecId + " constrained by "
                + controller.getClass().getSimpleName());
          // Returning false means some constraint currently blocks this work; true means none of
          // the controllers block it.
          return false;
        }
      }
      return true;
    }
  }

  @Override
  public void onConstraintsStateChanged(ArrayList workSpecs) {
    synchronized (lock) {
      // A null callback makes change reports a no-op instead of a failure.
      if (callback != null) {
        callback.onConstraintsChanged(workSpecs);
      }
    }
  }

  /** Resets which work ids are being tracked. */
  public void replace(Collection workSpecs) {
    synchronized (lock) {
      // Listeners are detached first and notified with null, so no controller reports to this
      // tracker while its set of work specs is being swapped.
      for (ConstraintController controller : controllers) {
        if (controller.listener != null) {
          controller.listener = null;
          controller.notifyListener(null, controller.currentState);
        }
      }
      for (ConstraintController controller : controllers) {
        // The new specs are given to every controller before any listener is reattached.
        controller.replace(workSpecs);
      }
      for (ConstraintController controller : controllers) {
        // Reattaching and notifying with the current state lets the callback see the state for the
        // new specs at once, without waiting for the next tracker change.
        if (controller.listener != this) {
          controller.listener = this;
          controller.notifyListener(this, controller.currentState);
        }
      }
    }
  }

  /** Resets all the work that is being tracked. */
  public void reset() {
    synchronized (lock) {
      for (ConstraintController controller : controllers) {
        // Only controllers that were tracking something clear their ids and unregister from their
        // tracker; those already empty are left alone.
        if (!controller.matchingWorkSpecIds.isEmpty()) {
          controller.matchingWorkSpecIds.clear();
          controller.tracker.removeListener(controller);
        }
      }
    }
  }
}
