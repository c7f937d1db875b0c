/*
 * Classifies characters and tokens into detailed token types, each tied to a coarser TokenClass. A
 * static map is built once when the class loads. It sends known punctuation and special characters
 * to their types, and getCharacterTokenType answers lookups from it. Anything not listed, such as
 * letters, digits or whitespace, falls back to unspecified.
 */
package org.lornetra.agh.swat.hoover.smith.resourceModel;

import java.util.HashMap;

public enum TokenType {
	
	WORD_ORDINARY(TokenClass.WORD),
	WORD_UPPERCASE(TokenClass.WORD),
	WORD_CAPITAL(TokenClass.WORD),
	WORD_NUMBER(TokenClass.WORD),
	WORD_NUMBERS_AND_LETTERS(TokenClass.WORD),
	
	FORMATTING_HEADER_MAIN(TokenClass.FORMATTING),
	FORMATTING_HEADER_SUB(TokenClass.FORMATTING),
	FORMATTING_FONT_SIZE(TokenClass.FORMATTING),
	FORMATTING_FONT_FACE(TokenClass.FORMATTING),
	FORMATTING_FONT_BOLD(TokenClass.FORMATTING),
	FORMATTING_FONT_ITALIC(TokenClass.FORMATTING),
	FORMATTING_SUPSUB(TokenClass.FORMATTING),
	FORMATTING_OTHER(TokenClass.FORMATTING),
	
	PUNCTUATION_FULLSTOP(TokenClass.PUNCTUATION),
	PUNCTUATION_COMMA(TokenClass.PUNCTUATION),
	PUNCTUATION_COLON(TokenClass.PUNCTUATION),
	PUNCTUATION_SEMICOLON(TokenClass.PUNCTUATION),
	PUNCTUATION_DASH(TokenClass.PUNCTUATION),
	PUNCTUATION_QUOTATION(TokenClass.PUNCTUATION),
	PUNCTUATION_QUESTION(TokenClass.PUNCTUATION),
	PUNCTUATION_EXCLAMATION(TokenClass.PUNCTUATION),
	PUNCTUATION_OTHER(TokenClass.PUNCTUATION),
	
	SPECIALCHAR_AT(TokenClass.SPECIALCHAR),
	SPECIALCHAR_NUMBER(TokenClass.SPECIALCHAR),
	SPECIALCHAR_DOLLAR(TokenClass.SPECIALCHAR),
	SPECIALCHAR_PERCENT(TokenClass.SPECIALCHAR),
	SPECIALCHAR_AMPERSAND(TokenClass.SPECIALCHAR),
	SPECIALCHAR_ASTERISK(TokenClass.SPECIALCHAR),
	SPECIALCHAR_PLUS(TokenClass.SPECIALCHAR),
	SPECIALCHAR_LOWLINE(TokenClass.SPECIALCHAR),
	SPECIALCHAR_BRACKET(TokenClass.SPECIALCHAR),
	SPECIALCHAR_SLASH(TokenClass.SPECIALCHAR),
	SPECIALCHAR_OTHER(TokenClass.SPECIALCHAR),
	
	OBJECT_IMAGE(TokenClass.OBJECT),
	OBJECT_FORM(TokenClass.OBJECT),
	OBJECT_OTHER(TokenClass.OBJECT),
	
	SPACE_NEWLINE(TokenClass.SPACE),
	SPACE_NEWPARAGRAPH(TokenClass.SPACE),
	SPACE_OTHER(TokenClass.SPACE),
	
	/**
	 * Fallback for characters absent from the map. It is grouped under SPECIALCHAR, so a caller
	 * testing tokenClass treats any unlisted character as a special character.
	 */
	unspecified(TokenClass.SPECIALCHAR);

	
	/**
	 * Coarse group of this type. The segment builder tests it against TokenClass.WORD to decide
	 * whether a token is also recorded as a word.
	 */
	public final TokenClass tokenClass;
	
