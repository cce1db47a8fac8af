package app.memory;

import memory.CodedException;
import memory.Logger2;
import memory.RejectedException;

/** Opens a token's block within a session with a PIN codec (for {@link ProtectedSession#decode}). */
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
        int status = CodecOpener.instance.open(((PointerReader) this.token).getPointer(),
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
