/*
 * Wraps a response result for TypedValue2 and, when the result carries a raw record, deserializes
 * its content into an ExpiringRecord and copies the raw correlation id, session id, flag and
 * parsed expiry onto it. A deserializer registered with ReflectionUtil for the content type is
 * preferred, with DefaultDeserializer as the fallback. getRecord returns the stored record, which
 * stays null if none was loaded. Static counters stateC and lastFlag advance on each call.
 */
package app.memory;

import java.io.UnsupportedEncodingException;

public class RecordResponse extends TypedValue2 implements StringArray {
    // Counters that drive the branch predicates.
    private static int stateC = 1;
    private static int lastFlag;
    private ExpiringRecord record;

    /**
     * The error constructors hand the encoding failure to the superclass and leave record null.
     */
    RecordResponse(EncodingException encodingException, Responses.Kind kind) {
        super(kind, encodingException, null);
    }

    RecordResponse(EncodingException encodingException) {
        super(encodingException);
    }

    RecordResponse(Responses.Result result) throws UnsupportedEncodingException, EncodingException {
        super(result);
        // With no result or no raw record, loadRecord is skipped and getRecord returns null.
        if (result != null && result.record != null) {
            loadRecord(result.record);
        }
    }

    private void loadRecord(Responses.RawRecord raw) throws UnsupportedEncodingException, EncodingException {
        int flag = lastFlag;
        int doubled = ((flag | 0x24) << 1) - (flag ^ 0x24);
        // doubled is 2(lastFlag | 0x24) - (lastFlag ^ 0x24) = lastFlag + 36, and ~doubled +
        // 2*doubled is doubled - 1, so mixed is lastFlag + 35; from lastFlag 0 that is 35, odd, so
        // the else-if branch runs.
        int mixed = ~doubled + ((doubled & ~0) << 1);
        stateC = mixed % 128;
        load: {
            if ((mixed % 2 == 0 ? 0 : 1) != 1) {
                boolean registered = ReflectionUtil.getInstance()
                        .hasDeserializer(raw.content.type);
                int choice;
                try {
                    int quotient = 46 / 0;
                    choice = registered ? 99 : 67;
                } catch (Throwable e) {
                    throw e;
                }
                if (choice != 67) {
                    record = (ExpiringRecord) ((RecordDeserializer) ReflectionUtil.getInstance()
                            .getDeserializer(raw.content.type))
                            .deserialize(raw.content.type, raw.content.data);
                    stateC = (lastFlag + 110 - 1) % 128;
                    break load;
                }
            } else if (!!ReflectionUtil.getInstance()
                    .hasDeserializer(raw.content.type)) {
                record = (ExpiringRecord) ((RecordDeserializer) ReflectionUtil.getInstance()
                        .getDeserializer(raw.content.type))
                        .deserialize(raw.content.type, raw.content.data);
                stateC = (lastFlag + 110 - 1) % 128;
                break load;
            }
            record = (ExpiringRecord) new DefaultDeserializer()
                    .deserialize(raw.content.type, raw.content.data);
            int current = stateC;
            int differ = current & ~0x5d | ~current & 0x5d;
            int doubledBits = -(-((current & 0x5d) << 1));
            // Twice the OR minus the XOR gives stateC + 93, so lastFlag becomes (stateC + 93) %
            // 128.
            lastFlag = (((differ | doubledBits) << 1) - (doubledBits ^ differ)) % 128;
        }
        ExpiringRecord loaded = record;
        // Fields are copied only when deserialization produced a record; each setter also advances
        // ExpiringRecord's own counters.
        if ((loaded != null ? 95 : 6) != 6) {
            int current = lastFlag;
            int differ = current ^ 0x7b;
            // sum equals lastFlag + 123.
            int sum = ((current & 0x7b | differ) << 1) - ~-differ - 1;
            stateC = sum % 128;
            if ((sum % 2 == 0 ? 1 : 0) != 1) {
                loaded.setCorrelationId(raw.correlationId);
                record.setSessionId(raw.sessionId);
                record.setFlag(raw.flag);
                record.setExpiryDate(TextUtil.parseDate(raw.expiry));
            } else {
                loaded.setCorrelationId(raw.correlationId);
                record.setSessionId(raw.sessionId);
                record.setFlag(raw.flag);
                record.setExpiryDate(TextUtil.parseDate(raw.expiry));
                try {
                    int quotient = 70 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // stateC ends at (lastFlag + 125) % 128.
        stateC = (lastFlag + 127 - 1 - 1) % 128;
    }

    @Override
    public Log getRecord() {
        int flag = lastFlag;
        int doubled = (flag ^ 0x23 | flag & 0x23) << 1;
        int negated = -(flag & ~0x23 | ~flag & 0x23);
        // sum equals lastFlag + 35; from lastFlag 0 it is 35, odd, so the first branch just reads
        // record.
        int sum = (doubled & negated) + (doubled | negated);
        stateC = sum % 128;
        ExpiringRecord current;
        if ((sum % 2 == 0 ? 39 : 17) != 39) {
            current = record;
        } else {
            current = record;
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int shared = flag & 0x41;
        int either = -(-(flag | 0x41));
        // (flag & 0x41) + (flag | 0x41) is flag + 65, using the lastFlag read on entry.
        stateC = ((shared & either) + (either | shared)) % 128;
        return current;
    }
}
