/*
 * Protocol-buffer-lite-style message holding one int field, hash_, which can be read raw through
 * getHashValue or as a HashType through getHash, and getHash maps unknown numbers to UNRECOGNIZED.
 * Each static parseFrom and parseDelimitedFrom overload hands the shared DEFAULT_INSTANCE and its
 * input to an inherited static method, and newBuilder also starts from DEFAULT_INSTANCE. The
 * Builder keeps the message it is building in the inherited field setColorSchemeResources and
 * calls rsnAllocationCopyToBitmap before each of its three setters changes it. The isWrapperType
 * switch is the dispatch point that creates instances and builders and lazily creates the shared
 * parser.
 */
package app.memory;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import app.memory.close;
import app.memory.getPointerArray;
import app.memory.nContextInitToClient;
import app.memory.onActivityResumed;
import app.memory.setIndeterminateTintList;
import app.memory.setStatusBarScrimResource;

public final class HashMessage extends
        close<HashMessage, HashMessage.Builder> implements
        HashMessageOrBuilder {
    /**
     * Shared instance that every parse overload, both newBuilder methods, the Builder constructor
     * and GET_DEFAULT_INSTANCE start from; it exists before the static block registers it.
     */
    private static final HashMessage DEFAULT_INSTANCE = new HashMessage();
    public static final int HASH_FIELD_NUMBER = 1;
    /**
     * Created on the first GET_PARSER request; it is volatile so that a parser assigned inside the
     * synchronized block is seen fully built by threads that read it without the lock.
     */
    private static volatile nContextInitToClient<HashMessage> PARSER;
    /**
     * Raw number of the hash kind, starting at 0; it can hold numbers HashType has no constant
     * for, which getHash reports as UNRECOGNIZED while getHashValue still returns them.
     */
    private int hash_;

    static {
        // Runs once at class initialization, handing the class and its default instance to
        // close.isWrapperType before any static parse or builder method can run.
        close.isWrapperType(HashMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new instances are made only inside this class, as for DEFAULT_INSTANCE and the
     * NEW_MUTABLE_INSTANCE case.
     */
    private HashMessage() {
    }

    // Lets the builder set the hash value on the message it builds.
    static void assignHashValue(HashMessage newMessage, int value) {
        // Uses the private setter, so the raw number is stored unchecked and never passes through
        // HashType.
        newMessage.setHashValue(value);
    }

    /**
     * This override and the two after it only forward to base-class methods under other names.
     */
    @Override
    public MessageLite LastErrorException() {
        return super.getCallingPid();
    }

    @Override
    public MessageLite.Builder setOnNavigationItemSelectedListener() {
        return super.ActionMenuPresenter$SavedState$1();
    }

    @Override
    public MessageLite.Builder setUiOptions() {
        return super.setCoveredFadeColor();
    }

    private void setHashValue(int value) {
        hash_ = value;
    }

    /**
     * Stores the number that value.isWrapperType() returns, so getHashValue afterwards yields that
     * number; a null value fails with a NullPointerException on that call.
     */
    private void setHash(HashType value) {
        hash_ = value.isWrapperType();
    }

    /**
     * After clearing, getHashValue returns 0 and getHash returns HashType.forNumber(0), or
     * UNRECOGNIZED if that call gives null.
     */
    private void clearHash() {
        hash_ = 0;
    }

    @Override
    public int getHashValue() {
        return hash_;
    }

    @Override
    public HashType getHash() {
        // If hash_ holds a number that HashType.forNumber does not know, forNumber returns null
        // and the result becomes UNRECOGNIZED, so this method never returns null.
        HashType result = HashType.forNumber(hash_);
        if (result == null) {
            result = HashType.UNRECOGNIZED;
        }
        return result;
    }

    /**
     * The parseFrom overloads differ only in input type and in the optional extension registry;
     * each passes DEFAULT_INSTANCE and its arguments to a static method of close, so failures
     * arrive as the declared setIndeterminateTintList or IOException.
     */
    public static HashMessage parseFrom(
            java.nio.ByteBuffer data) throws setIndeterminateTintList {
        return close.LastErrorException(
                DEFAULT_INSTANCE, data);
    }

    public static HashMessage parseFrom(
            java.nio.ByteBuffer data,
            onActivityResumed extensionRegistry)
            throws setIndeterminateTintList {
        return close.LastErrorException(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HashMessage parseFrom(
            ByteString data)
            throws setIndeterminateTintList {
        return close.LastErrorException(
                DEFAULT_INSTANCE, data);
    }

    public static HashMessage parseFrom(
            ByteString data,
            onActivityResumed extensionRegistry)
            throws setIndeterminateTintList {
        return close.isWrapperType(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HashMessage parseFrom(byte[] data)
            throws setIndeterminateTintList {
        return close.isWrapperType(
                DEFAULT_INSTANCE, data);
    }

    public static HashMessage parseFrom(
            byte[] data, onActivityResumed extensionRegistry)
            throws setIndeterminateTintList {
        return close.isWrapperType(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HashMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return close.isWrapperType(
                DEFAULT_INSTANCE, input);
    }

    public static HashMessage parseFrom(
            java.io.InputStream input,
            onActivityResumed extensionRegistry)
            throws java.io.IOException {
        return close.LastErrorException(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Delegates to the inherited static typeInfoField rather than to the close methods that
     * parseFrom uses.
     */
    public static HashMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return typeInfoField(DEFAULT_INSTANCE, input);
    }

    public static HashMessage parseDelimitedFrom(
            java.io.InputStream input,
            onActivityResumed extensionRegistry)
            throws java.io.IOException {
        return typeInfoField(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * getPointerArray inputs go through close.Memory, with or without a registry.
     */
    public static HashMessage parseFrom(
            getPointerArray input)
            throws java.io.IOException {
        return close.Memory(DEFAULT_INSTANCE, input);
    }

    public static HashMessage parseFrom(
            getPointerArray input,
            onActivityResumed extensionRegistry)
            throws java.io.IOException {
        return close.Memory(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Asks the default instance for a builder and casts it; the cast relies on that call producing
     * a HashMessage.Builder.
     */
    public static HashMessage.Builder newBuilder() {
        return (HashMessage.Builder) DEFAULT_INSTANCE.nativeValue();
    }

    /**
     * Passes the prototype, viewed as a close, to CollapsingToolbarLayout$1 on the default
     * instance and casts the result to a Builder.
     */
    public static HashMessage.Builder newBuilder(
            HashMessage prototype) {
        return (HashMessage.Builder) DEFAULT_INSTANCE.CollapsingToolbarLayout$1(
                (close) prototype);
    }

    /**
     * Each listed case returns at once, and any other constant leaves the switch and ends in
     * UnsupportedOperationException.
     */
    @Override
    public final java.lang.Object isWrapperType(
            close._L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HashMessage();
            }
            case NEW_BUILDER: {
                return new HashMessage.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Names the field by its Java name "hash_"; the name is handed to
                // LastErrorException together with info and DEFAULT_INSTANCE.
                java.lang.Object[] objects = new java.lang.Object[]{
                        "hash_",
                };
                java.lang.String info = "";
                return LastErrorException(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile field is read once into a local and read
                // again under the class lock, so threads that race here still create and publish a
                // single parser.
                nContextInitToClient<HashMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (HashMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new close.isWrapperType<HashMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized with byte 1 and never inspects hash_;
                // the matching SET case stores nothing and returns null.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static HashMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through DEFAULT_INSTANCE._access$1200 instead of reading PARSER directly.
     */
    public static nContextInitToClient<HashMessage> parser() {
        return DEFAULT_INSTANCE._access$1200();
    }

    /**
     * Builder whose setters change the message held in the inherited field
     * setColorSchemeResources; its private constructor hands DEFAULT_INSTANCE to the base
     * constructor, so builders come from newBuilder or the NEW_BUILDER case.
     */
    public static final class Builder extends
            close.typeInfoField implements
            HashMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * From here to the last typeInfoField override, each method only forwards to a base-class
         * method with another name, using the same arguments or passing other as a close.
         */
        @Override
        public MessageLite CollapsingToolbarLayout$1() {
            return super.setChipSpacingVertical();
        }

        @Override
        public setStatusBarScrimResource.Memory CollapsingToolbarLayout$1(byte[] input, int offset, int length, onActivityResumed extensionRegistry) throws setIndeterminateTintList {
            return super.typeInfoField(input, offset, length, extensionRegistry);
        }

        @Override
        public MessageLite.Builder LastErrorException(ByteString value, onActivityResumed extensionRegistry) throws setIndeterminateTintList {
            return super.Memory(value, extensionRegistry);
        }

        @Override
        public MessageLite.Builder LastErrorException(byte[] values) throws setIndeterminateTintList {
            return super.isWrapperType(values);
        }

        @Override
        public MessageLite LastErrorException() {
            return super.size();
        }

        @Override
        public setStatusBarScrimResource.Memory LastErrorException(setStatusBarScrimResource other) {
            return super.Memory((close) other);
        }

        @Override
        public setStatusBarScrimResource.Memory LastErrorException(byte[] values, int offset, int length) throws setIndeterminateTintList {
            return super.typeInfoField(values, offset, length);
        }

        @Override
        public MessageLite.Builder Memory(InputStream input, onActivityResumed extensionRegistry) throws IOException {
            return super.LastErrorException(input, extensionRegistry);
        }

        @Override
        public MessageLite.Builder Memory(ByteString value) throws setIndeterminateTintList {
            return super.UnsafeAllocator(value);
        }

        @Override
        public MessageLite.Builder Memory(MessageLite value) {
            return super.typeInfoField(value);
        }

        @Override
        public MessageLite.Builder Memory(getPointerArray input) throws IOException {
            return super.typeInfoField(input);
        }

        @Override
        public MessageLite.Builder Memory(getPointerArray input, onActivityResumed extensionRegistry) throws IOException {
            return super.LastErrorException(input, extensionRegistry);
        }

        @Override
        public MessageLite Memory() {
            return super.AppBarLayout$BaseOnOffsetChangedListener();
        }

        @Override
        public setStatusBarScrimResource.Memory aj_() {
            return super.setSelectedChildViewEnabled();
        }

        @Override
        public MessageLite.Builder ak_() {
            return super.setSelectedChildViewEnabled();
        }

        /**
         * clone returns the same call as aj_ and ak_, so all three give what
         * setSelectedChildViewEnabled produces.
         */
        @Override
        public java.lang.Object clone() throws CloneNotSupportedException {
            return super.setSelectedChildViewEnabled();
        }

        @Override
        public MessageLite.Builder isWrapperType() {
            return super.nContextFinish();
        }

        @Override
        public MessageLite.Builder isWrapperType(byte[] input, int offset, int length) throws setIndeterminateTintList {
            return super.typeInfoField(input, offset, length);
        }

        @Override
        public MessageLite.Builder isWrapperType(byte[] input, int offset, int length, onActivityResumed extensionRegistry) throws setIndeterminateTintList {
            return super.typeInfoField(input, offset, length, extensionRegistry);
        }

        @Override
        public MessageLite.Builder typeInfoField(InputStream input) throws IOException {
            return super.Memory(input);
        }

        @Override
        public MessageLite.Builder typeInfoField(byte[] bytes, onActivityResumed extensionRegistry) throws setIndeterminateTintList {
            return super.CollapsingToolbarLayout$1(bytes, extensionRegistry);
        }

        @Override
        public setStatusBarScrimResource.Memory typeInfoField(getPointerArray input, onActivityResumed extensionRegistry) throws IOException {
            return super.LastErrorException(input, extensionRegistry);
        }


        /**
         * Reads from the message under construction, so it shows the setters already applied to
         * this builder.
         */
        @Override
        public int getHashValue() {
            return ((HashMessage) setColorSchemeResources).getHashValue();
        }

        /**
         * rsnAllocationCopyToBitmap runs before the write, as it does in setHash and clearHash;
         * the method returns this so that calls chain, e.g. newBuilder().setHashValue(n).
         */
        public Builder setHashValue(int value) {
            rsnAllocationCopyToBitmap();
            HashMessage.assignHashValue((HashMessage) setColorSchemeResources, value);
            return this;
        }

        @Override
        public HashType getHash() {
            return ((HashMessage) setColorSchemeResources).getHash();
        }

        /**
         * Stores the number of value through the message's own setHash, which fails on a null
         * value.
         */
        public Builder setHash(HashType value) {
            rsnAllocationCopyToBitmap();
            ((HashMessage) setColorSchemeResources).setHash(value);
            return this;
        }

        /**
         * Resets the stored number to 0 and returns this for chaining.
         */
        public Builder clearHash() {
            rsnAllocationCopyToBitmap();
            ((HashMessage) setColorSchemeResources).clearHash();
            return this;
        }
    }
}
