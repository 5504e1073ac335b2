/*
 * Stand-in for work-runtime's TaskExecutor under the name WorkConstraintsTracker uses: work-runtime's own
 * WorkManagerTaskExecutor.
 */
package taskexecutor;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.concurrent.Executor;

public class TaskExecutor extends WorkManagerTaskExecutor {
    public TaskExecutor(Executor backgroundExecutor) {
        super(backgroundExecutor);
    }
}
