/*
 * Read-only view of the batch request's fields, implemented by both the message and its
 * RequestBuilder, so code can read batch_id and topics from either without building first.
 */
package agent.capabilities;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * On a RequestBuilder, getTopicsList freezes the current list, so the builder's next edit copies
 * it and the returned list stops tracking the builder.
 */
public interface GetSampledDataBatchRequestProtoOrBuilder
    extends
    MessageOrBuilder {

  /**
   * <code>int64 batch_id = 1;</code>
   *
   * @return The batchId.
   */
  long getBatchId();

  /**
   *
   *
   * <pre>
   * List of requested topics
   * </pre>
   *
   * <code>repeated string topics = 2;</code>
   *
   * @return A list containing the topics.
   */
  List<String> getTopicsList();

  /**
   *
   *
   * <pre>
   * List of requested topics
   * </pre>
   *
   * <code>repeated string topics = 2;</code>
   *
   * @return The count of topics.
   */
  int getTopicsCount();

  /**
   *
   *
   * <pre>
   * List of requested topics
   * </pre>
   *
   * <code>repeated string topics = 2;</code>
   *
   * @param index The index of the element to return.
   * @return The topics at the given index.
   */
  String getTopics(int index);

  /**
   *
   *
   * <pre>
   * List of requested topics
   * </pre>
   *
   * <code>repeated string topics = 2;</code>
   *
   * @param index The index of the value to return.
   * @return The bytes of the topics at the given index.
   */
  ByteString getTopicsBytes(int index);
}
