/*
 * Declares the read accessors shared by the message and its Builder, so code can read either one.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface InitialAgentHandshakeRequestOrBuilder extends
        MessageOrBuilder {

    long getSequenceNumber();

    boolean hasCapabilities();
    ProtoUuid getCapabilities();
    LimitOrBuilder getCapabilitiesOrBuilder();
}
