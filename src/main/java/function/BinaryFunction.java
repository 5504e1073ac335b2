package function;

import kotlin.jvm.functions.Function2;

/** A function of two arguments; passes wherever Kotlin's Function2 is asked for. */
public interface BinaryFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
