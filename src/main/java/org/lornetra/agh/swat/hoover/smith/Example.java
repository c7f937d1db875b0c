/*
 * Lexes the HTML file named by args[0] into a resource model, with args[1] as an optional encoding
 * and StemmerPL for stems, and attaches the model to a WebResource. Each leaf segment is printed
 * as its words with their stems, and its city detections are appended to the resource. The cities
 * are printed only after all segments are read, so city lines come after every word line.
 */
package org.lornetra.agh.swat.hoover.smith;

import java.io.FileInputStream;
import java.io.InputStream;

import org.lornetra.agh.swat.hoover.smith.lexer.HtmlLexer;
import org.lornetra.agh.swat.hoover.smith.logger.SWATLogger;
import org.lornetra.agh.swat.hoover.smith.quantum.detection.CityDetector;
import org.lornetra.agh.swat.hoover.smith.quantum.detection.DetectedQuantum;
import org.lornetra.agh.swat.hoover.smith.resourceModel.IContentSegment;
import org.lornetra.agh.swat.hoover.smith.stemmer.StemmerPL;

/**
 * Przyklad: leksuje strone HTML z pliku (args[0], opcjonalnie kodowanie w args[1]),
 * wypisuje slowa kazdego segmentu-liscia z ich stemami, a potem wykryte miasta.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		SWATLogger logger = new SWATLogger(Example.class.getName());
		WebResource webResource = new WebResource(args[0]);
		
		InputStream is = new FileInputStream(args[0]);
		// Without a second argument the lexer gets a null encoding.
		webResource.setResourceModel(new HtmlLexer().buildResourceModel(
				is, args.length > 1 ? args[1] : null, new StemmerPL()));
		is.close();
		
		CityDetector cityDetector = new CityDetector();
		for (IContentSegment segment : webResource.getResourceModel().getLeafSegments())
		{
			StringBuilder words = new StringBuilder();
			for (int wordId = 0; wordId < segment.getWordsCount(); wordId++)
			{
				// getWordStem takes the word id itself, but the text needs the token index from
				// getWordToken; words Na and szesnastu print as "Na (Na) szesnastu (szesnaście) ".
				words.append(segment.getTokenContent(segment.getWordToken(wordId)))
					.append(" (").append(segment.getWordStem(wordId)).append(") ");
			}
			logger.console(words.toString());
			// Detections from every segment go into one list on the resource, in segment order.
			webResource.addDetectedQuantums(cityDetector.detectQuantums(segment));
		}
		
		// the list stays null when the page has no leaf segment
		if (webResource.getDetectedQuantums() != null)
		{
			for (DetectedQuantum city : webResource.getDetectedQuantums())
			{
				logger.console("miasto: " + city.quantum.text + ", offset " + city.offset);
			}
		}
	}
}
