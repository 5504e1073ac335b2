package function;

import kotlin.jvm.functions.Function1;

/** A function of one argument; passes wherever Kotlin's Function1 is asked for. */
public interface UnaryFunction<P1, R> extends Function1<P1, R> {
}
