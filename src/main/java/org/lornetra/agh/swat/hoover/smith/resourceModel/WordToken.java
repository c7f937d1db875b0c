package org.lornetra.agh.swat.hoover.smith.resourceModel;

/**
 * A token that is also a word. inSegmentWordId is its index in the segment's word list, separate
 * from its index among all tokens.
 */
public class WordToken extends Token {

	public final int inSegmentWordId;
	protected String stem = null;
	
	public WordToken(TokenType type, IContentSegment segment, int inSegmentTokenId, int inSegmentWordId, int from, int length) {
		super(type, segment, inSegmentTokenId, from, length);
		
		this.inSegmentWordId = inSegmentWordId;
	}
	
	/**
	 * Returns next word token
	 * @return next word token or null when end of segment is reached
	 */
	public WordToken getNextWord() {
		// Word ids run densely from 0, so a next word exists only while id + 1 is below the count.
		if (segment.getWordsCount() > inSegmentWordId +1 )
			return segment.getWordToken(inSegmentWordId+1);
		return null;
	}
	
	/**
	 * Returns previous word token
	 * @return previous word token or null when beginning of segment is reached
	 */	
	public WordToken getPreviousWord() {
		if (inSegmentWordId > 0)
			return segment.getWordToken(inSegmentWordId -1 );
		return null;		
	}

	/**
	 * Returns cached word stem. Word stem is calculated using stemmer from resource model of the word containing segment
	 * @return word stem
	 */
	public String getStem() {
		// The stem is computed once and cached. A null result from the stemmer would cause
		// stemming to run again on every call.
		if (stem == null)
			stem = segment.getResourceModel().getStemmer().stem(getTokenContent());
		
		return stem;
	}
}
