package app.memory;

import java.util.Set;

/** A field definition whose values are one of a set of names. */
public interface OptionSet {
    AltCallingConvention.Kind getKind();

    MemoryArea.Memory getMemory();

    Set<String> getNames();

    /** Throws when {@code value} is not one of {@link #getNames()}. */
    void validate(ModeValue value) throws ValidationException;
}
