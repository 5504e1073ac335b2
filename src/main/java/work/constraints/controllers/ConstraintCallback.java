package work.constraints.controllers;

import java.util.ArrayList;

/** Hears from a ConstraintController; WorkConstraintsTracker is the one that listens. */
public interface ConstraintCallback {
    /** The controller's work ids, now that its constraint is not met. */
    void onConstraintsStateChanged(ArrayList workSpecIds);
}
