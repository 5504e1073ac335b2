package app.penalty;

public final class RegistrationFunctionRef extends h5.g implements g5.p_2 {

    /**
     * Every variant value calls the same method.
     */
    public RegistrationFunctionRef(int arity, Object user, Class stringClass, String info, String level, int password) {
        super(arity, stringClass, user, info, level);
        this.variant = password;
    }

    public final int variant;

    @Override
    public final Object c(Object p1, Object p2) {
        switch (variant) {
            case 0:
            case 1:
            default:
                String username = (String) p1;
                String email = (String) p2;

                h5.h_2.f(username, "p0");
                h5.h_2.f(email, "p1");

                // Returns W4.g.c once registration has been started.
                GameFragment.registerUserInFirebase((GameFragment) u, username, email);
                return W4.g.c;
        }
    }
}
