/*
 * Extends NameSource with a method that returns a set of name strings.
 */
package app.memory;

import java.util.Set;

public interface KeyNames extends NameSource {
    Set<String> getNames();
}
