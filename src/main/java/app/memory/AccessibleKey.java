package app.memory;

/**
 * A key a {@link KeysetAccess} hands out: whether it holds secret material, and the template it
 * stands for.
 */
public interface AccessibleKey {
    boolean hasSecret();

    KeyTemplate getTemplate();
}
