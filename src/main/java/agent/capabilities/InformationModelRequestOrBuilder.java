/*
 * Read-only view shared by the message and its builder, exposing presence checks and getters for
 * model, context, filter and timestamp.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface InformationModelRequestOrBuilder extends
    MessageOrBuilder {

    boolean hasModel();

    ProtoUuid getModel();

    LimitOrBuilder getModelOrBuilder();

    boolean hasContext();

    ProtoUuid getContext();

    LimitOrBuilder getContextOrBuilder();

    boolean hasFilter();

    ProtoUuid getFilter();

    LimitOrBuilder getFilterOrBuilder();

    long getTimestamp();
}
