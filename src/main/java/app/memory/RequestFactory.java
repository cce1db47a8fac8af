package app.memory;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Map;
import util.crypto.core.CharMixer;
import memory.MessageEnvelopeImpl;

/**
 * The ReportingClient methods come in pairs, a plain form and a WithOptions form; the plain form
 * passes null options to the same private worker, and the worker switches to the keyed service
 * call when options are present.
 */
public class RequestFactory implements ReportingClient {
    /**
     * One of four static counters, with mark, phase and scratch, shared by every instance and by
     * both anonymous callbacks. Methods add a constant to one counter and store the result reduced
     * with % 128 in another, then test the parity of the sum to choose a branch. It starts at 1
     * but the static block moves it before any instance exists.
     */
    static int cursor = 1;
    /**
     * Copied into the colorSchemeResources field of each MessageEnvelopeImpl, TextLabel and
     * ErrorResponse that the create methods build; createAttachment leaves its AttachmentData
     * without it. The ErrorResponse objects built by the two report methods take the tag of the
     * failed request instead.
     */
    private final java.lang.String tag;
    /**
     * Byte source read by decodeBytes from position 20 minus its third argument onward; the
     * reflective lookups in the workers also take decodeBytes arguments from position 17. It is
     * filled only by initKeyBytes during static setup.
     */
    private static byte[] keyBytes = null;
    private static int seedBase;
    /**
     * Subtracted from every char in decodeString after the per-call offset is added; it is set
     * once by initSeed during static setup.
     */
    private static int seed;
    /**
     * Counter written mostly from phase plus a constant; see cursor for how the four counters
     * interact.
     */
    static int scratch;
    /**
     * Counter written mostly from scratch plus a constant; it starts at 1 after static setup.
     */
    static int phase;
    /**
     * Counter written mostly from cursor plus a constant; after static setup it holds 116, as
     * traced in the static block.
     */
    static int mark;
    /**
     * Asked for an Initializer at the start of each request; executeUpload asks again when it
     * makes the post, so it receives the Initializer twice per upload.
     */
    private final Loader loader;
    /**
     * Bytes of the constructor's keyText, encoded once. They go as the first argument to every
     * service call and to each CallbackTask, so a factory is bound to one key for its whole life.
     */
    private final byte[] encodedTag;

    static {
        // initSeed and initKeyBytes must run before any decodeString or decodeBytes call, since
        // those read seed and keyBytes; the static block runs before any constructor, so the
        // constructor's decodeString call sees both set.
        initSeed();
        initKeyBytes();
        scratch = 0;
        phase = 1;
        // Trace of static setup: the field initializers leave cursor at 1 and mark at 0,
        // initKeyBytes then sets cursor to (0 + 33) % 128 = 33 and then (0 + 53) % 128 = 53, so
        // mark becomes (53 + 63) % 128 = 116, with scratch 0 and phase 1.
        mark = (cursor + 63) % 128;
    }

