/*
 * Abstract Serializable base that records the ChangeKind of an operation, CREATE, UPDATE or
 * DELETE; kind is set only in the constructors and read through getKind.
 */
package app.repository;

import java.io.Serializable;

public abstract class ChangeEvent implements Serializable {
	/** Especifica el tipo de operación realizada */
	private ChangeKind kind;

	public ChangeEvent(ChangeKind kind) {
		this.kind = kind;
	}

	public ChangeKind getKind() {
		return kind;
	}

	public ChangeEvent(ChangeKind kind, String mapperName) {
		this.kind = kind;
	}

	public enum ChangeKind {CREATE, UPDATE, DELETE}
}
