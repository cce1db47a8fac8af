package app.memory;

import java.util.ArrayList;

/**
 * The methods and classes gathered for a native registration, in the order they are added.
 */
public class MethodCollector extends ArrayList<Object> {
}
