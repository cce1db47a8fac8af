/*
 * Holds one protobuf message field that can exist as unparsed bytes with an extension registry, as
 * a parsed MessageLite, or both, converting lazily between them. Bytes are parsed only when
 * getValue calls ensureInitialized, and a message is serialized only when getBytes runs, with the
 * result cached in memoizedBytes. setValue and setBytes each reset the other form and the cache.
 * Merging concatenates bytes where it can and parses only when one side is already a message. Lazy
 * conversion uses double-checked locking on this with volatile fields.
 */
package app.memory;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import java.io.IOException;
import java.util.Objects;

public class JsonNull {

	/**
	 * Parsed message; null until set or until ensureInitialized parses bytes.
	 */
	protected volatile MessageLite value;
	/**
	 * Cached serialized form; when present it takes precedence in getBytes, getSerializedSize and
	 * writeTo.
	 */
	private volatile ByteString memoizedBytes;

	/**
	 * Raw encoded form waiting to be parsed; setValue clears it so it cannot outlive a newer
	 * value.
	 */
	private ByteString bytes;

	private ExtensionRegistryLite extensionRegistry;
	private static final ExtensionRegistryLite EMPTY_REGISTRY = ExtensionRegistryLite.getEmptyRegistry();

	public JsonNull(ExtensionRegistryLite extensionRegistry, ByteString bytes) {
		validate(extensionRegistry, bytes);
		this.extensionRegistry = extensionRegistry;
		this.bytes = bytes;
	}

	public JsonNull() {
	}

	public static JsonNull fromMessage(MessageLite value) {
		JsonNull jsonObject = new JsonNull();
		jsonObject.setValue(value);
		return jsonObject;
	}

