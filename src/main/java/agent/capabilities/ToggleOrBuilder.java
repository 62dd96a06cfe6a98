/*
 * Read-only view shared by a one-flag capability message and its builder: whether the capability
 * is on.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface ToggleOrBuilder extends
    MessageOrBuilder {
  boolean getActive();
}
