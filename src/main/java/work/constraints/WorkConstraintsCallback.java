package work.constraints;

import java.util.List;

/** Told by the tracker's controllers which work ids can run and which cannot. */
public interface WorkConstraintsCallback {
    /** The ids whose constraints are not met. */
    void onConstraintsChanged(List workSpecIds);

    /** The ids whose constraints are all met (the name ConstraintController calls). */
    void e(List workSpecIds);
}
