package app.memory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import memory.ByteStream;

public class SecureStore4 implements HandleStore, Observer {
    private static long xorSeed;
    private static char[] charTableData;
    // Counters that only steer the branches below; some of those branches end in an exception.
    private static int stateCounter = 1;
    private static int guardCounter;
    private static int flowCounter;
    private static int stateSeed;
    protected static final SessionConfig errorSpec;
    protected Handle2 handle = null;
    protected String alias = null;
    protected KeyInfo keyInfo = null;
    private ByteSupplier cipherHolder = null;
    protected CipherBuilder builder = null;

    SecureStore4(String alias, KeyInfo keyInfo) throws StoreException {
        try {
            if (AppUtils.getInstance().keyInfo()) {
                throw new CryptoFailure(decodeString(0, '\uf923', 17).intern());
            }
            Preconditions.checkNotEmpty(new String[]{alias});
            Preconditions.checkNotNull(keyInfo);
            if (keyInfo == null) {
                throw new IllegalArgumentException(decodeString(17, '\u621a', 49).intern());
            }
            this.alias = alias;
            this.keyInfo = keyInfo;
            try {
                if (this.otherStoreExists()) {
                    throw new StoreException(3219, decodeString(66, '\u694a', 74).intern());
                }
                this.handle = SessionFactory.create(errorSpec, alias);
                ((SelectionRegistry) AppUtils.getServices().getRegistry()).addObserver(this);
            } catch (CryptoException4 error) {
                String message;
                try {
                    message = (String) CryptoException4.class.getMethod(decodeString(140, '\u0000', 10).intern()).invoke(error);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                throw new StoreException(3217, error, message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private boolean otherStoreExists() throws CryptoException4 {
        int flow = flowCounter;
        int doubled = (flow | 0xb) << 1;
        int negated = -(flow & ~0xb | ~flow & 0xb);
        stateSeed = ((doubled & negated) + (negated | doubled)) % 128;
        if (AppUtils.getInstance().keyInfo()) {
            throw new CryptoFailure(decodeString(0, '\uf923', 17).intern());
        }
        Handle2 firstSession = SessionFactory.create(SessionConfig.DEFAULT, this.alias);
        Handle2 secondSession = SessionFactory.create(SessionConfig.DEFAULT, this.alias);
        boolean firstExists;
        if (!firstSession.isValid()) {
            stateCounter = (guardCounter + 61) % 128;
            firstExists = false;
        } else {
            firstExists = true;
        }
        boolean result;
        decided: {
            if (!firstExists) {
                int seed = stateSeed;
                int masked = seed & 0x69;
                flowCounter = (masked - ~-(-(seed ^ 0x69 | masked)) - 1) % 128;
                if (!secondSession.isValid()) {
                    guardCounter = (stateCounter + 17) % 128;
                    int flowNow = flowCounter;
                    int low = flowNow & 3;
                    int high = flowNow | 3;
                    int sum = ((low | high) << 1) - (high ^ low);
                    stateSeed = sum % 128;
                    if (sum % 2 != 0) {
                        stateCounter = (guardCounter + 121) % 128;
                    }
                    result = false;
                    break decided;
                }
            }
            int seed = stateSeed;
            int masked = seed & 0x75;
            int rest = (seed | 0x75) & ~masked;
            int shifted = masked << 1;
            flowCounter = ((rest ^ shifted) + ((rest & shifted) << 1)) % 128;
            stateCounter = (guardCounter + 3) % 128;
            result = true;
        }
        int state = stateCounter;
        int next = state + 49;
        guardCounter = next % 128;
        boolean trap;
        if (next % 2 == 0) {
            int flowNow = flowCounter;
            int sum = (flowNow & ~0x57 | ~flowNow & 0x57) - ~-(-((flowNow & 0x57) << 1)) - 1;
            stateSeed = sum % 128;
            if (sum % 2 != 0) {
                trap = false;
            } else {
                state += 119;
                guardCounter = state % 128;
                trap = state % 2 == 0;
            }
        } else {
            int flowNow = flowCounter;
            int sum = ((flowNow | 0xffffffef | flowNow & ~0 & 0x10) - ~-(-((flowNow & 0x10) >>> 0))) % 0;
            stateSeed = sum % 22408;
            if (sum * 3 != 0) {
                trap = false;
            } else {
                state += 119;
                guardCounter = state % 128;
                trap = state % 2 == 0;
            }
        }
        if (trap) {
            int crash = 26 / 0;
        }
        return result;
    }

    @Override
    public void load() throws StoreLoadException, CipherException, StoreException {
        guardCounter = (stateCounter + 75) % 128;
        int seed = stateSeed;
        flowCounter = (((seed | 0x61) << 1) - (seed ^ 0x61)) % 128;
        if (this.cipherHolder == null) {
            this.setCipher(new ByteSupplier() {
                private static int innerState = 1;
                private static int innerGuard;

                @Override
                public byte[] getBytes() {
                    int guard = innerGuard;
                    innerState = ((guard ^ 0x62) + ((guard & 0x62) << 1) - 0 - 1) % 128;
                    byte[] data = SecureStore4.this.readBytes(false, 0);
                    int sum = innerState + 78;
                    innerGuard = (((sum | 0xffffffff) << 1) - ~sum) % 128;
                    return data;
                }
            });
            int seedNow = stateSeed;
            int doubled = (seedNow ^ 0x57 | seedNow & 0x57) << 1;
            int negated = -(seedNow & ~0x57 | ~seedNow & 0x57);
            int sum = (doubled & negated) + (negated | doubled);
            flowCounter = sum % 128;
            if (sum % 2 != 0) {
                guardCounter = (stateCounter + 115) % 128;
            } else {
                stateCounter = (guardCounter + 69) % 128;
            }
        }

        this.initStore();
        int seedAfter = stateSeed;
        int sum = ((seedAfter | 0x79) << 1) - (seedAfter ^ 0x79);
        flowCounter = sum % 128;
        if (sum % 2 != 0) {
            stateCounter = (guardCounter + 51) % 128;
            int length = ((Object[]) null).length;
        }
    }

    protected void setCipher(ByteSupplier supplier) {
        int guard = guardCounter;
        stateCounter = (guard + 77) % 128;
        int next = guard + 93;
        int state = next % 128;
        stateCounter = state;
        if (next % 2 != 0) {
            int flow = flowCounter;
            int sum = (flow & 0x2f) + (flow | 0x2f);
            stateSeed = sum % 128;
            if (sum % 2 != 0) {
                guardCounter = (state + 119) % 128;
            }
        } else {
            int flow = flowCounter;
            int shifted = (flow | 0x4c) << (flow & 0x4c);
            stateSeed = shifted >> 21302;
            if (shifted >>> 2 != 0) {
                guardCounter = (state + 119) % 128;
            }
        }

        this.cipherHolder = supplier;
        int seed = stateSeed;
        int sum = (seed ^ 0x3c) + ((seed & 0x3c) << 1);
        int stepped = ~sum + ((sum & ~0) << 1);
        flowCounter = stepped % 128;
        if (stepped % 2 != 0) {
            guardCounter = (state + 125) % 128;
            state += 93;
            guardCounter = state % 128;
            int crash = 21 / 0;
        }
    }

    private void initStore() throws StoreLoadException, CipherException, StoreException {
        try {
            String getterName = decodeString(140, '\u0000', 10).intern();
            int guard = guardCounter;
            stateCounter = (guard + 71) % 128;
            int flow = flowCounter;
            int low = flow & 0x31;
            int high = flow | 0x31;
            int sum = (low & high) + (high | low);
            stateSeed = sum % 128;
            boolean blocked;
            if (sum % 2 == 0) {
                guard += 101;
                stateCounter = guard % 128;
                blocked = AppUtils.getInstance().keyInfo();
                int crash = 21 / 0;
            } else {
                blocked = AppUtils.getInstance().keyInfo();
            }
            if (blocked) {
                throw new CryptoFailure(decodeString(0, '\uf923', 17).intern(), new Object[0]);
            }

            byte[] data = null;
            try {
                try {
                    data = this.readBytes();
                    this.verifyAndStore(data, this.cipherHolder);
                    this.handle.init(this.builder);
                } catch (CryptoException4 error) {
                    String firstKnown = decodeString(150, '\u0000', 16).intern();
                    Object firstMessage;
                    try {
                        firstMessage = CryptoException4.class.getMethod(getterName).invoke(error);
                    } catch (Throwable reflectionError) {
                        Throwable cause = reflectionError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectionError;
                    }
                    if (firstKnown.equals(firstMessage)) {
                        throw new StoreLoadException(3205, decodeString(166, '\u0000', 16).intern(), error);
                    }
                    int step = stateCounter + 69;
                    guardCounter = step % 128;
                    String second;
                    if (step % 2 != 0) {
                        second = decodeString(14849, '\u0000', 28);
                    } else {
                        second = decodeString(182, '\u0000', 31);
                    }
                    String secondKnown = second.intern();
                    Object secondMessage;
                    try {
                        secondMessage = CryptoException4.class.getMethod(getterName).invoke(error);
                    } catch (Throwable reflectionError) {
                        Throwable cause = reflectionError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectionError;
                    }
                    if (!secondKnown.equals(secondMessage)) {
                        int next = stateCounter + 65;
                        guardCounter = next % 128;
                        int seed = stateSeed;
                        flowCounter = ((seed & 0x7b) + (seed | 0x7b)) % 128;
                        String thirdKnown = decodeString(213, '\u0000', 39).intern();
                        Object thirdMessage;
                        try {
                            thirdMessage = CryptoException4.class.getMethod(getterName).invoke(error);
                        } catch (Throwable reflectionError) {
                            Throwable cause = reflectionError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw reflectionError;
                        }
                        if (!thirdKnown.equals(thirdMessage)) {
                            String message;
                            try {
                                message = (String) CryptoException4.class.getMethod(getterName).invoke(error);
                            } catch (Throwable reflectionError) {
                                Throwable cause = reflectionError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw reflectionError;
                            }
                            throw new StoreException(3217, error, message);
                        }
                    }
                    String message;
                    try {
                        message = (String) CryptoException4.class.getMethod(getterName).invoke(error);
                    } catch (Throwable reflectionError) {
                        Throwable cause = reflectionError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectionError;
                    }
                    throw new CipherException(3215, error, message);
                } catch (ErrorCodeException error) {
                    int code = error.getErrorCode();
                    String message;
                    try {
                        message = (String) ErrorCodeException.class.getMethod(getterName).invoke(error);
                    } catch (Throwable reflectionError) {
                        Throwable cause = reflectionError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectionError;
                    }
                    throw new CipherException(code, error, message);
                }
            } finally {
                Preconditions.wipe(data);
            }

            int seed = stateSeed;
            int masked = seed & 0x2f;
            int mixed = ((seed ^ 0x2f | masked) << 1) - (~masked & (seed | 0x2f));
            flowCounter = mixed % 128;
            if (mixed % 2 == 0) {
                stateCounter = (guardCounter + 17) % 128;
            }
            int total = (seed ^ 0x13) + ((seed & 0x13) << 1);
            flowCounter = total % 128;
            if (total % 2 != 0) {
                int length = ((Object[]) null).length;
            } else {
                stateCounter = (guardCounter + 27) % 128;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void verifyAndStore(byte[] data, ByteSupplier supplier) throws StoreLoadException {
        stateCounter = (guardCounter + 73) % 128;
        int seed = stateSeed;
        flowCounter = ((seed & 0x76) + (seed | 0x76) + 0 - 1) % 128;
        this.builder = CipherBuilder.create(data).with(Algorithm.DEFAULT).with(decodeString(252, '\u7a69', 40).intern(), supplier).build();
        int next = guardCounter + 31;
        int state = next % 128;
        stateCounter = state;
        boolean trap;
        decided: {
            if (next % 2 == 0) {
                int flow = flowCounter | 0x4d;
                int plusOne = flow + 1;
                int negated = -flow;
                int shifted = (plusOne | negated) << (negated ^ plusOne);
                stateSeed = shifted % 4907;
                if (shifted << 4 == 0) {
                    trap = true;
                    break decided;
                }
            } else {
                int flow = flowCounter;
                int doubled = (flow | 0x45) << 1;
                int negated = -(flow ^ 0x45);
                int sum = (doubled & negated) + (negated | doubled);
                stateSeed = sum % 128;
                if (sum % 2 == 0) {
                    trap = true;
                    break decided;
                }
            }
            guardCounter = (state + 87) % 128;
            trap = false;
            state += 125;
            guardCounter = state % 128;
        }
        if (trap) {
            int crash = 63 / 0;
        }
    }

    private byte[] readBytes() throws StoreLoadException {
        try {
            int state = (guardCounter + 91) % 128;
            stateCounter = state;
            int flow = flowCounter;
            int doubled = (flow ^ 0x61 | flow & 0x61) << 1;
            int negated = -(flow & ~0x61 | ~flow & 0x61);
            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
            stateSeed = sum % 128;
            boolean evenStep = sum % 2 == 0;
            if (evenStep) {
                state += 45;
                guardCounter = state % 128;
            }

            ByteSource entry = null;
            byte[] data;
            SelectionRegistry registry = (SelectionRegistry) AppUtils.getServices().getRegistry();
            try {
                entry = registry.lookup(decodeString(292, '\u0000', 14).intern());
                data = entry.getData();
            } catch (Throwable error) {
                if (entry != null) {
                    entry.dispose();
                    int flowNow = flowCounter;
                    stateSeed = ((flowNow ^ 0x35) + ((flowNow & 0x35) << 1)) % 128;
                }
                throw error;
            }

            if (evenStep) {
                int length = ((Object[]) null).length;
                if (entry != null) {
                    stateCounter = ((guardCounter = (stateCounter + 39) % 128) + 105) % 128;
                }
            } else if (entry != null) {
                guardCounter = (stateCounter + 9) % 128;
            }

            if (entry != null) {
                int flowNow = flowCounter;
                int masked = flowNow & 0x21;
                stateSeed = (masked - ~(flowNow ^ 0x21 | masked) - 1) % 128;
                entry.dispose();
                int seed = stateSeed;
                flowCounter = ((seed & ~0x27 | ~seed & 0x27) - ~-(-((seed & 0x27) << 1)) - 1) % 128;
            }

            int flowEnd = flowCounter;
            int sumEnd = (flowEnd ^ 0x1c) + ((flowEnd & 0x1c) << 1) - 1;
            stateSeed = sumEnd % 128;
            if (sumEnd % 2 == 0) {
                ((Object) null).hashCode();
                stateCounter = (guardCounter + 109) % 128;
            }
            return data;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected byte[] readBytes(boolean flag, int count) {
        try {
            guardCounter = (stateCounter + 53) % 128;
            byte[] data;
            try {
                data = new StreamDecoder(this.keyInfo).getBuffer();
            } catch (CipherException error) {
                int code = error.errorCode();
                String message;
                try {
                    message = (String) CipherException.class.getMethod(decodeString(140, '\u0000', 10).intern()).invoke(error);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                throw new ErrorCodeException(code, message, error);
            }

            int guard = (stateCounter + 87) % 128;
            guardCounter = guard;
            int flow = flowCounter;
            int sum = (flow ^ 0x24) + ((flow & 0x24) << 1);
            int stepped = ((sum | 0xffffffff) << 1) - ~sum;
            stateSeed = stepped % 128;
            if (stepped % 2 == 0) {
                int length = ((Object[]) null).length;
            } else {
                guard += 51;
                int state = stateCounter = guard % 128;
                guardCounter = (state + 107) % 128;
            }
            return data;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean hasEntries() throws StoreException {
        try {
            guardCounter = (stateCounter + 79) % 128;
            int flow = flowCounter;
            stateSeed = ((flow & 0x69) + (flow | 0x69)) % 128;
            boolean ready;
            try {
                ready = this.handle.isReady();
            } catch (CryptoException4 error) {
                String message;
                try {
                    message = (String) CryptoException4.class.getMethod(decodeString(140, '\u0000', 10).intern()).invoke(error);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                throw new StoreException(3217, error, message);
            }

            int flowNow = flowCounter;
            int sum = (flowNow & 0x27) + (flowNow | 0x27);
            stateSeed = sum % 128;
            boolean skipTrap = false;
            if (sum % 2 == 0) {
                int next = stateCounter + 49;
                guardCounter = next % 128;
                if (next % 2 != 0) {
                    skipTrap = true;
                }
            } else {
                int state = stateCounter;
                guardCounter = (state + 97) % 128;
                int next = state + 53;
                guardCounter = next % 128;
                if (next % 2 == 0) {
                    skipTrap = true;
                }
            }
            if (!skipTrap) {
                ((Object) null).hashCode();
            }
            return ready;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Set<byte[]> keys() throws StoreException {
        try {
            int sum = stateSeed + 105;
            flowCounter = sum % 128;
            boolean trap;
            if (sum % 2 != 0) {
                stateCounter = (guardCounter + 95) % 128;
                trap = true;
            } else {
                int next = stateCounter + 125;
                guardCounter = next % 128;
                trap = next % 2 != 0;
            }
            boolean blocked = AppUtils.getInstance().keyInfo();
            if (trap) {
                int length = ((Object[]) null).length;
            }
            if (blocked) {
                throw new CryptoFailure(decodeString(0, '\uf923', 17).intern(), new Object[0]);
            }

            List<byte[]> list = null;
            HashSet<byte[]> set;
            try {
                try {
                    list = this.handle.getBlocks();
                    set = new HashSet<>(list);
                } catch (CryptoException4 error) {
                    String message;
                    try {
                        message = (String) CryptoException4.class.getMethod(decodeString(140, '\u0000', 10).intern()).invoke(error);
                    } catch (Throwable reflectionError) {
                        Throwable cause = reflectionError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectionError;
                    }
                    throw new StoreException(3217, error, message);
                }
            } catch (Throwable error) {
                if (list != null) {
                    int next = guardCounter + 61;
                    stateCounter = next % 128;
                    boolean trapAfter = next % 2 == 0;
                    list.clear();
                    if (trapAfter) {
                        int length = ((Object[]) null).length;
                    }
                    int flow = flowCounter;
                    int doubled = (flow | 0x1f) << 1;
                    int negated = -(flow & ~0x1f | ~flow & 0x1f);
                    stateSeed = ((doubled & negated) + (doubled | negated)) % 128;
                }
                throw error;
            }

            if (list != null) {
                int seed = stateSeed;
                int ored = seed | 0x65;
                int doubled = ored << 1;
                int negated = -(~(seed & 0x65) & ored);
                int mixed = (doubled & negated) + (negated | doubled);
                flowCounter = mixed % 128;
                boolean skipTrap = false;
                if (mixed % 2 != 0) {
                    int next = guardCounter + 125;
                    stateCounter = next % 128;
                } else {
                    guardCounter = (stateCounter + 105) % 128;
                    skipTrap = true;
                }
                list.clear();
                if (!skipTrap) {
                    int crash = 0 / 0;
                }
            } else {
                stateCounter = (guardCounter + 39) % 128;
            }

            int next = stateCounter + 107;
            guardCounter = next % 128;
            boolean noTrap;
            if (next % 2 != 0) {
                int shifted = stateSeed >> -44 >> 0 << 1;
                flowCounter = shifted - 8256;
                noTrap = shifted >> 2 == 0;
            } else {
                int total = stateSeed + 6 - 0 - 1;
                flowCounter = total % 128;
                noTrap = total % 2 == 0;
            }
            if (!noTrap) {
                int crash = 93 / 0;
            }
            return set;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean containsEntry(byte[] key) throws StoreException {
        try {
            int flow = flowCounter;
            int doubled = (flow | 0x61) << 1;
            int negated = -(flow & ~0x61 | ~flow & 0x61);
            int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
            stateSeed = mixed % 128;
            boolean trap = mixed % 2 == 0;
            if (!trap) {
                stateCounter = (guardCounter + 121) % 128;
            }
            boolean blocked = AppUtils.getInstance().keyInfo();
            if (trap) {
                ((Object) null).hashCode();
            }
            if (blocked) {
                throw new CryptoFailure(decodeString(0, '\uf923', 17).intern(), new Object[0]);
            }

            Preconditions.checkNotNull(new Object[]{key});
            List<byte[]> list = null;
            boolean found;
            try {
                try {
                    list = this.handle.getBlocks();
                    found = this.containsBytes(list, key);
                } catch (CryptoException4 error) {
                    String knownMessage = decodeString(306, '\u0000', 42).intern();
                    Object message;
                    try {
                        message = CryptoException4.class.getMethod(decodeString(140, '\u0000', 10).intern()).invoke(error);
                    } catch (Throwable reflectionError) {
                        Throwable cause = reflectionError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectionError;
                    }
                    if (knownMessage.equals(message)) {
                        throw new StoreException(3220, error, decodeString(348, '\u5e47', 25).intern());
                    }
                    String reflected;
                    try {
                        reflected = (String) CryptoException4.class.getMethod(decodeString(140, '\u0000', 10).intern()).invoke(error);
                    } catch (Throwable reflectionError) {
                        Throwable cause = reflectionError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectionError;
                    }
                    throw new StoreException(3217, error, reflected);
                }
            } catch (Throwable error) {
                if (list != null) {
                    stateCounter = (guardCounter + 101) % 128;
                    list.clear();
                    int seed = stateSeed;
                    int masked = seed & 0x1d;
                    flowCounter = (((seed ^ 0x1d | masked) << 1) - ((seed | 0x1d) & ~masked)) % 128;
                }
                throw error;
            }

            if (list != null) {
                int sum = stateSeed + 23;
                flowCounter = sum % 128;
                boolean skipTrap = false;
                if (sum % 2 == 0) {
                    int next = guardCounter + 105;
                    stateCounter = next % 128;
                    skipTrap = next % 2 != 0;
                }
                list.clear();
                if (!skipTrap) {
                    int length = ((Object[]) null).length;
                }
                int flowNow = flowCounter;
                int masked = flowNow & 0xb;
                int rest = (flowNow | 0xb) & ~masked;
                int shifted = masked << 1;
                int total = ((rest | shifted) << 1) - (rest ^ shifted);
                stateSeed = total % 128;
                if (total % 2 != 0) {
                    guardCounter = (stateCounter + 49) % 128;
                }
            } else {
                guardCounter = (stateCounter + 81) % 128;
            }

            int flowEnd = flowCounter;
            int maskedEnd = flowEnd & 0x1b;
            int restEnd = (flowEnd | 0x1b) & ~maskedEnd;
            int shiftedEnd = maskedEnd << 1;
            stateSeed = ((restEnd & shiftedEnd) + (restEnd | shiftedEnd)) % 128;
            return found;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private boolean containsBytes(List<byte[]> list, byte[] key) {
        int sum = stateSeed + 90;
        flowCounter = (((sum | 0xffffffff) << 1) - ~sum) % 128;
        Iterator<byte[]> iterator = list.iterator();
        int seed = stateSeed;
        flowCounter = ((seed ^ 0x2f) + ((seed & 0x2f) << 1)) % 128;

        while (iterator.hasNext()) {
            int seedNow = stateSeed;
            int total = (seedNow & 0x4b) + (seedNow | 0x4b);
            flowCounter = total % 128;
            boolean matches;
            if (total % 2 != 0) {
                boolean equal = Arrays.equals(iterator.next(), key);
                ((Object) null).hashCode();
                matches = equal;
                if (!equal) {
                    int next = guardCounter + 41;
                    stateCounter = next % 128;
                    matches = next % 2 == 0;
                }
            } else {
                matches = Arrays.equals(iterator.next(), key);
                if (!matches) {
                    guardCounter = (stateCounter + 79) % 128;
                }
            }

            if (matches) {
                int flow = flowCounter;
                int masked = flow & 0x7d;
                int mixed = ((flow ^ 0x7d | masked) << 1) - ((flow | 0x7d) & ~masked);
                stateSeed = mixed % 128;
                if (mixed % 2 == 0) {
                    int length = ((Object[]) null).length;
                    stateCounter = (guardCounter + 53) % 128;
                } else {
                    guardCounter = (stateCounter + 77) % 128;
                }
                return true;
            }

            int flow = flowCounter;
            int masked = flow & 0x45;
            int mixed = flow ^ 0x45 | masked;
            stateSeed = ((masked ^ mixed) + ((mixed & masked) << 1)) % 128;
        }

        int next = stateCounter + 63;
        guardCounter = next % 128;
        boolean trap = false;
        if (next % 2 != 0) {
            int flow = flowCounter;
            int ored = flow | 3;
            int divided = (ored | ored & ~0) / ((flow & 3) >>> 0);
            stateSeed = divided << 31270;
            if (divided >>> 4 == 0) {
                trap = true;
            }
        } else {
            int flow = flowCounter;
            int masked = flow & 0x37;
            int total = ((flow | 0x37) & ~masked) + (masked << 1);
            stateSeed = total % 128;
            if (total % 2 == 0) {
                trap = true;
            }
        }
        if (trap) {
            int crash = 89 / 0;
        }
        return false;
    }

    @Override
    public void put(byte[] key, ByteSource entry, boolean disposeEntry) throws StoreException {
        try {
            int state = ((guardCounter = (stateCounter + 41) % 128) + 123) % 128;
            stateCounter = state;
            int flow = flowCounter;
            int sum = (flow & 0x78) + (flow | 0x78) - 0 - 1;
            stateSeed = sum % 128;
            boolean trap = true;
            if (sum % 2 != 0) {
                state += 115;
                guardCounter = state % 128;
                trap = state % 2 != 0;
            }
            boolean blocked = AppUtils.getInstance().keyInfo();
            if (trap) {
                int length = ((Object[]) null).length;
            }
            if (blocked) {
                throw new CryptoFailure(decodeString(0, '\uf923', 17).intern(), new Object[0]);
            }

            Preconditions.checkNotNull(new Object[]{key});
            Preconditions.checkNotNull(entry);
            byte[] value = null;
            try {
                try {
                    value = entry.getData();
                    this.handle.setKeys(key, value);
                } catch (CryptoException4 error) {
                    String message;
                    try {
                        message = (String) CryptoException4.class.getMethod(decodeString(140, '\u0000', 10).intern()).invoke(error);
                    } catch (Throwable reflectionError) {
                        Throwable cause = reflectionError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectionError;
                    }
                    throw new StoreException(3217, error, message);
                }
            } catch (Throwable error) {
                Preconditions.wipe(value);
                if (disposeEntry) {
                    entry.dispose();
                    stateCounter = (guardCounter + 121) % 128;
                    int seed = stateSeed;
                    int flipped = seed & ~0x3f | ~seed & 0x3f;
                    int doubled = -(-((seed & 0x3f) << 1));
                    flowCounter = ((flipped ^ doubled) + ((doubled & flipped) << 1)) % 128;
                }
                throw error;
            }

            Preconditions.wipe(value);
            boolean disposeNow = true;
            if (!disposeEntry) {
                int next = guardCounter + 123;
                stateCounter = next % 128;
                disposeNow = next % 2 == 0;
            }
            if (disposeNow) {
                int seed = stateSeed;
                int doubled = ((seed | 0x50) << 1) - (seed ^ 0x50);
                int stepped = ~doubled + ((doubled & ~0) << 1);
                flowCounter = stepped % 128;
                boolean trapAfter = stepped % 2 != 0;
                entry.dispose();
                if (trapAfter) {
                    ((Object) null).hashCode();
                }
                int flowNow = flowCounter;
                int flipped = flowNow & ~5 | ~flowNow & 5;
                int shifted = -(-((flowNow & 5) << 1));
                stateSeed = (((flipped | shifted) << 1) - (shifted ^ flipped)) % 128;
            }

            int seed = stateSeed;
            int mixed = ((seed ^ 9 | seed & 9) << 1) - ~-(seed & ~9 | ~seed & 9) - 1;
            flowCounter = mixed % 128;
            int stateNow = stateCounter;
            if (mixed % 2 != 0) {
                stateNow += 121;
                guardCounter = stateNow % 128;
                int crash = 73 / 0;
            } else {
                stateNow += 11;
                guardCounter = stateNow % 128;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ByteSource get(byte[] key) throws StoreException {
        try {
            int state = stateCounter;
            guardCounter = (state + 37) % 128;
            int seed = stateSeed;
            int masked = seed & 0x6b;
            int ored = -(-(seed ^ 0x6b | masked));
            int sum = (masked ^ ored) + ((ored & masked) << 1);
            flowCounter = sum % 128;
            boolean blocked;
            if (sum % 2 != 0) {
                int next = state + 53;
                guardCounter = next % 128;
                blocked = AppUtils.getInstance().keyInfo();
                int crash = 65 / 0;
            } else {
                blocked = AppUtils.getInstance().keyInfo();
                if (!blocked) {
                    guardCounter = (stateCounter + 65) % 128;
                }
            }
            if (blocked) {
                throw new CryptoFailure(decodeString(0, '\uf923', 17).intern(), new Object[0]);
            }

            Preconditions.checkNotNull(new Object[]{key});
            byte[] value = null;
            ByteStream material;
            try {
                value = this.handle.process(key);
                if (value == null) {
                    throw new StoreException(3218, decodeString(373, '\u0000', 23).intern());
                }
                material = new ByteStream(value, false);
            } catch (CryptoException4 error) {
                String message;
                try {
                    message = (String) CryptoException4.class.getMethod(decodeString(140, '\u0000', 10).intern()).invoke(error);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                throw new StoreException(3217, error, message);
            } finally {
                Preconditions.wipe(value);
            }

            int next = stateCounter + 35;
            guardCounter = next % 128;
            int mixed;
            if (next % 2 != 0) {
                int seedNow = stateSeed;
                int oredNow = seedNow | 0x57;
                mixed = ((seedNow & 0x57 | oredNow) >> 1) / ~-((seedNow | 0xffffffff) & 0x57 ^ oredNow) / 1 - 13665;
            } else {
                int seedNow = stateSeed;
                mixed = (((seedNow ^ 0x27 | seedNow & 0x27) << 1) - ~-(seedNow & ~0x27 | ~seedNow & 0x27) - 1) % 128;
            }
            flowCounter = mixed;
            return material;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void remove(byte[] key) throws StoreException {
        try {
            int state = stateCounter;
            guardCounter = (state + 39) % 128;
            guardCounter = (state + 13) % 128;
            int seed = stateSeed;
            int masked = seed & 1;
            int mixed = seed ^ 1 | masked;
            flowCounter = ((masked ^ mixed) + ((mixed & masked) << 1)) % 128;
            if (AppUtils.getInstance().keyInfo()) {
                throw new CryptoFailure(decodeString(0, '\uf923', 17).intern());
            }
            Preconditions.checkNotNull(new Object[]{key});

            if (this.containsEntry(key)) {
                int seedNow = stateSeed;
                int flipped = seedNow ^ 0x13;
                int shifted = (seedNow & 0x13) << 1;
                int sum = (flipped & shifted) + (shifted | flipped);
                flowCounter = sum % 128;
                try {
                    this.handle.setData(key);
                } catch (CryptoException4 error) {
                    String message;
                    try {
                        message = (String) CryptoException4.class.getMethod(decodeString(140, '\u0000', 10).intern()).invoke(error);
                    } catch (Throwable reflectionError) {
                        Throwable cause = reflectionError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectionError;
                    }
                    throw new StoreException(3217, error, message);
                }
                if (sum % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }

            int stateNow = stateCounter;
            int next = stateNow + 27;
            guardCounter = next % 128;
            if (next % 2 == 0) {
                int seedNow = stateSeed;
                int total = (seedNow & 0x2c) + (seedNow | 0x2c) - 1;
                flowCounter = total % 128;
                if (total % 2 != 0) {
                    stateNow += 23;
                    guardCounter = stateNow % 128;
                }
            } else {
                int seedNow = stateSeed;
                int total = (seedNow ^ 0xffffffe9) - (seedNow & ~0x16) + 0;
                flowCounter = total - 27502;
                if (total - 5 != 0) {
                    stateNow += 23;
                    guardCounter = stateNow % 128;
                }
            }
            int sumEnd = flowCounter + 114;
            stateSeed = (~sumEnd + ((sumEnd & ~0) << 1)) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void save(byte[] key) throws StoreException {
        try {
            int next = stateCounter + 5;
            guardCounter = next % 128;
            boolean skipTrap;
            if (next % 2 != 0) {
                int seed = stateSeed;
                int shifted = ((seed & 0x45 | 0xffffffff) & (seed | 0x45))
                        << (-(-((seed ^ 0x45) >> 0)) | 0xffffffff) >> 0;
                flowCounter = shifted + 22321;
                skipTrap = shifted + 5 == 0;
            } else {
                int seed = stateSeed;
                int masked = seed & 0x47;
                int sum = ((seed | 0x47) & ~masked) - ~-(-(masked << 1)) - 1;
                flowCounter = sum % 128;
                skipTrap = sum % 2 == 0;
            }
            boolean blocked = AppUtils.getInstance().keyInfo();
            if (!skipTrap) {
                ((Object) null).hashCode();
            }
            if (blocked) {
                throw new CryptoFailure(decodeString(0, '\uf923', 17).intern());
            }

            Preconditions.checkNotNull(new Object[]{key});
            try {
                this.handle.setData(key);
            } catch (CryptoException4 error) {
                String message;
                try {
                    message = (String) CryptoException4.class.getMethod(decodeString(140, '\u0000', 10).intern()).invoke(error);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                throw new StoreException(3217, error, message);
            }

            int flow = flowCounter;
            int toggled = flow ^ 0x37;
            int mixed = ((flow & 0x37 | toggled) << 1) - toggled;
            int seedNow = mixed % 128;
            stateSeed = seedNow;
            if (mixed % 2 == 0) {
                guardCounter = (stateCounter + 71) % 128;
            } else {
                stateCounter = (guardCounter + 45) % 128;
            }
            seedNow += 100;
            flowCounter = (seedNow - 0 - 1) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void flush() throws StoreException {
        try {
            int next = guardCounter + 29;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                int seed = stateSeed;
                int masked = seed & 0x5d;
                int rest = (seed | 0x5d) & ~masked;
                int shifted = -(-(masked << 1));
                flowCounter = (((rest | shifted) << 1) - (rest ^ shifted)) % 128;
            } else {
                int seed = stateSeed;
                int mixed = (seed ^ 0x11 | (seed & 0x11 | 0xffffffff)) ^ -(-((seed | 0x11) >> 0));
                int product = (mixed + 0) * mixed;
                flowCounter = product + 28025;
                int half = product / 2;
            }
            if (AppUtils.getInstance().keyInfo()) {
                throw new CryptoFailure(decodeString(0, '\uf923', 17).intern());
            }

            int step = guardCounter + 125;
            stateCounter = step % 128;
            boolean trap = step % 2 == 0;
            try {
                this.handle.close();
            } catch (CryptoException4 error) {
                String message;
                try {
                    message = (String) CryptoException4.class.getMethod(decodeString(140, '\u0000', 10).intern()).invoke(error);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                throw new StoreException(3217, error, message);
            }
            if (trap) {
                int length = ((Object[]) null).length;
            }

            int flow = flowCounter;
            int flipped = flow & ~0x71 | ~flow & 0x71;
            int shifted = -(-((flow & 0x71) << 1));
            int sum = (flipped ^ shifted) + ((flipped & shifted) << 1);
            stateSeed = sum % 128;
            if (sum % 2 == 0) {
                stateCounter = (guardCounter + 103) % 128;
            }
            int after = stateCounter + 61;
            guardCounter = after % 128;
            if (after % 2 != 0) {
                int toggled = flow ^ 0x36;
                int masked = (flow | 0x36) & toggled ^ toggled;
                stateSeed = masked % masked % 4356;
            } else {
                int masked = flow & 0x7b;
                int ored = flow ^ 0x7b | masked;
                stateSeed = ((masked & ored) + (ored | masked)) % 128;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset() throws StoreException {
        try {
            guardCounter = (stateCounter + 5) % 128;
            int seed = stateSeed;
            boolean trap = true;
            flowCounter = (((seed | 0x43) << 1) - ~-(seed ^ 0x43) - 1) % 128;
            try {
                this.handle.reset();
            } catch (CryptoException4 error) {
                String message;
                try {
                    message = (String) CryptoException4.class.getMethod(decodeString(140, '\u0000', 10).intern()).invoke(error);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                throw new StoreException(3217, error, message);
            }

            int seedNow = stateSeed;
            flowCounter = ((seedNow ^ 0xf) - ~-(-((seedNow & 0xf) << 1)) - 1) % 128;
            int guard = guardCounter;
            stateCounter = (guard + 53) % 128;
            int sum = seedNow + 95 - 1;
            int stepped = (sum & ~0) + (sum | 0xffffffff);
            flowCounter = stepped % 128;
            if (stepped % 2 == 0) {
                guard += 29;
                stateCounter = guard % 128;
                trap = false;
            }
            if (trap) {
                int length = ((Object[]) null).length;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void update(Observable observable, Object arg) {
        synchronized (this) {
            int sum = flowCounter + 39;
            stateSeed = sum % 128;
            boolean isString = arg instanceof String;
            if (sum % 2 == 0) {
                ((Object) null).hashCode();
                if (isString) {
                    int next = stateCounter + 63;
                    guardCounter = next % 128;
                    if (next % 2 != 0) {
                        int crash = 93 / 0;
                    }
                }
            } else if (isString) {
                guardCounter = (stateCounter + 105) % 128;
            }

            if (isString && ((String) arg).equals(decodeString(292, '\u0000', 14).intern())) {
                guardCounter = (stateCounter + 27) % 128;
                int seed = stateSeed;
                int flipped = seed & ~0x41 | ~seed & 0x41;
                int shifted = (seed & 0x41) << 1;
                flowCounter = ((flipped ^ shifted) + ((shifted & flipped) << 1)) % 128;
                try {
                    this.handle.reset();
                    stateCounter = (guardCounter + 65) % 128;
                    flowCounter = (stateSeed + 81) % 128;
                } catch (CryptoException4 error) {
                    // A failed reset on this notification is ignored.
                }
            }

            int flow = flowCounter;
            int toggled = flow ^ 0x15;
            stateSeed = (((flow & 0x15 | toggled) << 1) - toggled) % 128;
        }
    }

    protected Handle2 getHandle() {
        int state = stateCounter;
        int next = state + 55;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            int flow = flowCounter;
            int masked = flow & 0x3b;
            stateSeed = (((flow ^ 0x3b | masked) << 1) - ~-((flow | 0x3b) & ~masked) - 1) % 128;
        } else {
            int flow = flowCounter;
            int masked = flow & 0x1c;
            int toggled = flow ^ 0x1c;
            stateSeed = ((masked ^ toggled) >> 1) - (-(toggled & ~masked) | 0xffffffff) + 0 << 16393;
        }
        Handle2 current = this.handle;
        state += 117;
        guardCounter = state % 128;
        int seed = stateSeed;
        flowCounter = ((seed & 0x5f) + (seed | 0x5f)) % 128;
        return current;
    }

    public List<byte[]> listEntries() throws CryptoException4 {
        int guard = guardCounter;
        stateCounter = (guard + 101) % 128;
        int state = (guard + 125) % 128;
        stateCounter = state;
        int flow = flowCounter;
        int toggled = flow ^ 0x1d;
        boolean trap = false;
        int doubled = (flow & 0x1d | toggled) << 1;
        int negated = -toggled;
        int sum = (doubled ^ negated) + ((doubled & negated) << 1);
        stateSeed = sum % 128;
        if (sum % 2 == 0) {
            state += 123;
            guardCounter = state % 128;
            if (state % 2 == 0) {
                trap = true;
            }
        }
        List<byte[]> entries = ProviderHelper.listEntries(this.alias, this.handle);
        if (trap) {
            ((Object) null).hashCode();
        }
        return entries;
    }

    public byte[] encodeBytes(byte[] data) {
        int guard = (stateCounter + 9) % 128;
        guardCounter = guard;
        int next = guard + 35;
        stateCounter = next % 128;
        boolean trap;
        decided: {
            if (next % 2 != 0) {
                int sum = flowCounter + 104;
                int stepped = (sum & ~0) + (sum | 0xffffffff);
                stateSeed = stepped % 128;
                if (stepped % 2 != 0) {
                    trap = false;
                    break decided;
                }
            } else {
                int shifted = flowCounter << -1;
                int ratio = (shifted | 0) / (shifted ^ 0);
                stateSeed = ratio << 8168;
                if (ratio - 2 != 0) {
                    trap = false;
                    break decided;
                }
            }
            stateCounter = (guard + 77) % 128;
            trap = true;
            guard += 43;
            stateCounter = guard % 128;
        }
        byte[] encoded = ProviderHelper.encode(this.alias, this.handle, data);
        if (trap) {
            int crash = 74 / 0;
        }
        int flow = flowCounter;
        int masked = flow & 0x23;
        int mixed = ((flow ^ 0x23 | masked) << 1) - ((flow | 0x23) & ~masked);
        stateSeed = mixed % 128;
        if (mixed % 2 == 0) {
            int crash = 20 / 0;
        }
        return encoded;
    }

    public boolean verify(byte[] data) throws CryptoException4 {
        int state = (guardCounter + 29) % 128;
        stateCounter = state;
        int flow = flowCounter;
        int sum = ((flow | 0x63) << 1) - (flow ^ 0x63);
        stateSeed = sum % 128;
        if (sum % 2 != 0) {
            state += 3;
            guardCounter = state % 128;
        }
        boolean valid = ProviderHelper.verify(this.handle, data);
        int guard = guardCounter;
        stateCounter = (guard + 77) % 128;
        int seed = stateSeed;
        int masked = seed & 0x57;
        int total = ((seed | 0x57) & ~masked) + (masked << 1);
        flowCounter = total % 128;
        if (total % 2 != 0) {
            guard += 41;
            stateCounter = guard % 128;
            if (guard % 2 != 0) {
                ((Object) null).hashCode();
                int next = stateCounter + 27;
                guardCounter = next % 128;
                if (next % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
        }
        return valid;
    }

    public byte[] decodeBytes(byte[] data) throws CryptoException4 {
        stateCounter = (guardCounter + 119) % 128;
        int flow = flowCounter;
        int masked = flow & 0x3d;
        int doubled = (flow ^ 0x3d | masked) << 1;
        int negated = -((flow | 0x3d) & ~masked);
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        stateSeed = sum % 128;
        boolean trap = sum % 2 == 0;
        byte[] decoded = ProviderHelper.decode(this.handle, data);
        if (trap) {
            int length = ((Object[]) null).length;
        }
        guardCounter = (stateCounter + 13) % 128;
        return decoded;
    }

    private static String decodeString(int offset, char key, int length) {
        int state = stateCounter = (guardCounter + 113) % 128;
        char[] chars = new char[length];
        guardCounter = (state + 27) % 128;
        int index = 0;
        while (index < length) {
            int next = stateCounter + 37;
            guardCounter = next % 128;
            if (next % 2 != 0) {
                chars[index] = (char) (int) ((charTableData[offset * index] & (index & xorSeed)) * key);
                index += 33;
                continue;
            }
            chars[index] = (char) (int) (charTableData[offset + index] ^ index * xorSeed ^ key);
            index++;
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initConstants();
        guardCounter = (stateCounter + 121) % 128;
        flowCounter = 0;
        stateSeed = 1;
        errorSpec = SessionConfig.DEFAULT;
        int seed = stateSeed;
        int sum = (seed ^ 0x49) + ((seed & 0x49) << 1);
        flowCounter = sum % 128;
        if (sum % 2 != 0) {
            guardCounter = (stateCounter + 5) % 128;
        }
    }

    static void initConstants() {
        xorSeed = 4009042251080764987L;
        charTableData = new char[]{};
    }
}