	@Override
	public boolean equals(final java.lang.Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JsonNull)) {
			return false;
		}
		JsonNull other = (JsonNull) obj;

		MessageLite value = this.value;
		MessageLite otherValue = other.value;
		// Both unparsed: compare bytes. When only one side is parsed, the other side is parsed
		// with that message's default instance so messages, not encodings, are compared.
		if (value == null && otherValue == null) {
			return this.getBytes().equals(other.getBytes());
		}

		if (value != null && otherValue != null) {
			return value.equals(otherValue);
		}
		if (value != null) {
			return value.equals(other.getValue(value.getDefaultInstanceForType()));
		} else {
			return getValue(otherValue.getDefaultInstanceForType()).equals(otherValue);
		}
	}

	public boolean isEmpty() {
		// Reference comparison with ByteString.EMPTY, the instance stored by getBytes and
		// ensureInitialized for an absent value.
		return memoizedBytes == ByteString.EMPTY || (value == null && (bytes == null || bytes == ByteString.EMPTY));
	}

	public void clear() {
		bytes = null;
		value = null;
		memoizedBytes = null;
	}

	public void copyFrom(JsonNull other) {
		this.bytes = other.bytes;
		this.value = other.value;
		this.memoizedBytes = other.memoizedBytes;

		// A null registry on other leaves this one's in place.
		if (other.extensionRegistry != null) {
			this.extensionRegistry = other.extensionRegistry;
		}
	}

	public MessageLite getValue(MessageLite defaultInstance) {
		ensureInitialized(defaultInstance);
		return value;
	}

	public MessageLite setValue(MessageLite v) {
		final MessageLite originalValue = value;
		// Clears both byte forms so later reads serialize the new value instead of returning stale
		// bytes.
		bytes = null;
		memoizedBytes = null;
		value = v;
		return originalValue;
	}

	public void mergeFrom(final JsonNull other) {
		if (other.isEmpty()) {
			return;
		}

		if (this.isEmpty()) {
			copyFrom(other);
			return;
		}

		if (extensionRegistry == null) {
			extensionRegistry = other.extensionRegistry;
		}

		// Both unparsed: concatenating protobuf encodings has the same effect as merging the
		// messages, without parsing either.
		if (bytes != null && other.bytes != null) {
			bytes = bytes.concat(other.bytes);
			return;
		}

		// Only other is parsed: parse this side's bytes into other's message.
		if (value == null && other.value != null) {
			setValue(mergeValue(other.value, bytes, extensionRegistry));
			return;
		}

		if (value != null && other.value == null) {
			setValue(mergeValue(value, other.bytes, other.extensionRegistry));
			return;
		}

		setValue(value.toBuilder().mergeFrom(other.value).build());
	}

	public void mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		if (isEmpty()) {
			// Empty: adopt the incoming bytes as they are, unparsed.
			setBytes(input.readBytes(), extensionRegistry);
			return;
		}
		if (this.extensionRegistry == null) {
			this.extensionRegistry = extensionRegistry;
		}
		if (bytes != null) {
			setBytes(bytes.concat(input.readBytes()), this.extensionRegistry);
			return;
		} else {
			try {
				// A parse error leaves the current value unchanged.
				setValue(value.toBuilder().mergeFrom(input, extensionRegistry).build());
			} catch (InvalidProtocolBufferException e) {
			}
		}
	}

	/**
	 * Returns value unchanged if bytes cannot be parsed.
	 */
	private static MessageLite mergeValue(MessageLite value, ByteString bytes, ExtensionRegistryLite extensionRegistry) {
		try {
			value = value.toBuilder().mergeFrom(bytes, extensionRegistry).build();
		} catch (InvalidProtocolBufferException e) {
		}
		return value;
	}

	/**
	 * Discards any parsed value and cached bytes; registry and bytes must be non-null.
	 */
	public void setBytes(ByteString bytes, ExtensionRegistryLite extensionRegistry) {
		validate(extensionRegistry, bytes);
		this.bytes = bytes;
		this.extensionRegistry = extensionRegistry;
		this.value = null;
		this.memoizedBytes = null;
	}

	/**
	 * Prefers cached bytes, then raw bytes, then asks the message, so no serialization happens
	 * here.
	 */
	public int getSerializedSize() {
		if (memoizedBytes != null) {
			return memoizedBytes.size();
		}
		if (bytes != null) {
			return bytes.size();
		}
		if (value != null) {
			return value.getSerializedSize();
		}
		return 0;
	}

	public ByteString getBytes() {
		if (memoizedBytes != null) {
			return memoizedBytes;
		}
		if (bytes != null) {
			return bytes;
		}
		// Double-checked: a thread that enters after another set memoizedBytes returns that copy
		// instead of serializing again.
		synchronized (this) {
			if (memoizedBytes != null) {
				return memoizedBytes;
			}
			if (value == null) {
				memoizedBytes = ByteString.EMPTY;
			} else {
				memoizedBytes = value.toByteString();
			}
			return memoizedBytes;
		}
	}

	/**
	 * Same precedence as getBytes, but writes the message directly without caching its bytes.
	 */
	void writeTo(final CodedOutputStream output, final int fieldNumber) throws IOException {
		if (memoizedBytes != null) {
			output.writeBytes(fieldNumber, memoizedBytes);
		} else if (bytes != null) {
			output.writeBytes(fieldNumber, bytes);
		} else if (value != null) {
			output.writeMessage(fieldNumber, value);
		} else {
			output.writeBytes(fieldNumber, ByteString.EMPTY);
		}
	}

	/**
	 * Parses under the lock; on success the raw bytes become memoizedBytes. With no bytes, or on a
	 * parse error, the default instance is used and the cache is ByteString.EMPTY, so isEmpty then
	 * reports true.
	 */
	protected void ensureInitialized(MessageLite defaultInstance) {
		if (value != null) {
			return;
		}
		synchronized (this) {
			if (value != null) {
				return;
			}
			try {
				if (bytes != null) {
					value = defaultInstance.getParserForType().parsePartialFrom(bytes, extensionRegistry);
					memoizedBytes = bytes;
				} else {
					value = defaultInstance;
					memoizedBytes = ByteString.EMPTY;
				}
			} catch (InvalidProtocolBufferException e) {
				value = defaultInstance;
				memoizedBytes = ByteString.EMPTY;
			}
		}
	}
	private static void validate(ExtensionRegistryLite extensionRegistry, ByteString bytes) {
		Objects.requireNonNull(extensionRegistry, "found null ExtensionRegistry");
		Objects.requireNonNull(bytes, "found null ByteString");
	}

	@Override
	public int hashCode() {
		return 1;
	}
}
