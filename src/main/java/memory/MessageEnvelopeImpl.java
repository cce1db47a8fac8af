/*
 * Holds one message envelope (locale, content type, byte content, subject, creation time,
 * addressing fields, thread id, attachments and a metadata map) whose fields Gson maps through
 * @SerializedName and @Expose. The getters return the stored values, except that content and
 * subject pass through their copy() methods, and content can also be returned wrapped in a
 * ContentWrapper. getMeta creates the map on first use, and dispatch forwards to content, subject
 * and the attachments. The getters and dispatch also update static counters shared by all
 * instances, and in most of them the parity of those counters decides whether the call returns the
 * same value or ends in an exception. The static initializer must run initXorKey before anything
 * calls decodeString.
 */
package memory;

import app.memory.Attachment;
import app.memory.ByteSource;
import app.memory.ChipIconTintBase;
import app.memory.ContentWrapper;
import app.memory.MessageEnvelope;
import app.memory.Resource;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * All envelope fields except meta are final, so an instance's references are fixed once the
 * constructor returns.
 */
public class MessageEnvelopeImpl extends ChipIconTintBase implements MessageEnvelope {
    // Counters mixed on every call; their parity picks the branches below.
    private static int stateA = 1;
    /**
     * Set once by initDataBytes during class initialization, to one of two constants chosen by
     * counter parity.
     */
    private static int cipherOffset;
    /**
     * Subtracted from every char that decodeString produces; initXorKey sets it before
     * initDataBytes runs.
     */
    private static int xorKey;
    /**
     * Delta table that decodeBytes walks; initDataBytes assigns it during class initialization.
     */
    private static byte[] dataBytes = null;
    /**
     * Like stateA, stateB to stateD are rewritten in almost every method. Most updates reduce with
     * % 128, which keeps a non-negative operand in 0..127, but a few assignments store unreduced
     * products, sums or shifts.
     */
    private static int stateB;
    private static int stateC;
    private static int stateD;

    @SerializedName("locale")
    @Expose
    private final java.lang.String locale;

    @SerializedName("contentType")
    @Expose
    private final java.lang.String contentType;

    @SerializedName("content")
    @Expose
    private final ByteSource content;

    @SerializedName("subject")
    @Expose
    private final Resource subject;

    @SerializedName("createTime")
    @Expose
    private final Date createTime;

    @SerializedName("from")
    @Expose
    private final java.lang.String from;

    @SerializedName("to")
    @Expose
    private final java.lang.String to;

    @SerializedName("replyTo")
    @Expose
    private final java.lang.String replyTo;

    @SerializedName("threadId")
    @Expose
    private final java.lang.String threadId;

    /**
     * The array reference is stored and returned unchanged, so the caller and every reader share
     * its elements; dispatch walks them.
     */
    @SerializedName("attachments")
    @Expose
    private final Attachment[] attachments;

    @SerializedName("meta")
    @Expose
    protected Map<java.lang.String, java.lang.String> meta;

