/*
 * Stores a graph as a map from each node to a connections object that holds its neighbors and edge
 * values, plus flags for self loops and direction, a node order and an edge count. Every per-node
 * query (neighbors, incident edges, adjacency, edge values) looks the node up in that map once and
 * then hands the work to the connections object it finds. The node-set query runs a check before
 * it answers. The check reads cached check data through reflection, or rebuilds that data and
 * stores it back, and then compares two values in it. Class, field and method names for that
 * reflection come from four string decoders that read static tables, and the reflected methods are
 * kept in ReflectionCache.methodCache under fixed int ids.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Generic over N, the node type, and V, the edge value type; the state is fixed at construction
 * except edgeCount, which is package-visible and not final.
 */
@setRefreshing
class StaticLayoutBuilderCompat$StaticLayoutBuilderCompatException<N, V> extends isBuffer<N, V> {
    /**
     * Tables read by decodeStringD, decodeStringB and decodeStringC in that order; each decoder
     * walks its table from a start position computed from its arguments.
     */
    public static final byte[] encodedTextG = {};
    public static final int encodedTextGKey;
    public static final byte[] encodedTextD;
    public static final int encodedTextDKey;
    public static final byte[] encodedTextC;
    public static final int encodedTextCKey;
    /**
     * Char table read by decodeStringA at offset plus the char's index.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged to the mixing method for every char that decodeStringA decodes.
     */
    private static long hashSeed;
    private final boolean allowsSelfLoops;
    private final boolean directed;
    /**
     * Node order taken from the builder; setColorSchemeResources() returns this same object.
     */
    private final setDatesInMonth<N> nodeOrder;
    /**
     * Holds one connections object per node; a missing entry is how every lookup here recognises a
     * node that is not in the graph.
     */
    final Structure$1<N, Fragment$SavedState$1<N, V>> nodeConnections;
    /**
     * Returned by LastErrorException(); nothing in this class changes it after the constructor.
     */
    long edgeCount;

    static {
        encodedTextGKey = 60;
        encodedTextD = new byte[]{};
        encodedTextDKey = 249;
        encodedTextC = new byte[]{};
        encodedTextCKey = 243;
        encodedChars = new char[]{};
        hashSeed = 2965201767425013788L;
    }

    /**
     * Casts the argument to N without a runtime check, since N is erased, so a node of the wrong
     * type only fails later, inside the map lookup.
     */
    @Override
    public Iterable Memory(java.lang.Object node) {
        // Returns the same set that CollapsingToolbarLayout$2 returns for this node.
        return CollapsingToolbarLayout$2((N) node);
    }

    @Override
    public Iterable setIconSize(java.lang.Object node) {
        // Returns the same set that _L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ returns for this node.
        return _L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ((N) node);
    }

    // Starts with a node map sized from the builder's setting, 10 when it has none, and no edges.
    StaticLayoutBuilderCompat$StaticLayoutBuilderCompatException(cosh<? super N> builder) {
        this(builder, builder.isWrapperType.Memory(builder.typeInfoField.LastErrorException(10).intValue()), 0);
    }

    StaticLayoutBuilderCompat$StaticLayoutBuilderCompatException(cosh<? super N> builder, Map<N, Fragment$SavedState$1<N, V>> connectionsMap, long initialEdgeCount) {
        // The self-loop flag, the direction flag and the node order all come from the builder;
        // only the map and the edge count come from the caller.
        this.allowsSelfLoops = builder.CollapsingToolbarLayout$1;
        this.directed = builder.LastErrorException;
        this.nodeOrder = (setDatesInMonth<N>) builder.isWrapperType.CollapsingToolbarLayout$1();
        // A TreeMap gets the setChipIconEnabledResource wrapper and any other map gets
        // Structure$1. Both branches set edgeCount the same way, so the early return only avoids a
        // second assignment.
        if ((connectionsMap instanceof TreeMap)){
            this.nodeConnections = new setChipIconEnabledResource<>(connectionsMap);
            this.edgeCount = setTitleMarginEnd.LastErrorException(initialEdgeCount);
            return;
        }
        this.nodeConnections = new Structure$1<>(connectionsMap);
        this.edgeCount = setTitleMarginEnd.LastErrorException(initialEdgeCount);
    }

