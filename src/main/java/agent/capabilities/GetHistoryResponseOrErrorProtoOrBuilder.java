/*
 * Read-only view shared by GetHistoryResponseOrErrorProto and its Builder. Code can read the
 * request id and the active result the same way whether it holds a finished message or one still
 * being built.
 */
package agent.capabilities;

public interface GetHistoryResponseOrErrorProtoOrBuilder extends com.google.protobuf.MessageOrBuilder {

    /**
     * Tells which oneof member is active. RESULT_NOT_SET means both getters return defaults.
     */
    public GetHistoryResponseOrErrorProto.ResultCase getResultCase();

    /**
     * @return The requestId.
     */
    long getRequestId();

    /**
     * @return Whether the error field is set.
     */
    boolean hasError();

    /**
     * @return The error.
     */
    StatusProto getError();

    ErrorResponseProtoOrBuilder getErrorOrBuilder();

    /**
     * @return Whether the response field is set.
     */
    boolean hasResponse();

    /**
     * @return The response.
     */
    GetHistoryResponse getResponse();

    ResponseProtoOrBuilder getResponseOrBuilder();

}