    static {
        // initXorKey runs first so that xorKey holds 70 before any decoding. initDataBytes then
        // fills dataBytes and cipherOffset and moves stateA.
        initXorKey();
        initDataBytes();
        // Fixed seeds: stateB and stateC start at 0 and 1, while stateA starts at 1 from its
        // declaration.
        stateB = 0;
        stateC = 1;
        // Worked trace: initDataBytes turns stateA from 1 into 25 (1+101=102 is even, then
        // 102+51=153, and 153 % 128 = 25). Here next is 120, so stateD becomes 120. Because 120 is
        // even the ternary yields 79, and class initialization finishes without entering the try
        // block.
        int next = stateA + 95;
        stateD = next % 128;
        if ((next % 2 != 0 ? 34 : 79) != 79) {
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * No argument is checked for null. Content alone goes through copy(); every other reference is
     * stored as passed.
     */
    public MessageEnvelopeImpl(java.lang.String locale,
        Date createTime,
        Resource subject,
        java.lang.String from,
        java.lang.String to,
        java.lang.String replyTo,
        java.lang.String threadId,
        java.lang.String contentType,
        ByteSource content,
        Attachment[] attachments,
        Map<java.lang.String, java.lang.String> meta) {
        this.locale = locale;
        this.contentType = contentType;
        // A null content stays null here, and the content getters then take their null branches.
        this.content = content != null ? content.copy() : null;
        this.subject = subject;
        this.createTime = createTime;
        this.from = from;
        this.to = to;
        this.replyTo = replyTo;
        this.threadId = threadId;
        this.attachments = attachments;
        this.meta = meta;
    }

    /**
     * Returns this.locale on every path that returns; the counter arithmetic only decides whether
     * an exception is raised first.
     */
    @Override
    public java.lang.String getLocale() {
        try {
            int counterD = stateD;
            stateA = (counterD + 89) % 128;
            int counterC = stateC;
            int masked = counterC & 0x6b;
            // Java binds ^ tighter than |, so merged is counterC | 0x6b. Since (a & b) + (a | b) =
            // a + b, sum equals counterC + 107. Example: stateC = 1 gives sum = 108, which is
            // even, so stateB becomes 108 and trap stays 0.
            int merged = counterC ^ 0x6b | masked;
            int sum = (masked & merged) + (merged | masked);
            int nextB = sum % 128;
            stateB = nextB;
            int parity = sum % 2;
            int zero = 0;
            int trap;
            if (parity != 0) {
                counterD += 15;
                stateA = counterD % 128;
                trap = 1;
            } else {
                trap = 0;
            }
            java.lang.String result;
            // With trap set, reading length through a null array throws NullPointerException,
            // which the catch rethrows, so the locale is not returned on this path.
            if (trap != 0) {
                result = this.locale;
                try {
                    int length = ((java.lang.Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                result = this.locale;
            }
            // nextB + 111 - 2 is stateB + 109 before reduction; its parity decides whether the
            // reflective block below runs.
            nextB += 111;
            int next = nextB - 1 - 1;
            stateC = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                byte zeroByte = (byte) 0;
                byte zeroByteCopy = (byte) zeroByte;
                // getMethod takes its name from decodeBytes. A lookup or invocation failure
                // surfaces here, and for an InvocationTargetException the cause is thrown instead
                // of the wrapper.
                try {
                    ((Integer) java.lang.Object.class.getMethod(decodeBytes(zeroByte, zeroByteCopy, (byte) zeroByteCopy), null)
                            .invoke(null, null)).intValue();
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable rethrown) {
                        throw rethrown;
                    }
                }
                // If stateD + 73 is odd the locale is returned; otherwise the call through a null
                // reference throws NullPointerException.
                int after = stateD + 73;
                stateA = after % 128;
                if ((after % 2 != 0 ? 1 : zero) != 0) {
                    return result;
                }
                try {
                    ((MessageEnvelopeImpl) null).superHashCode();
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Sends any Throwable, checked ones included, out unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Always returns this.contentType; it only advances counters and has no exception path.
     */
    @Override
    public java.lang.String getContentType() {
        int counterD = stateD;
        stateA = (counterD + 9) % 128;
        int counterB = stateB;
        int masked = counterB & 0x71;
        int merged = counterB | 0x71;
        // (x ^ y) + ((x & y) << 1) is x + y, so stateC = (stateB + 113) % 128. Example: stateB = 0
        // gives stateC = 113.
        int nextC = ((masked ^ merged) + ((merged & masked) << 1)) % 128;
        stateC = nextC;
        java.lang.String result = this.contentType;
        stateA = (counterD + 121) % 128;
        // By the same identity stateB = (stateC + 75) % 128, so the example continues with 188 %
        // 128 = 60.
        stateB = ((nextC & 0x4b) + (nextC | 0x4b)) % 128;
        return result;
    }

    /**
     * Returns a fresh copy() of content, or null when content is null. Counter parity decides
     * whether that result is reached or an ArithmeticException is thrown first.
     */
    @Override
    public ByteSource getContent() {
        int nextD = (stateA + 29) % 128;
        stateD = nextD;
        int counterC = stateC;
        int masked = counterC & 0x45;
        // flipped equals counterC ^ 0x45, and the shift-and-subtract form adds it to doubled, so
        // stateB = (stateC + 69) % 128.
        int flipped = ~masked & (counterC | 0x45);
        int one = 1;
        int doubled = masked << 1;
        stateB = (((flipped | doubled) << 1) - (doubled ^ flipped)) % 128;
        ByteSource handle = content;
        int branch;
        // branch 92 marks non-null content; 26 routes to the block that returns null.
        if (handle != null) {
            stateA = (nextD + 77) % 128;
            branch = 92;
        } else {
            stateA = (nextD + 79) % 128;
            branch = 26;
        }
        if (branch != 92) {
            nextD += 105;
            int nextA = nextD % 128;
            stateA = nextA;
            int low = counterC & 0x15;
            // -(-x) is x and ~x is -x - 1, so sum = low + (counterC | 0x15) = counterC + 21.
            int sum = low - ~-(-(counterC ^ 0x15 | low)) - 1;
            stateB = sum % 128;
            int trap;
            if (sum % 2 != 0) {
                stateD = (nextA + 51) % 128;
                trap = 0;
            } else {
                trap = 1;
            }
            // trap is 0 when sum is odd, and then the integer division by zero throws
            // ArithmeticException instead of returning null.
            if (trap != 1) {
                try {
                    int quotient = 61 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // A second parity check: an odd nextA also throws before the null is returned.
            nextA += 125;
            stateD = nextA % 128;
            if ((nextA % 2 == 0 ? 0 : one) != 0) {
                try {
                    int quotient = 37 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
        int shifted = (counterC ^ 0x21 | counterC & 0x21) << 1;
        int negated = -(counterC & ~0x21 | ~counterC & 0x21);
        // Both terms reduce to 2(counterC | 0x21) - (counterC ^ 0x21), which is counterC + 33.
        stateB = ((shifted & negated) + (shifted | negated)) % 128;
        // copy() runs before the last parity check, so it runs even on the path that then throws.
        ByteSource copy = handle.copy();
        int latestC = stateC;
        // sum is latestC + 13. An even sum returns the copy; an odd one reaches the division by
        // zero.
        int sum = (latestC ^ 0xe) + ((latestC & 0xe) << 1) - 1;
        stateB = sum % 128;
        if ((sum % 2 != 0 ? 0 : 1) != 0) {
            return copy;
        }
        try {
            int quotient = 1 / 0;
            return copy;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Wraps the bytes from content.getData() in a new ContentWrapper with the flag true, building
     * a new wrapper on each call. Null content gives null, or an exception when the counters
     * select the reflective branch.
     */
    @Override
    public Resource getContentWrapper() {
        try {
            int counterB = stateB;
            int masked = counterB & 0x1f;
            int merged = -(-(counterB ^ 0x1f | masked));
            // By the same add-by-bits identity, sum = stateB + 31.
            int sum = (masked ^ merged) + ((merged & masked) << 1);
            int nextC = sum % 128;
            stateC = nextC;
            if (sum % 2 == 0) {
                int counterA = stateA;
                // The second assignment overwrites the first, so stateD ends as (stateA + 67) %
                // 128.
                stateD = (counterA + 21) % 128;
                stateD = (counterA + 67) % 128;
            }
            if (content != null) {
                ContentWrapper wrapper = new ContentWrapper(content.getData(), true);
                int latestC = stateC;
                // Reduces to stateB = (stateC + 63) % 128.
                stateB = ((latestC & 0x3f) - ~-(-(latestC | 0x3f)) - 1) % 128;
                return wrapper;
            }
            // next is nextC + 47. An even next returns null at once; an odd next goes through the
            // reflective call first.
            nextC += 48;
            int next = nextC - 1;
            stateB = next % 128;
            int branch;
            if (next % 2 != 0) {
                stateD = (stateA + 67) % 128;
                branch = 13;
            } else {
                branch = 30;
            }
            if (branch != 13) {
                return null;
            }
            stateD = (stateA + 49) % 128;
            byte zeroByte = (byte) 0;
            byte zeroByteCopy = (byte) zeroByte;
            try {
                ((Integer) java.lang.Object.class.getMethod(decodeBytes(zeroByte, zeroByteCopy, (byte) zeroByteCopy), null)
                        .invoke(null, null)).intValue();
                return null;
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable rethrown) {
                    throw rethrown;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Works like the no-argument form but passes value as the middle ContentWrapper argument. The
     * parity of stateB + 89 decides whether the null test is preceded by the reflective call.
     */
    @Override
    public Resource getContentWrapper(java.lang.String value) {
        try {
            int nextA = (stateD + 11) % 128;
            stateA = nextA;
            stateD = (nextA + 41) % 128;
            int shiftedB = stateB + 90;
            // shiftedB | 0xffffffff is -1, so the left term is -2, and subtracting ~shiftedB
            // leaves shiftedB - 1, that is stateB + 89.
            int sum = ((shiftedB | 0xffffffff) << 1) - ~shiftedB;
            stateC = sum % 128;
            int trap;
            if (sum % 2 == 0) {
                nextA += 39;
                stateD = nextA % 128;
                trap = 1;
            } else {
                trap = 0;
            }
            // Breaking out of noContent skips the wrapper and falls through to the code that
            // returns null.
            noContent: {
                if (trap != 1) {
                    if (content == null) {
                        break noContent;
                    }
                } else {
                    // handle is read before the reflective call and tested after it, so the null
                    // check uses the field value read at that point.
                    ByteSource handle = content;
                    byte zeroByte = (byte) 0;
                    byte zeroByteCopy = (byte) zeroByte;
                    try {
                        ((Integer) java.lang.Object.class.getMethod(decodeBytes(zeroByte, zeroByteCopy, (byte) zeroByteCopy), null)
                                .invoke(null, null)).intValue();
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Throwable rethrown) {
                            throw rethrown;
                        }
                    }
                    if (handle == null) {
                        break noContent;
                    }
                }
                // Reached only when content is non-null, on either branch.
                ContentWrapper wrapper = new ContentWrapper(content.getData(), value, true);
                int counterB = stateB;
                int mixed = (counterB ^ 0x2a) + ((counterB & 0x2a) << 1);
                // mixed & ~0 is mixed and mixed | -1 is -1, so stateC = (stateB + 41) % 128.
                stateC = ((mixed & ~0) + (mixed | 0xffffffff)) % 128;
                return wrapper;
            }
            int nextD = (stateA + 41) % 128;
            stateD = nextD;
            int counterC = stateC;
            int masked = counterC & 0x17;
            // merged is counterC + 23. An odd value leads to the division by zero, an even one to
            // the plain null return.
            int merged = masked + (counterC ^ 0x17 | masked);
            stateB = merged % 128;
            int branch;
            if (merged % 2 != 0) {
                branch = 0;
            } else {
                nextD += 67;
                stateA = nextD % 128;
                branch = 1;
            }
            if (branch != 1) {
                try {
                    int quotient = 66 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns subject.copy(), or null when subject is null. On some counter states a
     * NullPointerException or a reflective-call failure comes first.
     */
    @Override
    public Resource getSubject() {
        try {
            int nextD = (stateA + 107) % 128;
            stateD = nextD;
            int nextC = (stateB + 21) % 128;
            stateC = nextC;
            Resource mode = subject;
            int branch;
            // branch 71 marks a present subject; 43 goes to the null path.
            if (mode != null) {
                stateA = (nextD + 27) % 128;
                branch = 71;
            } else {
                branch = 43;
            }
            int zero = 0;
            int trap = 1;
            if (branch != 71) {
                int flipped = nextC ^ 9;
                int doubled = -(-((nextC & 9) << 1));
                // Reduces to stateB = (nextC + 9) % 128, and its parity decides the first throw.
                int sum = ((flipped | doubled) << 1) - (doubled ^ flipped);
                stateB = sum % 128;
                if ((sum % 2 != 0 ? 11 : 52) != 52) {
                    try {
                        int length = ((java.lang.Object[]) null).length;
                        return null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                nextD += 29;
                stateA = nextD % 128;
                // If nextD + 29 is even, the null array length throws; an odd value returns null.
                if ((nextD % 2 != 0 ? 1 : zero) != 1) {
                    try {
                        int length = ((java.lang.Object[]) null).length;
                        return null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return null;
            }
            int masked = nextC & 0x65;
            // sum is nextC + 101. An even value clears trap, so the copy is returned directly.
            int sum = masked - ~-(-(nextC ^ 0x65 | masked)) - 1;
            stateB = sum % 128;
            if (sum % 2 == 0) {
                stateA = (nextD + 43) % 128;
                trap = 0;
            }
            // copy() is taken before the reflective call, so it happens on both paths.
            Resource copy = mode.copy();
            if (trap != 0) {
                byte zeroByte = (byte) 0;
                byte zeroByteCopy = (byte) zeroByte;
                try {
                    ((Integer) java.lang.Object.class.getMethod(decodeBytes(zeroByte, zeroByteCopy, (byte) zeroByteCopy), null)
                            .invoke(null, null)).intValue();
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable rethrown) {
                        throw rethrown;
                    }
                }
            }
            return copy;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the stored createTime reference. An even stateB + 15 runs the reflective call before
     * returning.
     */
    @Override
    public Date getCreateTime() {
        try {
            int next = stateB + 15;
            stateC = next % 128;
            int branch;
            if (next % 2 == 0) {
                branch = 0;
            } else {
                stateD = (stateA + 9) % 128;
                branch = 1;
            }
            Date result;
            if (branch != 0) {
                result = this.createTime;
            } else {
                result = this.createTime;
                byte zeroByte = (byte) 0;
                byte zeroByteCopy = (byte) zeroByte;
                try {
                    ((Integer) java.lang.Object.class.getMethod(decodeBytes(zeroByte, zeroByteCopy, (byte) zeroByteCopy), null)
                            .invoke(null, null)).intValue();
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable rethrown) {
                        throw rethrown;
                    }
                }
            }
            // Runs on every normal return, advancing stateA from stateD.
            stateA = (stateD + 117) % 128;
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the from field; the work before it only moves counters.
     */
    @Override
    public java.lang.String getFrom() {
        // Chained assignment: stateA = (stateD + 101) % 128, then stateD = (stateA + 5) % 128,
        // then next = stateD + 37. Example: stateD = 0 gives stateA 101, stateD 106 and next 143,
        // so stateA becomes 15. Since 143 is odd, branch is 37.
        int next = (stateD = ((stateA = (stateD + 101) % 128) + 5) % 128) + 37;
        stateA = next % 128;
        int branch = next % 2 == 0 ? 3 : 37;
        int counterC = stateC;
        if (branch != 3) {
            // ((c | k) << 1) - (c ^ k) is c + k, so with the trailing - 1, stateB = (counterC +
            // 17) % 128.
            stateB = (((counterC | 0x12) << 1) - (counterC ^ 0x12) - 1) % 128;
        } else {
            int low = counterC & 1;
            // low is counterC's lowest bit. When it is 1 the quotient is 0 and stateB becomes 0;
            // when it is 0 the division throws ArithmeticException. An int shift uses only the low
            // five bits of its distance, so 14185 acts as 9.
            stateB = (low - 1) / low >>> 1 << 14185;
        }
        java.lang.String result = from;
        int latestC = stateC;
        int mixed = (latestC ^ 0x50) + ((latestC & 0x50) << 1);
        // mixed is latestC + 80, and adding mixed | -1 subtracts one, so stateB = (stateC + 79) %
        // 128.
        stateB = ((mixed & ~0) + (mixed | 0xffffffff)) % 128;
        return result;
    }

    /**
     * Returns the to field only on paths that skip both traps; other counter states end in
     * NullPointerException.
     */
    @Override
    public java.lang.String getTo() {
        int nextA = (stateD + 5) % 128;
        stateA = nextA;
        int next = nextA + 113;
        stateD = next % 128;
        int parity = next % 2;
        int skipTrap = 0;
        int trap;
        if ((parity != 0 ? 0 : 1) != 0) {
            int counterB = stateB;
            // flipped is counterB ^ 0x41, so sum = counterB + 65.
            int flipped = counterB & ~0x41 | ~counterB & 0x41;
            int doubled = -(-((counterB & 0x41) << 1));
            int sum = (flipped & doubled) + (doubled | flipped);
            stateC = sum % 128;
            if (sum % 2 != 0) {
                trap = 0;
            } else {
                stateD = (nextA + 39) % 128;
                trap = 1;
            }
        } else {
            int counterB = stateB;
            int merged = counterB | 0x26;
            // widened contains both ~counterB and counterB's bits, so every bit is set and it is
            // -1. remainder is x % 1 = 0, so mixed = -1 % -1 = 0, stateC becomes 0, and this path
            // always sets trap to 1.
            int widened = ~counterB | 0x26 | merged;
            int remainder = -(-(merged % 1));
            int mixed = (widened | remainder) % (widened ^ remainder);
            stateC = mixed >>> 3645;
            if (mixed / 3 != 0) {
                trap = 0;
            } else {
                stateD = (nextA + 39) % 128;
                trap = 1;
            }
        }
        java.lang.String result;
        // With trap at 1, the null array length throws before result can be returned.
        if (trap != 0) {
            result = this.to;
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.to;
            stateD = (nextA + 97) % 128;
        }
        int latestB = stateB;
        int masked = latestB & 0x75;
        // Reduces to 2(latestB | 0x75) - (latestB ^ 0x75), that is latestB + 117.
        int sum = ((latestB ^ 0x75 | masked) << 1) - ((latestB | 0x75) & ~masked);
        stateC = sum % 128;
        if (sum % 2 != 0) {
            nextA += 31;
            stateD = nextA % 128;
            // Only an odd sum followed by an even nextA sets skipTrap and returns normally.
            if ((nextA % 2 != 0 ? 1 : 0) == 0) {
                skipTrap = 1;
            }
        }
        if (skipTrap != 0) {
            return result;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns replyTo. An odd stateC + 31 runs the reflective call first, and the later parity
     * check can throw NullPointerException.
     */
    @Override
    public java.lang.String getReplyTo() {
        try {
            int counterC = stateC;
            int flipped = counterC ^ 0x1f;
            int skipTrap = 1;
            int doubled = (counterC & 0x1f) << 1;
            // sum = counterC + 31.
            int sum = ((flipped | doubled) << 1) - (doubled ^ flipped);
            stateB = sum % 128;
            int trap;
            if (sum % 2 != 0) {
                trap = 1;
            } else {
                stateA = (stateD + 19) % 128;
                trap = 0;
            }
            java.lang.String result;
            if (trap != 1) {
                result = replyTo;
            } else {
                result = replyTo;
                stateD = (stateA + 31) % 128;
                byte zeroByte = (byte) 0;
                byte zeroByteCopy = (byte) zeroByte;
                try {
                    ((Integer) java.lang.Object.class.getMethod(decodeBytes(zeroByte, zeroByteCopy, (byte) zeroByteCopy), null)
                            .invoke(null, null)).intValue();
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable rethrown) {
                        throw rethrown;
                    }
                }
            }
            int latestC = stateC;
            int mixed = ((latestC | 0x40) << 1) - (latestC ^ 0x40);
            // ~mixed + 2·mixed equals mixed - 1, so next = latestC + 63.
            int next = ~mixed + ((mixed & ~0) << 1);
            stateB = next % 128;
            // An odd next clears skipTrap, which sends the call to the null array length.
            if (next % 2 != 0) {
                stateA = (stateD + 7) % 128;
                skipTrap = 0;
            }
            if (skipTrap != 0) {
                return result;
            }
            try {
                int length = ((java.lang.Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns threadId only when both later checks pass; the counters decide between
     * ArithmeticException, NullPointerException and a normal return.
     */
    @Override
    public java.lang.String getThreadId() {
        int counterA = stateA;
        int next = counterA + 87;
        stateD = next % 128;
        int branch = next % 2 != 0 ? 93 : 24;
        int one = 1;
        int nextB;
        if (branch != 24) {
            int counterC = stateC;
            int merged = counterC | 0x15;
            int masked = counterC & 0x15;
            // (merged | masked) % 1 is 0, so nextB is 0 whenever the divisor, masked ^ merged
            // (equal to counterC ^ 0x15), is non-zero.
            nextB = (merged | masked) % 1 / (masked & ~0 ^ merged) / 7745;
        } else {
            int counterC = stateC;
            int masked = counterC & 0x71;
            // Reduces to counterC + 113 before the modulo.
            nextB = (((counterC ^ 0x71 | masked) << 1) - ((counterC | 0x71) & ~masked)) % 128;
        }
        stateB = nextB;
        java.lang.String result = threadId;
        counterA += 45;
        int nextD = counterA % 128;
        stateD = nextD;
        int trap;
        if (counterA % 2 != 0) {
            int counterC = stateC;
            int flipped = counterC ^ 0x3e;
            // counterC & 0x3e & (counterC ^ 0x3e) is 0, so mixed = -(counterC | 0x3e). Its low six
            // bits stay non-zero, so mixed << 5 is never zero and this path sets trap.
            int mixed = ((counterC & 0x3e & flipped) >>> 0) - (counterC & ~0 & 0x3e | flipped);
            stateB = mixed * 28704;
            if (mixed << 5 == 0) {
                trap = 0;
            } else {
                stateA = (nextD + 105) % 128;
                trap = 1;
            }
        } else {
            int counterC = stateC;
            // 2(counterC | 0x77) - (counterC ^ 0x77) is counterC + 119; an even value clears trap.
            int mixed = ((counterC ^ 0x77 | counterC & 0x77) << 1)
                    - (counterC & ~0x77 | ~counterC & 0x77);
            stateB = mixed % 128;
            if (mixed % 2 == 0) {
                trap = 0;
            } else {
                stateA = (nextD + 105) % 128;
                trap = 1;
            }
        }
        if (trap != 0) {
            try {
                int quotient = 56 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached only with trap at 0. An odd nextD returns; an even one hits the null array
        // length.
        nextD += 79;
        stateA = nextD % 128;
        if ((nextD % 2 == 0 ? 0 : one) != 0) {
            return result;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the stored attachments array reference. Branch 15, or an odd final sum, leads to a
     * division by zero first.
     */
    @Override
    public Attachment[] getAttachments() {
        int nextA = (stateD + 123) % 128;
        stateA = nextA;
        int next = nextA + 73;
        stateD = next % 128;
        int parity = next % 2;
        int skipTrap = 1;
        int branch;
        if ((parity != 0 ? 0 : 1) != 1) {
            int counterB = stateB;
            int masked = counterB & 0x4d;
            int overlap = -(-((counterB | 0x4d) & masked));
            int shifted = (masked & overlap) << (overlap ^ masked);
            // overlap equals masked, so shifted = masked << 0 = masked, and stateC is stored
            // without reduction. branch is 50 exactly when counterB shares a bit with 0x4d.
            stateC = shifted + 18809;
            if (shifted << 3 != 0) {
                branch = 50;
            } else {
                branch = 15;
            }
        } else {
            int counterB = stateB;
            int masked = counterB & 0x39;
            int merged = -(-(counterB ^ 0x39 | masked));
            // sum = counterB + 57, and an odd value selects the plain branch 50.
            int sum = (masked & merged) + (merged | masked);
            stateC = sum % 128;
            if (sum % 2 != 0) {
                branch = 50;
            } else {
                branch = 15;
            }
        }
        Attachment[] result;
        if (branch != 50) {
            result = this.attachments;
            try {
                int quotient = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.attachments;
        }
        int counterC = stateC;
        int mixed = ((counterC | 0x1e) << 1) - (counterC ^ 0x1e);
        // mixed is counterC + 30 and this step subtracts one, so stateB = (stateC + 29) % 128.
        int sum = ((mixed | 0xffffffff) << 1) - ~mixed;
        stateB = sum % 128;
        if (sum % 2 != 0) {
            nextA += 27;
            stateA = ((stateD = nextA % 128) + 57) % 128;
            skipTrap = 0;
        }
        if (skipTrap != 0) {
            return result;
        }
        try {
            int quotient = 6 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the interned decodeString result. Both branches call it with the same arguments, so
     * only the throw that follows differs.
     */
    @Override
    public java.lang.String getEncodedLabel() {
        int counterD = stateD;
        stateA = (counterD + 21) % 128;
        int counterB = stateB;
        int sum = (counterB ^ 0x40) + ((counterB & 0x40) << 1) - 1;
        stateC = sum % 128;
        int parity = sum % 2;
        int zero = 0;
        int branch;
        // An even sum gives 69, which runs the null array length after decoding; 33 and 67 behave
        // alike.
        if (parity == 0) {
            branch = 69;
        } else {
            counterD += 87;
            stateA = counterD % 128;
            branch = (counterD % 2 == 0 ? 1 : 0) != 0 ? 33 : 67;
        }
        java.lang.String result;
        if (branch != 69) {
            // intern() returns the pooled instance, so calls that produce equal text yield the
            // same String object.
            result = decodeString(149, 1, false,
                    "",
                    29).intern();
        } else {
            result = decodeString(149, 1, false,
                    "",
                    29).intern();
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            stateA = (stateD + 1) % 128;
        }
        int next = stateD + 111;
        stateA = next % 128;
        // An even next calls through a null reference and throws NullPointerException.
        if ((next % 2 != 0 ? 1 : zero) != 1) {
            try {
                ((MessageEnvelopeImpl) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Same shape as getEncodedLabel with its own decodeString arguments. sum is stateB + 57, and
     * an even sum throws after decoding.
     */
    @Override
    public java.lang.String getKey() {
        stateA = (stateD + 97) % 128;
        int counterB = stateB;
        int merged = counterB | 0x39;
        // (merged << 1) - (merged & ~(b & k)) is 2(b | k) - (b ^ k), which equals b + k.
        int sum = (merged << 1) - (~(counterB & 0x39) & merged);
        stateC = sum % 128;
        java.lang.String result;
        if ((sum % 2 == 0 ? 73 : 1) != 1) {
            result = decodeString(164, 3, false,
                    "",
                    49).intern();
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = decodeString(164, 3, false,
                    "",
                    49).intern();
        }
        stateA = (stateD + 7) % 128;
        return result;
    }

    /**
     * Stores the map in meta so that later calls and serialization see the same instance, and
     * returns that live reference.
     */
    @Override
    public Map<java.lang.String, java.lang.String> getMeta() {
        stateA = (stateD + 59) % 128;
        int counterB = stateB;
        // Reduces to stateC = (stateB + 95) % 128.
        stateC = ((counterB & ~0x5f | ~counterB & 0x5f) - ~-(-((counterB & 0x5f) << 1)) - 1) % 128;
        // Only a null meta is replaced; an existing map, empty or not, is kept.
        if (meta == null) {
            meta = new HashMap<>();
            int counterC = stateC;
            int masked = counterC & 0x7b;
            // sum is counterC + 123; its parity picks +109 or +21 for stateA.
            int sum = masked - ~(counterC ^ 0x7b | masked) - 1;
            stateB = sum % 128;
            int counterD = stateD;
            if (sum % 2 != 0) {
                counterD += 109;
            } else {
                counterD += 21;
            }
            stateA = counterD % 128;
        }
        Map<java.lang.String, java.lang.String> result = meta;
        stateD = (stateA + 51) % 128;
        int counterC = stateC;
        int masked = counterC & 0x1b;
        int merged = -(-(counterC | 0x1b));
        // Reduces to stateB = (stateC + 27) % 128.
        stateB = (((masked | merged) << 1) - (merged ^ masked)) % 128;
        return result;
    }

    /**
     * Calls content.dispatch(), then subject.release(), then release() on the attachments the loop
     * selects, in that order. Null fields are skipped, and each call runs before any exception its
     * branch then raises.
     */
    @Override
    public void dispatch() {
        int counterC = stateC;
        int masked = counterC & 0x6b;
        stateB = (masked + (counterC ^ 0x6b | masked)) % 128;
        ByteSource handle = content;
        int branch;
        if (handle != null) {
            int next = stateA + 95;
            stateD = next % 128;
            // Both 16 and 75 differ from 37, so a non-null content always enters the dispatch
            // block; the parity only moves stateD.
            branch = (next % 2 != 0 ? 97 : 13) != 13 ? 16 : 75;
        } else {
            branch = 37;
        }
        int attachmentBranch = 49;
        if (branch != 37) {
            int low = counterC & 0x31;
            int doubled = (counterC ^ 0x31 | low) << 1;
            int negated = -((counterC | 0x31) & ~low);
            // Reduces to counterC + 49. An odd sum makes skipTrap 0, so the null array length
            // throws right after handle.dispatch().
            int sum = ((doubled | negated) << 1) - (negated ^ doubled);
            stateB = sum % 128;
            int skipTrap = sum % 2 != 0 ? 0 : 1;
            handle.dispatch();
            if (skipTrap == 0) {
                try {
                    int length = ((java.lang.Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int latestC = stateC;
            int latestMasked = latestC & 0x6d;
            int latestMerged = -(-(latestC | 0x6d));
            stateB = ((latestMasked ^ latestMerged) + ((latestMerged & latestMasked) << 1)) % 128;
        }
        Resource mode = subject;
        int unchanged = 91;
        // subject is released before the division that an odd stateC + 91 triggers.
        if ((mode != null ? 1 : 0) != 0) {
            int next = stateC + 91;
            stateB = next % 128;
            int trap;
            if (next % 2 != 0) {
                stateD = (stateA + 47) % 128;
                trap = 60;
            } else {
                trap = 94;
            }
            if (trap != 60) {
                mode.release();
            } else {
                mode.release();
                try {
                    int quotient = 41 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        Attachment[] items = this.attachments;
        // attachmentBranch is set to 53 only for a non-null array; 18 and 49 both skip the loop.
        if (items != null) {
            attachmentBranch = 53;
        } else {
            int next = stateD + 89;
            stateA = next % 128;
            if (next % 2 != 0) {
                attachmentBranch = 18;
            }
        }
        if (attachmentBranch == 53) {
            int latestC = stateC;
            int mixed = (latestC ^ 0x4c) + ((latestC & 0x4c) << 1);
            // Reduces to stateB = (stateC + 75) % 128; the array length is then read once, before
            // the loop.
            stateB = (((mixed | 0xffffffff) << 1) - ~mixed) % 128;
            int length = items.length;
            stateA = (stateD + 113) % 128;
            int low = latestC & 0x2b;
            int high = (latestC | 0x2b) & ~low;
            int doubled = low << 1;
            // high is latestC ^ 0x2b and doubled is twice the common bits, so stateB = (latestC +
            // 43) % 128.
            stateB = (((high | doubled) << 1) - (high ^ doubled)) % 128;
            int index = 0;
            // Runs index from 0 to length - 1; the ternary only chooses between 80 and 27.
            while ((index < length ? 80 : 27) != 27) {
                int loopB = stateB;
                int loopMasked = loopB & 0x53;
                int loopMerged = -(-(loopB ^ 0x53 | loopMasked));
                // loopSum is stateB + 83. An even value gives path 8; an odd one takes path 55 or
                // 19, depending on the parity of stateA + 93.
                int loopSum = ((loopMasked | loopMerged) << 1) - (loopMerged ^ loopMasked);
                stateC = loopSum % 128;
                int path;
                if (loopSum % 2 == 0) {
                    stateD = (stateA + 121) % 128;
                    path = 8;
                } else {
                    int step = stateA + 93;
                    stateD = step % 128;
                    path = step % 2 != 0 ? 55 : 19;
                }
                skip: {
                    Attachment attachment;
                    // Paths 8 and 55 read the element and then divide by zero, so the loop ends
                    // with ArithmeticException before any release on those paths.
                    if (path != 19) {
                        attachment = items[index];
                        try {
                            int quotient = 8 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        int found;
                        if (attachment != null) {
                            stateD = (stateA + 115) % 128;
                            found = 63;
                        } else {
                            int step = stateA + 119;
                            stateD = step % 128;
                            if ((step % 2 != 0 ? 1 : 0) != 0) {
                                try {
                                    ((MessageEnvelopeImpl) null).superHashCode();
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            found = 1;
                        }
                        if (found == 1) {
                            break skip;
                        }
                    } else {
                        // On path 19 a non-null element is released only when stateD + 85 is odd
                        // (found 2); an even step or a null element skips to the index update.
                        attachment = items[index];
                        int found;
                        if (attachment != null) {
                            int step = stateD + 85;
                            stateA = step % 128;
                            found = step % 2 == 0 ? 37 : 2;
                        } else {
                            found = 47;
                        }
                        if (found != 2) {
                            break skip;
                        }
                    }
                    int innerC = stateC;
                    int innerSum = (innerC & 0x64) + (innerC | 0x64);
                    // innerSum is innerC + 100 and this step subtracts one, so stateB = (stateC +
                    // 99) % 128.
                    stateB = (((innerSum | 0xffffffff) << 1) - ~innerSum) % 128;
                    attachment.release();
                    int innerB = stateB;
                    // Reduces to innerB + 95 before the modulo.
                    int innerNext = ((innerB | 0x60) << 1) - (innerB ^ 0x60) - 0 - 1;
                    stateC = innerNext % 128;
                    if (innerNext % 2 == 0) {
                        stateA = (stateD + 97) % 128;
                    }
                }
                // Advances index by one through mixed boolean arithmetic
                int cleared = index & ~0x5f;
                int combined = index ^ 0xffffffa0 | cleared;
                // partial works out to index - 96, and the next line adds 0x61; for example, index
                // 0 gives partial -96 and then index 1.
                int partial = (cleared ^ combined) + ((combined & cleared) << 1);
                int overlap = partial & 0x61;
                index = (~overlap & (partial | 0x61)) + (overlap << 1);
                int tailB = stateB;
                int tailMasked = tailB & 0x77;
                int tailDoubled = (tailB ^ 0x77 | tailMasked) << 1;
                int tailNegated = -((tailB | 0x77) & ~tailMasked);
                // Reduces to tailB + 119 before the modulo.
                stateC = (((tailDoubled | tailNegated) << 1) - (tailNegated ^ tailDoubled)) % 128;
            }
        }
        int endB = stateB;
        int endSum = (endB & 0x5e) + (endB | 0x5e);
        // endSum is stateB + 94 and endNext is one less. An odd endNext returns; an even one ends
        // in NullPointerException.
        int endNext = (endSum & ~0) + (endSum | 0xffffffff);
        stateC = endNext % 128;
        if ((endNext % 2 == 0 ? 59 : unchanged) != 59) {
            return;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Shifts each char, rotates the result by rotation and optionally reverses it.
    private static java.lang.String decodeString(int shift, int rotation, boolean reverse, java.lang.String source, int length) {
        // chars starts as source and becomes its char array only when source is non-null.
        java.lang.Object chars = source;
        int position = 0;
        if ((source != null ? 1 : 0) == 1) {
            int next = stateA + 65;
            stateD = next % 128;
            // An odd stateA + 65 gives 58, which converts source and then throws
            // ArithmeticException.
            int trap = next % 2 != 0 ? 58 : 25;
            chars = source.toCharArray();
            if (trap == 58) {
                try {
                    int quotient = 51 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        char[] input = (char[]) chars;
        // Exactly length chars are read from input, so source must hold at least that many.
        char[] output = new char[length];
        for (int i = 0; (i < length ? 54 : 30) != 30; i++) {
            output[i] = (char) (input[i] + shift);
            // The compound -= narrows back to char, so each output char is input + shift - xorKey,
            // wrapping modulo 65536.
            output[i] -= xorKey;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            java.lang.System.arraycopy(output, 0, copy, 0, length);
            // Rotates left by rotation, moving the first rotation chars to the end. Example:
            // length 5 and rotation 2 turn abcde into cdeab. rotation must not exceed length.
            int split = length - rotation;
            java.lang.System.arraycopy(copy, 0, output, split, rotation);
            java.lang.System.arraycopy(copy, rotation, output, 0, split);
        }
        // When reverse is true the ternary yields 7, and the chars are written back to front.
        if ((reverse ? 7 : 32) != 32) {
            char[] reversed = new char[length];
            while (position < length) {
                reversed[position] = output[length - position - 1];
                position++;
                stateA = (stateD + 61) % 128;
            }
            output = reversed;
        }
        return new java.lang.String(output);
    }

    /**
     * Picks dataBytes and cipherOffset by the parity of stateA + 101, then sets stateA from stateD
     * + 51. From the initial stateA of 1 it takes the second branch, giving cipherOffset 160 and
     * stateA 25.
     */
    private static void initDataBytes() {
        int next = stateA + 101;
        int nextD = next % 128;
        stateD = nextD;
        int offset;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            dataBytes = new byte[]{};
            offset = 9933;
        } else {
            dataBytes = new byte[]{};
            offset = 160;
        }
        cipherOffset = offset;
        nextD += 51;
        stateA = nextD % 128;
    }

    static void initXorKey() {
        // Fixed value, read by decodeString for every char.
        xorKey = 70;
    }

    // Builds a string from running differences over dataBytes.
    private static java.lang.String decodeBytes(short first, short second, short third) {
        // The parity of stateD + 113 picks one of two set-ups for the output size, the start index
        // into table, the first value and the last index to write.
        int counterD = stateD;
        int next = counterD + 113;
        stateA = next % 128;
        byte[] table;
        byte[] output;
        int index;
        int tableIndex;
        int value;
        int last;
        seeded: {
            int start;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                table = dataBytes;
                int size = 83 % (4 - third);
                start = 5 / first + 47;
                output = new byte[size];
                last = size + 41;
                // With a table present, the set-up values are used directly; otherwise control
                // reaches the lines after the block, which derive tableIndex and value from start
                // and last.
                if ((table == null ? 0 : 1) == 1) {
                    value = 2 % second + 112;
                    tableIndex = start;
                    index = 1;
                    break seeded;
                }
                index = 1;
            } else {
                table = dataBytes;
                int size = 8 - third * 3;
                tableIndex = first * 2 + 4;
                output = new byte[size];
                last = size - 1;
                if ((table == null ? 0 : 1) != 0) {
                    index = 0;
                    value = second * 2 + 104;
                    break seeded;
                }
                index = 0;
                start = tableIndex;
            }
            counterD += 45;
            stateA = counterD % 128;
            tableIndex = start + 1;
            value = last + -start + 3;
        }
        while (true) {
            // Writes value at index and stops after writing position last. Otherwise it steps to
            // value - table[tableIndex] + 3; for example, value 100 and delta 5 give 98.
            output[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) builds each char as hibyte << 8 | (b & 0xff), so with
                // 0 every byte maps to a char in 0..255.
                return new java.lang.String(output, 0);
            }
            index++;
            byte delta = table[tableIndex];
            stateD = (stateA + 99) % 128;
            tableIndex++;
            value = value + -delta + 3;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type is never produced; it only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hashCode inherited from the superclass chain rather than any override in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
