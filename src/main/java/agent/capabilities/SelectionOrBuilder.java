/*
 * Read-only view shared by Selection and SelectionBuilder: items are exposed as a list, a count,
 * an element or UTF-8 bytes, and label as text or bytes, so code can read either object the same
 * way.
 */
package agent.capabilities;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * The index-based getters throw for any index outside zero to getItemsCount() minus one, because
 * both implementations defer to the list's get.
 */
public interface SelectionOrBuilder extends MessageOrBuilder {

    /**
     * <code>repeated string items = 1;</code>
     *
     * @return A list containing the items.
     */
    List<String> getItemsAsList();

    /**
     * <code>repeated string items = 1;</code>
     *
     * @return The count of items.
     */
    int getItemsCount();

    /**
     * <code>repeated string items = 1;</code>
     *
     * @param index The index of the element to return.
     * @return The items at the given index.
     */
    String getItems(int index);

    /**
     * <code>repeated string items = 1;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the items at the given index.
     */
    ByteString getItemsBytes(int index);

    /**
     * <code>string label = 2;</code>
     *
     * @return The label.
     */
    String getLabel();

    /**
     * <code>string label = 2;</code>
     *
     * @return The bytes for label.
     */
    ByteString getLabelBytes();
}
