/*
 * Read-only view shared by the message and its Builder, so the deviation field can be read from
 * either one without building.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface GetDeviationDetailResponseProtoOrBuilder extends
    MessageOrBuilder {

    /**
     * @return Whether the deviation field is set.
     */
    boolean hasDeviation();
    /**
     * @return The deviation.
     */
    DeviationDetailItem getDeviation();

    DeviationDetailItemOrBuilder getDeviationOrBuilder();
}
