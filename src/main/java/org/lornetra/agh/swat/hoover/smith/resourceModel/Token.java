/*
 * Describes a typed span of a content segment by its index among the segment's tokens, its start
 * within the segment and its length. Text and neighbouring tokens are fetched back from that
 * segment, so segment must be set before those calls.
 */
package org.lornetra.agh.swat.hoover.smith.resourceModel;

/*
 * 
 * Klasa Token reprezentuje pojedyńczy element w zasobie. Token może być jednolitym elementem treści
 * 
 */
public class Token {
	final public TokenType type;
	
	public IContentSegment segment;
	final public int inSegmentTokenId;
		
	final public int length;
    final public int from;
    
    public Token(TokenType type, IContentSegment segment, int inSegmentTokenId, int fromInSegment, int length) {	
        this.type = type;
        this.inSegmentTokenId = inSegmentTokenId;
        this.segment = segment;
        this.from = fromInSegment;
        this.length = length;
    }
    
    public String getTokenContent() {
    	return segment.getTokenContent(this);
    }

    /**
     * With 5 tokens, id 4 tests 5 > 5, which is false, so the last token returns null.
     */
    public Token getNextToken() {
    	if (segment.getTokensCount()>inSegmentTokenId+1)
    		return segment.getToken(inSegmentTokenId+1);
    	else 
    		return null;
    }
    
    public Token getPreviousToken() {
    	if (inSegmentTokenId>0)
    		return segment.getToken(inSegmentTokenId-1);
    	else 
    		return null;
    }

}
