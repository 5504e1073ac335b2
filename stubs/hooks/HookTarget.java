/*
 * Stand-in for the target that hooks.Hook installs on (an unidentified library, not served here).
 */
package hooks;

public interface HookTarget {
}
