/*
 * Read-only view of the three int64 counts, shared by the message and its Builder so callers can
 * read either one without building.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface UngovernedTopicsRequestOrBuilder extends
        MessageOrBuilder {

    /**
     * @return The count1 (field 1).
     */
    long getCount1();

    /**
     * @return The count2 (field 2).
     */
    long getCount2();

    /**
     * @return The count3 (field 3).
     */
    long getCount3();
}