    /**
     * Static entry that the anonymous ResponseCallback in enqueueRequest uses to hand a
     * PayloadRequest to the private deliverPayloadResult of a given factory. It first advances the
     * counters. Example with scratch 0: i1 is 95, which is odd, so phase becomes 95 and mark
     * becomes the second cursor value plus 87, modulo 128.
     */
    static void dispatchPayloadResult(RequestFactory factory, ELFAnalyser analyser, StringArray array) {
        int markValue = mark;
        cursor = (markValue + 121) % 128;
        int i = (markValue + 57) % 128;
        cursor = i;
        // phase is scratch plus 95 reduced modulo 128; the parity of the unreduced sum picks the
        // branch below.
        int i1 = scratch + 95;
        phase = i1 % 128;
        int i2;
        if (i1 % 2 == 0) {
            markValue += 95;
            cursor = markValue % 128;
            i2 = 4;
        } else {
            i += 87;
            mark = i % 128;
            i2 = 72;
        }
        // The delivery runs after the counter updates, so deliverPayloadResult starts from the
        // mark and phase written here.
        factory.deliverPayloadResult(analyser, array);
        if (i2 != 72) {
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Static entry that forwards an UploadResult to the private deliverUploadResult of the given
     * factory, advancing the counters before and after the hand-off.
     */
    static void dispatchUploadResult(RequestFactory factory, R$animator animator, UploadResult result) {
        int i = cursor;
        mark = (i + 15) % 128;
        int phaseValue = phase;
        int i1 = phaseValue & 0x25;
        int i2 = (phaseValue ^ 0x25 | i1) << 1;
        int i3 = -((phaseValue | 0x25) & ~i1);
        // The bitwise steps add 37 to phase: doubling phase OR 0x25 and subtracting phase XOR 0x25
        // equals phase + 0x25. With phase 1 the sum is 38, which is even, so i5 is 25 and the
        // later branch moves mark by 91.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        scratch = i4 % 128;
        int i5;
        if (i4 % 2 != 0) {
            i += 37;
            mark = i % 128;
            i5 = (i % 2 != 0 ? 63 : 84) != 63 ? 15 : 119;
        } else {
            i5 = 25;
        }
        // The result reaches deliverUploadResult, which calls the animator's onResult after its
        // own counter updates.
        factory.deliverUploadResult(animator, result);
        if (i5 != 15) {
            // Taken when i5 is not 15, which covers the even case traced above.
            mark = (cursor + 91) % 128;
        } else {
            try {
                ((RequestFactory) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int phaseNow = phase;
        int i6 = (phaseNow ^ 0x45 | phaseNow & 0x45) << 1;
        int i7 = -(phaseNow & ~0x45 | ~phaseNow & 0x45);
        // Same identity as above with 0x45, so scratch becomes (phase + 69) % 128; an even sum
        // returns at once.
        int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
        scratch = i8 % 128;
        if ((i8 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((RequestFactory) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static entry that the anonymous LogResponseCallback in enqueueLogRequest uses for both
     * success and failure results; it forwards to the private deliverLogResult.
     */
    static void dispatchLogResult(RequestFactory factory, LogCallback callback, LogResult result) {
        int i = cursor;
        mark = (i + 21) % 128;
        int scratchValue = scratch;
        int i1 = (scratchValue ^ 0x69 | scratchValue & 0x69) << 1;
        int i2 = -(scratchValue & ~0x69 | ~scratchValue & 0x69);
        // i1 + i2 equals 2 × (scratch OR 0x69) − (scratch XOR 0x69), that is scratch + 105. With
        // scratch 0 the sum is 105, odd, so i4 is 29 and only the mark update from cursor + 21
        // takes effect.
        int i3 = (i1 & i2) + (i2 | i1);
        phase = i3 % 128;
        int i4;
        if (i3 % 2 == 0) {
            i += 71;
            mark = i % 128;
            i4 = 32;
        } else {
            i4 = 29;
        }
        // The callback receives the result after the counters move, through deliverLogResult
        // rather than directly.
        factory.deliverLogResult(callback, result);
        if (i4 == 32) {
            try {
                int i5 = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Static entry used by the anonymous ResponseCallback when building a PayloadRequest raises
     * UnsupportedEncodingException; it forwards to the private reportEncodingFailure, which queues
     * an ErrorResponse upload describing the failure.
     */
    static void dispatchEncodingFailure(RequestFactory factory, Exception exc, ApiModel.RequestInfo info) {
        cursor = (mark + 105) % 128;
        int phaseValue = phase;
        int i = phaseValue ^ 0x3f;
        int i1 = -(-((phaseValue & 0x3f) << 1));
        // i plus i1 equals (phase XOR 0x3f) + 2 × (phase AND 0x3f), that is phase + 63. With phase
        // 1 the sum is 64, even, so i3 is 87 and the report runs on the plain path.
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        scratch = i2 % 128;
        int i3 = i2 % 2 != 0 ? 70 : 87;
        // The report is queued before this method returns, but the upload itself completes later
        // through enqueueUpload's callback.
        factory.reportEncodingFailure(exc, info);
        if (i3 == 70) {
            try {
                ((RequestFactory) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int scratchValue = scratch;
        int i4 = scratchValue & 0xf;
        int i5 = scratchValue ^ 0xf | i4;
        // i4 + i5 equals (scratch AND 15) + (scratch OR 15), so phase becomes (scratch + 15) %
        // 128; with scratch 64 that is 79, odd, and cursor moves to mark + 15.
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        phase = i6 % 128;
        int i7;
        if (i6 % 2 == 0) {
            i7 = 50;
        } else {
            int i8 = mark + 15;
            cursor = i8 % 128;
            i7 = (i8 % 2 == 0 ? 0 : 1) != 1 ? 38 : 13;
        }
        if (i7 != 13) {
            try {
                int length = ((java.lang.Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i8 = cursor + 65;
        mark = i8 % 128;
        if (i8 % 2 != 0) {
            try {
                int i9 = 9 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * loader, keyText and tag must all be non-null. keyText is encoded once with a charset whose
     * name comes from decodeString, so each request reuses the same bytes instead of re-encoding.
     */
    public RequestFactory(Loader loader, java.lang.String keyText, java.lang.String tag) {
        // Checks all three arguments in one call before any field is set.
        Preconditions.checkNotNull(loader, keyText, tag);
        this.loader = loader;
        try {
            // encodedTag is final and assigned inside the try, so the catch must throw; an
            // UnsupportedEncodingException therefore aborts construction as an
            // IllegalStateException with a message from decodeString.
            this.encodedTag = keyText.getBytes(decodeString(261, 3, true, "", 5).intern());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(decodeString(294, 2, false, "", 20).intern());
        }
        this.tag = tag;
    }

    /**
     * Builds a MessageEnvelopeImpl from the arguments and stamps it with this factory's tag;
     * nothing is sent, the envelope is only returned.
     */
    @Override
    public MessageEnvelope createMessage(java.lang.String str, Date date, Resource messageType, java.lang.String str2, java.lang.String str3, java.lang.String str4, java.lang.String str5, java.lang.String str6, ByteSource logLevel, Attachment[] attachments, Map<java.lang.String, java.lang.String> map) {
        cursor = (mark + 5) % 128;
        // Only str, messageType, str3, str6 and logLevel are checked here; date, str2, str4, str5,
        // attachments and map go to the envelope constructor as given, nulls included.
        Preconditions.checkNotNull(str, messageType, str3, str6, logLevel);
        MessageEnvelopeImpl messageEnvelopeImpl = new MessageEnvelopeImpl(str, date, messageType, str2, str3, str4, str5, str6, logLevel, attachments, map);
        // The tag is set on the built envelope after construction rather than passed to its
        // constructor.
        messageEnvelopeImpl.colorSchemeResources = this.tag;
        int phaseValue = phase;
        int i = phaseValue & 0x2f;
        int i1 = (phaseValue | 0x2f) & ~i;
        int i2 = i << 1;
        // i1 + i2 equals (phase XOR 0x2f) + 2 × (phase AND 0x2f), so scratch becomes (phase + 47)
        // % 128. With phase 1 that is 48, even, so cursor moves to mark + 81, i4 is 73, and the
        // envelope is returned by the last statement.
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        scratch = i3 % 128;
        int i4;
        if (i3 % 2 != 0) {
            i4 = 86;
        } else {
            cursor = (mark + 81) % 128;
            i4 = 73;
        }
        if (i4 != 73) {
            try {
                int i5 = 84 / 0;
            } catch (Throwable e) {
                throw e;
            }
            cursor = (mark + 65) % 128;
            return messageEnvelopeImpl;
        }
        return messageEnvelopeImpl;
    }

    /**
     * Builds an AttachmentData from the arguments; unlike the other create methods it does not
     * copy this factory's tag onto the result.
     */
    @Override
    public Attachment createAttachment(Resource messageType, java.lang.String str, ByteSource logLevel, Map<java.lang.String, java.lang.String> map) {
        mark = (cursor + 117) % 128;
        // The three required arguments are gathered into one array and passed as the varargs
        // parameter, which checks the same values as listing them; map is left unchecked and may
        // be null.
        java.lang.Object[] objArr = new java.lang.Object[3];
        int i = 0;
        objArr[0] = messageType;
        objArr[1] = str;
        objArr[2] = logLevel;
        Preconditions.checkNotNull(objArr);
        // The attachment is created after the check, so a null required argument fails before any
        // object is built.
        AttachmentData attachmentData = new AttachmentData(messageType, str, logLevel, map);
        int markValue = mark;
        // The parity of mark + 77 selects which of the two blocks below updates scratch and
        // cursor.
        int i1 = markValue + 77;
        cursor = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = phase ^ 0x44;
            int i3 = (i2 & i2) + (i2 | i2) % 0;
            scratch = i3 - 19541;
            if (i3 + 5 == 0) {
                markValue += 45;
                cursor = markValue % 128;
                i = 1;
            } else {
                markValue += 89;
                cursor = markValue % 128;
            }
        } else {
            int phaseValue = phase;
            int i2 = phaseValue & 0x41;
            int i3 = phaseValue | 0x41;
            // i2 + i3 equals (phase AND 0x41) + (phase OR 0x41), that is phase + 65. With phase 1
            // the sum is 66, even, so cursor moves to mark + 45, i becomes 1, and the attachment
            // is returned directly.
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            scratch = i4 % 128;
            if (i4 % 2 == 0) {
                markValue += 45;
                cursor = markValue % 128;
                i = 1;
            } else {
                markValue += 89;
                cursor = markValue % 128;
            }
        }
        if (i != 1) {
            try {
                ((RequestFactory) null).baseHashCode();
                return attachmentData;
            } catch (Throwable e) {
                throw e;
            }
        }
        return attachmentData;
    }

    /**
     * Builds a TextLabel from str and logLevel, both required, and stamps it with this factory's
     * tag.
     */
    @Override
    public Labeled createLabel(java.lang.String str, ByteSource logLevel) {
        mark = (cursor + 73) % 128;
        java.lang.Object[] objArr = new java.lang.Object[2];
        int i = 0;
        objArr[0] = str;
        objArr[1] = logLevel;
        Preconditions.checkNotNull(objArr);
        // The label is built only after both arguments pass the null check.
        TextLabel textLabel = new TextLabel(str, logLevel);
        textLabel.colorSchemeResources = this.tag;
        // cursor moves to mark + 47 before scratch is updated from phase.
        int i1 = (mark + 47) % 128;
        cursor = i1;
        // Adding 105 and subtracting 1 twice gives scratch = (phase + 103) % 128; with phase 1
        // that is 104, even, which takes the else branch.
        int i2 = phase + 105 - 1 - 1;
        scratch = i2 % 128;
        int i3;
        if (i2 % 2 != 0) {
            i3 = 98;
        } else {
            // On the even path mark moves to the new cursor plus 49 and cursor then to that mark
            // plus 81, both modulo 128.
            i1 += 49;
            int i4 = mark = i1 % 128;
            i3 = 93;
            cursor = (i4 + 81) % 128;
        }
        if (i3 != 98) {
            // mark is derived from the cursor just written; the parity of cursor + 19 decides how
            // the label is returned.
            int i4 = cursor + 19;
            mark = i4 % 128;
            if (i4 % 2 != 0) {
                try {
                    int i5 = 40 / 0;
                    return textLabel;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return textLabel;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
        } catch (Throwable e) {
            throw e;
        }
        int i4 = mark + 125;
        cursor = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : i) != 1) {
            try {
                ((RequestFactory) null).baseHashCode();
                return textLabel;
            } catch (Throwable e) {
                throw e;
            }
        }
        return textLabel;
    }

    /**
     * Builds an ErrorResponse with code i, message str and the optional str2, str3 and map,
     * stamped with this factory's tag.
     */
    @Override
    public ErrorInfo createError(int i, java.lang.String str, java.lang.String str2, java.lang.String str3, Map<java.lang.String, java.lang.String> map) {
        Preconditions.checkNotNull(str);
        // The code is validated before the ErrorResponse exists, so an invalid code fails without
        // creating an object.
        ErrorResponse.checkCode(i);
        ErrorResponse errorResponse = new ErrorResponse(i, str, str2, str3, map);
        errorResponse.colorSchemeResources = this.tag;
        // The inner assignment stores mark = (cursor + 91) % 128 first, and cursor is then that
        // new mark plus 19.
        int i1 = (mark = (cursor + 91) % 128) + 19;
        cursor = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 0) {
            int i2 = scratch ^ 0x2d;
            int i3 = i2 | i2;
            phase = ((i2 | i3) >> 0) / (i2 & i3) << 30902;
        } else {
            int scratchValue = scratch;
            int i2 = scratchValue & 0x3f;
            int i3 = scratchValue ^ 0x3f | i2;
            // (scratch AND 0x3f) + (scratch OR 0x3f), written through the OR/XOR identity, gives
            // phase = (scratch + 63) % 128.
            phase = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        }
        return errorResponse;
    }

    /**
     * Turns exc into text with Preconditions.describe and delegates to createError, so the code
     * check, the str check and tag stamping all happen there as well.
     */
    @Override
    public ErrorInfo createExceptionError(int i, java.lang.String str, Exception exc, java.lang.String str2, Map<java.lang.String, java.lang.String> map) {
        int i1 = mark + 111;
        int i2 = i1 % 128;
        cursor = i2;
        int i3;
        // An odd mark + 111 takes this first block, which derives scratch from phase.
        if ((i1 % 2 == 0 ? 19 : 82) != 19) {
            int phaseValue = phase;
            int i4 = phaseValue & 0x63;
            int i5 = (phaseValue ^ 0x63 | i4) << 1;
            int i6 = -((phaseValue | 0x63) & ~i4);
            // Doubling phase OR 0x63 and subtracting phase XOR 0x63 yields phase + 99, so scratch
            // becomes (phase + 99) % 128.
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            scratch = i7 % 128;
            if (i7 % 2 == 0) {
                i3 = 42;
            } else {
                i2 += 105;
                mark = i2 % 128;
                i3 = 43;
            }
        } else {
            int phaseValue = phase;
            int i4 = phaseValue ^ 0x7a;
            int i5 = (i4 ^ i4) * 1;
            int i6 = -((phaseValue | 0x7a) & ~i4);
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            scratch = i7 << 29402;
            if (i7 / 5 == 0) {
                i3 = 42;
            } else {
                i2 += 105;
                mark = i2 % 128;
                i3 = 43;
            }
        }
        if (i3 != 43) {
            // str is checked here before exc is described, so a null message fails before describe
            // runs.
            Preconditions.checkNotNull(str);
        } else {
            java.lang.Object[] objArr = new java.lang.Object[0];
            objArr[1] = str;
            Preconditions.checkNotNull(objArr);
        }
        // The exception description becomes the second text argument of createError, with str2 and
        // map passed through.
        return createError(i, str, Preconditions.describe(exc), str2, map);
    }

    /**
     * Synchronous fetch by numeric code: name and options are null, so executeRequest makes the
     * plain fetch keyed only by code.
     */
    @Override
    public StringArray requestByCode(int i) {
        int scratchValue = scratch;
        int i1 = (scratchValue ^ 0x21 | scratchValue & 0x21) << 1;
        int i2 = -(scratchValue & ~0x21 | ~scratchValue & 0x21);
        // The OR/XOR identity makes this scratch + 33; with scratch 0, phase becomes 33.
        phase = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        // Blocks until the service answers or fails; failures come back inside the returned
        // StringArray.
        StringArray result = executeRequest(i, null, null);
        int i3 = mark + 79;
        int i4 = i3 % 128;
        cursor = i4;
        if ((i3 % 2 == 0 ? 53 : 46) != 46) {
            int i5 = phase | 0x32;
            scratch = i5 >> (i5 >> 1) << 31863;
        } else {
            int phaseValue = phase;
            // (phase XOR 0x73) + 2 × (phase AND 0x73) equals phase + 115, stored modulo 128 in
            // scratch.
            scratch = ((phaseValue ^ 0x73) + ((phaseValue & 0x73) << 1)) % 128;
        }
        // i4 still holds the cursor written just above, so mark becomes (cursor + 61) % 128.
        i4 += 61;
        mark = i4 % 128;
        return result;
    }

    /**
     * Synchronous fetch by code whose RequestOptions headers are sent as Keys through the keyed
     * service call.
     */
    @Override
    public StringArray requestByCodeWithOptions(int i, RequestOptions options) {
        int markValue = mark;
        int i1 = markValue + 85;
        cursor = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 0) {
            int phaseValue = phase;
            int i2 = (phaseValue ^ 0x27) * ((phaseValue | 0x27) << 1);
            scratch = i2 + 1772;
            if (i2 << 4 == 0) {
                markValue += 93;
                cursor = markValue % 128;
            }
        } else {
            int phaseValue = phase;
            // (phase XOR 0x2f) + 2 × (phase AND 0x2f) is phase + 47; an even sum also moves cursor
            // to mark + 93.
            int i2 = (phaseValue ^ 0x2f) + ((phaseValue & 0x2f) << 1);
            scratch = i2 % 128;
            if (i2 % 2 == 0) {
                markValue += 93;
                cursor = markValue % 128;
            }
        }
        // Name stays null; executeRequest sees non-null options and uses fetchWithKeys.
        StringArray result = executeRequest(i, null, options);
        int phaseValue = phase;
        int i2 = phaseValue & 0x33;
        // The double negation and complement cancel to (phase AND 0x33) + (phase OR 0x33), so
        // scratch becomes (phase + 51) % 128.
        scratch = (i2 - ~-(-(phaseValue ^ 0x33 | i2)) - 1) % 128;
        return result;
    }

    /**
     * Synchronous fetch by name; the numeric code is fixed at 0 and no options are sent.
     */
    @Override
    public StringArray requestByName(java.lang.String str) {
        int scratchValue = scratch;
        int i = scratchValue & 0xb;
        // Doubling scratch OR 0x0b and subtracting scratch XOR 0x0b gives scratch + 11; an even
        // result also moves cursor to mark + 59.
        int i1 = ((scratchValue ^ 0xb | i) << 1) - ((scratchValue | 0xb) & ~i);
        phase = i1 % 128;
        if (i1 % 2 == 0) {
            cursor = (mark + 59) % 128;
        }
        // The name is checked before executeRequest, so a null name fails here rather than inside
        // the service call.
        Preconditions.checkNotNull(str);
        // Code 0 together with a name selects the name-based lookup.
        StringArray result = executeRequest(0, str, null);
        int i2 = (cursor + 51) % 128;
        mark = i2;
        int phaseValue = phase;
        // The identity yields phase + 50, minus 1, so scratch is (phase + 49) % 128. Example:
        // phase 11 gives 60, even, so cursor becomes i2 + 59; an odd sum would add 1 instead.
        int i3 = ((phaseValue | 0x32) << 1) - (phaseValue ^ 0x32) - 1;
        scratch = i3 % 128;
        if (i3 % 2 != 0) {
            i2++;
        } else {
            i2 += 59;
        }
        cursor = i2 % 128;
        return result;
    }

    /**
     * Synchronous fetch by name with options; str goes to executeRequest without the null check
     * that requestByName applies.
     */
    @Override
    public StringArray requestByNameWithOptions(java.lang.String str, RequestOptions options) {
        int i = (mark + 3) % 128;
        cursor = i;
        int phaseValue = phase;
        int i1 = phaseValue & 0x75;
        int i2 = (phaseValue ^ 0x75 | i1) << 1;
        int i3 = -((phaseValue | 0x75) & ~i1);
        // i2 + i3 is 2 × (phase OR 0x75) − (phase XOR 0x75), that is phase + 117; an odd sum moves
        // mark to cursor + 117.
        int i4 = (i2 & i3) + (i3 | i2);
        scratch = i4 % 128;
        if (i4 % 2 != 0) {
            i += 117;
            mark = i % 128;
        }
        // Code 0 with a name and options makes executeRequest use fetchWithKeys.
        StringArray result = executeRequest(0, str, options);
        int scratchValue = scratch;
        // The nested negations cancel to (scratch XOR 0x2d) + 2 × (scratch AND 0x2d), so phase
        // becomes (scratch + 45) % 128; an odd result moves mark to cursor + 57.
        int i5 = (scratchValue & ~0x2d | ~scratchValue & 0x2d) - ~-(-((scratchValue & 0x2d) << 1)) - 1;
        phase = i5 % 128;
        int i6;
        if (i5 % 2 == 0) {
            i6 = 94;
        } else {
            mark = (cursor + 57) % 128;
            i6 = 32;
        }
        if (i6 != 32) {
            try {
                ((RequestFactory) null).baseHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Queued fetch by name; the result arrives later through the analyser's onResult.
     */
    @Override
    public void enqueueByName(java.lang.String str, ELFAnalyser analyser) {
        int i = cursor;
        mark = (i + 53) % 128;
        int phaseValue = phase;
        // Doubling phase OR 0x63 and subtracting phase XOR 0x63 gives phase + 99; an even sum
        // takes the plain path below.
        int i1 = ((phaseValue | 0x63) << 1) - (phaseValue ^ 0x63);
        scratch = i1 % 128;
        int i2;
        if (i1 % 2 != 0) {
            i += 35;
            mark = i % 128;
            i2 = 77;
        } else {
            i2 = 82;
        }
        if (i2 != 77) {
            // The name is checked here and the analyser inside enqueueRequest, before any service
            // call is made.
            Preconditions.checkNotNull(str);
            // Code 0 and null options select fetchAsync by name.
            enqueueRequest(0, str, analyser, null);
        } else {
            java.lang.Object[] objArr = new java.lang.Object[0];
            objArr[1] = str;
            Preconditions.checkNotNull(objArr);
            enqueueRequest(1, str, analyser, null);
        }
        int scratchValue = scratch;
        // (scratch AND 0x41) + (scratch OR 0x41) equals scratch + 65; an even result moves mark to
        // cursor + 79.
        int i3 = (scratchValue & 0x41) + (scratchValue | 0x41);
        phase = i3 % 128;
        if (i3 % 2 == 0) {
            mark = (cursor + 79) % 128;
        }
    }

    /**
     * Queued fetch by name with options. str is not checked here, and the numeric code passed on
     * depends on the counters, as traced below.
     */
    @Override
    public void enqueueByNameWithOptions(java.lang.String str, ELFAnalyser analyser, RequestOptions options) {
        // The inner assignment sets cursor to mark + 97 first, and mark then becomes that cursor
        // plus 47.
        int i = ((cursor = (mark + 97) % 128) + 47) % 128;
        mark = i;
        int scratchValue = scratch;
        int i1 = (scratchValue & 0x22) + (scratchValue | 0x22);
        // i1 is scratch + 34, and adding scratch OR −1, which is −1, takes one away, so phase is
        // (scratch + 33) % 128. Example: scratch 0 gives 33, odd, so i3 is 77 and code 0 is
        // passed; scratch 1 gives 34, even, so i3 is 52 and code 1 is passed.
        int i2 = (i1 & ~0) + (i1 | 0xffffffff);
        phase = i2 % 128;
        int i3;
        if (i2 % 2 == 0) {
            i3 = 52;
        } else {
            i += 39;
            cursor = i % 128;
            i3 = 77;
        }
        // i3 is 52 only on the even path, so that path sends code 1 and the other sends code 0.
        enqueueRequest(i3 != 52 ? 0 : 1, str, analyser, options);
    }

    /**
     * Queued fetch by numeric code with no name and no options; the analyser receives the result
     * later.
     */
    @Override
    public void enqueueByCode(int i, ELFAnalyser analyser) {
        int i1 = (mark + 45) % 128;
        cursor = i1;
        int i2 = i1 + 63;
        int i3 = i2 % 128;
        mark = i3;
        if (i2 % 2 != 0) {
            int phaseValue = phase;
            int i4 = (phaseValue | 5) + (phaseValue ^ 5);
            scratch = i4 - 16501;
            if (i4 - 5 == 0) {
                i1 += 37;
                mark = i1 % 128;
            } else {
                i3 += 33;
                cursor = i3 % 128;
            }
        } else {
            int phaseValue = phase;
            // (phase AND 0x17) + (phase OR 0x17) equals phase + 23; its parity decides whether
            // mark or cursor moves next.
            int i4 = (phaseValue & 0x17) + (phaseValue | 0x17);
            scratch = i4 % 128;
            if (i4 % 2 == 0) {
                i1 += 37;
                mark = i1 % 128;
            } else {
                i3 += 33;
                cursor = i3 % 128;
            }
        }
        // A null name with the given code makes enqueueRequest use fetchAsync by code.
        enqueueRequest(i, null, analyser, null);
        int scratchValue = scratch;
        // Doubling scratch OR 0x67 and subtracting scratch XOR 0x67 gives scratch + 103, stored
        // modulo 128 in phase.
        int i4 = ((scratchValue ^ 0x67 | scratchValue & 0x67) << 1)
                - (scratchValue & ~0x67 | ~scratchValue & 0x67);
        phase = i4 % 128;
        int i5;
        if (i4 % 2 == 0) {
            int i6 = mark + 35;
            cursor = i6 % 128;
            if ((i6 % 2 == 0 ? 83 : 54) != 83) {
                i5 = 1;
            } else {
                i5 = 0;
            }
        } else {
            i5 = 0;
        }
        if (i5 != 1) {
            return;
        }
        try {
            int i6 = 25 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Queued fetch by code with options sent as Keys through fetchAsyncWithKeys.
     */
    @Override
    public void enqueueByCodeWithOptions(int i, ELFAnalyser analyser, RequestOptions options) {
        int i1 = cursor;
        // mark is written from cursor + 37 and then from cursor + 19; the second value is the one
        // kept.
        mark = (i1 + 37) % 128;
        mark = (i1 + 19) % 128;
        int scratchValue = scratch;
        int i2 = scratchValue & 0x17;
        int i3 = scratchValue ^ 0x17 | i2;
        // (scratch AND 0x17) + (scratch OR 0x17), written through the OR/XOR identity, gives phase
        // = (scratch + 23) % 128.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        phase = i4 % 128;
        int i5 = i4 % 2 != 0 ? 0 : 1;
        // The callback path is the same as enqueueByCode except that options are forwarded.
        enqueueRequest(i, null, analyser, options);
        if (i5 != 0) {
            try {
                ((RequestFactory) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Synchronous log post without options; the returned LogResult carries either the response or
     * a wrapped failure.
     */
    @Override
    public LogResult sendLog(Log log) {
        int i = (mark + 21) % 128;
        cursor = i;
        mark = (i + 67) % 128;
        int scratchValue = scratch;
        int i1 = scratchValue & 0x4f;
        // Subtracting the complement adds the OR, so phase is (scratch AND 0x4f) + (scratch OR
        // 0x4f), that is scratch + 79.
        int i2 = i1 - ~(scratchValue ^ 0x4f | i1) - 1;
        phase = i2 % 128;
        if (i2 % 2 == 0) {
            i += 123;
            mark = i % 128;
        }
        // executeLogRequest blocks until the post completes or fails.
        LogResult result = executeLogRequest(log, null);
        int phaseValue = phase;
        int i3 = (phaseValue ^ 0x71 | phaseValue & 0x71) << 1;
        int i4 = -(phaseValue & ~0x71 | ~phaseValue & 0x71);
        // The OR/XOR steps reduce to phase + 113, stored modulo 128 in scratch.
        scratch = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
        return result;
    }

    /**
     * Synchronous log post whose options headers may be sent as Keys, depending on the branch
     * executeLogRequest takes.
     */
    @Override
    public LogResult sendLogWithOptions(Log log, RequestOptions options) {
        int i = (mark + 91) % 128;
        cursor = i;
        int i1 = phase + 15 - 1;
        // i1 is phase + 14 and adding i1 OR −1 subtracts one, so scratch becomes (phase + 13) %
        // 128.
        int i2 = (i1 & ~0) + (i1 | 0xffffffff);
        scratch = i2 % 128;
        int i3;
        if (i2 % 2 != 0) {
            i += 101;
            mark = i % 128;
            i3 = 1;
        } else {
            i3 = 0;
        }
        // Options are passed on; executeLogRequest chooses between postLog and postLogWithKeys.
        LogResult result = executeLogRequest(log, options);
        if (i3 != 0) {
            try {
                ((RequestFactory) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            mark = (cursor + 99) % 128;
        }
        int phaseValue = phase;
        // 2 × (phase OR 0x75) minus ((phase XOR 0x75) − 1) minus 1 equals phase + 117, stored
        // modulo 128.
        scratch = (((phaseValue ^ 0x75 | phaseValue & 0x75) << 1)
                - ~-(phaseValue & ~0x75 | ~phaseValue & 0x75) - 1) % 128;
        return result;
    }

    /**
     * Queued log post without options; callback receives the result later, or at once if setup
     * fails.
     */
    @Override
    public void enqueueLog(Log log, LogCallback callback) {
        int phaseValue = phase;
        int i = 1;
        // The nested negations cancel to (phase XOR 0x49) + 2 × (phase AND 0x49), so scratch is
        // (phase + 73) % 128; an even sum moves cursor to mark + 61.
        int i1 = (phaseValue & ~0x49 | ~phaseValue & 0x49) - ~-(-((phaseValue & 0x49) << 1)) - 1;
        scratch = i1 % 128;
        int i2;
        if (i1 % 2 != 0) {
            int i3 = cursor + 95;
            mark = i3 % 128;
            i2 = (i3 % 2 != 0 ? 1 : 0) != 1 ? 65 : 5;
        } else {
            cursor = (mark + 61) % 128;
            i2 = 67;
        }
        // enqueueLogRequest requires both log and callback to be non-null.
        enqueueLogRequest(log, callback, null);
        if (i2 != 67) {
            try {
                ((RequestFactory) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // Adding 20 and subtracting 1 gives scratch = (phase + 19) % 128.
        int i3 = phase + 20 - 1;
        scratch = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = mark + 111;
            cursor = i4 % 128;
            if ((i4 % 2 == 0 ? 1 : 0) != 0) {
                i = 0;
            }
        } else {
            mark = (cursor + 71) % 128;
            i = 0;
        }
        if (i != 0) {
            try {
                int length = ((java.lang.Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Final step on the normal path: mark moves to cursor + 43.
        mark = (cursor + 43) % 128;
    }

    /**
     * Queued log post with options, which enqueueLogRequest sends as Keys through
     * postLogAsyncWithKeys.
     */
    @Override
    public void enqueueLogWithOptions(Log log, LogCallback callback, RequestOptions options) {
        int i = mark + 27;
        cursor = i % 128;
        // On the odd path scratch becomes (phase + 125) % 128.
        scratch = i % 2 == 0 ? phase % 62 / 14112 : (phase + 125) % 128;
        // The callback is invoked later from the anonymous LogResponseCallback, or directly if
        // setup fails.
        enqueueLogRequest(log, callback, options);
        int i1 = (cursor + 47) % 128;
        mark = i1;
        int phaseValue = phase;
        int i2 = phaseValue & 7;
        int i3 = (phaseValue | 7) & ~i2;
        int i4 = 1;
        int i5 = i2 << 1;
        // i3 is phase XOR 7 and i5 is twice phase AND 7; doubling their OR minus their XOR adds
        // them, so scratch is (phase + 7) % 128. Even moves cursor to mark + 65, odd to mark + 75.
        int i6 = ((i3 | i5) << 1) - (i3 ^ i5);
        scratch = i6 % 128;
        if (i6 % 2 != 0) {
            i1 += 75;
            cursor = i1 % 128;
            i4 = 0;
        } else {
            i1 += 65;
            cursor = i1 % 128;
        }
        if (i4 != 0) {
            return;
        }
        try {
            ((RequestFactory) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Synchronous upload without options; the UploadResult carries the response or a wrapped
     * failure.
     */
    @Override
    public UploadResult upload(UploadRequest request) {
        int i = (cursor + 17) % 128;
        // mark is cursor + 17 and cursor then becomes that mark plus 25, both modulo 128.
        mark = i;
        cursor = (i + 25) % 128;
        int scratchValue = scratch;
        // (scratch AND 0x23) + (scratch OR 0x23) equals scratch + 35, stored modulo 128 in phase.
        int i1 = (scratchValue & 0x23) + (scratchValue | 0x23);
        phase = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        int i4;
        if (i2 == 0) {
            i += 115;
            mark = ((cursor = i % 128) + 25) % 128;
            i4 = 1;
        } else {
            i4 = 0;
        }
        // executeUpload builds the payload first, so encoding errors come back before any service
        // call.
        UploadResult result = executeUpload(request, null);
        if (i4 != 0) {
            try {
                int i5 = 9 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int phaseValue = phase;
        int i5 = phaseValue & 0x55;
        // Subtracting the complement of twice phase AND 0x55 adds it, so scratch is (phase XOR
        // 0x55) + 2 × (phase AND 0x55), that is phase + 85.
        int i6 = ((phaseValue | 0x55) & ~i5) - ~(i5 << 1) - 1;
        scratch = i6 % 128;
        int i7;
        if (i6 % 2 != 0) {
            int i8 = mark + 3;
            cursor = i8 % 128;
            i7 = (i8 % 2 == 0 ? 1 : i3) != 0 ? 114 : 42;
        } else {
            i7 = 20;
            cursor = (mark + 89) % 128;
        }
        if (i7 != 42) {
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
     * Synchronous upload with options; executeUpload sends them as Keys through postWithKeys.
     */
    @Override
    public UploadResult uploadWithOptions(UploadRequest request, RequestOptions options) {
        int i = mark + 125;
        cursor = i % 128;
        if ((i % 2 == 0 ? 13 : 42) != 42) {
            int phaseValue = phase;
            int i1 = (phaseValue | 0x43) / ((phaseValue & 0x43) % 0);
            scratch = i1 << 7343;
            int i2 = i1 / 4;
        } else {
            int phaseValue = phase;
            // (phase XOR 0x6f) + 2 × (phase AND 0x6f) equals phase + 111, stored modulo 128 in
            // scratch.
            scratch = ((phaseValue ^ 0x6f) + ((phaseValue & 0x6f) << 1)) % 128;
        }
        // Options non-null select the keyed post inside executeUpload.
        UploadResult result = executeUpload(request, options);
        int markValue = mark;
        cursor = (markValue + 121) % 128;
        int phaseValue = phase;
        int i1 = (phaseValue ^ 0x61 | phaseValue & 0x61) << 1;
        int i2 = -(phaseValue & ~0x61 | ~phaseValue & 0x61);
        // The OR/XOR identity gives phase + 97 for scratch; an odd sum also moves cursor to mark +
        // 79.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        scratch = i3 % 128;
        if (i3 % 2 != 0) {
            markValue += 79;
            cursor = markValue % 128;
        }
        // mark follows cursor by 45 whichever branch ran.
        mark = (cursor + 45) % 128;
        return result;
    }

    /**
     * Queued upload without options. The two report methods use it to send ErrorResponse objects,
     * so it also carries this class's own failure reports.
     */
    @Override
    public void enqueueUpload(UploadRequest request, R$animator animator) {
        int phaseValue = phase;
        int i = (phaseValue & 0xe) + (phaseValue | 0xe);
        // i is phase + 14 and ~i + 2i equals i − 1, so scratch becomes (phase + 13) % 128; an even
        // sum moves mark to cursor + 85 and cursor to that mark plus 85.
        int i1 = ~i + ((i & ~0) << 1);
        scratch = i1 % 128;
        int i2;
        if (i1 % 2 != 0) {
            mark = (cursor + 73) % 128;
            i2 = 73;
        } else {
            int i3 = mark = (cursor + 85) % 128;
            i2 = 91;
            cursor = (i3 + 85) % 128;
        }
        // Request and animator are checked inside enqueueUploadRequest.
        enqueueUploadRequest(request, animator, null);
        if (i2 == 73) {
            try {
                ((RequestFactory) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Queued upload with options sent as Keys through postAsyncWithKeys.
     */
    @Override
    public void enqueueUploadWithOptions(UploadRequest request, R$animator animator, RequestOptions options) {
        int markValue = mark;
        int i = (markValue + 97) % 128;
        cursor = i;
        int phaseValue = phase;
        // Doubling phase OR 1 and subtracting phase XOR 1 gives phase + 1; an even sum moves
        // cursor to mark + 75.
        int i1 = ((phaseValue | 1) << 1) - (phaseValue ^ 1);
        scratch = i1 % 128;
        int i2;
        if (i1 % 2 != 0) {
            i += 113;
            mark = i % 128;
            i2 = (i % 2 != 0 ? 11 : 79) != 11 ? 77 : 117;
        } else {
            markValue += 75;
            cursor = markValue % 128;
            i2 = 0;
        }
        // Options are forwarded as given; enqueueUploadRequest decides between the keyed and plain
        // posts.
        enqueueUploadRequest(request, animator, options);
        if (i2 != 0) {
            try {
                ((RequestFactory) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int phaseAfter = phase;
        int i3 = phaseAfter & 0x6f;
        int i4 = -(-(phaseAfter ^ 0x6f | i3));
        // The double negation cancels, so i5 is (phase AND 0x6f) + (phase OR 0x6f), that is phase
        // + 111; an even result moves mark to cursor + 67.
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        scratch = i5 % 128;
        if (i5 % 2 == 0) {
            mark = (cursor + 67) % 128;
        }
    }

    /**
     * Blocking fetch behind the four request methods. When not blocked it checks the thread, gets
     * an Initializer, dispatches a CallbackTask, fetches with or without Keys and wraps the
     * response in a PayloadRequest. Each catch stores its exception and breaks out of a labelled
     * block, and the code after that block builds the matching failure result. If TabState is
     * blocked, control skips to the end and throws CryptoFailure. The outer catch rethrows
     * anything unchanged.
     */
    private StringArray executeRequest(int i, java.lang.String str, RequestOptions options) {
        try {
            cursor = (mark + 45) % 128;
            int phaseValue = phase;
            int i1 = (phaseValue & 0x58) + (phaseValue | 0x58);
            int i2 = 1;
            // i1 is phase + 88, and ((i1 OR −1) << 1) − ~i1 is −2 + i1 + 1, so scratch is (phase +
            // 87) % 128. With phase 1 the sum is 88, even, which takes the plain blocked check.
            int i3 = ((i1 | 0xffffffff) << 1) - ~i1;
            scratch = i3 % 128;
            int i4 = i3 % 2;
            int i5 = 0;
            closed: {
                if ((i4 != 0 ? 1 : 0) != 1) {
                    // Leaving the closed block skips the whole request and reaches the
                    // CryptoFailure throw at the end of the method.
                    if (TabState.getInstance().isBlocked()) {
                        break closed;
                    }
                } else {
                    boolean isClosed = TabState.getInstance().isBlocked();
                    try {
                        int i6 = 89 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (isClosed) {
                        break closed;
                    }
                    cursor = (mark + 83) % 128;
                }
                // The thread check comes after the blocked check and before any service work.
                ThreadSafeHelper.checkThread();
                // response stays null until a fetch returns, so handlers for failures raised by
                // the fetch see null, while a failure raised while wrapping a received response
                // sees it set.
                ApiModel.DataResponse response = null;
                InitException initError;
                // Breaking out of initFailed runs the InitException wrapping; the nested labels
                // route UnsupportedEncodingException, ResponseException and EncodingException to
                // their own handlers in the same way.
                initFailed: {
                    UnsupportedEncodingException unsupported;
                    encodingFailed: {
                        ResponseException responseError;
                        responseFailed: {
                            EncodingException encodingError;
                            wrapped: {
                                received: {
                                    Initializer initializer;
                                    withoutOptions: {
                                        try {
                                            if (false) {
                                                throw (UnsupportedEncodingException) null;
                                            }
                                            // A fresh Initializer is requested for every call; an
                                            // InitException here is wrapped like one from the
                                            // fetch.
                                            initializer = loader.getInitializer();
                                            // The telemetry task is dispatched before the fetch,
                                            // so it is sent even when the fetch then fails.
                                            Telemetry.INSTANCE.dispatch(new CallbackTask(initializer, encodedTag));
                                            // Null options break out to the plain fetch; otherwise
                                            // the keyed fetch runs inside this try.
                                            if ((options == null ? 0 : 1) == 0) {
                                                break withoutOptions;
                                            }
                                            // Headers from the options become a map and then Keys,
                                            // which go with the keyed fetch.
                                            Map<java.lang.String, java.lang.String> map = ThreadSafeHelper.toMap(options.getHeaders());
                                            Keys keys = new Keys.Builder(map).build();
                                            response = initializer.getService()
                                                    .fetchWithKeys(encodedTag, str, i, keys);
                                        } catch (InitException caught) {
                                            initError = caught;
                                            break initFailed;
                                        } catch (UnsupportedEncodingException caught) {
                                            unsupported = caught;
                                            break encodingFailed;
                                        } catch (ResponseException caught) {
                                            responseError = caught;
                                            break responseFailed;
                                        } catch (EncodingException caught) {
                                            encodingError = caught;
                                            break wrapped;
                                        }
                                        // After a keyed fetch, cursor moves to mark + 9; with an
                                        // odd sum scratch becomes (phase + 9) % 128, and unless
                                        // that is even, mark moves to cursor + 107.
                                        int i6 = mark + 9;
                                        int i7 = i6 % 128;
                                        cursor = i7;
                                        if ((i6 % 2 == 0 ? 36 : 40) != 36) {
                                            int phaseNow = phase;
                                            int i8 = (phaseNow & 0xa) + (phaseNow | 0xa);
                                            int i9 = ((i8 | 0xffffffff) << 1) - ~i8;
                                            scratch = i9 % 128;
                                            if (i9 % 2 == 0) {
                                                break received;
                                            }
                                        } else {
                                            int phaseNow = phase;
                                            int i8 = (phaseNow & 0) % (phaseNow | 0);
                                            int i9 = ((i8 & 0) >> 1) * (i8 | 0);
                                            scratch = i9 >>> 1996;
                                            if (i9 % 2 == 0) {
                                                break received;
                                            }
                                        }
                                        i7 += 107;
                                        mark = i7 % 128;
                                        break received;
                                    }
                                    // Before the plain fetch, phase becomes (scratch + 117) % 128
                                    // from adding 119 and subtracting 1 twice.
                                    phase = (scratch + 119 - 1 - 1) % 128;
                                    try {
                                        if (false) {
                                            throw (UnsupportedEncodingException) null;
                                        }
                                        if (false) {
                                            throw (ResponseException) null;
                                        }
                                        // Plain fetch keyed by encodedTag, the name and the code;
                                        // name is null for code lookups and code is 0 for name
                                        // lookups.
                                        response = initializer.getService().fetch(encodedTag, str, i);
                                    } catch (InitException caught) {
                                        initError = caught;
                                        break initFailed;
                                    } catch (UnsupportedEncodingException caught) {
                                        unsupported = caught;
                                        break encodingFailed;
                                    } catch (ResponseException caught) {
                                        responseError = caught;
                                        break responseFailed;
                                    } catch (EncodingException caught) {
                                        encodingError = caught;
                                        break wrapped;
                                    }
                                    int scratchValue = scratch;
                                    int i6 = scratchValue & 9;
                                    // Subtracting the complement adds the OR, so phase is (scratch
                                    // AND 9) + (scratch OR 9), that is scratch + 9.
                                    phase = (i6 - ~(scratchValue ^ 9 | i6) - 1) % 128;
                                }
                                PayloadRequest result;
                                try {
                                    if (false) {
                                        throw (InitException) null;
                                    }
                                    // The only step that runs with response set, so it is the only
                                    // source of failures that carry a response.
                                    result = new PayloadRequest(response);
                                } catch (InitException caught) {
                                    initError = caught;
                                    break initFailed;
                                } catch (UnsupportedEncodingException caught) {
                                    unsupported = caught;
                                    break encodingFailed;
                                } catch (ResponseException caught) {
                                    responseError = caught;
                                    break responseFailed;
                                } catch (EncodingException caught) {
                                    encodingError = caught;
                                    break wrapped;
                                }
                                int scratchValue = scratch;
                                // Doubling scratch OR 0x7d and subtracting scratch XOR 0x7d gives
                                // scratch + 125, stored modulo 128 in phase.
                                int i6 = ((scratchValue | 0x7d) << 1) - (scratchValue ^ 0x7d);
                                phase = i6 % 128;
                                if ((i6 % 2 != 0 ? 0 : i2) != 0) {
                                    try {
                                        int length = ((java.lang.Object[]) null).length;
                                        return result;
                                    } catch (Throwable failure) {
                                        throw failure;
                                    }
                                }
                                return result;
                            }
                            // An EncodingException becomes a failure PayloadRequest that also
                            // carries the response, which is null when the fetch itself failed.
                            return new PayloadRequest(encodingError, response);
                        }
                        // The failure is reported only when a response was received; a
                        // ResponseException from the fetch itself is returned without a report.
                        if (response != null) {
                            // Queues an ErrorResponse upload built from the exception and the
                            // request's details and tag.
                            reportResponseFailure(responseError, response.requestInfo);
                            mark = (cursor + 7) % 128;
                            int scratchValue = scratch;
                            // The identity yields scratch + 78, minus 1, so phase becomes (scratch
                            // + 77) % 128.
                            phase = (((scratchValue | 0x4e) << 1) - (scratchValue ^ 0x4e) - 0 - 1) % 128;
                        }
                        // The result keeps both the ResponseException and the response so the
                        // caller can inspect each.
                        PayloadRequest result = new PayloadRequest(responseError, response);
                        int phaseNow = phase;
                        int i6 = (phaseNow ^ 0x39 | phaseNow & 0x39) << 1;
                        int i7 = -(phaseNow & ~0x39 | ~phaseNow & 0x39);
                        int i8 = (i6 & i7) + (i7 | i6);
                        // i6 + i7 is 2 × (phase OR 0x39) − (phase XOR 0x39), so scratch becomes
                        // (phase + 57) % 128.
                        scratch = i8 % 128;
                        if ((i8 % 2 == 0 ? 1 : i5) != 1) {
                            try {
                                ((RequestFactory) null).baseHashCode();
                                return result;
                            } catch (Throwable failure) {
                                throw failure;
                            }
                        }
                        return result;
                    }
                    // As with response failures, the encoding failure is reported only when a
                    // response was received.
                    if (response != null) {
                        reportEncodingFailure(unsupported, response.requestInfo);
                        int phaseNow = phase;
                        // Subtracting the complement of twice phase AND 0x13 adds it, giving
                        // scratch = (phase + 19) % 128; an even sum moves cursor to mark + 53.
                        int i6 = (phaseNow & ~0x13 | ~phaseNow & 0x13) - ~((phaseNow & 0x13) << 1) - 1;
                        scratch = i6 % 128;
                        if (i6 % 2 == 0) {
                            cursor = (mark + 53) % 128;
                        }
                    }
                    byte[] bs;
                    Throwable innerError;
                    try {
                        Class<UnsupportedEncodingException> type = UnsupportedEncodingException.class;
                        // The no-argument method to call is named by decodeBytes, with arguments
                        // taken from keyBytes; its result is used as the inner Throwable of the
                        // new EncodingException.
                        bs = keyBytes;
                        byte b = (byte) (bs[17] - 1);
                        byte b1 = (byte) b;
                        // getMethod with a null parameter array finds a no-argument public method,
                        // and invoke with null arguments calls it on the caught exception.
                        innerError = (Throwable) type.getMethod(decodeBytes(b, b1, b1), null).invoke(unsupported, null);
                    } catch (Throwable failure) {
                        // Reflection wraps a failure thrown by the invoked method, so its cause is
                        // rethrown; a failure with no cause, such as a missing method, is rethrown
                        // as it is.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    java.lang.String detail;
                    try {
                        // A second no-argument method, also named by decodeBytes, supplies the
                        // String detail text.
                        detail = (java.lang.String) UnsupportedEncodingException.class
                                .getMethod(decodeBytes((byte) (bs[17] - 1), (byte) bs[17], (byte) 16), null)
                                .invoke(unsupported, null);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // The extracted Throwable and detail form an EncodingException, so callers see
                    // encoding failures in the same wrapper as other service errors.
                    PayloadRequest result = new PayloadRequest(new EncodingException(innerError, detail), response);
                    int scratchValue = scratch;
                    int i6 = (scratchValue & 0x7b) + (scratchValue | 0x7b);
                    // (scratch AND 0x7b) + (scratch OR 0x7b) is scratch + 123; an odd result moves
                    // mark to cursor + 69 and returns the result directly.
                    phase = i6 % 128;
                    if (i6 % 2 == 0) {
                        cursor = (mark + 35) % 128;
                        i5 = 1;
                    } else {
                        mark = (cursor + 69) % 128;
                    }
                    if (i5 != 1) {
                        return result;
                    }
                    try {
                        int length = ((java.lang.Object[]) null).length;
                        return result;
                    } catch (Throwable failure) {
                        throw failure;
                    }
                }
                byte[] bs;
                Throwable innerError;
                try {
                    // InitException gets the same two reflective lookups as the encoding case, but
                    // no report is queued for it.
                    Class<InitException> type = InitException.class;
                    bs = keyBytes;
                    byte b = (byte) (bs[17] - 1);
                    byte b1 = (byte) b;
                    innerError = (Throwable) type.getMethod(decodeBytes(b, b1, b1), null).invoke(initError, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                java.lang.String detail;
                try {
                    detail = (java.lang.String) InitException.class
                            .getMethod(decodeBytes((byte) (bs[17] - 1), (byte) bs[17], (byte) 16), null)
                            .invoke(initError, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The response here is null when the failure came from the Initializer or the
                // fetch.
                return new PayloadRequest(new EncodingException(innerError, detail), response);
            }
            // Reached only by leaving the closed block, that is, when TabState reports blocked.
            throw new CryptoFailure(decodeString(291, 13, true, "", 17).intern());
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught Throwable unchanged, checked exceptions included,
            // without this method declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Queued counterpart of executeRequest. It throws CryptoFailure up front when blocked and
     * requires an analyser, then starts fetchAsync or fetchAsyncWithKeys with an anonymous
     * ResponseCallback that turns the later response or failure into a PayloadRequest for the
     * analyser. Setup failures are handed to the analyser at once.
     */
    private void enqueueRequest(int i, java.lang.String str, ELFAnalyser analyser, RequestOptions options) {
        try {
            int i1 = cursor;
            // mark is written from cursor + 59 and then from cursor + 41; the second value
            // remains.
            mark = (i1 + 59) % 128;
            int i2 = i1 + 41;
            mark = i2 % 128;
            int i3;
            if ((i2 % 2 != 0 ? 71 : 15) != 71) {
                int phaseValue = phase;
                int i4 = (phaseValue ^ 0x20) + ((phaseValue & 0x20) << 1);
                // i4 is phase + 32 and adding i4 OR −1 subtracts one, so on an even cursor + 41
                // scratch becomes (phase + 31) % 128.
                i3 = ((i4 & ~0) + (i4 | 0xffffffff)) % 128;
            } else {
                int i4 = phase & 1;
                int i5 = i4 << i4 / 0;
                i3 = (i5 | 0xffffffff) * ~i5 >> 30659;
            }
            scratch = i3;
            boolean isClosed = TabState.getInstance().isBlocked();
            int i4 = 0;
            // Unlike the blocking worker, the blocked state is reported by throwing immediately,
            // before the analyser is checked.
            if (isClosed) {
                throw new CryptoFailure(decodeString(291, 13, true, "", 17).intern());
            }
            // Only the analyser is required; str may be null for code lookups.
            Preconditions.checkNotNull(analyser);
            done: {
                EncodingException encodingError;
                wrapped: {
                    InitException initError;
                    initFailed: {
                        Initializer initializer;
                        ResponseCallback callback;
                        try {
                            if (false) {
                                throw (InitException) null;
                            }
                            // The Initializer and the telemetry dispatch come before the callback
                            // is created, so an InitException here goes straight to the analyser.
                            initializer = loader.getInitializer();
                            Telemetry.INSTANCE.dispatch(new CallbackTask(initializer, encodedTag));
                            // The anonymous callback keeps the analyser and the enclosing factory,
                            // so the response reaches this factory's counters and report methods.
                            callback = new ResponseCallback() {
                                // Counter read by decode through offset AND 5 in both handlers;
                                // set to 19 by initTable.
                                private static int offset;
                                // Byte source for decode, filled by initTable in this callback
                                // class's static block.
                                private static byte[] table = null;
                                // Counter written by both handlers from toggle plus a constant.
                                private static int state;
                                // Counter written by onResponse from state plus 99.
                                private static int toggle;

                                static {
                                    // The table is filled before state and toggle start at 0 and
                                    // 1, and before any handler can call decode.
                                    initTable();
                                    state = 0;
                                    toggle = 1;
                                }

                                // Runs when the queued fetch answers. Building the PayloadRequest
                                // can raise the three checked exceptions caught below; each ends
                                // in a failure PayloadRequest for the same analyser.
                                @Override
                                public void onResponse(ApiModel.DataResponse response) {
                                    try {
                                        handled: {
                                            try {
                                                // Success path: the wrapped response goes to the
                                                // analyser through the factory's static dispatch
                                                // method.
                                                RequestFactory.dispatchPayloadResult(RequestFactory.this, analyser, new PayloadRequest(response));
                                            } catch (UnsupportedEncodingException unsupported) {
                                                // An encoding failure is first reported, queuing an
                                                // ErrorResponse upload, and the analyser then gets a
                                                // wrapped EncodingException.
                                                RequestFactory.dispatchEncodingFailure(RequestFactory.this, unsupported, response.requestInfo);
                                                RequestFactory factory = RequestFactory.this;
                                                ELFAnalyser target = analyser;
                                                Throwable innerError;
                                                byte b;
                                                byte b1;
                                                try {
                                                    Class<UnsupportedEncodingException> type = UnsupportedEncodingException.class;
                                                    // The arguments for decode come from the table and
                                                    // offset; the decoded name selects the no-argument
                                                    // method invoked on the exception.
                                                    byte b2 = (byte) (table[9] - 1);
                                                    byte b3 = (byte) (offset & 5);
                                                    innerError = (Throwable) type.getMethod(decode(b2, b3, (byte) (b3 - 1)), null)
                                                            .invoke(unsupported, null);
                                                    // b and b1 are fixed at −1 and 0 for the second
                                                    // decode call, which names the method returning the
                                                    // detail String.
                                                    b = (byte) -1;
                                                    b1 = (byte) (b + 1);
                                                } catch (Throwable failure) {
                                                    Throwable cause = failure.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw failure;
                                                }
                                                java.lang.String detail;
                                                try {
                                                    detail = (java.lang.String) UnsupportedEncodingException.class
                                                            .getMethod(decode(b, b1, (byte) b1), null).invoke(unsupported, null);
                                                } catch (Throwable failure) {
                                                    Throwable cause = failure.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw failure;
                                                }
                                                // The EncodingException built from the extracted
                                                // Throwable and detail keeps the original response
                                                // alongside it.
                                                RequestFactory.dispatchPayloadResult(factory, target,
                                                        new PayloadRequest(new EncodingException(innerError, detail), response));
                                                break handled;
                                            } catch (ResponseException responseError) {
                                                // Response failures are reported before the analyser
                                                // hears of them, so the report is queued even if the
                                                // analyser's handler throws.
                                                RequestFactory.this.reportResponseFailure(responseError, response.requestInfo);
                                                RequestFactory.dispatchPayloadResult(RequestFactory.this, analyser, new PayloadRequest(responseError, response));
                                                break handled;
                                            } catch (EncodingException encodingError) {
                                                // An EncodingException goes through
                                                // reportResponseFailure, not reportEncodingFailure,
                                                // so it is reported with the response-failure code.
                                                RequestFactory.this.reportResponseFailure(encodingError, response.requestInfo);
                                                RequestFactory.dispatchPayloadResult(RequestFactory.this, analyser, new PayloadRequest(encodingError, response));
                                                break handled;
                                            }
                                            // Reached only on success, since each handler breaks
                                            // past it. Adding toggle AND 0x35 to toggle OR 0x35
                                            // gives state = (toggle + 53) % 128.
                                            int i8 = toggle;
                                            int i9 = i8 & 0x35;
                                            int i10 = -(-(i8 ^ 0x35 | i9));
                                            state = ((i9 & i10) + (i10 | i9)) % 128;
                                        }
                                        int i8 = state;
                                        int i9 = i8 & 0x63;
                                        int i10 = (i8 ^ 0x63 | i9) << 1;
                                        int i11 = -((i8 | 0x63) & ~i9);
                                        // The OR/XOR identity yields state + 99, stored modulo 128
                                        // in toggle.
                                        int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
                                        toggle = i12 % 128;
                                        if ((i12 % 2 == 0 ? 0 : 10) != 10) {
                                            try {
                                                int i13 = 30 / 0;
                                                return;
                                            } catch (Throwable failure) {
                                                throw failure;
                                            }
                                        }
                                    } catch (Throwable thrown) {
                                        // Any Throwable from the handlers leaves onResponse
                                        // unchanged through sneakyThrow, since the interface
                                        // method declares no checked exceptions.
                                        throw sneakyThrow(thrown);
                                    }
                                }

                                // Runs when the queued fetch fails during initialization; the
                                // analyser receives a wrapped EncodingException with no response
                                // attached.
                                @Override
                                public void onFailure(InitException initError) {
                                    try {
                                        RequestFactory factory = RequestFactory.this;
                                        ELFAnalyser target = analyser;
                                        Throwable innerError;
                                        byte b;
                                        byte b1;
                                        try {
                                            Class<InitException> type = InitException.class;
                                            byte b2 = (byte) (table[9] - 1);
                                            byte b3 = (byte) (offset & 5);
                                            innerError = (Throwable) type.getMethod(decode(b2, b3, (byte) (b3 - 1)), null)
                                                    .invoke(initError, null);
                                            b = (byte) -1;
                                            b1 = (byte) (b + 1);
                                        } catch (Throwable failure) {
                                            Throwable cause = failure.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw failure;
                                        }
                                        java.lang.String detail;
                                        try {
                                            detail = (java.lang.String) InitException.class.getMethod(decode(b, b1, (byte) b1), null)
                                                    .invoke(initError, null);
                                        } catch (Throwable failure) {
                                            Throwable cause = failure.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw failure;
                                        }
                                        // This PayloadRequest is built from the EncodingException
                                        // alone, since no response exists.
                                        RequestFactory.dispatchPayloadResult(factory, target,
                                                new PayloadRequest(new EncodingException(innerError, detail)));
                                        int i8 = toggle;
                                        int i9 = ((i8 | 0x74) << 1) - (i8 ^ 0x74);
                                        // i9 is toggle + 116 and ((i9 OR −1) << 1) − ~i9 subtracts
                                        // one, so state becomes (toggle + 115) % 128.
                                        int i10 = ((i9 | 0xffffffff) << 1) - ~i9;
                                        state = i10 % 128;
                                        if ((i10 % 2 != 0 ? 21 : 38) != 21) {
                                            return;
                                        }
                                        try {
                                            int length = ((java.lang.Object[]) null).length;
                                            return;
                                        } catch (Throwable failure) {
                                            throw failure;
                                        }
                                    } catch (Throwable thrown) {
                                        throw sneakyThrow(thrown);
                                    }
                                }

                                // Decodes an obfuscated string from the table.
                                private static java.lang.String decode(byte b, short s, int i) {
                                    // Reads the table from index b + 5 onward, because the index
                                    // is incremented before each read.
                                    int i1 = b + 4;
                                    // The length of the result is 10 − 2s; for example s = 2 gives
                                    // 6 bytes.
                                    int i2 = 10 - s * 2;
                                    byte[] tableValue = table;
                                    byte[] bs = new byte[i2];
                                    int i3 = i2 - 1;
                                    int i4;
                                    int i5;
                                    // With a table the first byte is 103 − 2i; without one it is
                                    // derived from the start index and length.
                                    if (tableValue == null) {
                                        i5 = i1 + i3 - 9;
                                        i4 = 0;
                                    } else {
                                        i4 = 0;
                                        i5 = 103 - i * 2;
                                    }
                                    while (true) {
                                        // Each pass stores the running value; the loop ends after
                                        // writing index i3, the last slot.
                                        bs[i4] = (byte) i5;
                                        int i6 = i4 + 1;
                                        if (i4 == i3) {
                                            // The String constructor with a high-byte argument of
                                            // 0 maps each byte to the char with its unsigned
                                            // value, 0 to 255.
                                            return new java.lang.String(bs, 0);
                                        }
                                        i1++;
                                        // Each following byte is the previous value plus the next
                                        // table byte minus 9, truncated to a byte when stored.
                                        i5 = i5 + tableValue[i1] - 9;
                                        i4 = i6;
                                    }
                                }

                                // Sets the table and offset that decode and both handlers read.
                                private static void initTable() {
                                    table = new byte[]{};
                                    offset = 19;
                                }

                                // Throws its argument unchanged; the generic T lets checked
                                // exceptions pass without a throws clause.
                                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            };
                        } catch (EncodingException caught) {
                            // An EncodingException during setup reaches the analyser directly,
                            // bypassing the counter updates of dispatchPayloadResult.
                            encodingError = caught;
                            break wrapped;
                        } catch (InitException caught) {
                            initError = caught;
                            break initFailed;
                        }
                        // Null options set i4 to 1 and take the plain fetchAsync branch; otherwise
                        // the keyed call below runs.
                        if (options == null) {
                            mark = (cursor + 85) % 128;
                            i4 = 1;
                        } else {
                            cursor = (mark + 15) % 128;
                        }
                        if (i4 != 1) {
                            try {
                                if (false) {
                                    throw (EncodingException) null;
                                }
                                Map<java.lang.String, java.lang.String> map = ThreadSafeHelper.toMap(options.getHeaders());
                                Keys keys = new Keys.Builder(map).build();
                                // The callback receives the later response; this call only starts
                                // the request.
                                initializer.getService().fetchAsyncWithKeys(encodedTag, str, i, callback, keys);
                            } catch (EncodingException caught) {
                                encodingError = caught;
                                break wrapped;
                            } catch (InitException caught) {
                                initError = caught;
                                break initFailed;
                            }
                            int scratchValue = scratch;
                            int i5 = scratchValue ^ 0x67;
                            int i6 = (scratchValue & 0x67) << 1;
                            // (scratch XOR 0x67) + 2 × (scratch AND 0x67) equals scratch + 103,
                            // stored in phase.
                            phase = ((i5 & i6) + (i6 | i5)) % 128;
                        } else {
                            int scratchValue = scratch;
                            // The identity gives scratch + 30, minus 1, so phase becomes (scratch
                            // + 29) % 128; an odd sum takes the single fetchAsync call below.
                            int i5 = ((scratchValue | 0x1e) << 1) - (scratchValue ^ 0x1e) - 1;
                            phase = i5 % 128;
                            int i6;
                            if (i5 % 2 == 0) {
                                i6 = 84;
                            } else {
                                int i7 = cursor + 113;
                                mark = i7 % 128;
                                i6 = i7 % 2 != 0 ? 115 : 48;
                            }
                            if (i6 != 84) {
                                try {
                                    if (false) {
                                        throw (EncodingException) null;
                                    }
                                    // Plain asynchronous fetch by encodedTag, name and code, with
                                    // the same callback.
                                    initializer.getService().fetchAsync(encodedTag, str, i, callback);
                                } catch (EncodingException caught) {
                                    encodingError = caught;
                                    break wrapped;
                                } catch (InitException caught) {
                                    initError = caught;
                                    break initFailed;
                                }
                            } else {
                                try {
                                    if (false) {
                                        throw (EncodingException) null;
                                    }
                                    initializer.getService().fetchAsync(encodedTag, str, i, callback);
                                } catch (EncodingException caught) {
                                    encodingError = caught;
                                    break wrapped;
                                } catch (InitException caught) {
                                    initError = caught;
                                    break initFailed;
                                }
                                try {
                                    try {
                                        if (false) {
                                            throw (EncodingException) null;
                                        }
                                        if (false) {
                                            throw (InitException) null;
                                        }
                                        int length = ((java.lang.Object[]) null).length;
                                    } catch (EncodingException caught) {
                                        encodingError = caught;
                                        break wrapped;
                                    } catch (InitException caught) {
                                        initError = caught;
                                        break initFailed;
                                    }
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            // After the plain fetch is started, cursor moves to mark + 97.
                            cursor = (mark + 97) % 128;
                        }
                        int phaseValue = phase;
                        int i5 = phaseValue & 0x57;
                        int i6 = (phaseValue | 0x57) & ~i5;
                        int i7 = i5 << 1;
                        // i6 is phase XOR 0x57 and i7 twice phase AND 0x57, so their sum written
                        // as AND plus OR is (phase + 87) % 128.
                        scratch = ((i6 & i7) + (i6 | i7)) % 128;
                        break done;
                    }
                    java.lang.String detail;
                    try {
                        Class type = InitException.class;
                        byte[] bs = keyBytes;
                        // Only the detail text is looked up here; the InitException itself becomes
                        // the inner Throwable of the EncodingException, unlike the blocking
                        // worker, which first extracts an inner one.
                        detail = (java.lang.String) type.getMethod(decodeBytes((byte) (bs[17] - 1), (byte) bs[17], (byte) 16),
                                null).invoke(initError, null);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // Setup InitException reaches the analyser directly and without a response.
                    analyser.onResult(new PayloadRequest(new EncodingException(initError, detail)));
                    break done;
                }
                // Setup EncodingException is wrapped as it is, with no response.
                analyser.onResult(new PayloadRequest(encodingError));
            }
            // Common exit for success and both setup failures: mark moves to cursor + 119.
            mark = (cursor + 119) % 128;
            int phaseValue = phase;
            // Doubling phase OR 0x35 and subtracting phase XOR 0x35 gives scratch = (phase + 53) %
            // 128.
            int i5 = ((phaseValue ^ 0x35 | phaseValue & 0x35) << 1) - (phaseValue & ~0x35 | ~phaseValue & 0x35);
            scratch = i5 % 128;
            if ((i5 % 2 != 0 ? 42 : 33) != 33) {
                try {
                    ((RequestFactory) null).baseHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Everything escaping the method, including CryptoFailure, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Blocking upload worker. When not blocked it checks the thread and the request, builds the
     * payload, gets an Initializer for telemetry, posts with or without Keys, and wraps the
     * response in a TypedValue2. Payload, init and encoding failures become failure TypedValue2
     * objects; a blocked state throws CryptoFailure.
     */
    private UploadResult executeUpload(UploadRequest request, RequestOptions options) {
        try {
            int phaseValue = phase;
            int i = phaseValue & 0x7d;
            int i1 = -(-(phaseValue ^ 0x7d | i));
            // (phase AND 0x7d) + (phase OR 0x7d) is phase + 125; with phase 1 that is 126, even,
            // which takes the plain blocked check.
            int i2 = (i & i1) + (i1 | i);
            scratch = i2 % 128;
            closed: {
                if ((i2 % 2 != 0 ? 86 : 3) != 3) {
                    boolean isClosed = TabState.getInstance().isBlocked();
                    try {
                        int length = ((java.lang.Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (isClosed) {
                        break closed;
                    }
                } else if (TabState.getInstance().isBlocked()) {
                    break closed;
                }
                // Thread and request are checked only after the blocked check, so a blocked state
                // wins over a null request.
                ThreadSafeHelper.checkThread();
                Preconditions.checkNotNull(request);
                Payload payload;
                try {
                    // The payload is built before the loader is touched, so payload errors return
                    // without any service call or telemetry.
                    payload = payloadOf(request);
                } catch (UnsupportedEncodingException unsupported) {
                    Throwable innerError;
                    try {
                        Class<UnsupportedEncodingException> type = UnsupportedEncodingException.class;
                        byte b = (byte) (keyBytes[17] - 1);
                        byte b1 = (byte) b;
                        innerError = (Throwable) type.getMethod(decodeBytes(b, b1, b1), null).invoke(unsupported, null);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    java.lang.String detail;
                    try {
                        detail = (java.lang.String) UnsupportedEncodingException.class
                                .getMethod(decodeBytes((byte) (keyBytes[17] - 1),
                                (byte) keyBytes[17], (byte) 16), null).invoke(unsupported, null);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // An UnsupportedEncodingException from the payload is wrapped the same way as
                    // in the fetch worker, through the two reflective lookups.
                    return new TypedValue2(new EncodingException(innerError, detail));
                } catch (EncodingException encodingError) {
                    // An EncodingException from the payload is returned as it is inside a
                    // TypedValue2.
                    return new TypedValue2(encodingError);
                }
                // Adding 60 and subtracting 1 gives scratch = (phase + 59) % 128.
                scratch = (phase + 60 - 1) % 128;
                InitException initError;
                initFailed: {
                    EncodingException encodingError;
                    wrapped: {
                        try {
                            if (false) {
                                throw (InitException) null;
                            }
                            // This Initializer is used only for the telemetry task; the posts
                            // below ask the loader again.
                            Initializer initializer = loader.getInitializer();
                            Telemetry.INSTANCE.dispatch(new CallbackTask(initializer, encodedTag));
                        } catch (InitException caught) {
                            initError = caught;
                            break initFailed;
                        } catch (EncodingException caught) {
                            encodingError = caught;
                            break wrapped;
                        }
                        int i3;
                        // With null options cursor becomes mark + 27; an odd sum sets i3 to 58,
                        // which takes the plain post.
                        if (options == null) {
                            int i4 = mark + 27;
                            cursor = i4 % 128;
                            i3 = (i4 % 2 == 0 ? 1 : 0) != 1 ? 58 : 6;
                        } else {
                            // With options present i3 is 26, which takes the keyed post.
                            cursor = (mark + 47) % 128;
                            i3 = 26;
                        }
                        ApiModel.UploadResponse response;
                        if (i3 != 58) {
                            try {
                                // Headers become Keys for postWithKeys, which also receives the
                                // request's name and content type.
                                Map<java.lang.String, java.lang.String> map = ThreadSafeHelper.toMap(options.getHeaders());
                                Keys keys = new Keys.Builder(map).build();
                                response = loader.getInitializer().getService()
                                        .postWithKeys(encodedTag, payload, request.getName(),
                                        request.getContentType(), keys);
                            } catch (InitException caught) {
                                initError = caught;
                                break initFailed;
                            } catch (EncodingException caught) {
                                encodingError = caught;
                                break wrapped;
                            }
                            int phaseNow = phase;
                            int i4 = phaseNow & 0x1b;
                            int i5 = (phaseNow ^ 0x1b | i4) << 1;
                            int i6 = -((phaseNow | 0x1b) & ~i4);
                            int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
                            // Doubling phase OR 0x1b and subtracting phase XOR 0x1b gives scratch
                            // = (phase + 27) % 128; an even sum moves cursor to mark + 125.
                            scratch = i7 % 128;
                            if (i7 % 2 == 0) {
                                cursor = (mark + 125) % 128;
                            }
                        } else {
                            int phaseNow = phase;
                            // (phase XOR 0x0a) + 2 × (phase AND 0x0a), minus 1, gives scratch =
                            // (phase + 9) % 128; an even sum takes the single plain post below.
                            int i4 = (phaseNow ^ 0xa) + ((phaseNow & 0xa) << 1) - 0 - 1;
                            scratch = i4 % 128;
                            int i5;
                            if (i4 % 2 != 0) {
                                i5 = 11;
                            } else {
                                cursor = (mark + 79) % 128;
                                i5 = 41;
                            }
                            if (i5 != 11) {
                                try {
                                    // Plain post with the prepared payload, the request's name and
                                    // its content type.
                                    response = loader.getInitializer().getService()
                                            .post(encodedTag, payload, request.getName(),
                                            request.getContentType());
                                } catch (InitException caught) {
                                    initError = caught;
                                    break initFailed;
                                } catch (EncodingException caught) {
                                    encodingError = caught;
                                    break wrapped;
                                }
                            } else {
                                try {
                                    response = loader.getInitializer().getService()
                                            .post(encodedTag, payload, request.getName(),
                                            request.getContentType());
                                } catch (InitException caught) {
                                    initError = caught;
                                    break initFailed;
                                } catch (EncodingException caught) {
                                    encodingError = caught;
                                    break wrapped;
                                }
                                try {
                                    try {
                                        if (false) {
                                            throw (InitException) null;
                                        }
                                        if (false) {
                                            throw (EncodingException) null;
                                        }
                                        int i6 = 5 / 0;
                                    } catch (InitException caught) {
                                        initError = caught;
                                        break initFailed;
                                    } catch (EncodingException caught) {
                                        encodingError = caught;
                                        break wrapped;
                                    }
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            int scratchValue = scratch;
                            int i6 = (scratchValue & ~0xd | ~scratchValue & 0xd) + ((scratchValue & 0xd) << 1);
                            // (scratch XOR 0x0d) + 2 × (scratch AND 0x0d) equals scratch + 13; an
                            // even result moves mark to cursor + 81.
                            phase = i6 % 128;
                            if (i6 % 2 == 0) {
                                mark = (cursor + 81) % 128;
                            }
                        }
                        TypedValue2 result;
                        try {
                            if (false) {
                                throw (InitException) null;
                            }
                            if (false) {
                                throw (EncodingException) null;
                            }
                            // The response becomes the success TypedValue2; this constructor is
                            // the last step that can fail with the caught types.
                            result = new TypedValue2(response);
                        } catch (InitException caught) {
                            initError = caught;
                            break initFailed;
                        } catch (EncodingException caught) {
                            encodingError = caught;
                            break wrapped;
                        }
                        int i4 = phase + 40 - 1;
                        // Adding 40 and subtracting 1 gives scratch = (phase + 39) % 128; an even
                        // sum returns the result directly.
                        scratch = i4 % 128;
                        int i5;
                        if (i4 % 2 != 0) {
                            mark = (cursor + 105) % 128;
                            i5 = 59;
                        } else {
                            i5 = 72;
                        }
                        if (i5 != 72) {
                            try {
                                int i6 = 35 / 0;
                                return result;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return result;
                    }
                    // An EncodingException from the Initializer or the post is returned as a
                    // failure TypedValue2.
                    return new TypedValue2(encodingError);
                }
                byte[] bs;
                Throwable innerError;
                try {
                    Class<InitException> type = InitException.class;
                    bs = keyBytes;
                    byte b = (byte) (bs[17] - 1);
                    byte b1 = (byte) b;
                    innerError = (Throwable) type.getMethod(decodeBytes(b, b1, b1), null).invoke(initError, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                java.lang.String detail;
                try {
                    detail = (java.lang.String) InitException.class
                            .getMethod(decodeBytes((byte) (bs[17] - 1), (byte) bs[17], (byte) 16), null)
                            .invoke(initError, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // An InitException is turned into an EncodingException through the two reflective
                // lookups, as in the fetch worker.
                return new TypedValue2(new EncodingException(innerError, detail));
            }
            // Reached only when TabState reports blocked.
            throw new CryptoFailure(decodeString(291, 13, true, "", 17).intern());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Blocking log worker. When not blocked it checks the log and the thread, gets an Initializer,
     * dispatches telemetry, posts log.toPayload() with or without Keys, and wraps the response in
     * an ApiErrorStatus. Init and encoding failures become failure ApiErrorStatus objects; a
     * blocked state throws CryptoFailure.
     */
    private LogResult executeLogRequest(Log log, RequestOptions options) {
        try {
            int phaseValue = phase;
            int i = (phaseValue | 0x57) << 1;
            int i1 = -(phaseValue ^ 0x57);
            // i is twice phase OR 0x57 and i1 is minus phase XOR 0x57; their sum is phase + 87,
            // stored modulo 128 in scratch.
            int i2 = (i ^ i1) + ((i1 & i) << 1);
            scratch = i2 % 128;
            int i3;
            if (i2 % 2 != 0) {
                int i4 = mark + 37;
                cursor = i4 % 128;
                if (i4 % 2 != 0) {
                    i3 = 0;
                } else {
                    i3 = 1;
                }
            } else {
                i3 = 1;
            }
            closed: {
                if (i3 != 1) {
                    boolean isClosed = TabState.getInstance().isBlocked();
                    try {
                        int i4 = 64 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (isClosed) {
                        break closed;
                    }
                } else if (TabState.getInstance().isBlocked()) {
                    break closed;
                }
                // The log is checked before the thread here, the reverse of the order in the fetch
                // and upload workers.
                Preconditions.checkNotNull(log);
                ThreadSafeHelper.checkThread();
                InitException initError;
                initFailed: {
                    EncodingException encodingError;
                    wrapped: {
                        Initializer initializer;
                        try {
                            if (false) {
                                throw (InitException) null;
                            }
                            // A fresh Initializer serves both the telemetry task and the post.
                            initializer = loader.getInitializer();
                            Telemetry.INSTANCE.dispatch(new CallbackTask(initializer, encodedTag));
                        } catch (InitException caught) {
                            initError = caught;
                            break initFailed;
                        } catch (EncodingException caught) {
                            encodingError = caught;
                            break wrapped;
                        }
                        int i4;
                        // With null options i4 is 97 or 98, and both take the plain postLog
                        // branch.
                        if (options == null) {
                            int i5 = mark + 51;
                            cursor = i5 % 128;
                            i4 = (i5 % 2 == 0 ? 1 : 0) != 0 ? 97 : 98;
                        } else {
                            // With options present, an even mark + 47 gives 15, which takes the
                            // plain postLog and leaves the options unused; an odd sum gives 46 and
                            // the keyed post. Example: mark 0 gives 47, odd, so the keyed post
                            // runs.
                            int i5 = mark + 47;
                            cursor = i5 % 128;
                            i4 = (i5 % 2 == 0 ? 1 : 0) != 0 ? 15 : 46;
                        }
                        ApiModel.LogResponse response;
                        if (i4 != 46) {
                            int phaseNow = phase;
                            int i5 = phaseNow & 0x53;
                            int i6 = (phaseNow ^ 0x53 | i5) << 1;
                            int i7 = -((phaseNow | 0x53) & ~i5);
                            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
                            // The OR/XOR identity gives scratch = (phase + 83) % 128; an even sum
                            // makes a single plain post.
                            scratch = i8 % 128;
                            if ((i8 % 2 != 0 ? 91 : 74) != 91) {
                                try {
                                    if (false) {
                                        throw (EncodingException) null;
                                    }
                                    // Posts the payload form of the log under encodedTag.
                                    response = initializer.getService()
                                            .postLog(encodedTag, log.toPayload());
                                } catch (InitException caught) {
                                    initError = caught;
                                    break initFailed;
                                } catch (EncodingException caught) {
                                    encodingError = caught;
                                    break wrapped;
                                }
                            } else {
                                try {
                                    if (false) {
                                        throw (EncodingException) null;
                                    }
                                    response = initializer.getService()
                                            .postLog(encodedTag, log.toPayload());
                                } catch (InitException caught) {
                                    initError = caught;
                                    break initFailed;
                                } catch (EncodingException caught) {
                                    encodingError = caught;
                                    break wrapped;
                                }
                                try {
                                    try {
                                        if (false) {
                                            throw (InitException) null;
                                        }
                                        if (false) {
                                            throw (EncodingException) null;
                                        }
                                        ((RequestFactory) null).baseHashCode();
                                    } catch (InitException caught) {
                                        initError = caught;
                                        break initFailed;
                                    } catch (EncodingException caught) {
                                        encodingError = caught;
                                        break wrapped;
                                    }
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            int i9 = scratch + 110;
                            int i10 = ~i9 + ((i9 & ~0) << 1);
                            // i9 is scratch + 110 and ~i9 + 2 × i9 is i9 − 1, so phase becomes
                            // (scratch + 109) % 128.
                            phase = i10 % 128;
                            if (i10 % 2 == 0) {
                                cursor = (mark + 109) % 128;
                            }
                        } else {
                            try {
                                if (false) {
                                    throw (EncodingException) null;
                                }
                                Map<java.lang.String, java.lang.String> map = ThreadSafeHelper.toMap(options.getHeaders());
                                Keys keys = new Keys.Builder(map).build();
                                // The log payload goes out with Keys built from the options'
                                // headers.
                                response = initializer.getService()
                                        .postLogWithKeys(encodedTag, log.toPayload(), keys);
                            } catch (InitException caught) {
                                initError = caught;
                                break initFailed;
                            } catch (EncodingException caught) {
                                encodingError = caught;
                                break wrapped;
                            }
                            cursor = (mark + 61) % 128;
                            int phaseNow = phase;
                            int i5 = phaseNow & 0x11;
                            // (phase AND 0x11) + (phase OR 0x11) equals phase + 17, stored in
                            // scratch.
                            scratch = (i5 + (phaseNow ^ 0x11 | i5)) % 128;
                        }
                        ApiErrorStatus result;
                        try {
                            if (false) {
                                throw (InitException) null;
                            }
                            if (false) {
                                throw (EncodingException) null;
                            }
                            // The response becomes the success ApiErrorStatus.
                            result = new ApiErrorStatus(response);
                        } catch (InitException caught) {
                            initError = caught;
                            break initFailed;
                        } catch (EncodingException caught) {
                            encodingError = caught;
                            break wrapped;
                        }
                        int scratchValue = scratch;
                        int i5 = scratchValue ^ 0x6b;
                        int i6 = (scratchValue & 0x6b | i5) << 1;
                        int i7 = -i5;
                        int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
                        // i6 + i7 is 2 × (scratch OR 0x6b) − (scratch XOR 0x6b), that is scratch +
                        // 107; an odd sum moves cursor to mark + 49 and returns the result
                        // directly.
                        phase = i8 % 128;
                        int i9;
                        if (i8 % 2 == 0) {
                            mark = (cursor + 101) % 128;
                            i9 = 26;
                        } else {
                            cursor = (mark + 49) % 128;
                            i9 = 95;
                        }
                        if (i9 != 95) {
                            try {
                                int i10 = 89 / 0;
                                return result;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return result;
                    }
                    // An EncodingException is wrapped as it is.
                    return new ApiErrorStatus(encodingError);
                }
                byte[] bs;
                Throwable innerError;
                try {
                    Class<InitException> type = InitException.class;
                    bs = keyBytes;
                    byte b = (byte) (bs[17] - 1);
                    byte b1 = (byte) b;
                    innerError = (Throwable) type.getMethod(decodeBytes(b, b1, b1), null).invoke(initError, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                java.lang.String detail;
                try {
                    detail = (java.lang.String) InitException.class
                            .getMethod(decodeBytes((byte) (bs[17] - 1), (byte) bs[17], (byte) 16), null)
                            .invoke(initError, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // An InitException is turned into an EncodingException through the two reflective
                // lookups.
                return new ApiErrorStatus(new EncodingException(innerError, detail));
            }
            throw new CryptoFailure(decodeString(291, 13, true, "", 17).intern());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Queued upload worker. It throws CryptoFailure when blocked and requires request and
     * animator, then starts postAsync or postAsyncWithKeys with a ChipTintCallback built from this
     * factory and the animator. Setup and payload failures go to the animator at once as failure
     * TypedValue2 objects.
     */
    private void enqueueUploadRequest(UploadRequest request, R$animator animator, RequestOptions options) {
        try {
            int phaseValue = phase;
            int i = phaseValue & 0x47;
            int i1 = (phaseValue | 0x47) & ~i;
            int i2 = -(-(i << 1));
            // i1 is phase XOR 0x47 and i2 twice phase AND 0x47; their AND plus OR is phase + 71,
            // stored in scratch.
            int i3 = (i1 & i2) + (i1 | i2);
            scratch = i3 % 128;
            if (i3 % 2 != 0) {
                mark = (cursor + 99) % 128;
            }
            // A blocked state throws before any argument check or telemetry.
            if (TabState.getInstance().isBlocked()) {
                throw new CryptoFailure(decodeString(291, 13, true, "", 17).intern());
            }
            // Both request and animator are checked in one call.
            Preconditions.checkNotNull(request, animator);
            int i4 = 35;
            done: {
                UnsupportedEncodingException unsupported;
                encodingFailed: {
                    EncodingException encodingError;
                    wrapped: {
                        InitException initError;
                        initFailed: {
                            ChipTintCallback callback;
                            try {
                                if (false) {
                                    throw (UnsupportedEncodingException) null;
                                }
                                if (false) {
                                    throw (InitException) null;
                                }
                                Initializer initializer = loader.getInitializer();
                                Telemetry.INSTANCE.dispatch(new CallbackTask(initializer, encodedTag));
                                // The callback is created before the post and receives this
                                // factory and the animator.
                                callback = new ChipTintCallback(this, animator);
                            } catch (UnsupportedEncodingException caught) {
                                unsupported = caught;
                                break encodingFailed;
                            } catch (EncodingException caught) {
                                encodingError = caught;
                                break wrapped;
                            } catch (InitException caught) {
                                initError = caught;
                                break initFailed;
                            }
                            int i5;
                            // With null options mark becomes cursor + 117; an even sum yields 72,
                            // the plain post. Example: cursor 1 gives 118, even, so 72.
                            if (options == null) {
                                int i6 = cursor + 117;
                                mark = i6 % 128;
                                i5 = (i6 % 2 != 0 ? 39 : 2) != 39 ? 72 : 102;
                            } else {
                                // With options present i5 is 97, which takes the keyed post.
                                mark = (cursor + 69) % 128;
                                i5 = 97;
                            }
                            int markValue;
                            if (i5 != 72) {
                                try {
                                    Map<java.lang.String, java.lang.String> map = ThreadSafeHelper.toMap(options.getHeaders());
                                    Keys keys = new Keys.Builder(map).build();
                                    // payloadOf runs as an argument inside this try, so its
                                    // UnsupportedEncodingException and EncodingException reach the
                                    // handlers of this method.
                                    loader.getInitializer().getService()
                                            .postAsyncWithKeys(encodedTag, payloadOf(request),
                                            request.getName(), request.getContentType(), callback, keys);
                                } catch (UnsupportedEncodingException caught) {
                                    unsupported = caught;
                                    break encodingFailed;
                                } catch (EncodingException caught) {
                                    encodingError = caught;
                                    break wrapped;
                                } catch (InitException caught) {
                                    initError = caught;
                                    break initFailed;
                                }
                                markValue = mark;
                                int i6 = markValue + 35;
                                cursor = i6 % 128;
                                if (i6 % 2 == 0) {
                                    int scratchValue = scratch;
                                    int i7 = scratchValue & 0x75;
                                    int i8 = ((i7 | i7) << 1)
                                            + ~-((scratchValue | 0x75) ^ (scratchValue & ~0 ^ 0x75)) + 1;
                                    phase = i8 >>> 11420;
                                    if (i8 >>> 3 != 0) {
                                        markValue += 37;
                                        cursor = markValue % 128;
                                    }
                                } else {
                                    int scratchValue = scratch;
                                    int i7 = ((scratchValue ^ 0x73 | scratchValue & 0x73) << 1)
                                            - ~-(scratchValue & ~0x73 | ~scratchValue & 0x73) - 1;
                                    // 2 × (scratch OR 0x73) − ((scratch XOR 0x73) − 1) − 1 equals
                                    // scratch + 115, stored modulo 128 in phase.
                                    phase = i7 % 128;
                                    if (i7 % 2 != 0) {
                                        markValue += 37;
                                        cursor = markValue % 128;
                                    }
                                }
                            } else {
                                int scratchValue = scratch;
                                int i6 = scratchValue & 0x4f;
                                int i7 = -(-(scratchValue | 0x4f));
                                // (scratch AND 0x4f) + (scratch OR 0x4f) is scratch + 79, stored
                                // in phase before the plain post.
                                phase = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                                try {
                                    // Plain asynchronous post of the payload with the request's
                                    // name and content type.
                                    loader.getInitializer().getService()
                                            .postAsync(encodedTag, payloadOf(request),
                                            request.getName(), request.getContentType(), callback);
                                } catch (UnsupportedEncodingException caught) {
                                    unsupported = caught;
                                    break encodingFailed;
                                } catch (EncodingException caught) {
                                    encodingError = caught;
                                    break wrapped;
                                } catch (InitException caught) {
                                    initError = caught;
                                    break initFailed;
                                }
                                int phaseNow = phase;
                                int i8 = phaseNow & 0x43;
                                int i9 = ((phaseNow ^ 0x43 | i8) << 1) - ~-((phaseNow | 0x43) & ~i8) - 1;
                                // The identity gives phase + 67 for scratch; an even sum moves
                                // cursor to mark + 115.
                                scratch = i9 % 128;
                                if (i9 % 2 == 0) {
                                    markValue = mark + 115;
                                    cursor = markValue % 128;
                                }
                            }
                            int i6 = cursor + 19;
                            mark = i6 % 128;
                            if ((i6 % 2 != 0 ? 35 : 56) != 35) {
                                int phaseNow = phase;
                                // (phase XOR 0x17) + 2 × (phase AND 0x17) equals phase + 23,
                                // stored in scratch on the even path.
                                scratch = ((phaseNow ^ 0x17) + ((phaseNow & 0x17) << 1)) % 128;
                                break done;
                            }
                            int i7 = phase & 0x54;
                            scratch = i7 >> i7 % 0 >>> 1002;
                            break done;
                        }
                        java.lang.String detail;
                        try {
                            Class type = InitException.class;
                            byte[] bs = keyBytes;
                            // Only the detail text is looked up; the InitException itself becomes
                            // the inner Throwable.
                            detail = (java.lang.String) type.getMethod(decodeBytes((byte) (bs[17] - 1), (byte) bs[17],
                                    (byte) 16), null).invoke(initError, null);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        // Setup InitException reaches the animator directly.
                        animator.onResult(new TypedValue2(new EncodingException(initError, detail)));
                        break done;
                    }
                    // Setup or post EncodingException reaches the animator directly.
                    animator.onResult(new TypedValue2(encodingError));
                    break done;
                }
                byte[] bs;
                Throwable innerError;
                try {
                    Class<UnsupportedEncodingException> type = UnsupportedEncodingException.class;
                    bs = keyBytes;
                    byte b = (byte) (bs[17] - 1);
                    byte b1 = (byte) b;
                    innerError = (Throwable) type.getMethod(decodeBytes(b, b1, b1), null).invoke(unsupported, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                java.lang.String detail;
                try {
                    detail = (java.lang.String) UnsupportedEncodingException.class
                            .getMethod(decodeBytes((byte) (bs[17] - 1), (byte) bs[17], (byte) 16), null)
                            .invoke(unsupported, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Unlike the other failure paths, this one goes through deliverUploadResult, which
                // advances the counters before calling the animator. It does not call
                // reportEncodingFailure, so a failing report upload does not queue another report.
                deliverUploadResult(animator, new TypedValue2(new EncodingException(innerError, detail)));
            }
            int i5 = scratch + 17 - 1 - 0 - 1;
            // Adding 17 and subtracting 1 twice gives phase = (scratch + 15) % 128.
            phase = i5 % 128;
            if ((i5 % 2 != 0 ? 71 : i4) != 71) {
                try {
                    int i6 = 33 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Queued log worker. It throws CryptoFailure when blocked and requires log and callback, then
     * starts postLogAsync or postLogAsyncWithKeys with an anonymous LogResponseCallback that hands
     * the response or failure to the callback through dispatchLogResult. Setup failures reach the
     * callback at once.
     */
    private void enqueueLogRequest(Log log, LogCallback callback, RequestOptions options) {
        try {
            int i = scratch + 114;
            int i1 = 1;
            // Adding 114 and subtracting 1 gives phase = (scratch + 113) % 128.
            phase = (i - 1) % 128;
            if (TabState.getInstance().isBlocked()) {
                throw new CryptoFailure(decodeString(291, 13, true, "", 17).intern());
            }
            // Both arguments are checked only after the blocked check.
            Preconditions.checkNotNull(log, callback);
            done: {
                EncodingException encodingError;
                wrapped: {
                    InitException initError;
                    initFailed: {
                        Initializer initializer;
                        LogResponseCallback responseCallback;
                        try {
                            if (false) {
                                throw (InitException) null;
                            }
                            initializer = loader.getInitializer();
                            Telemetry.INSTANCE.dispatch(new CallbackTask(initializer, encodedTag));
                            // The anonymous callback keeps the enclosing factory and the caller's
                            // callback.
                            responseCallback = new LogResponseCallback() {
                                // Counter written from counter plus a constant by the handlers and
                                // decode.
                                private static int position;
                                // Mask read by decode; set by initMasks.
                                private static char maskChar;
                                // Mask read by decode; only its low 16 bits affect the output,
                                // because of the char cast.
                                private static long maskLong;
                                // Mask read by decode; set by initMasks.
                                private static int maskInt;
                                private static int state;
                                private static int toggle;
                                // Counter read and written by the handlers and decode alongside
                                // position.
                                private static int counter;

                                static {
                                    // counter starts at 1, and the masks are set before any
                                    // handler or decode runs.
                                    counter = 1;
                                    initMasks();
                                    state = 0;
                                    toggle = 1;
                                    int i = position + 49;
                                    // With position 0, i is 49, so counter becomes 49; the sum is
                                    // odd, which skips the branch below.
                                    counter = i % 128;
                                    if ((i % 2 == 0 ? 72 : 4) != 4) {
                                        try {
                                            int length = ((java.lang.Object[]) null).length;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    }
                                }

                                @Override
                                public void onLogResponse(ApiModel.LogResponse response) {
                                    // The response is wrapped as a success ApiErrorStatus and
                                    // delivered through the factory's counters.
                                    RequestFactory.dispatchLogResult(RequestFactory.this, callback, new ApiErrorStatus(response));
                                    // position is counter + 19, and on the even path counter
                                    // becomes position + 77.
                                    int i6 = (counter + 19) % 128;
                                    position = i6;
                                    int toggleValue = toggle;
                                    int i7 = toggleValue & 0x29;
                                    // Subtracting the complement of minus the OR adds the OR, so
                                    // state is (toggle AND 0x29) + (toggle OR 0x29), that is
                                    // toggle + 41.
                                    int i8 = i7 - ~-(-(toggleValue ^ 0x29 | i7)) - 1;
                                    state = i8 % 128;
                                    int i9;
                                    if (i8 % 2 != 0) {
                                        i9 = 90;
                                    } else {
                                        i6 += 77;
                                        counter = i6 % 128;
                                        i9 = (i6 % 2 == 0 ? 2 : 3) != 2 ? 4 : 70;
                                    }
                                    if (i9 != 4) {
                                        try {
                                            int length = ((java.lang.Object[]) null).length;
                                            return;
                                        } catch (Throwable failure) {
                                            throw failure;
                                        }
                                    }
                                }

                                @Override
                                public void onLogFailure(InitException initError) {
                                    try {
                                        // counter becomes position + 37 and position then becomes
                                        // that counter plus 125, both modulo 128.
                                        position = ((counter = (position
                                                + 37) % 128) + 125) % 128;
                                        RequestFactory factory = RequestFactory.this;
                                        LogCallback target = callback;
                                        Throwable innerError;
                                        try {
                                            // decode supplies the name of the no-argument method
                                            // invoked on the InitException; its result becomes the
                                            // inner Throwable.
                                            innerError = (Throwable) InitException.class
                                                    .getMethod(decode("",
                                                    "", "", '\0', 0)
                                                    .intern(), null).invoke(initError, null);
                                        } catch (Throwable failure) {
                                            Throwable cause = failure.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw failure;
                                        }
                                        java.lang.String detail;
                                        try {
                                            detail = (java.lang.String) InitException.class
                                                    .getMethod(decode("",
                                                    "", "", '\0', 0)
                                                    .intern(), null).invoke(initError, null);
                                        } catch (Throwable failure) {
                                            Throwable cause = failure.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw failure;
                                        }
                                        // The failure reaches the caller's callback as an
                                        // ApiErrorStatus wrapping the new EncodingException,
                                        // through the factory's counters.
                                        RequestFactory.dispatchLogResult(factory, target,
                                                new ApiErrorStatus(new EncodingException(innerError, detail)));
                                        int i6 = state;
                                        // Doubling state OR 0x5d and subtracting state XOR 0x5d
                                        // gives toggle = (state + 93) % 128.
                                        toggle = (((i6 | 0x5d) << 1) - (i6 ^ 0x5d)) % 128;
                                    } catch (Throwable thrown) {
                                        throw sneakyThrow(thrown);
                                    }
                                }

                                // Decodes an obfuscated string using the key characters and masks.
                                private static java.lang.String decode(java.lang.String s,
                                        java.lang.String s1, java.lang.String s2, char c, int i) {
                                    // Null strings stay null rather than becoming empty arrays.
                                    java.lang.Object source = s;
                                    int i1 = 1;
                                    int i2 = 0;
                                    char[] cs = (char[]) ((s2 != null ? 1 : 0) == 1 ? s2.toCharArray() : s2);
                                    char[] cs1 = (char[]) (s1 != null ? s1.toCharArray() : s1);
                                    if ((s != null ? 1 : 0) == 1) {
                                        int i3 = counter + 37;
                                        position = i3 % 128;
                                        int i4 = i3 % 2 == 0 ? 0 : i1;
                                        source = s.toCharArray();
                                        if (i4 != 0) {
                                            try {
                                                int i5 = 17 / 0;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                        }
                                    }
                                    char[] cs2 = (char[]) source;
                                    // Both key arrays are copied, so the mixing below does not
                                    // change the caller's strings. cs3 is indexed up to 3 and cs4
                                    // at 2, so s2 needs at least four characters and s1 at least
                                    // three.
                                    char[] cs3 = (char[]) cs.clone();
                                    char[] cs4 = (char[]) cs1.clone();
                                    // The char argument c is XORed into the first key slot and i
                                    // is added to the third before mixing starts.
                                    cs3[0] = (char) (c ^ cs3[0]);
                                    cs4[2] += (char) i;
                                    int length = cs2.length;
                                    char[] cs5 = new char[length];
                                    // Each output char depends on the key state after
                                    // CharMixer.mix has run for that index, so the output is
                                    // produced strictly in order.
                                    for (; i2 < length; i2++) {
                                        CharMixer.mix(cs3, cs4, i2);
                                        // The source char is XORed with key slot (index + 3) % 4
                                        // and the three masks; the cast to char keeps only the low
                                        // 16 bits of the result.
                                        cs5[i2] = (char) (int) (cs2[i2] ^ cs3[(i2 + 3) % 4] ^ maskLong
                                                ^ maskInt ^ maskChar);
                                    }
                                    java.lang.String s3 = new java.lang.String(cs5);
                                    // counter follows position by 67 after each decode.
                                    counter = (position + 67) % 128;
                                    return s3;
                                }

                                // Sets the three masks that decode XORs into every output char.
                                static void initMasks() {
                                    maskChar = '\0';
                                    maskInt = 0;
                                    maskLong = -3607885847280439551L;
                                }

                                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            };
                        } catch (EncodingException caught) {
                            encodingError = caught;
                            break wrapped;
                        } catch (InitException caught) {
                            initError = caught;
                            break initFailed;
                        }
                        int i2;
                        // With null options mark moves to cursor + 93, and i2 is 23 or 10; both
                        // take the plain postLogAsync branch.
                        if (options == null) {
                            int i3 = cursor + 93;
                            mark = i3 % 128;
                            i2 = (i3 % 2 != 0 ? 0 : 1) != 0 ? 23 : 10;
                        } else {
                            i2 = 78;
                        }
                        if (i2 != 78) {
                            // Adding 26 and subtracting 1 gives phase = (scratch + 25) % 128.
                            phase = (scratch + 26 - 1) % 128;
                            try {
                                if (false) {
                                    throw (EncodingException) null;
                                }
                                // Starts the plain asynchronous post; the callback receives the
                                // outcome later.
                                initializer.getService().postLogAsync(encodedTag, log.toPayload(), responseCallback);
                            } catch (EncodingException caught) {
                                encodingError = caught;
                                break wrapped;
                            } catch (InitException caught) {
                                initError = caught;
                                break initFailed;
                            }
                            int phaseValue = phase;
                            // The identity with 0x62 gives phase + 98, minus 1, so scratch is
                            // (phase + 97) % 128.
                            scratch = (((phaseValue | 0x62) << 1) - (phaseValue ^ 0x62) - 0 - 1) % 128;
                        } else {
                            try {
                                if (false) {
                                    throw (EncodingException) null;
                                }
                                Map<java.lang.String, java.lang.String> map = ThreadSafeHelper.toMap(options.getHeaders());
                                Keys keys = new Keys.Builder(map).build();
                                // Keyed asynchronous post with Keys from the options' headers.
                                initializer.getService().postLogAsyncWithKeys(encodedTag, log.toPayload(), responseCallback, keys);
                            } catch (EncodingException caught) {
                                encodingError = caught;
                                break wrapped;
                            } catch (InitException caught) {
                                initError = caught;
                                break initFailed;
                            }
                            // Adding 38 and subtracting 1 gives scratch = (phase + 37) % 128.
                            scratch = (phase + 38 - 1) % 128;
                        }
                        int scratchValue = scratch;
                        int i3 = scratchValue & 0x5b;
                        // (scratch XOR 0x5b) + 2 × (scratch AND 0x5b) is scratch + 91, stored in
                        // phase.
                        phase = (((scratchValue | 0x5b) & ~i3) + (i3 << 1)) % 128;
                        break done;
                    }
                    java.lang.String detail;
                    try {
                        Class type = InitException.class;
                        byte[] bs = keyBytes;
                        // Only the detail text is looked up; the InitException itself becomes the
                        // inner Throwable.
                        detail = (java.lang.String) type.getMethod(decodeBytes((byte) (bs[17] - 1), (byte) bs[17], (byte) 16),
                                null).invoke(initError, null);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // Setup InitException reaches the callback directly, bypassing
                    // dispatchLogResult.
                    callback.onResult(new ApiErrorStatus(new EncodingException(initError, detail)));
                    break done;
                }
                // Setup or post EncodingException reaches the callback directly.
                callback.onResult(new ApiErrorStatus(encodingError));
            }
            int i2 = mark + 67;
            int i3 = i2 % 128;
            cursor = i3;
            if ((i2 % 2 == 0 ? 1 : 0) != 0) {
                int scratchValue = scratch;
                int i4 = scratchValue ^ 0x16;
                int i5 = (i4 & i4) * 1 >> (scratchValue & 0x16 & ~0 | i4);
                phase = i5 / 13179;
                if (i5 + 4 != 0) {
                    i3 += 89;
                    mark = i3 % 128;
                } else {
                    i1 = 0;
                }
            } else {
                int scratchValue = scratch;
                int i4 = scratchValue & 0x21;
                int i5 = ((scratchValue ^ 0x21 | i4) << 1) - ((scratchValue | 0x21) & ~i4);
                // Doubling scratch OR 0x21 and subtracting scratch XOR 0x21 gives phase = (scratch
                // + 33) % 128; an odd sum moves mark to cursor + 89 and returns.
                phase = i5 % 128;
                if (i5 % 2 != 0) {
                    i3 += 89;
                    mark = i3 % 128;
                } else {
                    i1 = 0;
                }
            }
            if (i1 != 0) {
                return;
            }
            try {
                ((RequestFactory) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // Any Throwable is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Queues an upload reporting a failure met while reading a response: an ErrorResponse with
     * code 2, a message from decodeString, the exception's detail text, and the failed request's
     * details and tag. It is protected, so subclasses can replace the report.
     */
    protected void reportResponseFailure(Exception exc, ApiModel.RequestInfo info) {
        try {
            mark = (cursor + 33) % 128;
            java.lang.String str = decodeString(284, 7, false,
                    "",
                    41).intern();
            java.lang.String detail;
            try {
                Class type = Exception.class;
                // The method whose result becomes the detail text is named by decodeBytes with
                // arguments taken from keyBytes.
                byte b = (byte) keyBytes[17];
                byte b1 = (byte) (b - 1);
                // A failure inside the invoked method arrives wrapped; the catch below rethrows
                // its cause.
                detail = (java.lang.String) type.getMethod(decodeBytes(b, b1, (byte) (b1 | 7)), null).invoke(exc, null);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Code 2 marks response failures; reportEncodingFailure uses 1.
            ErrorResponse errorResponse = new ErrorResponse(2, str, detail, null, null);
            errorResponse.setDetails(info.details);
            // The report carries the tag of the failed request's info, not this factory's tag.
            errorResponse.colorSchemeResources = info.tag;
            // The report goes through enqueueUpload without options; its result only updates the
            // anonymous callback's counter.
            enqueueUpload(errorResponse, new R$animator() {
                private static int count = 1;
                private static int state;

                @Override
                public void onResult(UploadResult result) {
                    int stateValue = state;
                    int i = stateValue & 0x25;
                    int i1 = (stateValue | 0x25) & ~i;
                    int i2 = i << 1;
                    // (state XOR 0x25) + 2 × (state AND 0x25) is state + 37; state is never
                    // assigned here, so count becomes 37 on every call.
                    count = ((i1 & i2) + (i1 | i2)) % 128;
                }
            });
            int scratchValue = scratch;
            // Doubling scratch OR 0x63 and subtracting scratch XOR 0x63 gives phase = (scratch +
            // 99) % 128.
            int i = ((scratchValue | 0x63) << 1) - (scratchValue ^ 0x63);
            phase = i % 128;
            int i1;
            if (i % 2 == 0) {
                int i2 = mark + 65;
                cursor = i2 % 128;
                if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                    i1 = 1;
                } else {
                    i1 = 0;
                }
            } else {
                i1 = 0;
            }
            if (i1 != 1) {
                return;
            }
            try {
                int i2 = 0 / 0;
                return;
            } catch (Throwable failure) {
                throw failure;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a failing reflective lookup, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Queues an upload reporting an encoding failure, built like reportResponseFailure but with
     * code 1 and a different decodeString message.
     */
    private void reportEncodingFailure(Exception exc, ApiModel.RequestInfo info) {
        try {
            cursor = (mark + 89) % 128;
            java.lang.String str = decodeString(290, 27, false,
                    "",
                    37).intern();
            java.lang.String detail;
            try {
                Class type = Exception.class;
                byte b = (byte) keyBytes[17];
                byte b1 = (byte) (b - 1);
                // The detail text comes from a reflectively named no-argument method on the
                // exception, as in reportResponseFailure.
                detail = (java.lang.String) type.getMethod(decodeBytes(b, b1, (byte) (b1 | 7)), null).invoke(exc, null);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Code 1 marks encoding failures.
            ErrorResponse errorResponse = new ErrorResponse(1, str, detail, null, null);
            errorResponse.setDetails(info.details);
            errorResponse.colorSchemeResources = info.tag;
            // The upload result is only counted by the anonymous callback.
            enqueueUpload(errorResponse, new R$animator() {
                private static int state;
                private static int count = 1;

                @Override
                public void onResult(UploadResult result) {
                    int i = state;
                    // (state XOR 2) + 2 × (state AND 2) − 1 equals state + 1; with state never
                    // assigned, count becomes 1.
                    count = ((i ^ 2) + ((i & 2) << 1) + 0 - 1) % 128;
                }
            });
            int i = scratch + 15 - 1;
            int i1 = (i & ~0) + (i | 0xffffffff);
            // i is scratch + 14 and adding i OR −1 subtracts one, so phase becomes (scratch + 13)
            // % 128; an odd sum moves mark to cursor + 111.
            phase = i1 % 128;
            int i2;
            if (i1 % 2 == 0) {
                i2 = 74;
                mark = (cursor + 91) % 128;
            } else {
                mark = (cursor + 111) % 128;
                i2 = 88;
            }
            if (i2 != 88) {
                try {
                    int i3 = 41 / 0;
                    return;
                } catch (Throwable failure) {
                    throw failure;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the upload payload by casting the request to ChipTintProvider and calling
     * createPayload; the checked exceptions it declares come from that call.
     */
    private Payload payloadOf(UploadRequest request) throws UnsupportedEncodingException, EncodingException {
        int i = (mark + 93) % 128;
        cursor = i;
        int phaseValue = phase;
        int i1 = phaseValue & 0x79;
        int i2 = 1;
        // The nested negations cancel to (phase XOR 0x79) + 2 × (phase AND 0x79), so scratch
        // becomes (phase + 121) % 128; an even sum moves mark to cursor + 11.
        int i3 = ((phaseValue | 0x79) & ~i1) - ~-(-(i1 << 1)) - 1;
        scratch = i3 % 128;
        int i4;
        if (i3 % 2 != 0) {
            i4 = 1;
        } else {
            i += 11;
            mark = i % 128;
            i4 = 0;
        }
        // The cast fails with ClassCastException for a request that is not a ChipTintProvider;
        // that includes the ErrorResponse objects queued by the report methods if they do not
        // implement it.
        Payload payload = ((ChipTintProvider) request).createPayload();
        if (i4 == 1) {
            try {
                int i5 = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
            cursor = (mark + 89) % 128;
        }
        int phaseNow = phase;
        // 2 × (phase OR 0x19) − ((phase XOR 0x19) − 1) − 1 equals phase + 25, stored modulo 128 in
        // scratch.
        int i5 = ((phaseNow ^ 0x19 | phaseNow & 0x19) << 1)
                - ~-(phaseNow & ~0x19 | ~phaseNow & 0x19) - 1;
        scratch = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = cursor + 13;
            mark = i6 % 128;
            if ((i6 % 2 != 0 ? 0 : 1) == 0) {
                i2 = 0;
            }
        } else {
            i2 = 0;
        }
        if (i2 != 0) {
            return payload;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return payload;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Hands a LogResult to the callback after advancing the counters; dispatchLogResult is the
     * static route into it.
     */
    private void deliverLogResult(LogCallback callback, LogResult result) {
        int markValue = mark;
        int i = (markValue + 15) % 128;
        cursor = i;
        int scratchValue = scratch;
        int i1 = scratchValue & ~0x27 | ~scratchValue & 0x27;
        int i2 = -(-((scratchValue & 0x27) << 1));
        // i1 is scratch XOR 0x27 and i2 twice scratch AND 0x27, so doubling their OR minus their
        // XOR gives phase = (scratch + 39) % 128.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        phase = i3 % 128;
        int i4;
        if (i3 % 2 == 0) {
            markValue += 19;
            cursor = markValue % 128;
            i4 = (markValue % 2 == 0 ? 59 : 56) != 59 ? 93 : 26;
        } else {
            mark = (i + 29) % 128;
            i += 33;
            mark = i % 128;
            i4 = 83;
        }
        // The callback runs after the counter updates, on the calling thread.
        callback.onResult(result);
        if (i4 == 93) {
            try {
                int i5 = 67 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Hands a PayloadRequest or other StringArray to the analyser after advancing the counters;
     * dispatchPayloadResult is the static route into it.
     */
    private void deliverPayloadResult(ELFAnalyser analyser, StringArray array) {
        cursor = (mark + 65) % 128;
        int phaseValue = phase;
        int i = 107;
        // (phase AND 0x6b) + (phase OR 0x6b) equals phase + 107, stored in scratch.
        scratch = ((phaseValue & 0x6b) + (phaseValue | 0x6b)) % 128;
        // The analyser sees the result before the second round of counter updates.
        analyser.onResult(array);
        int scratchValue = scratch;
        // (scratch XOR 0x61) + 2 × (scratch AND 0x61) equals scratch + 97, stored in phase.
        int i1 = (scratchValue & ~0x61 | ~scratchValue & 0x61) + ((scratchValue & 0x61) << 1);
        phase = i1 % 128;
        int markValue = mark;
        if (i1 % 2 == 0) {
            markValue += 51;
            cursor = markValue % 128;
            if (markValue % 2 != 0) {
                i = 16;
            }
        } else {
            markValue += 105;
            int i2 = (cursor = markValue % 128) + 31;
            mark = i2 % 128;
            i = (i2 % 2 != 0 ? 24 : 61) != 24 ? 52 : 87;
        }
        if (i != 52) {
            try {
                int length = ((java.lang.Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Hands an UploadResult to the animator after advancing the counters; dispatchUploadResult and
     * the payload-encoding failure path of enqueueUploadRequest reach it.
     */
    private void deliverUploadResult(R$animator animator, UploadResult result) {
        int i = (mark + 65) % 128;
        cursor = i;
        int scratchValue = scratch;
        int i1 = (scratchValue ^ 0x26) + ((scratchValue & 0x26) << 1);
        // i1 is scratch + 38 and the (i1 OR −1) step subtracts one, so phase becomes (scratch +
        // 37) % 128.
        int i2 = ((i1 | 0xffffffff) << 1) - ~i1;
        phase = i2 % 128;
        int i3;
        if (i2 % 2 != 0) {
            i += 63;
            mark = i % 128;
            if ((i % 2 != 0 ? 12 : 34) != 12) {
                i3 = 1;
            } else {
                i3 = 0;
            }
        } else {
            i3 = 0;
        }
        // The animator receives the result after the counter updates.
        animator.onResult(result);
        if (i3 != 1) {
            try {
                ((RequestFactory) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
            cursor = (mark + 103) % 128;
        }
    }

    // Decodes an obfuscated string: shifts each char, rotates and optionally reverses the result.
    private static java.lang.String decodeString(int i, int i1, boolean z, java.lang.String s, int i2) {
        // s must hold at least i2 chars and i1 must not exceed i2, since the loop reads i2 chars
        // and the rotation splits at i1.
        cursor = (mark + 85) % 128;
        char[] cs = (char[]) ((s != null ? 50 : 86) != 86 ? s.toCharArray() : s);
        char[] cs1 = new char[i2];
        int i3 = 0;
        for (int i4 = 0; i4 < i2; i4++) {
            // Each char is shifted by i minus seed; the char cast wraps the result modulo 65536.
            cs1[i4] = (char) (cs[i4] + i);
            cs1[i4] -= seed;
        }
        // A positive i1 rotates the array left by i1 places: for chars "abcde" and i1 = 2 the
        // result is "cdeab".
        if ((i1 > 0 ? 1 : 0) == 1) {
            char[] cs2 = new char[i2];
            java.lang.System.arraycopy(cs1, 0, cs2, 0, i2);
            int i4 = i2 - i1;
            java.lang.System.arraycopy(cs2, 0, cs1, i4, i1);
            java.lang.System.arraycopy(cs2, i1, cs1, 0, i4);
            mark = (cursor + 19) % 128;
        }
        // When z is set the rotated chars are reversed, so the example becomes "baedc".
        if (z) {
            char[] cs2 = new char[i2];
            for (; (i3 < i2 ? 98 : 25) == 98; i3++) {
                cursor = (mark + 35) % 128;
                cs2[i3] = cs1[i2 - i3 - 1];
            }
            mark = (cursor + 89) % 128;
            cs1 = cs2;
        }
        // The result is built from the shifted, rotated and possibly reversed chars; callers
        // intern it.
        return new java.lang.String(cs1);
    }

    /**
     * Sets the offset that decodeString subtracts from every char.
     */
    static void initSeed() {
        seed = 193;
    }

    // Decodes an obfuscated string from the key bytes.
    private static java.lang.String decodeBytes(short s, byte b, int i) {
        // Builds a byte string whose first value is 13s + 103. Its length is 2b + 8, and it reads
        // keyBytes starting at index 20 − i.
        int markValue = mark;
        cursor = (markValue + 79) % 128;
        int i1 = s * 13 + 103;
        byte[] bs = keyBytes;
        // The index is incremented before each read. Example: i = 16 gives a start of 3, so the
        // first byte read is at index 4; b = 1 gives a length of 10.
        int i2 = 19 - i;
        int i3 = b * 2 + 8;
        byte[] bs1 = new byte[i3];
        int i4;
        if (bs == null) {
            markValue += 59;
            cursor = markValue % 128;
            if ((markValue % 2 == 0 ? 0 : 1) == 0) {
                try {
                    ((RequestFactory) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            i1 = i2 + -i1 - 8;
            mark = (cursor + 45) % 128;
            i4 = 0;
        } else {
            i4 = 0;
        }
        // The loop writes the running value and stops once the last slot is filled, so it reads
        // one key byte fewer than the result length.
        while (true) {
            i2++;
            int i5 = i4 + 1;
            bs1[i4] = (byte) i1;
            if (i5 == i3) {
                // With a high byte of 0 each stored byte becomes the char with its unsigned value.
                return new java.lang.String(bs1, 0);
            }
            byte b1 = bs[i2];
            cursor = (mark + 9) % 128;
            // Each following value is the previous one minus the next key byte minus 8, truncated
            // to a byte when stored.
            i1 = i1 + -b1 - 8;
            mark = (cursor + 45) % 128;
            i4 = i5;
        }
    }

    /**
     * Fills keyBytes and seedBase during static setup, moving cursor to 33 and then 53 from the
     * starting mark of 0.
     */
    private static void initKeyBytes() {
        int markValue = mark;
        cursor = (markValue + 33) % 128;
        keyBytes = new byte[]{};
        seedBase = 39;
        cursor = (markValue + 53) % 128;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(x); T is inferred as an unchecked type, so a checked
        // exception leaves the method unchanged and without a throws clause. The declared return
        // type only lets callers use it in a throw statement, since the method never returns
        // normally.
        throw (T) thrown;
    }

    /**
     * Returns the hashCode inherited from Object, identity-based since the class extends Object
     * directly, ignoring any override in this class or a subclass.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
