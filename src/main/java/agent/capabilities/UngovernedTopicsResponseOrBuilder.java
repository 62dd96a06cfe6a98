/*
 * Read-only view shared by the message and its Builder, so callers can inspect version and the
 * error-or-response choice without knowing which one they hold.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface UngovernedTopicsResponseOrBuilder extends MessageOrBuilder {
    
    long getVersion();
    
    boolean hasError();
    
    StatusProto getError();
    
    ErrorResponseProtoOrBuilder getErrorOrBuilder();
    
    boolean hasResponse();
    
    GetUngovernedTopicsResponseProto getResponse();
    
    GetUngovernedTopicsResponseProtoOrBuilder getResponseOrBuilder();
    
    UngovernedTopicsResponse.ResultCase getResultCase();
}
