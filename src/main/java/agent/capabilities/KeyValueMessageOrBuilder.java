/*
 * Read-only view shared by KeyValueMessage and its builder, so code can read key and value from
 * either one, as text or as UTF-8 bytes.
 */
package agent.capabilities;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface KeyValueMessageOrBuilder
        extends
        MessageOrBuilder
{

    /**
     * <code>string key = 1;</code>
     *
     * @return The key.
     */
    String getKey();

    /**
     * <code>string key = 1;</code>
     *
     * @return The bytes for key.
     */
    ByteString getKeyBytes();

    /**
     * <code>string value = 2;</code>
     *
     * @return The value.
     */
    String getValue();

    /**
     * <code>string value = 2;</code>
     *
     * @return The bytes for value.
     */
    ByteString getValueBytes();
}
