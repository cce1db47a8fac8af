package app.memory;

import java.security.GeneralSecurityException;

public interface ByteTransformer {
	public byte[] transform(byte[] bytes) throws GeneralSecurityException;
}
