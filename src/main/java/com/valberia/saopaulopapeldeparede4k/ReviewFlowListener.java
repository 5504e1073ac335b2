/*
 * Continues the in-app review sequence: when the task requesting review information completes, it
 * launches the review flow on the activity with the returned ReviewInfo and attaches an
 * IndexedCallback to that flow's completion. A failed request does nothing further.
 */
package com.valberia.saopaulopapeldeparede4k;

import callbacks.IndexedCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements OnCompleteListener {

    public final ReviewManager manager;
    public final MainActivity activity;

    public ReviewFlowListener(ReviewManager manager, MainActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        ReviewManager manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // getResult is read only inside the success branch, since on a failed task it would
            // throw instead of returning the ReviewInfo.
            Object objH = task.getResult();
            Task reviewFlow = manager.launchReviewFlow(activity, (ReviewInfo) objH);
            Intrinsics.checkNotNullExpressionValue(reviewFlow, "manager.launchReviewFlow(this, reviewInfo)");
            reviewFlow.addOnCompleteListener(new IndexedCallback(14, activity));
        }
    }

}
