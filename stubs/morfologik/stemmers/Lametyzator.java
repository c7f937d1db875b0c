/*
 * Stand-in for the old morfologik.stemmers.Lametyzator, which no registry serves:
 * only stem(String), handing on to morfologik-stemming 1.2.2's DictionaryLookup.
 */
package morfologik.stemmers;

import java.util.List;

import morfologik.fsa.dictionary.Dictionary;
import morfologik.stemming.DictionaryLookup;
import morfologik.stemming.WordData;

public class Lametyzator {
	private final DictionaryLookup lookup;

	public Lametyzator(Dictionary dictionary) {
		lookup = new DictionaryLookup(dictionary.getDictionary());
	}

	/** The stems of the word, or null when the dictionary does not know it. */
	public String[] stem(String word) {
		List<WordData> found = lookup.lookup(word);
		if (found.isEmpty())
			return null;
		String[] stems = new String[found.size()];
		for (int i = 0; i < stems.length; i++)
			stems[i] = found.get(i).getStem().toString();
		return stems;
	}
}
