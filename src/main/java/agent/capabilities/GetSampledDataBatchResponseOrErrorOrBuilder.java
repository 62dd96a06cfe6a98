/*
 * Read-only view shared by the message and its Builder, so code can read the timestamp and the
 * error-or-response one-of from either without building first; getError and getResponse return
 * default instances when their member is not selected.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface GetSampledDataBatchResponseOrErrorOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The timestamp.
   */
  long getTimestamp();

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
  GetSampledDataBatchResponseProto getResponse();

  GetSampledDataBatchResponseProtoOrBuilder getResponseOrBuilder();

  GetSampledDataBatchResponseOrError.ResultCase getResultCase();
}
