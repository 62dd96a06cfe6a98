/*
 * Lets code read enabled from either the message or its builder.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface DeleteDeviationResponseProtoOrBuilder extends MessageOrBuilder {
   boolean getEnabled();
}
