/*
 * Declares how callers look up component factories and writers, and how they create writers from
 * an EntryKey and readers from a writer spec, options and context.
 */
package app.memory;

public interface EntryProvider {
    <T extends ComponentFactory> T findFactory(java.lang.String name);

    EntryWriter createWriter(EntryKey key) throws EntryException;

    EntryWriter getWriterAt(int index);

    EntryReader createReader(EntryWriter.Spec spec, EntryReader.Options options, ReaderContext context) throws EntryException;

    EntryReader createReader(EntryKey key, EntryWriter.Spec spec, EntryReader.Options options, ReaderContext context) throws EntryException;
}
