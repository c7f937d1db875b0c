package org.lornetra.agh.swat.hoover.smith.quantum.detection.tests;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Test;
import org.lornetra.agh.swat.hoover.smith.lexer.HtmlLexer;
import org.lornetra.agh.swat.hoover.smith.lexer.IResourceLexer;
import org.lornetra.agh.swat.hoover.smith.quantum.detection.DetectedQuantum;
import org.lornetra.agh.swat.hoover.smith.resourceModel.IContentSegment;
import org.lornetra.agh.swat.hoover.smith.resourceModel.IResourceModel;
import org.lornetra.agh.swat.hoover.smith.stemmer.StemmerPL;

public class InternetDetectorTest {

	@Test
	public void aTest() throws Exception {
		
		// TODO: czy  nie ignorowac zdan przed pierwszą spacją? - podobnie w domie ze zdaniami, 
		// slowo w slowo ze slowa moze się zaczynac od wielkiej. 
		// podobnie z pominieciem tytulów tez do przemyslenia.
		String html = "<p>ale Internet, normalnie internet, <p> a Internetek i Internet, że szkoda gadać... ";
		InputStream is = new ByteArrayInputStream(html.getBytes());

		IResourceLexer lexer = new HtmlLexer();

		IResourceModel resourceModel = lexer.buildResourceModel(is, null,
				new StemmerPL());
		
		InternetDetector bd = new InternetDetector();
		
		ArrayList<DetectedQuantum> dqs = new ArrayList<DetectedQuantum>();
		
		// Leaf segments are scanned one at a time, which matches the detector's
		// DetectionInLeafSegment type.
		for (IContentSegment s : resourceModel.getLeafSegments())
			dqs.addAll( bd.detectQuantums(s) );
		
		// Two hits: the two standalone "Internet" words. Lowercase "internet" and "Internetek"
		// must not match.
		Assert.assertEquals(2, dqs.size());
	}
}
