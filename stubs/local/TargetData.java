/*
 * Stand-in for Firestore's local.TargetData (firebase-firestore, not served here): a target with its
 * id, the sequence number it was last used at and its purpose.
 */
package local;

import engine.Target;

public class TargetData {
    public final Target target;
    public final int targetId;
    public final long sequenceNumber;
    public final TargetPurpose purpose;

    public TargetData(Target target, int targetId, long sequenceNumber, TargetPurpose purpose) {
        this.target = target;
        this.targetId = targetId;
        this.sequenceNumber = sequenceNumber;
        this.purpose = purpose;
    }
}
