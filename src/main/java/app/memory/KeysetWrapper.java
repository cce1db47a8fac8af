/*
 * Creates wrappers and JSON trees while passing two static counters between calls: create advances
 * lastState from state, tree advances state from lastState, and createTree advances lastState
 * again.
 */
package app.memory;

/**
 * Creates {@link JsonTree} instances.
 */
public class KeysetWrapper {

	private static int lastState ;
	private static int state = 1;
	/**
	 * Creates a wrapper for the given configuration.
	 */
	public static KeysetWrapper create( KeysetConfig keysetConfig)
	{
		int localState = state;
		int temp = localState ^ 113;
		KeysetWrapper newWrapper = new KeysetWrapper(keysetConfig);
		// This equals (state + 113) % 128, so with state at its initial 1 it gives 114.
		lastState = ((((localState & 113) | temp) << 1) - temp) % 128;
		return newWrapper;
	}

	private KeysetWrapper(KeysetConfig keysetConfig) {

	}

	public JsonTree tree(){

		int localLastState = lastState;
		int temp = localLastState & 9;
		int merged = (localLastState ^ 9) | temp;
		// This equals lastState + 9, so a lastState of 114 gives 123, which is odd and skips the
		// throwing branch.
		int next = ((temp | merged) << 1) - (merged ^ temp);
		state = next % 128;
		boolean shouldNotBlockDispatch = next % 2 != 0;
		JsonTree jsonTree = createTree();
		if(!shouldNotBlockDispatch){
			// dereferences null on purpose, so this throws a NullPointerException
			((KeysetWrapper) null).superHashCode();
		}
		return jsonTree;
	}


	private JsonTree  createTree() {

		JsonTree jsonTree =  new JsonTree();

		int localState = state ;
		// This equals (state + 99) % 128, so a state of 123 gives 94.
		lastState = (((localState | 99) << 1) -  (localState ^ 99)) % 128;

		return jsonTree;
	}

	private int superHashCode() {
		return super.hashCode();
	}

}
