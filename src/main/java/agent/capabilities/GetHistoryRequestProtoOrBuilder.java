/*
 * Read accessors shared by the request message and its Builder, so callers can read either through
 * one type; only cursor, time range and page size have presence checks.
 */
package agent.capabilities;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface GetHistoryRequestProtoOrBuilder extends MessageOrBuilder {
    long getRequestId();

    boolean hasCursor();

    String getCursor();

    ByteString getCursorBytes();

    boolean hasTimeRange();

    ProtoUuid getTimeRange();

    LimitOrBuilder getTimeRangeOrBuilder();

    int getLimit();

    boolean hasPageSize();

    long getPageSize();
}
