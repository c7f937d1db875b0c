/*
 * Ties a Quantum to the segment it came from and a character offset. Building from a token copies
 * the token's text into a new Quantum and takes its segment and its start within that segment.
 * Building from a ready quantum sets the offset to 0.
 */
package org.lornetra.agh.swat.hoover.smith.quantum.detection;

import org.lornetra.agh.swat.hoover.smith.quantum.Quantum;
import org.lornetra.agh.swat.hoover.smith.quantum.QuantumType;
import org.lornetra.agh.swat.hoover.smith.resourceModel.IContentSegment;
import org.lornetra.agh.swat.hoover.smith.resourceModel.Token;

public class DetectedQuantum {
	final public Quantum quantum;
	final public IContentSegment segment;
	final public int offset;
	
	public DetectedQuantum(Quantum q, IContentSegment cs) {
		quantum = q;
		segment = cs;
		offset = 0;
	}
	
	public DetectedQuantum(Token t, QuantumType type) {
		quantum = new Quantum(t.getTokenContent(), type);
		segment = t.segment;
		offset = t.from;
	}
}
