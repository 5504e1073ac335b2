package com.valberia.saopaulopapeldeparede4k;

import callbacks.IndexedCallback;

/**
 * Launches the review flow once requesting review info succeeds; a failed task does nothing.
 */
public final class ReviewFlowListener implements b3.d {

    public final a1.c_2 manager;
    public final MainActivity activity;

    public ReviewFlowListener(a1.c_2 manager, MainActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void m(b3.p_2 task) {
        a1.c_2 manager = this.manager;
        h5.h_2.f(manager, "$manager");
        MainActivity activity = this.activity;
        h5.h_2.f(activity, "this$0");
        h5.h_2.f(task, "task");
        if (task.j()) {
            // Result is cast to the review info type; a different result type would throw
            // ClassCastException.
            Object objH = task.h();
            b3.p_2 reviewFlow = manager.o(activity, (G3.a_2) objH);
            h5.h_2.e(reviewFlow, "manager.launchReviewFlow(this, reviewInfo)");
            reviewFlow.a(new IndexedCallback(14, activity));
        }
    }

}
