/*
 * Stand-in for work-runtime's Constraints under the name the work/constraints files use: plain data.
 */
package D0;

public final class c_2 {
    /** The network needed, as the controllers compare it: 2 connected, 3 unmetered, 4 not roaming, 5 metered. */
    public int a;
    /** Needs charging. */
    public boolean b;
    /** Needs a battery that is not low. */
    public boolean d;
    /** Needs storage that is not low. */
    public boolean e;
}
