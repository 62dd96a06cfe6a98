/*
 * Read access shared by ServerInformation and its builder: an int count and a repeated string
 * list, readable as a whole list, by size, or per index as a String or as raw ByteString bytes.
 * Code that takes this type works with a built message or with a builder still in progress.
 */
package agent.capabilities;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ServerInformationOrBuilder extends
    MessageOrBuilder {

  int getNumberOfServerSupportedCapabilities();

  /**
   * @return A list containing the supported capabilities.
   */
  List<String> getSupportedCapabilitiesList();
  /**
   * @return The count of supported capabilities.
   */
  int getSupportedCapabilitiesCount();
  /**
   * @param index The index of the element to return.
   * @return The supported capability at the given index.
   */
  String getSupportedCapabilities(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the supported capability at the given index.
   */
  ByteString
      getSupportedCapabilitiesBytes(int index);
}
