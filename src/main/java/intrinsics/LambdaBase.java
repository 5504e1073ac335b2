package intrinsics;

import kotlin.jvm.internal.Lambda;

/** Base of the activities' lambdas: a Kotlin lambda taking arity arguments. */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
