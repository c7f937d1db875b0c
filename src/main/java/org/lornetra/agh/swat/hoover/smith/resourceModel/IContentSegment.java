package org.lornetra.agh.swat.hoover.smith.resourceModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Node of the content tree. Token and word ids are indexes local to this segment.
 */
public interface IContentSegment {
	
	// content management
    public IResourceModel getResourceModel();
    public IContentSegment getParentSegment();    
    public Iterator<IContentSegment> getChildSegments();    
    public int getChildSegmentCount();    
    public boolean isLeaf();
	public int getContentOffset();         // character offset in resource
	public int getContentLength();         // length of content in characters
	public String getContent(); 
    
    // tokens management
    public int getTokensCount();           // return current segment content tokens count
    public Token getToken(int tokenId);
    public String getTokenContent(Token token);
    public String getTokenContent(int tokenId);    
    public boolean compareToken(Token t, String content);
    // word management
    public int getWordsCount();
    public WordToken getWordToken(int wordId); // get TextToken which is word representation (TokenType: _WORD, _WORD_CAPITAL, _NUMBER_TEXT) 
    public boolean compareWord(int wordId, String word);
    public boolean compareWordStem(int wordId, String stem);
    public String getWordStem(int wordId);
    public WordToken findStemWord(String stem);
    public WordToken findWord(String word);
    public String matchRegexp(Pattern pattern);
    public ArrayList<String> matchRegexpAll(Pattern pattern);
    public ArrayList<Token> findRegexpAll(Pattern pattern);    
}
