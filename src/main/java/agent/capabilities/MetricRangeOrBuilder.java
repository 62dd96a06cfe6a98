/*
 * Read access to a message or builder with long min, max, avg and count values, where only min and
 * avg report presence.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface MetricRangeOrBuilder extends MessageOrBuilder {

  long getMin();

  long getMax();

  boolean hasMin();

  long getAvg();

  boolean hasAvg();

  long getCount();
}
