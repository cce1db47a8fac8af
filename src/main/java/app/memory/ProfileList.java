package app.memory;

import java.util.ArrayList;

/** The notification profiles of a session, as JSON values. */
public class ProfileList extends ArrayList<ConversionResult> {
}
