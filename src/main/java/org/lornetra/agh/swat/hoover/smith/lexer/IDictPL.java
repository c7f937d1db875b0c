/*
 * Declares dictionary queries on char-array words: correctness, base forms, other forms, size and
 * indexed lookup.
 */
package org.lornetra.agh.swat.hoover.smith.lexer;

public interface IDictPL {

	boolean isCorrectWord(char[] word);

	boolean isBaseForm(char[] word);

	char[] getBaseForm(char[] word);

	char[][] getOtherForms(char[] word);

	int getDictionarySize();

	char[] getWordByIndex(int index);

}
