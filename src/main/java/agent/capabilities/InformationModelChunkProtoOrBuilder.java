/*
 * Read-only view shared by a chunk message and its builder: one optional metadata part plus four
 * repeated parts for nodes, relations, ignored deviations and custom types.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface InformationModelChunkProtoOrBuilder extends
    MessageOrBuilder {
  /**
   * Tells an unset metadata part apart from one that is set to its default, which getMetadata
   * alone cannot do.
   */
  boolean hasMetadata();
  Payload.PayloadHeader getMetadata();
  Payload.PayloadHeaderOrBuilder getMetadataOrBuilder();
  /**
   * Each repeated part offers the whole list, one element by index, the element count, and
   * OrBuilder views that let a builder hand out elements without building them.
   */
  List<Node> getNodesList();
  Node getNodes(int index);
  int getNodesCount();
  List<? extends DeltaOrBuilder> getNodesOrBuilderList();
  DeltaOrBuilder getNodesOrBuilder(int index);
  List<Relation> getRelationsList();
  Relation getRelations(int index);
  int getRelationsCount();
  List<? extends SampleConfigOrBuilder> getRelationsOrBuilderList();
  SampleConfigOrBuilder getRelationsOrBuilder(int index);
  List<CustomType> getIgnoredDeviationsList();
  CustomType getIgnoredDeviations(int index);
  int getIgnoredDeviationsCount();
  List<? extends IgnoredDeviationOrBuilder> getIgnoredDeviationsOrBuilderList();
  IgnoredDeviationOrBuilder getIgnoredDeviationsOrBuilder(int index);
  List<IgnoredDeviation> getCustomTypesList();
  IgnoredDeviation getCustomTypes(int index);
  int getCustomTypesCount();
  List<? extends CustomTypeBytecodeProtoOrBuilder> getCustomTypesOrBuilderList();
  CustomTypeBytecodeProtoOrBuilder getCustomTypesOrBuilder(int index);
}
