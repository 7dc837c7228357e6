/*
 * Pairs a MessageType, plain or error, with an integer code in a Serializable value set only by
 * the constructor.
 */
package app.message;

import java.io.Serializable;

public final class Message2 implements Serializable {
	private MessageType type;
	private int code;

	public Message2(MessageType type, int code) {
		this.type = type;
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public MessageType getType() {
		return type;
	}

	public enum MessageType {
		MESSAGE, MESSAGE_ERROR
	}
}
