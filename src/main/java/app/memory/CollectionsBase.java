package app.memory;

/** Base of the Kotlin collections file facade. */
public class CollectionsBase {
}
