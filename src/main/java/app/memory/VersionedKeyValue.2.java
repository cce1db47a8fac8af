/*
 * Holds a message with an int version and a ByteString key value, plus a nested Builder that
 * applies edits to a wrapped message and static parseFrom entry points that hand DEFAULT_INSTANCE
 * to base-class helpers. Setting the key value first runs a reflective check. It reads cached
 * check values from a static field on a loaded holder class. It recomputes them through a
 * Context-taking method when a stored long stamp is -1 or more than 1981 units behind a
 * reflectively obtained current value, and writes the values and stamp back. It then compares two
 * int entries before the value is stored. Class, method and field names for these lookups come
 * from three byte-table decoders and a char-table decoder, and resolved Method objects are kept in
 * ReflectionCache.methods under fixed int keys. All static tables, DEFAULT_INSTANCE and the char
 * table are set by the static initializer, so every decoder depends on that initializer having
 * finished.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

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

public final class VersionedKeyValue extends
        close<VersionedKeyValue, VersionedKeyValue.Builder>
        implements VersionedKeyValueOrBuilder {
    /**
     * Starts keyValue_ as ByteString.EMPTY so a fresh message, including DEFAULT_INSTANCE, never
     * reports a null key value; version_ keeps the int default 0.
     */
    private VersionedKeyValue() {
        keyValue_ = ByteString.EMPTY;
    }
    /**
     * Field number under which version_ is identified; KEY_VALUE_FIELD_NUMBER below is the
     * matching constant for keyValue_.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    /**
     * @return The version.
     */
    @java.lang.Override
    public int getVersion() {
        return version_;
    }
    /**
     * @param value The version to set.
     */
    private void setVersion(int value) {

        version_ = value;
    }

    private void clearVersion() {

        // Resets to 0, the same value a freshly constructed message holds, so a cleared message
        // and a new one compare alike on this field.
        version_ = 0;
    }

    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * Non-null from construction on, because setKeyValue null-checks its argument before assigning
     * and clearKeyValue copies from the default instance.
     */
    private ByteString keyValue_;
    /**
     * @return The keyValue.
     */
    @java.lang.Override
    public ByteString getKeyValue() {
        return keyValue_;
    }
    /**
     * Reads the check values (cached or freshly computed through reflection) and compares them
     * before the value is stored; a mismatch ends in a NullPointerException.
     *
     * @param value The keyValue to set.
     */
    private void setKeyValue(
            ByteString value) {
        // Everything runs inside one try so checked exceptions, including causes unwrapped from
        // reflective calls, leave through rethrowUnchecked without a throws clause.
        try {
            java.lang.Object[] checkValues;
            resolved: {
                byte baseKey;
                byte baseKeyCopy;
                refresh: {
                    try {
                        // Holder class for the cached stamp, resolved through
                        // ReflectionCache.loadClass from a char key and two ints that are each
                        // built from a platform call plus a constant.
                        Class holderClass = (Class) ReflectionCache.loadClass((char) (13209 - TextUtils.getTrimmedLength("")),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3,
                                978 - (byte) KeyEvent.getModifierMetaStateMask());
                        byte positionKey = (byte) -primaryStringBytes[25];
                        baseKey = (byte) 0;
                        baseKeyCopy = (byte) baseKey;
                        java.lang.Object[] stampFieldName = new java.lang.Object[1];
                        // Single-element Object arrays serve as out parameters; each decoder
                        // writes its String into slot 0, which is then cast for the reflective
                        // lookup.
                        decodePrimaryString(positionKey, baseKey, baseKeyCopy, stampFieldName);
                        // Reads a static long from the holder class, passing null as the receiver
                        // because the field is static; this is the stamp of the last
                        // recomputation.
                        long lastStamp = holderClass.getField((java.lang.String) stampFieldName[0]).getLong(null);
                        // A stamp of -1 marks that no check values were computed yet, so control
                        // leaves this block and goes to the recompute path below.
                        if (lastStamp == -1L) {
                            break refresh;
                        }
                        int[] stampClassParams = {};
                        byte[] stampClassModes = {};
                        java.lang.Object[] stampClassName = new java.lang.Object[1];
                        decodeStringB(false, stampClassParams, stampClassModes, stampClassName);
                        Class<?> stampClass = Class.forName((java.lang.String) stampClassName[0]);
                        int[] stampMethodParams = {};
                        byte[] stampMethodModes = {};
                        java.lang.Object[] stampMethodName = new java.lang.Object[1];
                        decodeStringB(false, stampMethodParams, stampMethodModes, stampMethodName);
                        // Stale test: with a stored stamp of 1000, a current value of 2982 gives
                        // 2981 < 2982 and forces a recompute, while a current value of 2981 keeps
                        // the cached values.
                        if (lastStamp + 1981L < (Long) stampClass.getDeclaredMethod((java.lang.String) stampMethodName[0]).invoke(null)) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any reflective failure in the stamp test becomes a bare
                        // RuntimeException, so the original exception and its message are not
                        // carried along.
                        throw new RuntimeException();
                    }
                    // Reached only when the stamp exists and is fresh: the cached check values are
                    // read instead of recomputed.
                    char classKey = (char) (13209 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class holderClass = (Class) ReflectionCache.loadClass(classKey,
                            2 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            979 - TextUtils.getOffsetAfter("", 0));
                    byte[] nameTable = primaryStringBytes;
                    byte positionKey = (byte) -nameTable[19];
                    byte valueKey = (byte) nameTable[11];
                    java.lang.Object[] fieldName = new java.lang.Object[1];
                    // Same decoder arguments as the write-back near the end of the recompute path,
                    // so both read and write target the same static field.
                    decodePrimaryString(positionKey, (byte) (positionKey - 4), valueKey, fieldName);
                    // Leaving the resolved block skips the recompute path and goes straight to the
                    // comparison of the two check entries.
                    checkValues = (java.lang.Object[]) holderClass.getField((java.lang.String) fieldName[0]).get(null);
                    break resolved;
                }
                // Recompute path, entered when the stamp is -1 or stale; it needs a Context, a
                // token derived from this message, and a method that turns both into check values.
                int[] contextClassParams = {};
                byte[] contextClassModes = {};
                java.lang.Object[] contextClassName = new java.lang.Object[1];
                decodeStringB(false, contextClassParams, contextClassModes, contextClassName);
                Class<?> contextClass = Class.forName((java.lang.String) contextClassName[0]);
                int[] contextMethodParams = {};
                byte[] contextMethodModes = {};
                java.lang.Object[] contextMethodName = new java.lang.Object[1];
                decodeStringB(false, contextMethodParams, contextMethodModes, contextMethodName);
                // Invokes a static no-argument method found by decoded names; passing null as the
                // argument array is accepted by Method.invoke for a method with no parameters.
                Context context = (Context) contextClass.getMethod((java.lang.String) contextMethodName[0])
                        .invoke(null, (java.lang.Object[]) null);
                // Narrows to the application context when one is returned, so the check method
                // receives the application-wide Context.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a Context no check values can be produced, so the value is stored after
                // its null test and the method returns without touching the cached field or the
                // stamp.
                if (context == null) {
                    value.getClass();
                    this.keyValue_ = value;
                    return;
                }
                int token;
                try {
                    // The message itself is the only argument; the decoded static method takes an
                    // Object and returns the int token passed on below.
                    java.lang.Object[] args = {this};
                    byte valueKey = (byte) -secondaryStringBytes[5];
                    byte positionKey = (byte) -secondaryStringBytes[5];
                    java.lang.Object[] tokenClassName = new java.lang.Object[1];
                    decodeSecondaryString(valueKey, (byte) (valueKey - 1), positionKey, tokenClassName);
                    Class<?> tokenClass = Class.forName((java.lang.String) tokenClassName[0]);
                    byte methodKey = (byte) (secondaryStringBytes[5] + 1);
                    byte methodKeyCopy = (byte) methodKey;
                    java.lang.Object[] tokenMethodName = new java.lang.Object[1];
                    decodeSecondaryString(methodKey, methodKeyCopy, (byte) methodKeyCopy, tokenMethodName);
                    token = (Integer) tokenClass.getMethod((java.lang.String) tokenMethodName[0], java.lang.Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the exception thrown inside the target
                    // method propagates itself; when there is no cause, the reflective error is
                    // rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = token;
                    args[0] = context;
                    // First call resolves the method and stores it under this key; later calls
                    // reuse the cached Method and skip class loading and name decoding.
                    java.lang.Object method = ReflectionCache.methods.get(1187775436);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13209);
                        float length = PointF.length(0.0F, 0.0F);
                        Class holderClass = (Class) ReflectionCache.loadClass(classKey,
                                3 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                979 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte valueKey = (byte) -primaryStringBytes[10];
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        // baseKey and baseKeyCopy were set before the stamp test, and the compiler
                        // accepts their use here because that block can only exit through break or
                        // an exception after assigning them.
                        decodePrimaryString(baseKey, baseKeyCopy, valueKey, methodName);
                        // The lookup requires the parameter list (Context, int), which is why args
                        // holds the context in slot 0 and the token in slot 1.
                        method = holderClass.getMethod((java.lang.String) methodName[0], Context.class, int.class);
                        ReflectionCache.methods.put(1187775436, method);
                    }
                    // The result is cast to Object[]; later code expects slots 0 and 1 to hold int
                    // arrays.
                    checkValues = (java.lang.Object[]) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writes the new check values into the same static field that the fresh-stamp path
                // reads, so calls inside the next window reuse them.
                Class holderClass = (Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionGroup(0L)
                        + 13209), 3 - View.MeasureSpec.getMode(0), 979 - ExpandableListView.getPackedPositionType(0L));
                byte[] nameTable = primaryStringBytes;
                byte positionKey = (byte) -nameTable[19];
                byte valueKey = (byte) nameTable[11];
                java.lang.Object[] fieldName = new java.lang.Object[1];
                decodePrimaryString(positionKey, (byte) (positionKey - 4), valueKey, fieldName);
                holderClass.getField((java.lang.String) fieldName[0]).set(null, checkValues);
                long stamp;
                try {
                    int[] stampClassParams = {};
                    byte[] stampClassModes = {};
                    java.lang.Object[] stampClassName = new java.lang.Object[1];
                    decodeStringB(false, stampClassParams, stampClassModes, stampClassName);
                    Class<?> stampClass = Class.forName((java.lang.String) stampClassName[0]);
                    int[] stampMethodParams = {};
                    byte[] stampMethodModes = {};
                    java.lang.Object[] stampMethodName = new java.lang.Object[1];
                    decodeStringB(false, stampMethodParams, stampMethodModes, stampMethodName);
                    // Reads the current value from the same class and method used in the staleness
                    // test, so the stored stamp and later comparisons use one source.
                    stamp = (Long) stampClass.getDeclaredMethod((java.lang.String) stampMethodName[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; storing it in the stamp field read at
                // the top starts a new 1981-unit window.
                Long boxedStamp = stamp;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class stampHolder = (Class) ReflectionCache.loadClass((char) (13209
                        - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                        51 - android.text.AndroidCharacter.getMirror('0'), 979 - Color.blue(0));
                byte stampKey = (byte) -primaryStringBytes[25];
                java.lang.Object[] stampFieldName = new java.lang.Object[1];
                decodePrimaryString(stampKey, baseKey, baseKeyCopy, stampFieldName);
                stampHolder.getField((java.lang.String) stampFieldName[0]).set(null, boxedStamp);
            }
            // Each slot must hold an int array of at least one element; otherwise the cast or the
            // index throws before the value is stored.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            // On a mismatch the unboxing of null inside the Toast argument throws before makeText
            // runs, so the assignment below is skipped and the exception leaves through
            // rethrowUnchecked.
            if (actual != expected) {
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // getClass on null throws NullPointerException, so a null argument never reaches
            // keyValue_.
            value.getClass();
            this.keyValue_ = value;
        } catch (Throwable undeclared) {
            // rethrowUnchecked itself throws, so this throw statement never completes; it only
            // tells the compiler that the method ends here.
            throw rethrowUnchecked(undeclared);
        }
    }

    private void clearKeyValue() {

        // Copies the default instance's key value, which starts as ByteString.EMPTY from the
        // constructor, instead of assigning null.
        keyValue_ = getDefaultInstance().getKeyValue();
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype to a static base-class
     * helper. The helper differs by input type (LastErrorException, isWrapperType or Memory), and
     * registry variants pass the registry through unchanged.
     */
    public static VersionedKeyValue parseFrom(
            java.nio.ByteBuffer data)
            throws setIndeterminateTintList {
        return close.LastErrorException(DEFAULT_INSTANCE, data);
    }
    public static VersionedKeyValue parseFrom(
            java.nio.ByteBuffer data,
            onActivityResumed extensionRegistry)
            throws setIndeterminateTintList {
        return close.LastErrorException(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VersionedKeyValue parseFrom(ByteString data)
            throws setIndeterminateTintList {
        return close.LastErrorException(DEFAULT_INSTANCE, data);
    }
    public static VersionedKeyValue parseFrom(
            ByteString data,
            onActivityResumed extensionRegistry)
            throws setIndeterminateTintList {
        return close.isWrapperType(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VersionedKeyValue parseFrom(byte[] data)
            throws setIndeterminateTintList {
        return close.isWrapperType(DEFAULT_INSTANCE, data);
    }
    public static VersionedKeyValue parseFrom(
            byte[] data,
            onActivityResumed extensionRegistry)
            throws setIndeterminateTintList {
        return close.isWrapperType(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VersionedKeyValue parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return close.isWrapperType(DEFAULT_INSTANCE, input);
    }
    public static VersionedKeyValue parseFrom(
            java.io.InputStream input,
            onActivityResumed extensionRegistry)
            throws java.io.IOException {
        return close.LastErrorException(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Delimited variants go through typeInfoField, unlike the plain stream overloads above.
     */
    public static VersionedKeyValue parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return typeInfoField(DEFAULT_INSTANCE, input);
    }
    public static VersionedKeyValue parseDelimitedFrom(
            java.io.InputStream input,
            onActivityResumed extensionRegistry)
            throws java.io.IOException {
        return typeInfoField(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VersionedKeyValue parseFrom(
            getPointerArray input)
            throws java.io.IOException {
        return close.Memory(DEFAULT_INSTANCE, input);
    }
    public static VersionedKeyValue parseFrom(
            getPointerArray input,
            onActivityResumed extensionRegistry)
            throws java.io.IOException {
        return close.Memory(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders are created from DEFAULT_INSTANCE through base-class methods rather than with the
     * private Builder constructor; the prototype overload seeds the builder from the given
     * message.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.nativeValue();
    }
    public static Builder newBuilder(VersionedKeyValue prototype) {
        return (Builder) DEFAULT_INSTANCE.CollapsingToolbarLayout$1(prototype);
    }

    /**
     * Each setter or clearer calls rsnAllocationCopyToBitmap first, then edits the wrapped message
     * held in setColorSchemeResources, and returns this for chaining. Getters read that wrapped
     * message directly, and each interface override forwards to a base-class method with no added
     * logic.
     */
    public static final class Builder extends
            close.typeInfoField<
                    VersionedKeyValue, Builder> implements
            VersionedKeyValueOrBuilder {
        // Construct using VersionedKeyValue.newBuilder()
        private Builder() {
            // Passes DEFAULT_INSTANCE to the base builder, the same prototype used by newBuilder.
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public MessageLite CollapsingToolbarLayout$1() {
            return super.setChipSpacingVertical();
        }

        @java.lang.Override
        public setStatusBarScrimResource.Memory CollapsingToolbarLayout$1(byte[] data, int offset, int length,
                onActivityResumed extensionRegistry) throws setIndeterminateTintList {
            return super.typeInfoField(data, offset, length, extensionRegistry);
        }

        @java.lang.Override
        public MessageLite.Builder LastErrorException(ByteString data,
                onActivityResumed extensionRegistry) throws setIndeterminateTintList {
            return super.Memory(data, extensionRegistry);
        }

        @java.lang.Override
        public MessageLite.Builder LastErrorException(byte[] data)
                throws setIndeterminateTintList {
            return super.isWrapperType(data);
        }

        @java.lang.Override
        public MessageLite LastErrorException() {
            return super.size();
        }

        @java.lang.Override
        public setStatusBarScrimResource.Memory LastErrorException(setStatusBarScrimResource message) {
            return super.Memory((close) message);
        }

        @java.lang.Override
        public setStatusBarScrimResource.Memory LastErrorException(byte[] data, int offset, int length)
                throws setIndeterminateTintList {
            return super.typeInfoField(data, offset, length);
        }

        @java.lang.Override
        public MessageLite.Builder Memory(InputStream input,
                onActivityResumed extensionRegistry) throws IOException {
            return super.LastErrorException(input, extensionRegistry);
        }

        @java.lang.Override
        public MessageLite.Builder Memory(ByteString data)
                throws setIndeterminateTintList {
            return super.UnsafeAllocator(data);
        }

        @java.lang.Override
        public MessageLite.Builder Memory(MessageLite other) {
            return super.typeInfoField(other);
        }

        @java.lang.Override
        public MessageLite.Builder Memory(getPointerArray input) throws IOException {
            return super.typeInfoField(input);
        }

        @java.lang.Override
        public MessageLite.Builder Memory(getPointerArray input,
                onActivityResumed extensionRegistry) throws IOException {
            return super.LastErrorException(input, extensionRegistry);
        }

        @java.lang.Override
        public MessageLite Memory() {
            return super.AppBarLayout$BaseOnOffsetChangedListener();
        }

        @java.lang.Override
        public setStatusBarScrimResource.Memory aj_() {
            return super.setSelectedChildViewEnabled();
        }

        /**
         * aj_, ak_ and clone all return the result of setSelectedChildViewEnabled, differing only
         * in their declared return types.
         */
        @java.lang.Override
        public MessageLite.Builder ak_() {
            return super.setSelectedChildViewEnabled();
        }

        @java.lang.Override
        public java.lang.Object clone() throws CloneNotSupportedException {
            return super.setSelectedChildViewEnabled();
        }

        @java.lang.Override
        public MessageLite.Builder isWrapperType() {
            return super.nContextFinish();
        }

        @java.lang.Override
        public MessageLite.Builder isWrapperType(byte[] data, int offset, int length)
                throws setIndeterminateTintList {
            return super.typeInfoField(data, offset, length);
        }

        @java.lang.Override
        public MessageLite.Builder isWrapperType(byte[] data, int offset, int length,
                onActivityResumed extensionRegistry) throws setIndeterminateTintList {
            return super.typeInfoField(data, offset, length, extensionRegistry);
        }

        @java.lang.Override
        public MessageLite.Builder typeInfoField(InputStream input)
                throws IOException {
            return super.Memory(input);
        }

        @java.lang.Override
        public MessageLite.Builder typeInfoField(byte[] data,
                onActivityResumed extensionRegistry) throws setIndeterminateTintList {
            return super.CollapsingToolbarLayout$1(data, extensionRegistry);
        }

        @java.lang.Override
        public setStatusBarScrimResource.Memory typeInfoField(getPointerArray input, onActivityResumed extensionRegistry)
                throws IOException {
            return super.LastErrorException(input, extensionRegistry);
        }

        /**
         * @return The version.
         */
        @java.lang.Override
        public int getVersion() {
            // Reads through the wrapped message, so the value reflects every setter applied to
            // this builder so far.
            return ((VersionedKeyValue) setColorSchemeResources).getVersion();
        }
        /**
         * @param value The version to set.
         * @return This builder for chaining.
         */
        public Builder setVersion(int value) {
            // rsnAllocationCopyToBitmap runs before the wrapped message is changed; keep this
            // order when adding setters.
            rsnAllocationCopyToBitmap();
            ((VersionedKeyValue) setColorSchemeResources)
                    .setVersion(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearVersion() {
            rsnAllocationCopyToBitmap();
            ((VersionedKeyValue) setColorSchemeResources)
                    .clearVersion();
            return this;
        }

        /**
         * @return The keyValue.
         */
        @java.lang.Override
        public ByteString getKeyValue() {
            return ((VersionedKeyValue) setColorSchemeResources).getKeyValue();
        }
        /**
         * @param value The keyValue to set.
         * @return This builder for chaining.
         */
        public Builder setKeyValue(ByteString value) {
            // Runs the message's full setKeyValue, so this call can throw NullPointerException for
            // null input, for a failed check or for reflection errors.
            rsnAllocationCopyToBitmap();
            ((VersionedKeyValue) setColorSchemeResources).setKeyValue(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearKeyValue() {
            rsnAllocationCopyToBitmap();
            ((VersionedKeyValue) setColorSchemeResources).clearKeyValue();
            return this;
        }
    }
    /**
     * Dispatches base-class requests by kind: create instances, supply field metadata, return the
     * default instance or parser, and report initialization state.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object isWrapperType(
            _L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VersionedKeyValue();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names are listed in field-number order, version_ first and keyValue_
                // second.
                java.lang.Object[] objects = new java.lang.Object[] {
                        "version_",
                        "keyValue_",
                };
                java.lang.String info =
                        "";
                return LastErrorException(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking on the volatile PARSER: the second read inside the lock stops
            // two threads from each building a parser.
            case GET_PARSER: {
                nContextInitToClient<VersionedKeyValue> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new isWrapperType<
                                            VersionedKeyValue>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports the message as initialized unconditionally, as a byte of 1.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Returns null because there is no initialization state to record.
                return null;
            }
        }
        // Any kind not handled above ends here with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    /**
     * Character table read by decodeStringB; it stays null until initMemory runs in the static
     * initializer.
     */
    private static char[] encodedChars;
    public static final byte[] codecStringBytes = {};
    public static final int codecStringKey;
    public static final byte[] primaryStringBytes;
    public static final int primaryStringKey;
    public static final byte[] secondaryStringBytes;
    public static final int secondaryStringKey;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    static {
                codecStringKey = 101;
                primaryStringBytes = new byte[]{};
                primaryStringKey = 124;
                secondaryStringBytes = new byte[]{};
                secondaryStringKey = 33;
                initMemory();
                VersionedKeyValue defaultInstance = new VersionedKeyValue();
                DEFAULT_INSTANCE = defaultInstance;
                // Registers the same instance that getDefaultInstance returns, so parsers and
                // builders created from the base class share one default.
                close.isWrapperType(
                        VersionedKeyValue.class, defaultInstance);
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that a parser published in the GET_PARSER branch is seen fully built by threads
     * reading it outside the lock.
     */
    private static volatile nContextInitToClient<VersionedKeyValue> PARSER;

    /**
     * Returns the parser through a base-class method on the default instance rather than reading
     * PARSER directly.
     */
    public static nContextInitToClient<VersionedKeyValue> parser() {
        return DEFAULT_INSTANCE._access$1200();
    }
    @java.lang.Override
    public final MessageLite LastErrorException() {
        return super.getCallingPid();
    }
    @java.lang.Override
    public final MessageLite.Builder setOnNavigationItemSelectedListener() {
        return super.ActionMenuPresenter$SavedState$1();
    }
    @java.lang.Override
    public final MessageLite.Builder setUiOptions() {
        return super.setCoveredFadeColor();
    }

    static void initMemory()
    {
        // Replaces the whole table on each call; decodeStringB reads whatever array is current
        // when it starts.
        encodedChars = "".toCharArray();
    }
    /**
     * T is inferred as RuntimeException at call sites, and the cast is unchecked and erased, so
     * any Throwable, checked ones included, is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }

    // Decodes a string from encodedChars; params holds {offset, length, shift, rotation}.
    private static void decodeStringB(boolean reverse, int[] params, byte[] modes, java.lang.Object[] out) {
        try {
            DecodeState cursor = new DecodeState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            if (table != null) {
                int tableLength = table.length;
                // The whole table is mapped on every call, one reflective invocation per char,
                // before the requested slice is taken.
                char[] decodedTable = new char[tableLength];
                for (int position = 0; position < tableLength; position++) {
                    char encoded = table[position];
                    char decoded;
                    try {
                        java.lang.Object[] args = {(int) encoded};
                        java.lang.Object method = ReflectionCache.methods.get(-1001952733);
                        if (method == null) {
                            Class codecClass = (Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getMode(0) + 53818),
                                    27 - TextUtils.indexOf("", '0', 0), 290 - Drawable.resolveOpacity(0, 0));
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeCodecString(seed, seedCopy, (byte) (seedCopy + 1), methodName);
                            method = codecClass.getMethod((java.lang.String) methodName[0], int.class);
                            ReflectionCache.methods.put(-1001952733, method);
                        }
                        decoded = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[position] = decoded;
                }
                table = decodedTable;
            }
            char[] chars = new char[length];
            // Throws when offset plus length exceeds the mapped table, before any further stage
            // runs.
            java.lang.System.arraycopy(table, offset, chars, 0, length);
            if (modes != null) {
                char[] transformed = new char[length];
                cursor.index = 0;
                char previous = '\0';
                while (cursor.index < length) {
                    // A mode of 1 selects one two-argument codec method and any other byte selects
                    // the other; both receive the current char first and the previous output char
                    // second.
                    if (modes[cursor.index] == 1) {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char result;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            java.lang.Object method = ReflectionCache.methods.get(-2011247013);
                            if (method == null) {
                                char classKey = (char) (android.os.Process.myPid() >> 22);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class codecClass = (Class) ReflectionCache.loadClass(classKey,
                                        3 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1), Color.red(0) + 985);
                                byte seed = (byte) 0;
                                byte tableLength = (byte) codecStringBytes.length;
                                java.lang.Object[] methodName = new java.lang.Object[1];
                                decodeCodecString(seed, (byte) seed, tableLength, methodName);
                                method = codecClass.getMethod((java.lang.String) methodName[0], int.class, int.class);
                                ReflectionCache.methods.put(-2011247013, method);
                            }
                            result = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[position] = result;
                    } else {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char result;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            java.lang.Object method = ReflectionCache.methods.get(-1592596350);
                            if (method == null) {
                                Class codecClass = (Class) ReflectionCache.loadClass((char) ((KeyEvent.getMaxKeyCode() >> 16)
                                        + 62662), TextUtils.lastIndexOf("", '0', 0, 0) + 4,
                                        865 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                java.lang.Object[] methodName = new java.lang.Object[1];
                                decodeCodecString(seed, seedCopy, (byte) seedCopy, methodName);
                                method = codecClass.getMethod((java.lang.String) methodName[0], int.class, int.class);
                                ReflectionCache.methods.put(-1592596350, method);
                            }
                            result = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[position] = result;
                    }
                    // Carrying the transformed char forward chains the stage, so each output
                    // depends on the result for the position before it, starting from a zero char.
                    previous = transformed[cursor.index];
                    // Advances the cursor through a reflective call.
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        java.lang.Object method = ReflectionCache.methods.get(2000839009);
                        // The loop changes cursor.index only through this reflective call, so the
                        // call must advance the cursor for the while loop to end.
                        if (method == null) {
                            Class cursorClass = (Class) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0, 0) + 12861),
                                    28 - View.getDefaultSize(0, 0), 318 - Color.argb(0, 0, 0, 0));
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeCodecString(seed, seedCopy, (byte) (seedCopy + 3), methodName);
                            method = cursorClass.getMethod((java.lang.String) methodName[0], java.lang.Object.class, java.lang.Object.class);
                            ReflectionCache.methods.put(2000839009, method);
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = transformed;
            }
            int next;
            // Rotates left by rotation: "abcde" with rotation 2 gives split 3, the first two chars
            // move to slots 3 and 4, and the rest move to 0 to 2, giving "cdeab". A rotation
            // larger than length makes split negative and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                next = 0;
                java.lang.System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                java.lang.System.arraycopy(copy, 0, chars, split, rotation);
                java.lang.System.arraycopy(copy, rotation, chars, 0, split);
            } else {
                next = 0;
            }
            // Reverses in place order: slot i receives the char from slot length-1-i, so "cdeab"
            // becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                while (true) {
                    cursor.index = next;
                    if (cursor.index >= length) {
                        break;
                    }
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                    next = cursor.index + 1;
                }
                chars = reversed;
            }
            if (shift > 0) {
                int shiftIndex = 0;
                while (true) {
                    cursor.index = shiftIndex;
                    if (cursor.index >= length) {
                        break;
                    }
                    // Subtracts params[2], the same value as shift, from each char; with shift 3,
                    // 'd' becomes 'a'.
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                    shiftIndex = cursor.index + 1;
                }
            }
            out[0] = new java.lang.String(chars);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private static void decodePrimaryString(byte positionKey, byte lengthKey, byte valueKey, java.lang.Object[] out) {
        // The three keys set the start: value is 116 minus valueKey, length is 13 minus 7 times
        // lengthKey, and the table is read from 21 minus positionKey. A lengthKey of 1 gives 6
        // bytes, and 2 or more gives a negative size and throws.
        int value = 116 - valueKey;
        int length = 13 - lengthKey * 7;
        byte[] table = primaryStringBytes;
        int position = 21 - positionKey;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            int nextValue = value + -position;
            position++;
            index = 0;
            value = nextValue - 2;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The (byte[], int) String constructor uses 0 as the high byte, so each byte
                // becomes one char from 0 to 255.
                out[0] = new java.lang.String(result, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            // Each following byte is the previous value minus the table entry minus 2; a start of
            // 116 and an entry of 3 give 111 for the next byte.
            value = value + -delta - 2;
        }
    }

    private static void decodeSecondaryString(byte valueKey, short lengthKey, int positionKey, java.lang.Object[] out) {
        // Length is 16 minus twice lengthKey, the first value is valueKey plus 105, and the table
        // is read from 15 times positionKey plus 4; a lengthKey of 1 gives 14 bytes starting at
        // index 4.
        int length = 16 - lengthKey * 2;
        int value = valueKey + 105;
        byte[] table = secondaryStringBytes;
        int position = positionKey * 15 + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            int nextValue = value + position;
            position++;
            value = nextValue + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new java.lang.String(result, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            // Unlike decodePrimaryString, the delta is added: the previous value plus the entry
            // plus 2, so a value of 100 and an entry of 5 give 107.
            value = value + delta + 2;
        }
    }

    private static void decodeCodecString(byte lengthKey, byte positionKey, int valueKey, java.lang.Object[] out) {
        // Length is 1 minus 4 times lengthKey, so the lengthKey of 0 passed by every call in
        // decodeStringB yields a one-byte name and the table is never read.
        int position = 3 - positionKey * 2;
        int length = 1 - lengthKey * 4;
        int value = 121 - valueKey;
        byte[] table = codecStringBytes;
        byte[] result = new byte[length];
        int index = -1;
        int last = length - 1;
        if (table == null) {
            value = position + value;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            // position is incremented before the table read, so the first delta used comes from
            // the slot after the starting index.
            position++;
            if (index == last) {
                out[0] = new java.lang.String(result, 0);
                return;
            }
            value += table[position];
        }
    }
}
