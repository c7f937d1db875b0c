/*
 * Stand-in for the old morfologik.fsa.dictionary.Dictionary, which no registry serves:
 * only Dictionary.read(URL), handing on to morfologik-stemming 1.2.2's Dictionary.
 */
package morfologik.fsa.dictionary;

import java.io.IOException;
import java.net.URL;

public class Dictionary {
	final morfologik.stemming.Dictionary dictionary;

	private Dictionary(morfologik.stemming.Dictionary dictionary) {
		this.dictionary = dictionary;
	}

	/** Reads the dictionary at the URL and its .info metadata beside it. */
	public static Dictionary read(URL dictURL) throws IOException {
		return new Dictionary(morfologik.stemming.Dictionary.read(dictURL));
	}

	public morfologik.stemming.Dictionary getDictionary() {
		return dictionary;
	}
}
