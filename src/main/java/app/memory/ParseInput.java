package app.memory;

/** What a ParseTransformer parses. */
public interface ParseInput {
}
