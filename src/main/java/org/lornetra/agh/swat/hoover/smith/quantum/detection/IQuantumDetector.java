/*
 * Contract for detectors. getType names the scope a detector handles, and each detectQuantums
 * overload scans one scope: a whole resource, a leaf segment or a single word token. The detectors
 * shown return null from the overloads for scopes they don't handle.
 */
package org.lornetra.agh.swat.hoover.smith.quantum.detection;

import java.util.ArrayList;

import org.lornetra.agh.swat.hoover.smith.resourceModel.IContentSegment;
import org.lornetra.agh.swat.hoover.smith.resourceModel.IResourceModel;
import org.lornetra.agh.swat.hoover.smith.resourceModel.WordToken;

public interface IQuantumDetector {
	
	public DetectorType getType();
    public ArrayList<DetectedQuantum> detectQuantums(IResourceModel resourceModel);
    public ArrayList<DetectedQuantum> detectQuantums(IContentSegment leafSegment);
    public DetectedQuantum detectQuantums(WordToken word);

}
