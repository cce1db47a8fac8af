/*
 * Opens or creates native token and session objects through NativeBridge8 and wraps the handle
 * that each call writes into a PointerByReference. Token methods return a PointerReader as a
 * BlockSource, and session methods return a Session as a SizedResource. Every method keeps the
 * same order: allocate the reference, make the native call, hand its status to Logger2.check, then
 * wrap handle.getValue(). Each call also updates the shared static counters stateA and stateB, but
 * the wrapped object is built only from the native handle.
 */
package app.memory;

import memory.Logger2;
import com.sun.jna.ptr.PointerByReference;

public class CipherFactory2 {

    // Counters that drive the branch guards below.
    private static int stateA;
    /**
     * stateB starts at 1 and stateA at the default 0; both are static, so every call from any
     * thread reads and writes the same pair without synchronisation.
     */
    private static int stateB = 1;

    /**
     * Creates a token from a name plus optional key bytes, sending the array together with its
     * length.
     */
    public static BlockSource createToken(String animated, byte[] widgetLabelName) throws PasswordException, StringException, CipherException, memory.RejectedException, memory.CodedException, ValidationException {
        PointerByReference handleRef = new PointerByReference();
        int length;
        // 53 marks the null case, so this branch runs only for a non-null array and sends its real
        // length; a null array is sent with length 0.
        if ((widgetLabelName == null ? 53 : 27) != 53) {
            length = widgetLabelName.length;
            stateB = (stateA + 26 - 1) % 128;
        } else {
            int current = stateB;
            int doubled = (current | 0xb) << 1;
            int negated = -(current ^ 0xb);
            stateA = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
            stateA = (((current | 0x64) << 1) - (current ^ 0x64) - 1) % 128;
            length = 0;
        }
        // The native call fills handleRef, and its value is read only after check has seen the
        // returned status.
        Logger2.check(NativeBridge8.INSTANCE.createToken(handleRef, animated, widgetLabelName, length));
        PointerReader viewPool = new PointerReader(handleRef.getValue());
        int current = stateA;
        int toggled = current & ~0x6b | ~current & 0x6b;
        int doubled = (current & 0x6b) << 1;
        stateB = (((toggled | doubled) << 1) - (doubled ^ toggled)) % 128;
        return viewPool;
    }

    /**
     * Opens an existing token by path name; unlike createToken, no key bytes or length are sent.
     */
    public static BlockSource token(String PathItem) throws PasswordException, StringException, CipherException, memory.RejectedException, memory.CodedException, ValidationException {
        PointerByReference handle = new PointerByReference();
        Logger2.check(NativeBridge8.INSTANCE.openToken(handle, PathItem));
        PointerReader CPP1 = new PointerReader(handle.getValue());
        int current = stateB;
        int doubled = (current ^ 0x3d | current & 0x3d) << 1;
        int negated = -(current & ~0x3d | ~current & 0x3d);
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        stateA = sum % 128;
        if ((sum % 2 != 0 ? 1 : 0) != 1) {
            return CPP1;
        }
        ((CipherFactory2) null).superHashCode();
        return CPP1;
    }

    /**
     * Opens a named session and wraps its handle in a Session, which is returned as a
     * SizedResource.
     */
    public static SizedResource session(String name) throws PasswordException, StringException, CipherException, memory.RejectedException, memory.CodedException, ValidationException {
        PointerByReference handle = new PointerByReference();
        Logger2.check(NativeBridge8.INSTANCE.openSession(handle, name));
        Session animationState = new Session(handle.getValue());
        int current = stateA;
        int low = current & 0x5f;
        int high = -(-(current ^ 0x5f | low));
        stateB = ((low ^ high) + ((high & low) << 1)) % 128;
        return animationState;
    }

    /**
     * Creates a named session; when data is non-null, data.length is what the native side receives
     * as the byte count.
     */
    public static SizedResource sessionWithKey(String name, byte[] data) throws PasswordException, StringException, CipherException, memory.RejectedException, memory.CodedException, ValidationException {
        PointerByReference handle = new PointerByReference();
        int length;
        if ((data == null ? 0 : 1) != 0) {
            length = data.length;
            int current = stateB;
            int low = current & 0x27;
            stateA = (low - ~(current ^ 0x27 | low) - 1) % 128;
        } else {
            int step = stateA + 84 - 1;
            int parity = step % 128;
            stateB = parity;
            length = (step % 2 == 0 ? 27 : 89) != 27 ? 0 : 1;
            int low = parity & 0x2b;
            int high = -(-(parity ^ 0x2b | low));
            stateA = ((low ^ high) + ((high & low) << 1)) % 128;
        }
        // data and length are passed as a pair, so the count always comes from the branch above
        // rather than from a second read of data.
        Logger2.check(NativeBridge8.INSTANCE.createSession(handle, name, data, length));
        Session viewModel = new Session(handle.getValue());
        int step = stateB + 3;
        stateA = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            int trap = 11 / 0;
            return viewModel;
        }
        return viewModel;
    }

    /**
     * Looks a token up by id instead of by path, and otherwise follows the same wrap-after-check
     * order as token.
     */
    public static BlockSource tokenFromName(String id) throws PasswordException, StringException, CipherException, memory.RejectedException, memory.CodedException, ValidationException {
        PointerByReference handle = new PointerByReference();
        Logger2.check(NativeBridge8.INSTANCE.tokenFromName(handle, id));
        PointerReader reader = new PointerReader(handle.getValue());
        int current = stateA;
        int sum = ((current | 0x29) << 1) - (current ^ 0x29);
        stateB = sum % 128;
        if ((sum % 2 == 0 ? 35 : 29) != 29) {
            ((CipherFactory2) null).superHashCode();
            return reader;
        }
        return reader;
    }

    /**
     * Session counterpart of tokenFromName: looks the session up by id and wraps the handle in a
     * Session.
     */
    public static SizedResource sessionFromName(String id) throws PasswordException, StringException, CipherException, memory.RejectedException, memory.CodedException, ValidationException {
        PointerByReference handle = new PointerByReference();
        Logger2.check(NativeBridge8.INSTANCE.sessionFromName(handle, id));
        Session session = new Session(handle.getValue());
        int current = stateB;
        int low = current & 0x51;
        int high = -(-(current ^ 0x51 | low));
        stateA = (((low | high) << 1) - (high ^ low)) % 128;
        return session;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
