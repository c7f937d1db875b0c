/*
 * Lexes a two-paragraph HTML string, where each paragraph becomes its own leaf segment, and runs
 * CityDetector on both. It checks the type, text, order and offset of each match.
 */
package org.lornetra.agh.swat.hoover.smith.quantum.detection.tests;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Test;
import org.lornetra.agh.swat.hoover.smith.lexer.HtmlLexer;
import org.lornetra.agh.swat.hoover.smith.quantum.QuantumType;
import org.lornetra.agh.swat.hoover.smith.quantum.detection.CityDetector;
import org.lornetra.agh.swat.hoover.smith.quantum.detection.DetectedQuantum;
import org.lornetra.agh.swat.hoover.smith.resourceModel.IResourceModel;
import org.lornetra.agh.swat.hoover.smith.stemmer.StemmerPL;

public class CityDetectorTest {

	@Test
	public void citiesOfLeafSegments() throws Exception {
		// only the nominative, capitalised names match: not "Krakowie", not "gdańsk"
		String html = "<p>Pociąg Warszawa, Kraków jedzie przez Krakowie i gdańsk.</p><p>Tu nie ma miasta.</p>";
		IResourceModel resourceModel = new HtmlLexer().buildResourceModel(
				new ByteArrayInputStream(html.getBytes("UTF-8")), "UTF-8", new StemmerPL());
		CityDetector detector = new CityDetector();
		
		// The first leaf segment is the first paragraph; its matches come back in text order.
		ArrayList<DetectedQuantum> found = detector.detectQuantums(resourceModel.getLeafSegments().get(0));
		Assert.assertEquals(2, found.size());
		Assert.assertEquals(QuantumType.CITY, found.get(0).quantum.type);
		Assert.assertEquals("Warszawa", found.get(0).quantum.text);
		// Offsets count chars of the source text, not UTF-8 bytes: Warszawa starts at 10, after
		// "<p>" (3 chars) and "Pociąg " (7 chars), even though ą takes two bytes in the input.
		Assert.assertEquals(html.indexOf("Warszawa"), found.get(0).offset);
		Assert.assertEquals("Kraków", found.get(1).quantum.text);
		Assert.assertEquals(html.indexOf("Kraków"), found.get(1).offset);
		
		// A segment without a city gives an empty list, not null.
		Assert.assertTrue(detector.detectQuantums(resourceModel.getLeafSegments().get(1)).isEmpty());
	}
}
