/*
 * Test detector that tags every word in a leaf segment that compareWord matches against "Internet"
 * as a NICKNAME quantum. Only the segment overload produces results; the resource and word
 * overloads return null.
 */
package org.lornetra.agh.swat.hoover.smith.quantum.detection.tests;

import java.util.ArrayList;

import org.lornetra.agh.swat.hoover.smith.quantum.QuantumType;
import org.lornetra.agh.swat.hoover.smith.quantum.detection.DetectedQuantum;
import org.lornetra.agh.swat.hoover.smith.quantum.detection.DetectorType;
import org.lornetra.agh.swat.hoover.smith.quantum.detection.IQuantumDetector;
import org.lornetra.agh.swat.hoover.smith.resourceModel.IContentSegment;
import org.lornetra.agh.swat.hoover.smith.resourceModel.IResourceModel;
import org.lornetra.agh.swat.hoover.smith.resourceModel.WordToken;

public class InternetDetector implements IQuantumDetector {

	
	public ArrayList<DetectedQuantum> detectQuantums(IResourceModel resourceModel) {
		// cala strona
		return null;
	}
	
	public ArrayList<DetectedQuantum> detectQuantums(IContentSegment leafSegment) {

		ArrayList<DetectedQuantum> dq = new ArrayList<DetectedQuantum>();
		
		// An index loop bounded by getWordsCount, so a segment with no words yields an empty list,
		// not null. The accompanying test expects two hits from text containing "Internet" twice
		// plus "internet" and "Internetek".
		for (int wordId = 0; wordId < leafSegment.getWordsCount(); wordId++)
			if (leafSegment.compareWord(wordId, "Internet"))
				dq.add(new DetectedQuantum(leafSegment.getWordToken(wordId), QuantumType.NICKNAME));
		
		return dq;
	}

	@Override
	public DetectedQuantum detectQuantums(WordToken word) {
		
		return null;
	}

	@Override
	public DetectorType getType() {
		return DetectorType.DetectionInLeafSegment;
	}

}
