/*
 * Narrows BaseFilter so that an object passes only when the base check succeeds and its toString
 * differs from excludedName, ignoring case.
 */
package app.memory;

public class IgnoreCaseFilter extends BaseFilter {
    java.lang.String excludedName;

    @Override
    public <T> boolean matches(T object) {
        return super.matches(object) && isDifferentFrom(object.toString());
    }

    public IgnoreCaseFilter(int mask, java.lang.String excludedName) {
        super(mask);
        this.excludedName = excludedName;
    }

    public boolean isDifferentFrom(java.lang.String s) {
        // A null excludedName makes every string count as different, because equalsIgnoreCase
        // returns false for null.
        return !s.equalsIgnoreCase(excludedName);
    }

}
