/*
 * Scopes a detector can work on: a whole resource, one leaf segment, or one word.
 */
package org.lornetra.agh.swat.hoover.smith.quantum.detection;

public enum DetectorType {
	DetectionInResource,
	DetectionInLeafSegment,
	DetectionInWord;
}
