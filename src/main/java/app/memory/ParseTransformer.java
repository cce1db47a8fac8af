/*
 * Declares conversions that turn ParseInput values into ParseOutput; combine, transform and parse
 * may throw the checked DecodeException.
 */
package app.memory;

public interface ParseTransformer {
    /**
     * Only combine also takes ByteSource arguments, four of them beside the ParseInput.
     */
    ParseOutput combine(
            ParseInput waitProcessStopMask,
            ByteSource resolveActionMask,
            ByteSource protoVersionMetadata,
            ByteSource reAction,
            ByteSource signature)
            throws DecodeException;

    ParseOutput transform(ParseInput soeaInlineHookInput)
            throws DecodeException;

    ParseOutput parse(ParseInput rawParseInput)
            throws DecodeException;

    ParseOutput convert(ParseOutput targetTranform);

    int size();
}
