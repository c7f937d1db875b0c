/*
 * Models one node in a tree of HTML content laid over a single character buffer held by the
 * resource model. A node holds either a flat list of tokens, with its word tokens kept separately,
 * or a list of child segments, never both once the builder has split it. The segment exposes its
 * slice of the buffer as a CharSequence, so regular expressions scan it in place. The builder
 * fills the package-visible fields and, on closing, sets the length and adds this segment's counts
 * to its parent.
 */
package org.lornetra.agh.swat.hoover.smith.resourceModel.html;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.lornetra.agh.swat.hoover.smith.resourceModel.IContentSegment;
import org.lornetra.agh.swat.hoover.smith.resourceModel.Token;
import org.lornetra.agh.swat.hoover.smith.resourceModel.TokenType;
import org.lornetra.agh.swat.hoover.smith.resourceModel.WordToken;

/**
 * HtmlContentSegment represents single HTML tag with embedded content. 
 * It can contain other HtmlContentSegments (childSegments), or just raw content (tokens).
 * 
 */
public class HtmlContentSegment implements IHtmlContentSegment, CharSequence {

	/**
	 * Copied from the parent in the constructor, so a root segment gets it only when its owner
	 * assigns it, as HtmlResourceModel does.
	 */
	HtmlResourceModel resourceModel;
	protected final HtmlContentSegment parentSegment;
	protected ArrayList<IContentSegment> childSegments;
	protected final HtmlTagType initialHtmlTag;
	/**
	 * Both lists are non-null only on a leaf. words holds the tokens of class WORD in the same
	 * order, indexed by WordToken.inSegmentWordId.
	 */
	protected ArrayList<Token> tokens;
	protected ArrayList<WordToken> words;
	/**
	 * Totals for segments with children, summed from each child as the builder closes it. Leaves
	 * report their list sizes instead.
	 */
	int wordsCountComplexSegment;
	int tokensCountComplexSegment;
	/**
	 * Absolute position in resourceContent. The length stays 0 until the builder closes the
	 * segment, so before that the content and regex matches are empty.
	 */
	int contentOffset;
	int contentLength;
	
	public HtmlContentSegment(HtmlContentSegment parentSegment, HtmlTagType initialHtmlTag, int initialTokenOffset) {
		
		this.contentOffset = initialTokenOffset;
		this.initialHtmlTag = initialHtmlTag;
		this.parentSegment = parentSegment;

		if (parentSegment != null) {
			this.resourceModel = parentSegment.resourceModel;
		}
		
	}

	@Override
	public HtmlTagType getInitialHtmlTag() {
		return this.initialHtmlTag;
	}

	@Override
	public HtmlResourceModel getResourceModel() {
		return this.resourceModel;
	}

	@Override
	public HtmlContentSegment getParentSegment() {
		return this.parentSegment;
	}

	@Override
	public Iterator<IContentSegment> getChildSegments() {
		// Returns null rather than an empty iterator when there are no children.
		if (this.childSegments == null)
			return null;
		
		return this.childSegments.iterator();
	}
	
	@Override
	public String getContent() {
		return new String(this.resourceModel.resourceContent, contentOffset, contentLength);
	}
	
	@Override
	public int getChildSegmentCount() {
		if (this.childSegments == null)
			return 0;
		return this.childSegments.size();
	}

	@Override
	public boolean isLeaf() {
		if (this.tokens != null)
			return true;
		return false;
	}
	
	@Override
	public int getContentLength() {
		return this.contentLength;
	}
	
	@Override
	public int getContentOffset() {
		return this.contentOffset;
	}


	public int getTokensCount() {
		if (this.tokens != null)
			return this.tokens.size();
		return this.tokensCountComplexSegment;
	}

	@Override
	public int getWordsCount() {
		if (this.words != null)
			return this.words.size();
		return this.wordsCountComplexSegment;
	}

	@Override
	public WordToken getWordToken(int wordId) {
		// Word lookups index the words list, which is null on a segment with children. These
		// methods, findWord and findStemWord therefore require a leaf.
		return this.words.get(wordId);
	}
	
	@Override
	public boolean compareWord(int wordId, String word) {
		WordToken wordToken = this.words.get(wordId);
		return compareToken(wordToken, word);
	}

	@Override
	public boolean compareToken(Token token, String content) {
		// Compares directly against the buffer without building a String. A token from 10 of
		// length 3 matches "cat" only if buffer positions 10 to 12 hold c, a, t. A length mismatch
		// returns false at once.
		if (content.length() != token.length)
			return false;
		
		for (int idx=0; idx < content.length(); idx++ ) {
			
			if (content.charAt(idx) != this.resourceModel.resourceContent[ token.from + idx ] )
				return false;
			
		}
	    return true;
		
	}
	
	@Override
	public boolean compareWordStem(int wordId, String wordStem) {
		return this.words.get(wordId).getStem().equals(wordStem);
	}

	@Override
	public String getWordStem(int wordId) {
		return this.words.get(wordId).getStem();
	}
	
	@Override
	public String matchRegexp(Pattern pattern) {
	    Matcher matcher = pattern.matcher(this);
	    
	    if( matcher.find() ) {
	    	return matcher.group();
	    }

		return null;
	}

	@Override
	public ArrayList<String> matchRegexpAll(Pattern pattern) {
	    Matcher matcher = pattern.matcher(this);
	    ArrayList<String> matches = new ArrayList<String>();
	    
	    while( matcher.find() ) {
	    	matches.add(matcher.group());
	    }

		return matches;
	}

	@Override
	public ArrayList<Token> findRegexpAll(Pattern pattern) {
	    Matcher matcher = pattern.matcher(this);
	    ArrayList<Token> matches = new ArrayList<Token>();
	    
	    while( matcher.find() ) {
	    	// Matcher positions are relative to this segment, so from is shifted to an absolute
	    	// offset. With contentOffset 40, a match spanning 3 to 8 becomes a token from 43 of
	    	// length 5.
	    	matches.add(new Token(TokenType.unspecified,
	    			this,
	    			1,
	    			this.contentOffset + matcher.start(),
	    			matcher.end() - matcher.start()));
	    }

		return matches;
	}
	
	@Override
	public Token getToken(int id) {
		return this.tokens.get(id);
	}

	@Override
	public String getTokenContent(Token token) {
		return new String(this.resourceModel.resourceContent, token.from, token.length);
	}

	@Override
	public String getTokenContent(int tokenId) {
		return getTokenContent(this.tokens.get(tokenId));
	}

	@Override
	public char charAt(int index) {
		// The index is relative to this segment, and the segment's offset is added to reach the
		// buffer position.
		return this.resourceModel.resourceContent[ this.contentOffset + index ];
	}

	@Override
	public int length() {
		return this.contentLength;
	}

	@Override
	public CharSequence subSequence(int start, int end) {
		return new String(this.resourceModel.resourceContent, this.contentOffset + start, end - start);
	}

	@Override
	public WordToken findWord(String word) {
		for (int wId=0; wId < this.words.size(); wId++) {
			if (compareWord(wId, word)) {
				return this.words.get(wId);
			}
		}
		return null;
	}
	
	@Override
	public WordToken findStemWord(String wordStem) {
		// Stems are computed lazily and cached per WordToken, so the first search stems every word
		// it passes. The first word, in order, whose stem matches is returned.
		for (int wId=0; wId < this.words.size(); wId++) {
			if (compareWordStem(wId, wordStem)) {
				return this.words.get(wId);
			}
		}
		return null;
	}
	
	
}