	TokenType(TokenClass tokenClass){
		this.tokenClass = tokenClass;
	}
	
	/**
	 * These arrays must stay declared above the static block. Static initializers run in textual
	 * order, so moving the block above them would make its loops iterate over null arrays.
	 */
	static char[] otherPunctuation = "`".toCharArray();
	static char[] otherSpecialcharacter =  "<>=^|~¡¢£¤¥¦§¨©ª«¬®¯°±²³´µ¶·¸¹º»¼½¾¿€".toCharArray();
	static char[] otherSpace =  "".toCharArray();
	
	/**
	 * The requested capacity of 100 rounds up to a 128-slot table, and with load factor 0.5 it
	 * resizes only after more than 64 entries.
	 */
	static HashMap<Character, TokenType> tokenTypeByChar = new HashMap<Character, TokenType>(100, 0.5f);
	
	static {
		tokenTypeByChar.put('.', PUNCTUATION_FULLSTOP);
		tokenTypeByChar.put(',', PUNCTUATION_COMMA);
		tokenTypeByChar.put(':', PUNCTUATION_COLON);
		tokenTypeByChar.put(';', PUNCTUATION_SEMICOLON);
		tokenTypeByChar.put('-', PUNCTUATION_DASH);
		tokenTypeByChar.put('"', PUNCTUATION_QUOTATION);
		// Double and single quote map to the same type, as do all six bracket characters and both
		// slashes below, so the type alone cannot tell them apart.
		tokenTypeByChar.put('\'', PUNCTUATION_QUOTATION);
		tokenTypeByChar.put('?', PUNCTUATION_QUESTION);
		tokenTypeByChar.put('!', PUNCTUATION_EXCLAMATION);
		
		for (Character ch : otherPunctuation) {
			tokenTypeByChar.put(ch, PUNCTUATION_OTHER);
		}
		
		tokenTypeByChar.put('@', SPECIALCHAR_AT);
		// '#' becomes a special character here, unrelated to WORD_NUMBER.
		tokenTypeByChar.put('#', SPECIALCHAR_NUMBER);
		tokenTypeByChar.put('$', SPECIALCHAR_DOLLAR);
		tokenTypeByChar.put('%', SPECIALCHAR_PERCENT);
		tokenTypeByChar.put('&', SPECIALCHAR_AMPERSAND);
		tokenTypeByChar.put('*', SPECIALCHAR_ASTERISK);
		tokenTypeByChar.put('+', SPECIALCHAR_PLUS);
		tokenTypeByChar.put('_', SPECIALCHAR_LOWLINE);
		tokenTypeByChar.put('(', SPECIALCHAR_BRACKET);
		tokenTypeByChar.put('[', SPECIALCHAR_BRACKET);
		tokenTypeByChar.put('{', SPECIALCHAR_BRACKET);
		tokenTypeByChar.put(')', SPECIALCHAR_BRACKET);
		tokenTypeByChar.put(']', SPECIALCHAR_BRACKET);
		tokenTypeByChar.put('}', SPECIALCHAR_BRACKET);
		tokenTypeByChar.put('/', SPECIALCHAR_SLASH);
		tokenTypeByChar.put('\\', SPECIALCHAR_SLASH);
		for (Character ch : otherSpecialcharacter) {
			tokenTypeByChar.put(ch, SPECIALCHAR_OTHER);
		}
		
		for (Character ch : otherSpace) {
			tokenTypeByChar.put(ch, SPACE_OTHER);
		}
	}
	
	/**
	 * Returns the mapped type: ',' gives PUNCTUATION_COMMA and 'a' gives unspecified. A null
	 * argument is absent from the HashMap, so it also yields unspecified.
	 */
	public static TokenType getCharacterTokenType(Character character) {

		if (tokenTypeByChar.containsKey(character))
			return tokenTypeByChar.get(character);
		
		return unspecified;
	}

}
