/*
 * Read-only view shared by StringPairProto and its builder, giving each of the two string fields
 * both as a decoded String and as UTF-8 bytes.
 */
package agent.capabilities;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface StringPairProtoOrBuilder extends
        MessageOrBuilder {

    /**
     * @return The first.
     */
    String getFirst();

    /**
     * @return The bytes for first.
     */
    ByteString getFirstBytes();

    /**
     * @return The second.
     */
    String getSecond();

    /**
     * @return The bytes for second.
     */
    ByteString getSecondBytes();
}
