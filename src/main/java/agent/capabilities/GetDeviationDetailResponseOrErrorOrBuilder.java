/*
 * Read-only view shared by the message and its Builder, so code can inspect a deviation result
 * without knowing whether it is finished or still being built. getResultCase tells which of
 * getError or getResponse carries real data; the other returns its default instance.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface GetDeviationDetailResponseOrErrorOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     * The identifier of the deviation.
     * </pre>
     *
     * @return The deviationId.
     */
    long getDeviationId();

    /**
     * <pre>
     * The error response in case of an error.
     * </pre>
     *
     * @return Whether the error field is set.
     */
    boolean hasError();
    /**
     * <pre>
     * The error response in case of an error.
     * </pre>
     *
     * @return The error.
     */
    StatusProto getError();
    /**
     * <pre>
     * The error response in case of an error.
     * </pre>
     */
    ErrorResponseProtoOrBuilder getErrorOrBuilder();

    /**
     * <pre>
     * The response in case of success.
     * </pre>
     *
     * @return Whether the response field is set.
     */
    boolean hasResponse();
    /**
     * <pre>
     * The response in case of success.
     * </pre>
     *
     * @return The response.
     */
    GetDeviationDetailResponseProto getResponse();
    /**
     * <pre>
     * The response in case of success.
     * </pre>
     */
    GetDeviationDetailResponseProtoOrBuilder getResponseOrBuilder();

    /**
     * RESULT_NOT_SET means both getError and getResponse fall back to their default instances.
     */
    public GetDeviationDetailResponseOrError.ResultCase getResultCase();
}
