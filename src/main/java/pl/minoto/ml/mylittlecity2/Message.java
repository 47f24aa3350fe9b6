/*
 * Carries a short type code and an optional payload object, which is null by default.
 */
package pl.minoto.ml.mylittlecity2;

public final class Message {
	short type;
	Object data;
	public Message(short type) {
		this.type=type;
	}
	public Message(short type, Object data) {
		this.type=type;
		this.data=data;
	}
}
