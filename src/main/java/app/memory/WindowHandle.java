/*
 * Adds no members; it only gives WindowHandleBase this type name.
 */
package app.memory;

public interface WindowHandle extends WindowHandleBase {
}
