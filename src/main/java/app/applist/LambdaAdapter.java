package app.applist;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Task success listener that hands the task's result to the wrapped function. kind 1 is the only
 * kind used.
 */
public final class LambdaAdapter implements OnSuccessListener {
    public final Function1 function;
    public final int kind;

    public LambdaAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    /**
     * Passes the result on unchanged, null included; whatever the function returns is dropped.
     */
    @Override
    public final void onSuccess(Object result) {
        this.function.invoke(result);
    }
}
