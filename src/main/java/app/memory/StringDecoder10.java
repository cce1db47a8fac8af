package app.memory;

import memory.CodedException;
import memory.Logger2;
import memory.RejectedException;

/**
 * Writes a token's block within a session under one PIN codec (for {@link ProtectedSession#decode});
 * {@link KeyExchange} re-keys it from one codec to another.
 */
public class StringDecoder10 {
    private final BlockSource token;
    private final SizedResource context;

    public StringDecoder10(BlockSource token, SizedResource context) {
        ReflectionUtil.checkAllNotNull(token, context);
        this.token = token;
        this.context = context;
    }

    public void decode(NativeCodec codec) throws CipherAuthException {
        ReflectionUtil.checkAllNotNull(codec, codec.codecPointer());
        int status = PinCodecWriter.instance.write(((PointerReader) this.token).getPointer(),
                ((Session) this.context).getHandle(), codec.codecPointer());
        try {
            Logger2.check(status);
        } catch (RejectedException | CodedException | ValidationException e) {
            throw new CipherAuthException(status, e.getMessage(), e);
        } finally {
            StringTable.resetKey();
        }
    }
}
