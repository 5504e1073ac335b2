package app.applist;

import com.google.android.gms.tasks.OnSuccessListener;

import functions.UnaryFunction;

/**
 * Task success listener that hands the task's result to the wrapped function. kind 1 is the only
 * kind used.
 */
public final class LambdaAdapter implements OnSuccessListener {
    public final UnaryFunction function;
    public final int kind;

    public LambdaAdapter(UnaryFunction function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        this.function.invoke(result);
    }
}
