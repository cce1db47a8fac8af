package o;

/** The key a {@link MethodEntry} is registered under; the entry only holds and returns it. */
public interface EntryKey {
}
