/*
 * Stand-in for datatransport's TransportContext under its R8 name P1.i_2 (transport-runtime, not
 * served here); transport.EventContext is the same class under the other name and extends it.
 */
package P1;

public class i_2 {
}
