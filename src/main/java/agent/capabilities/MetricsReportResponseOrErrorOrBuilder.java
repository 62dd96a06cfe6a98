/*
 * Declares read-only accessors for a status-style message: message text and code, a kind, an
 * optional ServerInformation payload, a request id and optional details, with ByteString forms of
 * the text fields.
 */
package agent.capabilities;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface MetricsReportResponseOrErrorOrBuilder
    extends
    MessageOrBuilder {

  String getStatusMessage();

  ByteString getStatusMessageBytes();

  int getStatusCode();

  IgnoredDeviationDeltaProto.StatusCode getKind();

  boolean hasPayload();

  ServerInformation getPayload();

  ServerInformationOrBuilder getPayloadOrBuilder();

  String getRequestId();

  ByteString getRequestIdBytes();

  boolean hasDetails();

  String getDetails();

  ByteString getDetailsBytes();
}
