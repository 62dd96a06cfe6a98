/*
 * Declares the read-only view shared by IgnoredDeviationDelta and its Builder, so either one can
 * be read for deviation and delta and tested for their presence.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface IgnoredDeviationDeltaOrBuilder extends
		MessageOrBuilder {

	/**
	 * Field number 1.
	 *
	 * @return Whether the deviation field is set.
	 */
	boolean hasDeviation();

	/**
	 * Field number 1.
	 *
	 * @return The deviation.
	 */
	ProtoUuid getDeviation();

	/**
	 * Field number 1.
	 */
	LimitOrBuilder getDeviationOrBuilder();

	/**
	 * Field number 2.
	 *
	 * @return Whether the delta field is set.
	 */
	boolean hasDelta();

	/**
	 * Field number 2.
	 *
	 * @return The delta.
	 */
	CustomType getDelta();

	/**
	 * Field number 2.
	 */
	IgnoredDeviationOrBuilder getDeltaOrBuilder();

}
