package org.lornetra.agh.swat.hoover.smith.stemmer;

public interface IStemmer {
	
	/**
	 * Wyciąga to co w lameza nazywa się "stemem". 
	 * @param word
	 * @return rdzeń słowa (rozszerzony); np. stem("galopem") = "galop", jak zwraca również stem("galopować") = "galop"
	 */
	public String stem(String word);
	/**
	 * Returns the language code this stemmer handles; the Polish implementation returns "PL".
	 */
	public String getLanguageISO();


}
