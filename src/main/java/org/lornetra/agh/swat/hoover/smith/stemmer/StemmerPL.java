/*
 * Reduces Polish words to a stem, first through the Lametyzator dictionary and, when it has no
 * entry, through a trie of edit commands applied to the word. The constructor fills the shared
 * static tables, and getStem lazily builds one shared instance, returning the word unchanged if
 * loading fails.
 */
package org.lornetra.agh.swat.hoover.smith.stemmer;

import java.io.DataInputStream;

import morfologik.fsa.dictionary.Dictionary;
import morfologik.stemmers.Lametyzator;

import org.egothor.stemmer.Diff;
import org.egothor.stemmer.MultiTrie2;
import org.egothor.stemmer.Trie;

public class StemmerPL implements IStemmer {

	/**
	 * Words shorter than this, such as three-letter ones, are returned as they are.
	 */
	protected static int MinLengthToProcess = 4; 
	protected static IStemmer stemmer = null;
	protected static Lametyzator lametyzator = null;
	protected static Trie trie = null;
	
	
	/**
	 * Dictionaries are held in static fields, so only the first construction that loads both
	 * does it; later instances reuse the same tables.
	 */
	public StemmerPL() throws Exception {
		if (lametyzator != null && trie != null)
			return;
		lametyzator = new Lametyzator(
				Dictionary.read(	getClass().getResource(
				"/resources/lametyzator/polish.08.05.2007.dict")));
		DataInputStream in = new DataInputStream( getClass().getResourceAsStream(
						"/resources/stempel/stemmer_2000.out"));
		try {
			String method = in.readUTF().toUpperCase();
			// a method name containing 'M' marks a multi-trie table
			if (method.indexOf('M') < 0)
				trie = new Trie(in);
			else
				trie = new MultiTrie2(in);
		} finally {
			// Closing in finally releases the stream even when reading the table throws.
			in.close();
		}
	}
	
	public static String getStem(String word) {
		if (stemmer == null)
			try {
				stemmer = new StemmerPL();
			} catch (Exception e) {
				System.err.println("Failed to init Stemmer."); //TODO: use logger here and everywhere
				e.printStackTrace();
				return(word);
			}
		return stemmer.stem(word);
	}
	
	@Override
	public String stem(String word) {
		if (word == null)
			return null;
		if (word.length() < MinLengthToProcess)
			return word;
		String[] stems = lametyzator.stem(word); 
		if (stems != null) {
			// Only the first dictionary candidate is returned; any others are dropped.
			return stems[0];
		}
		else {
			// A null command means the trie holds no rule for this word.
			CharSequence cmd = trie.getLastOnPath(word);
			if (cmd == null)
				return word;
			StringBuilder res = new StringBuilder(word);
			// Diff.apply edits res in place according to the command.
			Diff.apply(res, cmd);
			// An empty result falls back to the original word.
			if (res.length()>0)
				return res.toString();
			else
				return word;
		}
	}
	@Override
	public String getLanguageISO() {
		return "PL";
	}

}
