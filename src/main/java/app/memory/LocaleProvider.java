/*
 * Declares a locale list with Locale and id conversion, tag lookup, a count and an emptiness
 * check.
 */
package app.memory;

import java.util.Locale;

interface LocaleProvider {
   Object getValue();

   String getName();

   int toId(Locale locale);

   int getCount();

   Locale fromId(int i);

   Locale fromTags(String[] dest);

   boolean isEmpty();
}
