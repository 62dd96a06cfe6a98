/*
 * Read-only view of the three int64 values, shared by the message and its builder.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface GetDeviationsRequestProtoOrBuilder extends
        MessageOrBuilder {

    long getStartTime();

    long getEndTime();

    long getLimit();
}
