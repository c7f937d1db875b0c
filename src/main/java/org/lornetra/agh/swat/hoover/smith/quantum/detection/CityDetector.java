/*
 * Finds city names in a leaf segment by looking up each capitalised word in a list read from the
 * resource lista_miast.utf8.txt. The first constructor call loads the list into a static map,
 * which every later instance shares. Each word found in the list becomes a DetectedQuantum of type
 * CITY. Only the segment overload of detectQuantums returns results.
 */
package org.lornetra.agh.swat.hoover.smith.quantum.detection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

import org.jboss.logging.Logger;
import org.lornetra.agh.swat.hoover.smith.quantum.QuantumType;
import org.lornetra.agh.swat.hoover.smith.resourceModel.IContentSegment;
import org.lornetra.agh.swat.hoover.smith.resourceModel.IResourceModel;
import org.lornetra.agh.swat.hoover.smith.resourceModel.LocalResources;
import org.lornetra.agh.swat.hoover.smith.resourceModel.TokenType;
import org.lornetra.agh.swat.hoover.smith.resourceModel.WordToken;

public class CityDetector implements IQuantumDetector {
	
	/**
	 * Key and value are the same trimmed line, so the map works as a set of names.
	 */
	protected static HashMap<String, String> cities = null; 
	public static String shortDescription = "zwraca miasta w oparciu o porównanie stringów z wielkiej litery z listą miast zawartą w pliku";
	protected static Logger logger = null;

	public CityDetector() {
		super();
		if (logger == null) { logger = Logger.getLogger( getClass().getName() );	}
		// Because of the null check, later constructions reuse the loaded list. If loading throws,
		// the map is reset to null and the next construction tries again.
		if (cities==null) {
			cities = new HashMap<String,String>(3000,0.5f);
			try {
				Scanner s = new Scanner(LocalResources.getResourceAsStream("lista_miast.utf8.txt"), "UTF-8");
				String lin = null;
				while (s.hasNextLine()) {
					// Lookups use exact, case-sensitive String equality, so trimming keeps stray
					// spaces in the file from blocking a match.
					lin = s.nextLine().trim();
					cities.put( lin, lin);
				}
				s.close();
			} catch(Exception e) {
				cities=null;
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public ArrayList<DetectedQuantum> detectQuantums(IResourceModel resourceModel) {
		
		return null;
	}
	
	@Override
	public ArrayList<DetectedQuantum> detectQuantums(IContentSegment leafSegment) {

		ArrayList<DetectedQuantum> dq = new ArrayList<DetectedQuantum>(); 
		WordToken word = leafSegment.getWordToken(0);
		String cityName = null;
		
		// The do-while checks word 0 before advancing, and the walk ends when getNextWord returns
		// null.
		do {
			// Only WORD_CAPITAL tokens are looked up, so a lower-case spelling is never reported
			// even if it is in the list.
			if (word.type==TokenType.WORD_CAPITAL) {
				cityName = cities.get(word.getTokenContent());
				if (cityName !=null) {
					// TODO: tutaj mogłaby nastąpić bardziej zaawansowana weryfikacja czy jest to miasto.
					logger.info( new StringBuilder(" city -> ").append(  cityName ).toString() );
					// The quantum keeps the word's segment and offset.
					dq.add(new DetectedQuantum( word, QuantumType.CITY ));					
				}
			}
		} while ((word=word.getNextWord())!=null );
	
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
