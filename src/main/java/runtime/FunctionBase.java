package runtime;

import kotlin.jvm.internal.Lambda;

/** Base of the game's and the listeners' lambdas: a Kotlin lambda taking arity arguments. */
public abstract class FunctionBase<R> extends Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
