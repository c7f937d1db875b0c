package org.lornetra.agh.swat.hoover.smith.quantum;

/**
 * A piece of text recognised as a quantum of the given type.
 */
public class Quantum {
	/**
	 * Both fields are final and set only in the constructor.
	 */
	final public String text;
	final public QuantumType type;
	
	public Quantum(String text, QuantumType type) {
		this.text = text;
		this.type = type;
	}
}
