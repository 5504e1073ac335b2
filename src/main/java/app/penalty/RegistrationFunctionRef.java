/*
 * Wraps GameFragment.registerUserInFirebase as a two-argument Kotlin Function2, so it can be
 * passed to showRegisterDialog and later called with a username and an email.
 */
package app.penalty;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationFunctionRef extends FunctionReferenceImpl implements Function2 {

    public RegistrationFunctionRef(int arity, Object user, Class stringClass, String info, String level, int password) {
        // The flags argument is always 0 here. TaskCallback passes arity 2, the fragment as
        // receiver, GameFragment.class, the method name and its JVM signature.
        super(arity, user, stringClass, info, level, 0);
        this.variant = password;
    }

    public final int variant;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every variant value takes the same path, so the 0 and the 1 that TaskCallback passes
        // behave alike.
        switch (variant) {
            case 0:
            case 1:
            default:
                // Both arguments must be non-null Strings; anything else throws before
                // registration starts.
                String username = (String) p1;
                String email = (String) p2;

                Intrinsics.checkNotNullParameter(username, "p0");
                Intrinsics.checkNotNullParameter(email, "p1");

                // Returns Unit.INSTANCE once registration has been started.
                GameFragment.registerUserInFirebase((GameFragment) receiver, username, email);
                return Unit.INSTANCE;
        }
    }
}
