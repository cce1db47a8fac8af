/*
 * Lite message that holds an optional nested IndicatorParams (field 2) and an int (field 3), which
 * is read through getColorSchemeResources. Messages come from the static parseFrom and
 * parseDelimitedFrom overloads, which hand DEFAULT_INSTANCE to LiteMessage as the prototype. They
 * also come from Builder, whose setters call copyOnWrite on the wrapped instance and then the
 * message's private setters. dynamicMethod answers LiteMessage's generic requests for new
 * instances, builders, field info, the default instance and the lazily created parser.
 */
package app.memory;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class Indicator extends
		LiteMessage<Indicator, Indicator.Builder> implements
		IndicatorOrBuilder {
	/**
	 * Private: instances come only from the static initializer and from dynamicMethod's
	 * NEW_MUTABLE_INSTANCE case.
	 */
	private Indicator() {
	}

	/**
	 * These three overrides map the Message interface names onto LiteMessage's inherited methods.
	 */
	@Override
	public Message getDefaultMessage() {
		return super.getDefaultInstanceForType();
	}

	@Override
	public Message.Builder newMessageBuilder() {
		return super.newBuilderForType();
	}

	@Override
	public Message.Builder toMessageBuilder() {
		return super.toBuilder();
	}

	public static final int PARAMS_FIELD_NUMBER = 2;
	/**
	 * Null means unset: hasParams tests for null, and getParams substitutes IndicatorParams'
	 * default instance, so callers never get null.
	 */
	private IndicatorParams params_;

	@Override
	public boolean hasParams() {
		return params_ != null;
	}

	@Override
	public IndicatorParams getParams() {
		return params_ == null ? IndicatorParams.getDefaultInstance() : params_;
	}

	private void setParams(IndicatorParams value) {
		// getClass() throws NullPointerException on a null argument, so null is never stored here;
		// unsetting goes only through clearParams.
		value.getClass();
		params_ = value;
	}

	private void mergeParams(IndicatorParams value) {
		value.getClass();
		// Only a set, non-default current value is merged: a builder copy of it takes value's
		// fields via mergeFrom and is rebuilt with buildPartial.
		if (params_ != null &&
				params_ != IndicatorParams.getDefaultInstance()) {
			params_ =
					(IndicatorParams) ((IndicatorParams.Builder) IndicatorParams.newBuilder(params_).mergeFrom(value)).buildPartial();
		} else {
			// An unset or default current value is replaced outright, so merging into an empty
			// message stores value itself.
			params_ = value;
		}
	}

	private void clearParams() {
		// After this, hasParams is false and getParams returns the default instance.
		params_ = null;
	}

	public static final int VERSION_FIELD_NUMBER = 3;
	private int version_;

	/**
	 * @return The version.
	 */
	@Override
	public int getColorSchemeResources() {
		return version_;
	}

	/**
	 * @param value The version to set.
	 */
	private void setVersion(int value) {

		version_ = value;
	}

	/**
	 * Resets to 0, the value a new instance starts with.
	 */
	private void clearVersion() {

		version_ = 0;
	}

	/**
	 * Each parseFrom overload delegates to LiteMessage with DEFAULT_INSTANCE as prototype; the
	 * registry variants also pass the ExtensionLookup. Byte inputs throw MessageParseException,
	 * while stream and CodedReader inputs throw IOException.
	 */
	public static Indicator parseFrom(
			java.nio.ByteBuffer data)
			throws MessageParseException {
		return LiteMessage.parseFrom(DEFAULT_INSTANCE, data);
	}
	public static Indicator parseFrom(
			java.nio.ByteBuffer data,
			ExtensionLookup extensionRegistry)
			throws MessageParseException {
		return LiteMessage.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static Indicator parseFrom(
			ByteString data)
			throws MessageParseException {
		return LiteMessage.parseFrom(DEFAULT_INSTANCE, data);
	}
	public static Indicator parseFrom(
			ByteString data,
			ExtensionLookup extensionRegistry)
			throws MessageParseException {
		return LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static Indicator parseFrom(byte[] data)
			throws MessageParseException {
		return LiteMessage.parseFrom(DEFAULT_INSTANCE, data);
	}
	public static Indicator parseFrom(
			byte[] data,
			ExtensionLookup extensionRegistry)
			throws MessageParseException {
		return LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static Indicator parseFrom(InputStream input)
			throws IOException {
		return LiteMessage.parseFrom(DEFAULT_INSTANCE, input);
	}
	public static Indicator parseFrom(
			InputStream input,
			ExtensionLookup extensionRegistry)
			throws IOException {
		return LiteMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}
	/**
	 * Delimited variants use the inherited parseDelimitedFrom helper with the same default
	 * prototype.
	 */
	public static Indicator parseDelimitedFrom(InputStream input)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}
	public static Indicator parseDelimitedFrom(
			InputStream input,
			ExtensionLookup extensionRegistry)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static Indicator parseFrom(
			CodedReader input)
			throws IOException {
		return LiteMessage.parseFrom(DEFAULT_INSTANCE, input);
	}
	public static Indicator parseFrom(
			CodedReader input,
			ExtensionLookup extensionRegistry)
			throws IOException {
		return LiteMessage.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	/**
	 * Both builders are made by the default instance; the second one is seeded from prototype.
	 */
	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}
	public static Builder newBuilder(Indicator prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder((LiteMessage) prototype);
	}

	/**
	 * Builder wraps an Indicator held in the inherited instance field. Getters read it directly,
	 * while each mutator calls copyOnWrite first, then the message's private method, and returns
	 * this for chaining.
	 */
	public static final class Builder extends
			LiteMessage.Builder implements
			IndicatorOrBuilder {
		/**
		 * The overrides down to the constructor only forward the Message and MessageBase method
		 * names to the inherited LiteMessage.Builder methods.
		 */
		@Override
		public Message buildPartialMessage() {
			return super.buildPartial();
		}

		@Override
		public MessageBase.Builder mergeFromBytes(byte[] data, int offset, int length,
				ExtensionLookup extensionRegistry) throws MessageParseException {
			return super.mergeFrom(data, offset, length, extensionRegistry);
		}

		@Override
		public Message.Builder mergeMessageFrom(ByteString data,
				ExtensionLookup extensionRegistry) throws MessageParseException {
			return super.mergeFrom(data, extensionRegistry);
		}

		@Override
		public Message.Builder mergeMessageFrom(byte[] data)
				throws MessageParseException {
			return super.mergeFrom(data);
		}

		@Override
		public Message getDefaultMessage() {
			return super.getDefaultInstanceForType();
		}

		@Override
		public MessageBase.Builder mergeFromMessage(MessageBase other) {
			// The cast throws ClassCastException if other is not a LiteMessage.
			return super.mergeFrom((LiteMessage) other);
		}

		@Override
		public MessageBase.Builder mergeFromBytes(byte[] data, int offset, int length)
				throws MessageParseException {
			return super.mergeFrom(data, offset, length);
		}

		@Override
		public Message.Builder mergeMessageFrom(InputStream input,
				ExtensionLookup extensionRegistry) throws IOException {
			return super.mergeFrom(input, extensionRegistry);
		}

		@Override
		public Message.Builder mergeMessageFrom(ByteString data)
				throws MessageParseException {
			return super.mergeFrom(data);
		}

		@Override
		public Message.Builder mergeMessageFrom(Message other) {
			return super.mergeFrom(other);
		}

		@Override
		public Message.Builder mergeMessageFrom(CodedReader input) throws IOException {
			return super.mergeFrom(input);
		}

		@Override
		public Message.Builder mergeMessageFrom(CodedReader input,
				ExtensionLookup extensionRegistry) throws IOException {
			return super.mergeFrom(input, extensionRegistry);
		}

		@Override
		public Message buildMessage() {
			return super.build();
		}

		@Override
		public MessageBase.Builder copyBuilder() {
			return super.cloneBuilder();
		}

		@Override
		public Message.Builder cloneMessageBuilder() {
			return super.cloneBuilder();
		}

		@Override
		public java.lang.Object clone() throws CloneNotSupportedException {
			// Returns a builder copy instead of calling Object.clone, so the declared
			// CloneNotSupportedException is never thrown here.
			return super.cloneBuilder();
		}

		@Override
		public Message.Builder clearMessage() {
			return super.clear();
		}

		@Override
		public Message.Builder mergeMessageFrom(byte[] data, int offset, int length)
				throws MessageParseException {
			return super.mergeFrom(data, offset, length);
		}

		@Override
		public Message.Builder mergeMessageFrom(byte[] data, int offset, int length,
				ExtensionLookup extensionRegistry) throws MessageParseException {
			return super.mergeFrom(data, offset, length, extensionRegistry);
		}

		@Override
		public Message.Builder mergeMessageFrom(InputStream input)
				throws IOException {
			return super.mergeFrom(input);
		}

		@Override
		public Message.Builder mergeMessageFrom(byte[] data,
				ExtensionLookup extensionRegistry) throws MessageParseException {
			return super.mergeFrom(data, extensionRegistry);
		}

		@Override
		public MessageBase.Builder mergeFromStream(CodedReader input, ExtensionLookup extensionRegistry)
				throws IOException {
			return super.mergeFrom(input, extensionRegistry);
		}

		private Builder() {
			// Starts from DEFAULT_INSTANCE; each mutator's copyOnWrite call comes before the
			// wrapped message is changed.
			super(DEFAULT_INSTANCE);
		}


		@Override
		public boolean hasParams() {
			return ((Indicator)this.instance).hasParams();
		}
		@Override
		public IndicatorParams getParams() {
			return ((Indicator)this.instance).getParams();
		}
		public Builder setParams(IndicatorParams value) {
			copyOnWrite();
			((Indicator)this.instance).setParams(value);
			return this;
		}
		public Builder setParams(
				IndicatorParams.Builder builderForValue) {
			// builderForValue is built at set time, and the result goes through the same null
			// check as the plain setter.
			copyOnWrite();
			((Indicator)this.instance).setParams((IndicatorParams) builderForValue.build());
			return this;
		}
		/**
		 * Follows Indicator.mergeParams: an unset or default current value is replaced, and any
		 * other value is merged field by field.
		 */
		public Builder mergeParams(IndicatorParams value) {
			copyOnWrite();
			((Indicator)this.instance).mergeParams(value);
			return this;
		}
		public Builder clearParams() {
			copyOnWrite();
			((Indicator)this.instance).clearParams();
			return this;
		}

		/**
		 * @return The version.
		 */
		@Override
		public int getColorSchemeResources() {
			return ((Indicator)this.instance).getColorSchemeResources();
		}
		/**
		 * @param value The version to set.
		 * @return This builder for chaining.
		 */
		public Builder setVersion(int value) {
			copyOnWrite();
			((Indicator)this.instance).setVersion(value);
			return this;
		}
		/**
		 * @return This builder for chaining.
		 */
		public Builder clearVersion() {
			copyOnWrite();
			// Goes through the static helper, with the same effect as setVersion(0).
			Indicator.clearVersionOf((Indicator)this.instance);
			return this;
		}
	}
	
	/**
	 * Package-private bridge that resets msg's version to 0.
	 */
	static void clearVersionOf(Indicator msg) {
		msg.clearVersion();
	}

	// Answers the generic message operations: instances, builders, message info and the parser.
	@Override
	public final java.lang.Object dynamicMethod(
			LiteMessage.Operation method,
			java.lang.Object firstArg,
			java.lang.Object secondArg) {
		// This local shadows the static field, which is named as Indicator.PARSER below.
		Parser<Indicator> PARSER;
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new Indicator();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				// Names the two backing fields for newMessageInfo.
				java.lang.Object[] objects = new java.lang.Object[] {
						"params_",
						"version_",
				};
				java.lang.String info =
						"";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				// Double-checked locking: the volatile static is read once without a lock and
				// rechecked under the class lock. Even if several threads race here, only one
				// DefaultParser gets stored.
				PARSER = Indicator.PARSER;
				if (PARSER == null) {
					synchronized (Indicator.class) {
						PARSER = Indicator.PARSER;
						if (PARSER == null) {
							PARSER = new DefaultParser<Indicator>(DEFAULT_INSTANCE);
							Indicator.PARSER = PARSER;
						}
					}
				}
				return PARSER;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				// Always reports 1 and ignores SET, so no initialization state is kept per
				// message.
				return Byte.valueOf((byte)1);
			}
			case SET_MEMOIZED_IS_INITIALIZED: {
				return null;
			}
		}
		// Reached for any Operation not handled above.
		throw new UnsupportedOperationException();
	}


	private static final Indicator DEFAULT_INSTANCE;
	static {
		// The instance is created and registered during class loading, before any parse or builder
		// call can use it.
		DEFAULT_INSTANCE = new Indicator();
		LiteMessage.registerDefaultInstance(
				Indicator.class, DEFAULT_INSTANCE);
	}

	public static Indicator getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Filled lazily by GET_PARSER; volatile, so the unlocked read sees a fully published parser.
	 */
	private static volatile Parser<Indicator> PARSER;

	public static Parser<Indicator> parser() {
		// Fetched through the default instance rather than the static field, which stays null
		// until the first GET_PARSER request.
		return DEFAULT_INSTANCE.getParserForType();
	}
}