    // Reads the cached check data, rebuilding and storing it through the application context when
    // the stored value is unset or outdated; differing check values end in a failing Toast call.
    @Override
    public Set<N> setUiOptions() {
        // Any throwable from the steps below, checked or not, reaches the outer catch and leaves
        // through rethrow unchanged.
        try {
            java.lang.Object[] checkData;
            // The labeled blocks choose the route. Breaking out of refresh rebuilds the check
            // data, while breaking out of resolved uses the cached data and skips the rebuild.
            resolved: {
                refresh: {
                    try {
                        char cacheKey = (char) (MotionEvent.axisFromString("") + 20555);
                        int cacheLength = 24 - TextUtils.lastIndexOf("", '0', 0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // Loads the class that holds the stored long through the reflection cache;
                        // all three arguments are computed from platform calls on fixed inputs.
                        Class cacheClass = (Class) ReflectionCache.loadClass(cacheKey, cacheLength,
                                535 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        byte nameCode = (byte) (encodedTextD[3] + 1);
                        byte nameCodeByte = (byte) nameCode;
                        java.lang.Object[] fieldName = new java.lang.Object[1];
                        decodeStringB(nameCode, nameCodeByte, (byte) nameCodeByte, fieldName);
                        // Reads a static long field; the value -1 marks data that was never stored
                        // and forces a rebuild.
                        long storedValue = cacheClass.getField((java.lang.String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        char sourceKey = (char) (android.os.Process.myPid() >> 22);
                        int sourceLength = TextUtils.indexOf("", "", 0, 0) + 22;
                        int sourceOffset = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                        java.lang.Object[] sourceClassName = new java.lang.Object[1];
                        decodeStringA(sourceKey, sourceLength, sourceOffset, sourceClassName);
                        Class<?> sourceClass = Class.forName((java.lang.String) sourceClassName[0]);
                        char methodKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int methodLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 15;
                        int methodOffset = 22 - (android.os.Process.myTid() >> 22);
                        java.lang.Object[] sourceMethodName = new java.lang.Object[1];
                        decodeStringA(methodKey, methodLength, methodOffset, sourceMethodName);
                        // Rebuilds when the stored value plus 1982 is below the current value from
                        // a reflected no-argument static method. For example, stored 1000 and
                        // current 3000 gives 2982 < 3000, so the data is rebuilt, while current
                        // 2900 keeps the cached data.
                        if (storedValue + 1982L < (Long) sourceClass.getDeclaredMethod((java.lang.String) sourceMethodName[0]).invoke(null)) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any reflection failure in the freshness check becomes a RuntimeException
                        // with no message and no cause.
                        throw new RuntimeException();
                    }
                    char holderKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 20555);
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class holderClass = (Class) ReflectionCache.loadClass(holderKey,
                            26 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 535);
                    byte nameCode = (byte) -encodedTextD[3];
                    byte nameCodeByte = (byte) nameCode;
                    java.lang.Object[] fieldName = new java.lang.Object[1];
                    decodeStringB(nameCode, nameCodeByte, (byte) nameCodeByte, fieldName);
                    // Fresh case: reads the cached check data array from a static field and then
                    // leaves the resolved block, skipping the rebuild.
                    checkData = (java.lang.Object[]) holderClass.getField((java.lang.String) fieldName[0]).get(null);
                    break resolved;
                }
                long uptimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                char contextKey = (char) (1 - (uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1));
                int contextLength = KeyEvent.keyCodeFromString("") + 26;
                int contextOffset = 37 - (ViewConfiguration.getLongPressTimeout() >> 16);
                java.lang.Object[] contextClassName = new java.lang.Object[1];
                decodeStringA(contextKey, contextLength, contextOffset, contextClassName);
                Class<?> contextSource = Class.forName((java.lang.String) contextClassName[0]);
                char getterKey = (char) (21773 - android.text.AndroidCharacter.getMirror('0'));
                int getterLength = 18 - View.combineMeasuredStates(0, 0);
                int getterOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 63;
                java.lang.Object[] getterName = new java.lang.Object[1];
                decodeStringA(getterKey, getterLength, getterOffset, getterName);
                // Calls a reflected static getter with no arguments to obtain a Context; the null
                // target passed to invoke only works because the method is static.
                Context context = (Context) contextSource.getMethod((java.lang.String) getterName[0])
                        .invoke(null, (java.lang.Object[]) null);
                // The lookup below receives the application context, not the context the getter
                // returned.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a context the whole check is skipped: nothing is computed, stored or
                // compared, and the node set is returned directly.
                if (context == null) {
                    return nodeConnections.CollapsingToolbarLayout$1();
                }
                int checkKey;
                try {
                    java.lang.Object[] keyArgs = {this};
                    byte keyLengthCode = (byte) (encodedTextC[5] + 1);
                    byte keyStartCode = (byte) -encodedTextC[5];
                    java.lang.Object[] keyClassName = new java.lang.Object[1];
                    decodeStringC(keyLengthCode, (byte) keyLengthCode, keyStartCode, keyClassName);
                    Class<?> keyClass = Class.forName((java.lang.String) keyClassName[0]);
                    byte methodLengthCode = (byte) (encodedTextC[5] + 1);
                    byte methodValueCode = (byte) -encodedTextC[5];
                    java.lang.Object[] keyMethodName = new java.lang.Object[1];
                    decodeStringC(methodLengthCode, methodValueCode, (byte) (methodValueCode - 1), keyMethodName);
                    // Computes an int key by passing this graph instance to a reflected static
                    // method that takes an Object.
                    checkKey = (Integer) keyClass.getMethod((java.lang.String) keyMethodName[0], java.lang.Object.class)
                            .invoke(null, keyArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    java.lang.Object[] lookupArgs = new java.lang.Object[2];
                    lookupArgs[1] = checkKey;
                    lookupArgs[0] = context;
                    // Looks up the (Context, int) method only once; later calls take it from the
                    // cache under this fixed id and skip the name decoding and getMethod.
                    java.lang.Object lookupMethod = ReflectionCache.methodCache.get(-1664409265);
                    if (lookupMethod == null) {
                        char holderKey = (char) (Color.alpha(0) + 20554);
                        int holderLength = TextUtils.indexOf("", '0', 0) + 26;
                        long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                        Class holderClass = (Class) ReflectionCache.loadClass(holderKey, holderLength,
                                536 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                        byte nameCode = (byte) -encodedTextD[3];
                        byte nameCodeByte = (byte) nameCode;
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        decodeStringB(nameCode, nameCodeByte, (byte) nameCodeByte, methodName);
                        lookupMethod = holderClass.getMethod((java.lang.String) methodName[0], Context.class, int.class);
                        ReflectionCache.methodCache.put(-1664409265, lookupMethod);
                    }
                    // The returned array is the check data. Elements 0 and 1 are int arrays whose
                    // first entries are compared at the end, and elements 2 and 3 are strings.
                    checkData = (java.lang.Object[]) ((java.lang.reflect.Method) lookupMethod).invoke(null, lookupArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionCache.loadClass((char) (20554 - View.resolveSizeAndState(0, 0, 0)),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 25,
                        535 - (ViewConfiguration.getEdgeSlop() >> 16));
                byte nameCode = (byte) -encodedTextD[3];
                byte nameCodeByte = (byte) nameCode;
                java.lang.Object[] fieldName = new java.lang.Object[1];
                decodeStringB(nameCode, nameCodeByte, (byte) nameCodeByte, fieldName);
                // Writes the fresh check data into the static field that the cached path reads, so
                // later calls can reuse it.
                holderClass.getField((java.lang.String) fieldName[0]).set(null, checkData);
                long currentValue;
                try {
                    char sourceKey = (char) TextUtils.getCapsMode("", 0, 0);
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int sourceLength = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 23;
                    int sourceOffset = TextUtils.indexOf("", "", 0);
                    java.lang.Object[] sourceClassName = new java.lang.Object[1];
                    decodeStringA(sourceKey, sourceLength, sourceOffset, sourceClassName);
                    Class<?> sourceClass = Class.forName((java.lang.String) sourceClassName[0]);
                    char methodKey = (char) View.combineMeasuredStates(0, 0);
                    long packedChildAgain = ExpandableListView.getPackedPositionForChild(0, 0);
                    int methodLength = (packedChildAgain < 0L ? -1 : packedChildAgain == 0L ? 0 : 1) + 16;
                    int methodOffset = 21 - (byte) KeyEvent.getModifierMetaStateMask();
                    java.lang.Object[] sourceMethodName = new java.lang.Object[1];
                    decodeStringA(methodKey, methodLength, methodOffset, sourceMethodName);
                    // Reads the current value from a reflected static method with no arguments,
                    // the same kind of source the freshness check compares against.
                    currentValue = (Long) sourceClass.getDeclaredMethod((java.lang.String) sourceMethodName[0]).invoke(null);
                } catch (Exception e) {
                    // As in the freshness check, a failure here surfaces as a bare
                    // RuntimeException.
                    throw new RuntimeException();
                }
                Long refreshedValue = currentValue;
                char valueKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 20554);
                int valueLength = (ViewConfiguration.getTouchSlop() >> 8) + 25;
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class valueHolder = (Class) ReflectionCache.loadClass(valueKey, valueLength,
                        534 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
                byte valueCode = (byte) (encodedTextD[3] + 1);
                byte valueCodeByte = (byte) valueCode;
                java.lang.Object[] valueFieldName = new java.lang.Object[1];
                decodeStringB(valueCode, valueCodeByte, (byte) valueCodeByte, valueFieldName);
                // Records the current value as the new stored value, so later calls take the
                // cached path until it is outdated again.
                valueHolder.getField((java.lang.String) valueFieldName[0]).set(null, refreshedValue);
            }
            // Only the first int of each of the two arrays takes part in the comparison.
            int expected = ((int[]) checkData[1])[0];
            int actual = ((int[]) checkData[0])[0];
            if (actual != expected) {
                List list = new ArrayList<>();
                list.add((java.lang.String) checkData[2]);
                list.add((java.lang.String) checkData[3]);
                int[] values = new int[actual];
                int last = actual - 1;
                values[last] = 1;
                Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
            }
            // Returns the node collection produced by the connection map.
            return nodeConnections.CollapsingToolbarLayout$1();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean isWrapperType() {
        // Set from the builder's flag in the constructor; it never changes afterwards.
        return this.allowsSelfLoops;
    }

    @Override
    public boolean typeInfoField() {
        // Also taken from the builder in the constructor and never changed.
        return this.directed;
    }

    @Override
    public setDatesInMonth<N> setColorSchemeResources() {
        return this.nodeOrder;
    }

    @Override
    public Set<N> setColorSchemeResources(N node) {
        // This per-node query and the ones that follow throw IllegalArgumentException through
        // connectionsOf when the node is absent.
        return connectionsOf(node).Memory();
    }

    @Override
    public Set<N> CollapsingToolbarLayout$2(N node) {
        return connectionsOf(node).isWrapperType();
    }

    @Override
    public Set<N> _L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ(N node) {
        return connectionsOf(node).typeInfoField();
    }

    @Override
    public Set<_Cd3cjfaT4UqbEGcwwCWZBDkdbpP3xGYT8<N>> isWrapperType(N node) {
        // Resolves the connections before the set is built, so an absent node fails at this call
        // rather than on iteration; each iterator afterwards reads that captured connections
        // object.
        final Fragment$SavedState$1<N, V> connections = connectionsOf(node);
        return new R$xml<N>(this, node) {
            @Override
            public Iterator<_Cd3cjfaT4UqbEGcwwCWZBDkdbpP3xGYT8<N>> iterator() {
                return connections.CollapsingToolbarLayout$1(typeInfoField);
            }
        };
    }

    @Override
    public boolean CollapsingToolbarLayout$1(N nodeU, N nodeV) {
        // Unlike the per-node queries, this answers false when nodeU is absent instead of
        // throwing.
        return isConnected(setChipIconTint.isWrapperType(nodeU), setChipIconTint.isWrapperType(nodeV));
    }

    @Override
    public boolean Memory(_Cd3cjfaT4UqbEGcwwCWZBDkdbpP3xGYT8<N> endpoints) {
        setChipIconTint.isWrapperType(endpoints);
        // Returns false as soon as LastErrorException(endpoints) is false, without looking up
        // either node; otherwise it checks typeInfoField() as source against isWrapperType() as
        // target.
        return (LastErrorException(endpoints)) && (isConnected(endpoints.typeInfoField(), endpoints.isWrapperType()));
    }

    @Override
    @VisibilityHint
    public V Memory(N nodeU, N nodeV, @VisibilityHint V defaultValue) {
        // Returns defaultValue when nodeU is absent or when it has no stored value toward nodeV.
        return valueOrDefault(setChipIconTint.isWrapperType(nodeU), setChipIconTint.isWrapperType(nodeV), defaultValue);
    }

    @Override
    @VisibilityHint
    public V CollapsingToolbarLayout$1(_Cd3cjfaT4UqbEGcwwCWZBDkdbpP3xGYT8<N> endpoints, @VisibilityHint V defaultValue) {
        a_(endpoints);
        // Takes typeInfoField() as the source node and isWrapperType() as the target node.
        return valueOrDefault(endpoints.typeInfoField(), endpoints.isWrapperType(), defaultValue);
    }

    @Override
    protected long LastErrorException() {
        // Returns the count set at construction, since this class has no code that changes it.
        return this.edgeCount;
    }

    /**
     * The single lookup behind every per-node query. A missing entry means the node is not in the
     * graph and ends in an exception whose message names the node through String.valueOf, so a
     * null node prints as "null".
     */
    private final Fragment$SavedState$1<N, V> connectionsOf(N node) {
        Fragment$SavedState$1<N, V> connections = this.nodeConnections.typeInfoField(node);
        if (connections == null){
            setChipIconTint.isWrapperType(node);
            java.lang.String nodeText = java.lang.String.valueOf(node);
            throw new IllegalArgumentException("Node " + nodeText + " is not an element of this graph.");
        }
        return connections;
    }

    final boolean containsNode(@VisibilityHint N node){
        // Asks the connection map directly, so an absent node yields false rather than an
        // exception.
        return this.nodeConnections.Memory(node);
    }

    private final boolean isConnected(N nodeU, N nodeV) {
        Fragment$SavedState$1<N, V> connections = this.nodeConnections.typeInfoField(nodeU);
        // Adjacency means nodeV appears in the set that nodeU's typeInfoField() returns; a missing
        // nodeU yields false.
        return (connections != null) && (connections.typeInfoField().contains(nodeV));
    }

    @VisibilityHint
    private final V valueOrDefault(N nodeU, N nodeV, @VisibilityHint V defaultValue) {
        Fragment$SavedState$1<N, V> connections = this.nodeConnections.typeInfoField(nodeU);
        java.lang.Object value = connections == null ? null : connections.setUiOptions(nodeV);
        // A stored null can't be told apart from a missing edge, because both give back
        // defaultValue; the cast to V is unchecked.
        return (value == null) ? defaultValue : (V) value;
    }

    // Decodes length chars of the char table from offset on into result[0].
    private static void decodeStringA(char key, int length, int offset, java.lang.Object[] result) {
        try {
            DecodeState state = new DecodeState();
            // Decoded values are kept as longs in this first pass and narrowed to chars in a
            // second pass.
            long[] decoded = new long[length];
            state.CollapsingToolbarLayout$1 = 0;
            // The loop counter lives in state and only the reflected step call at the end of each
            // pass changes it, so the loop needs that call to finish.
            while (state.CollapsingToolbarLayout$1 < length) {
                int position = state.CollapsingToolbarLayout$1;
                char encoded = encodedChars[offset + state.CollapsingToolbarLayout$1];
                long mapped;
                try {
                    java.lang.Object[] mapArgs = {(int) encoded};
                    // The mapping method for each char is looked up once and then cached under a
                    // fixed id.
                    java.lang.Object mapMethod = ReflectionCache.methodCache.get(1430285955);
                    if (mapMethod == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0),
                                20 - View.combineMeasuredStates(0, 0),
                                806 - ExpandableListView.getPackedPositionType(0L));
                        byte nameCode = (byte) 0;
                        byte nameCodeByte = (byte) nameCode;
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        decodeStringD(nameCode, nameCodeByte, (byte) nameCodeByte, methodName);
                        mapMethod = helperClass.getMethod((java.lang.String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(1430285955, mapMethod);
                    }
                    // Maps the table char, widened to int, to a long.
                    mapped = (Long) ((java.lang.reflect.Method) mapMethod).invoke(null, mapArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = state.CollapsingToolbarLayout$1;
                long seed = hashSeed;
                long value;
                try {
                    java.lang.Object[] mixArgs = new java.lang.Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = seed;
                    mixArgs[1] = index;
                    mixArgs[0] = mapped;
                    java.lang.Object mixMethod = ReflectionCache.methodCache.get(-1057324268);
                    if (mixMethod == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 19299), TextUtils.getCapsMode("", 0, 0) + 8,
                                ImageFormat.getBitsPerPixel(0) + 155);
                        byte nameCode = (byte) 0;
                        byte nameCodeByte = (byte) nameCode;
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        decodeStringD(nameCode, nameCodeByte, (byte) (nameCodeByte + 2), methodName);
                        mixMethod = helperClass.getMethod((java.lang.String) methodName[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1057324268, mixMethod);
                    }
                    // Combines the mapped value with the char's index, hashSeed and key through a
                    // cached method that takes four arguments.
                    value = (Long) ((java.lang.reflect.Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the value at the index saved before the step call, because the step call
                // moves the shared counter.
                decoded[position] = value;
                try {
                    java.lang.Object[] stepArgs = new java.lang.Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    java.lang.Object stepMethod = ReflectionCache.methodCache.get(434260939);
                    if (stepMethod == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass((char) (-1 - android.os.Process.getGidForName("")),
                                ExpandableListView.getPackedPositionChild(0L) + 4,
                                (android.os.Process.myPid() >> 22) + 976);
                        byte nameCode = (byte) 0;
                        byte nameCodeByte = (byte) nameCode;
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        decodeStringD(nameCode, nameCodeByte, (byte) (nameCodeByte + 3), methodName);
                        stepMethod = helperClass.getMethod((java.lang.String) methodName[0], java.lang.Object.class, java.lang.Object.class);
                        ReflectionCache.methodCache.put(434260939, stepMethod);
                    }
                    ((java.lang.reflect.Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            // Resets the shared counter, which the same step method advances in this second pass.
            state.CollapsingToolbarLayout$1 = 0;
            while (state.CollapsingToolbarLayout$1 < length) {
                // Casting through int to char keeps only the low 16 bits of each decoded long.
                chars[state.CollapsingToolbarLayout$1] = (char) (int) decoded[state.CollapsingToolbarLayout$1];
                try {
                    java.lang.Object[] stepArgs = new java.lang.Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    java.lang.Object stepMethod = ReflectionCache.methodCache.get(434260939);
                    if (stepMethod == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                TextUtils.getCapsMode("", 0, 0) + 3, 975 - MotionEvent.axisFromString(""));
                        byte nameCode = (byte) 0;
                        byte nameCodeByte = (byte) nameCode;
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        decodeStringD(nameCode, nameCodeByte, (byte) (nameCodeByte + 3), methodName);
                        stepMethod = helperClass.getMethod((java.lang.String) methodName[0], java.lang.Object.class, java.lang.Object.class);
                        ReflectionCache.methodCache.put(434260939, stepMethod);
                    }
                    ((java.lang.reflect.Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new java.lang.String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from encodedTextD into result[0].
    private static void decodeStringB(int lengthCode, short startCode, int valueCode, java.lang.Object[] result) {
        // The first byte comes from valueCode, reading starts at startCode*5+4 and the output
        // holds lengthCode*7+6 bytes; for example, lengthCode 1 gives 13 bytes.
        int value = valueCode * 39 + 77;
        int position = startCode * 5 + 4;
        int delta = lengthCode * 7 + 6;
        byte[] source = encodedTextD;
        byte[] output = new byte[delta];
        done: {
            int written;
            java.lang.Object[] target;
            int total;
            if (source == null) {
                written = 0;
                target = result;
                total = delta;
            } else {
                int first = 0;
                written = first + 1;
                output[first] = (byte) value;
                // A one-byte result ends here, before the table is read at all.
                if (written == delta) {
                    break done;
                }
                byte next = source[position];
                total = delta;
                // From here on, delta holds the table byte for the current step, while total keeps
                // the output length.
                delta = next;
                target = result;
            }
            while (true) {
                position++;
                result = target;
                int slot = written;
                // Each following byte is the previous byte minus the current table byte minus 2.
                value = value + -delta - 2;
                written = slot + 1;
                output[slot] = (byte) value;
                if (written == total) {
                    break;
                }
                delta = source[position];
                target = result;
            }
        }
        // The two-argument String(byte[], int) constructor uses 0 as the high byte, so each byte
        // becomes a char from 0 to 255.
        result[0] = new java.lang.String(output, 0);
    }

    // Decodes a string from encodedTextC into result[0].
    private static void decodeStringC(short lengthCode, byte valueCode, byte startCode, java.lang.Object[] result) {
        // The first byte is 106 - valueCode, reading starts at startCode*15+4 and the output holds
        // 16 - lengthCode*3 bytes; for example, lengthCode 2 gives 10 bytes.
        int value = 106 - valueCode;
        int position = startCode * 15 + 4;
        byte[] source = encodedTextC;
        int length = 16 - lengthCode * 3;
        byte[] output = new byte[length];
        int written;
        if (source == null) {
            value = position++ + value + 2;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            output[written] = (byte) value;
            if (next == length) {
                result[0] = new java.lang.String(output, 0);
                return;
            }
            byte delta = source[position];
            position++;
            // Each following byte is the previous byte plus the table byte plus 2.
            value = value + delta + 2;
            written = next;
        }
    }

    // Decodes a string from encodedTextG into result[0].
    private static void decodeStringD(byte startCode, short lengthCode, int valueCode, java.lang.Object[] result) {
        // The output holds lengthCode*3+1 bytes, the first byte is valueCode+103 and reading
        // starts at startCode*4+4. The callers here pass 0 as both startCode and lengthCode, so
        // the result is one byte long and the loop returns before it reads the table.
        int length = lengthCode * 3 + 1;
        byte[] source = encodedTextG;
        int value = valueCode + 103;
        int position = startCode * 4 + 4;
        byte[] output = new byte[length];
        int written = -1;
        int last = length - 1;
        if (source == null) {
            value = last + -position;
            position++;
            written = -1;
        }
        while (true) {
            written++;
            output[written] = (byte) value;
            if (written == last) {
                result[0] = new java.lang.String(output, 0);
                return;
            }
            // Each following byte is the previous byte minus the current table byte.
            value += -source[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so checked throwables leave without
        // a throws clause; the RuntimeException return type lets callers write throw rethrow(x) as
        // a statement that ends the method.
        throw (T) thrown;
    }
}
