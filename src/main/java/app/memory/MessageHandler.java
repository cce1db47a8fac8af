/*
 * Abstract consumer of MessageReader input, with one shared static instance.
 */
package app.memory;

import java.io.IOException;

public abstract class MessageHandler {
	public static MessageHandler instance;

	public abstract void handle(MessageReader reader) throws IOException;
}
