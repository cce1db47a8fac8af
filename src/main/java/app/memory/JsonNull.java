package app.memory;

import java.io.IOException;
import java.util.Objects;

public class JsonNull {

	protected volatile MessageValue value;
	private volatile Bytes memoizedBytes;

	private Bytes bytes;

	private Registry extensionRegistry;
	private static final Registry EMPTY_REGISTRY = Registry.getEmptyRegistry();

	public JsonNull(Registry extensionRegistry, Bytes bytes) {
		validate(extensionRegistry, bytes);
		this.extensionRegistry = extensionRegistry;
		this.bytes = bytes;
	}

	public JsonNull() {
	}

	public static JsonNull fromMessage(MessageValue value) {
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

		MessageValue value = this.value;
		MessageValue otherValue = other.value;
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
		return memoizedBytes == Bytes.EMPTY || (value == null && (bytes == null || bytes == Bytes.EMPTY));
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

		if (other.extensionRegistry != null) {
			this.extensionRegistry = other.extensionRegistry;
		}
	}

	public MessageValue getValue(MessageValue defaultInstance) {
		ensureInitialized(defaultInstance);
		return value;
	}

	public MessageValue setValue(MessageValue v) {
		final MessageValue originalValue = value;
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

		if (bytes != null && other.bytes != null) {
			bytes = bytes.concat(other.bytes);
			return;
		}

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

	public void mergeFromInput(CodedInput input, Registry extensionRegistry) throws IOException {
		if (isEmpty()) {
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
				setValue(value.toBuilder().mergeFromInput(input, extensionRegistry).build());
			} catch (InvalidProtocolException e) {
			}
		}
	}

	private static MessageValue mergeValue(MessageValue value, Bytes bytes, Registry extensionRegistry) {
		try {
			value = value.toBuilder().mergeFromBytes(bytes, extensionRegistry).build();
		} catch (InvalidProtocolException e) {
		}
		return value;
	}

	public void setBytes(Bytes bytes, Registry extensionRegistry) {
		validate(extensionRegistry, bytes);
		this.bytes = bytes;
		this.extensionRegistry = extensionRegistry;
		this.value = null;
		this.memoizedBytes = null;
	}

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

	public Bytes getBytes() {
		if (memoizedBytes != null) {
			return memoizedBytes;
		}
		if (bytes != null) {
			return bytes;
		}
		synchronized (this) {
			if (memoizedBytes != null) {
				return memoizedBytes;
			}
			if (value == null) {
				memoizedBytes = Bytes.EMPTY;
			} else {
				memoizedBytes = value.toByteString();
			}
			return memoizedBytes;
		}
	}

	void writeTo(final CodedOutput output, final int fieldNumber) throws IOException {
		if (memoizedBytes != null) {
			output.writeBytes(fieldNumber, memoizedBytes);
		} else if (bytes != null) {
			output.writeBytes(fieldNumber, bytes);
		} else if (value != null) {
			output.writeMessage(fieldNumber, value);
		} else {
			output.writeBytes(fieldNumber, Bytes.EMPTY);
		}
	}

	protected void ensureInitialized(MessageValue defaultInstance) {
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
					memoizedBytes = Bytes.EMPTY;
				}
			} catch (InvalidProtocolException e) {
				value = defaultInstance;
				memoizedBytes = Bytes.EMPTY;
			}
		}
	}
	private static void validate(Registry extensionRegistry, Bytes bytes) {
		Objects.requireNonNull(extensionRegistry, "found null ExtensionRegistry");
		Objects.requireNonNull(bytes, "found null ByteString");
	}

	@Override
	public int hashCode() {
		return 1;
	}
}
