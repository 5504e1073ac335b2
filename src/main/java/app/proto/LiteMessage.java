package app.proto;

import com.google.protobuf.A_2;
import com.google.protobuf.C_2;

public final class LiteMessage extends A_2 {
    public LiteMessage(C_2 result) {
        super(result);
    }
}
