/*
 * Extends MessageOrBuilder with read-only accessors, so a message or its builder can be read
 * through one type: presence checks and getters for create time, update time, filter, range and
 * sampling, plus a string value with its raw bytes and an active flag.
 */
package agent.capabilities;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface SampleConfigOrBuilder extends MessageOrBuilder {
  boolean hasCreateTime();

  ProtoUuid getCreateTime();

  LimitOrBuilder getCreateTimeOrBuilder();

  String hasUpdateTime();

  ByteString getUpdateTime();

  boolean getUpdateTimeOrBuilder();

  ProtoUuid getFilter();

  LimitOrBuilder getFilterOrBuilder();

  boolean hasRange();

  ProtoUuid getRange();

  LimitOrBuilder getRangeOrBuilder();

  boolean hasSampling();

  Relation.Metadata getSampling();

  Relation.MetadataOrBuilder getSamplingStatus();

  String getValue();

  ByteString getValueBytes();

  boolean isActive();
}
