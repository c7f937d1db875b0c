/*
 * Classifies a single character as a digit, lower-case letter, upper-case letter or OTHER by
 * looking it up in a static table. The table is filled once, when the enum class initialises. It
 * covers ASCII digits and letters, the Polish diacritic letters and the Latin-1 accented letters.
 * Any character not put into it, such as punctuation, whitespace or letters from other scripts,
 * comes back from getTypeByCharacter as OTHER.
 */
package org.lornetra.agh.swat.hoover.smith.resourceModel;

import java.util.HashMap;

public enum CharacterType {
	NUMBER, SMALL_LETTER, CAPITAL_LETTER, OTHER;

	/**
	 * Maps each boxed char to its type. It is written in the static block below and read by
	 * getTypeByCharacter, and ends up holding 140 entries.
	 */
	static HashMap<Character, CharacterType> characterTypeByChar;

	static {
		// Initial capacity 100 with load factor 0.5 keeps the table sparse. With 140 entries put
		// below, it grows while the static block runs, and that happens only once per class load.
		characterTypeByChar = new HashMap<Character, CharacterType>(100, 0.5f);

		// These char loops rely on '0'..'9', 'A'..'Z' and 'a'..'z' being contiguous code points,
		// so they add 10, 26 and 26 entries.
		for (char ch = '0'; ch <= '9'; ch++)
			characterTypeByChar.put(ch, CharacterType.NUMBER);

		for (char ch = 'A'; ch <= 'Z'; ch++)
			characterTypeByChar.put(ch, CharacterType.CAPITAL_LETTER);

		for (char ch = 'a'; ch <= 'z'; ch++)
			characterTypeByChar.put(ch, CharacterType.SMALL_LETTER);

		// Polish letters lie outside the ASCII ranges, so each lower/upper pair is listed by hand;
		// without them, 'Ł' at the start of a word would come back as OTHER.
		characterTypeByChar.put('ą', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('Ą', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('ć', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('Ć', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('ę', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('Ę', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('ł', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('Ł', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('ń', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('Ń', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('ó', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('Ó', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('ś', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('Ś', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('ż', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('Ż', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('ź', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('Ź', CharacterType.CAPITAL_LETTER);

		// Latin-1 upper-case block from À to Ö. Ó is not repeated here because the Polish list
		// above already maps it. × (U+00D7), which sits between Ö and Ø, is left out, so it stays
		// OTHER.
		characterTypeByChar.put('À', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Á', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Â', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Ã', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Ä', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Å', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Æ', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Ç', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('È', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('É', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Ê', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Ë', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Ì', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Í', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Î', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Ï', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Ð', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Ñ', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Ò', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Ô', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Õ', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Ö', CharacterType.CAPITAL_LETTER);

		characterTypeByChar.put('Ø', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Ù', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Ú', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Û', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Ü', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Ý', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('Þ', CharacterType.CAPITAL_LETTER);
		characterTypeByChar.put('ß', CharacterType.CAPITAL_LETTER);
		// Latin-1 lower-case block. ó comes from the Polish list, and ÷ (U+00F7) is absent, so it
		// returns OTHER.
		characterTypeByChar.put('à', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('á', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('â', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('ã', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('ä', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('å', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('æ', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('ç', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('è', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('é', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('ê', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('ë', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('ì', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('í', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('î', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('ï', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('ð', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('ñ', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('ò', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('ô', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('õ', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('ö', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('ø', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('ù', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('ú', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('û', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('ü', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('ý', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('þ', CharacterType.SMALL_LETTER);
		characterTypeByChar.put('ÿ', CharacterType.SMALL_LETTER);

	}

	/**
	 * Takes a boxed Character, so a char argument is autoboxed. A null argument finds no key and
	 * yields OTHER instead of throwing.
	 */
	public static CharacterType getTypeByCharacter(Character ch) {
		// containsKey separates absent keys from present ones, so an unmapped character gets OTHER
		// rather than null. For example, 'ę' gives SMALL_LETTER, '7' gives NUMBER and '?' gives
		// OTHER.
		if (characterTypeByChar.containsKey(ch))
			return characterTypeByChar.get(ch);
		else
			return CharacterType.OTHER;
	}

}
