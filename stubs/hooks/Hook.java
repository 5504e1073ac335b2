/*
 * Stand-in for the hook interface of an unidentified library (not served here): something installed
 * on a target.
 */
package hooks;

public interface Hook {
    void install(HookTarget target);
}
