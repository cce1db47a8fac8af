package app.memory;

/**
 * The caller's right to a key: a {@link KeysetAccess} hands out a secret key only where it is
 * granted.
 */
public interface AccessGrant {
    boolean canAccessSecret();
}
