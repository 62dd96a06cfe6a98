/*
 * Read access to the supported flag, shared by QuatenorCapability and its builder.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface QuatenorCapabilityOrBuilder extends
    MessageOrBuilder {

  boolean getSupported();
}
