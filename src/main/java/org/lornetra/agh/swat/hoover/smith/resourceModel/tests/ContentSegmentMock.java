package org.lornetra.agh.swat.hoover.smith.resourceModel.tests;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.lornetra.agh.swat.hoover.smith.resourceModel.IContentSegment;
import org.lornetra.agh.swat.hoover.smith.resourceModel.IResourceModel;
import org.lornetra.agh.swat.hoover.smith.resourceModel.Token;
import org.lornetra.agh.swat.hoover.smith.resourceModel.TokenType;
import org.lornetra.agh.swat.hoover.smith.resourceModel.WordToken;
import org.lornetra.agh.swat.hoover.smith.stemmer.StemmerPL;

public class ContentSegmentMock implements IContentSegment{

	/**
	 * Each listed character ends a word and becomes its own one-character token; the backslash
	 * escapes only the double quote, so a backslash itself is not punctuation.
	 */
	protected final String punctuations = "-!?,.;:'\\\"/";
	
	public final String contentOfTheSegment;
	protected ArrayList<Token> tokens;
	protected ArrayList<WordToken> words; //TODO: this may be optional step done on demand
	protected StemmerPL stemmer; //TODO: this should not be the instance, just access-point
	
	public ContentSegmentMock(String contentOfTheSegment){
		// trailing space guarantees the last word gets closed by the parser
		this.contentOfTheSegment = contentOfTheSegment + " ";
		tokens = new ArrayList<Token>();
		words = new ArrayList<WordToken>();
		try {
			stemmer = new StemmerPL();
		} catch (Exception e) {
			e.printStackTrace();
		}
		parseContent();
	}
	
	protected void parseContent(){ //TODO: there should be lazy parsing
		//first cut into tokens & words, then maybe assign the type
		
		int wordsStartOffset = -1;
		char[] data = contentOfTheSegment.toCharArray();
		Token newToken = null;
		// The loop has no condition of its own; the check at the bottom stops it after the last
		// index.
		for(int i=0; ; i++)
		{
			//a word ends on a white character or punctuation
			if( wordsStartOffset >= 0 
			  && ( data[i] <= ' '  
			      || (punctuations.indexOf(data[i]) >= 0) ) ){
				//the length of space is not stored - it is sharply 1 character
				 TokenType wordType = TokenType.WORD_ORDINARY;
				 String newWordText = contentOfTheSegment.substring(wordsStartOffset, i);
				 //TODO: take language characters into account
				 try{
					 // Only words that parse as an int count as numbers, so "911" is a number but
					 // anything above the int range falls through to the case checks.
					 Integer.parseInt(newWordText);
					 wordType = TokenType.WORD_NUMBER;
				 }catch(NumberFormatException nfe){
					 // A word with no letters that change case, such as "911x"'s digits alone,
					 // would also pass this test; digits-only words are already caught as numbers
					 // above.
					 if(newWordText.toUpperCase().equals(newWordText)) 
						 wordType = TokenType.WORD_UPPERCASE;
					 else if (Character.isUpperCase(newWordText.charAt(0)))
						 wordType = TokenType.WORD_CAPITAL;					 
				 }
				 // Token index and word index are taken before adding, so each equals the position
				 // the word gets in its list.
				 WordToken newWord = new WordToken(wordType, this, tokens.size(), words.size(), 
						 wordsStartOffset, i - wordsStartOffset );
				 tokens.add(newWord);
				 words.add(newWord);
				 // Resetting here lets the same character be examined below, so the punctuation
				 // that closed a word is still recorded as a token.
				 wordsStartOffset = -1;
			 }
			 // outside of a word: either punctuation token or the start of a new word
			 if(wordsStartOffset < 0){
				 newToken = null;
				 if(punctuations.indexOf(data[i]) >= 0){
					 // Punctuation tokens are always one character long and do not go into the
					 // word list.
					 newToken = new Token(TokenType.getCharacterTokenType(data[i]), this, tokens.size(), i, 1 );
					 tokens.add(newToken);
				 }else
					 if(data[i] > ' ')//only not white characters are passed to the tokens
						 wordsStartOffset = i;
				 
			 }		
			// With the trailing space added in the constructor the last character is always white,
			// so the last word has already been closed when the loop stops.
			if(i >= data.length -1 )
				break;
		}
	}
	
	@Override
	public boolean compareToken(Token token, String content) {
		return this.contentOfTheSegment.subSequence(token.from, token.from+token.length).equals(content);
	}

	@Override
	public boolean compareWord(int wordId, String wordContent) {
		WordToken word = words.get(wordId);
		return this.contentOfTheSegment.subSequence(word.from, word.from+word.length).equals(wordContent);
	}

	//child segments - none, it is mock
	@Override
	public int getChildSegmentCount() {
		return 0;
	}
	@Override
	public Iterator<IContentSegment> getChildSegments() {
		return null;
	}
	@Override
	public IContentSegment getParentSegment() {
		return null;
	}

	@Override
	public Token getToken(int inSegmentTokenId) {
		return tokens.get(inSegmentTokenId);
	}
	@Override
	public int getTokensCount() {
		return tokens.size();
	}
	@Override
	public int getWordsCount() {
		return words.size();
	}
	
	@Override
	public WordToken getWordToken(int inSegmentWordId) {
		return words.get(inSegmentWordId);
	}
	@Override
	public boolean isLeaf() {
		return true;
	}
	@Override
	public String matchRegexp(Pattern pattern) {
		Matcher grep = pattern.matcher(contentOfTheSegment);
		if(grep.find())
			return grep.group();
		else
			return null;
	}
	@Override
	public ArrayList<String> matchRegexpAll(Pattern pattern) {
		Matcher grep = pattern.matcher(contentOfTheSegment);
		ArrayList<String> groupsFound = new ArrayList<String>();
		while(grep.find())
			groupsFound.add(grep.group());
		return groupsFound;
	}
	
	@Override
	public ArrayList<Token> findRegexpAll(Pattern pattern) {
		Matcher matcher = pattern.matcher(contentOfTheSegment);
		ArrayList<Token> groupsFound = new ArrayList<Token>();
		while(matcher.find())
			groupsFound.add(new Token(TokenType.unspecified, this, 1, matcher.start(), matcher.end()-matcher.start()) );
		return groupsFound;
	}

	@Override
	public String getTokenContent(Token token) {
		return contentOfTheSegment.substring(token.from, token.from+token.length);
	}
	
	@Override
	public String getTokenContent(int tokenId) {
		return getTokenContent(tokens.get(tokenId));
	}
	
	//these are mock.. there is no link to upper hierarchy...
	
	@Override
	public int getContentLength() {
		return contentOfTheSegment.length();
	}
	@Override
	public int getContentOffset() {
		return 0;
	}
	@Override
	public String getContent() {
		return contentOfTheSegment;
	}
	@Override
	public boolean compareWordStem(int inSegmentWordId, String stem) {
		return false;
	}
	@Override
	public String getWordStem(int inSegmentWordId) {
		return null;
	}
	@Override
	public IResourceModel getResourceModel() {
		return null;
	}

	@Override
	public WordToken findStemWord(String stemWord) {
		// The stemmer may be null if its constructor threw, in which case this lookup fails on the
		// first word.
		for(WordToken token : this.words)
			if(stemmer.stem(contentOfTheSegment.subSequence(token.from, token.from+token.length).toString())
				.equals(stemWord))
				return token;
		return null;
	}

	@Override
	public WordToken findWord(String word) {
		for(WordToken token : this.words)
			if(contentOfTheSegment.subSequence(token.from, token.from+token.length).equals(word))
				return token;
		return null;
	}

}
