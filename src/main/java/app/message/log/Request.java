/*
 * Pairs an Action, whose only value is SEND, with a text, both set only by the constructor.
 */
package app.message.log;

public final class Request {
	private Action action;
	private String text;

	public Request(Action action, String text) {
		this.action = action;
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public Action getAction() {
		return action;
	}

	public enum Action {
		SEND
	}
}
