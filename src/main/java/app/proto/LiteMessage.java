/*
 * Protobuf-lite builder that passes the given message to its superclass constructor.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessage extends GeneratedMessageLite.Builder {
    public LiteMessage(GeneratedMessageLite result) {
        super(result);
    }
}
