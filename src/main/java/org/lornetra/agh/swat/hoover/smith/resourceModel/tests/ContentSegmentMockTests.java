package org.lornetra.agh.swat.hoover.smith.resourceModel.tests;

import java.util.regex.Pattern;

import org.junit.Assert;
import org.junit.Test;
import org.lornetra.agh.swat.hoover.smith.resourceModel.TokenType;

public class ContentSegmentMockTests {

	@Test
	public void countSimpleWords(){
		// Eight words plus the closing full stop give nine tokens.
		final String content = "The red fox flew over a dead dog.";
		ContentSegmentMock mock = new ContentSegmentMock(content);
		Assert.assertEquals(9, mock.getTokensCount());
		Assert.assertEquals(8, mock.getWordsCount());
	}
	
	@Test
	public void tokenTypes(){
		// Tokens: The, red, calls, 911, ".", A, dead, dog, said, ":", "'", then the quoted word,
		// so indexes below follow from this order.
		final String content = "The red calls 911. A dead dog said: '\ufffd\ufffdp\ufffd'.";
		ContentSegmentMock mock = new ContentSegmentMock(content);
		Assert.assertEquals(TokenType.WORD_CAPITAL, mock.getToken(0).type);
		// A single capital letter equals its own upper-case form, so it is typed uppercase rather
		// than capitalised.
		Assert.assertEquals(TokenType.WORD_UPPERCASE, mock.getToken(5).type);
		Assert.assertEquals(TokenType.PUNCTUATION_FULLSTOP, mock.getToken(4).type);
		Assert.assertEquals(TokenType.PUNCTUATION_COLON, mock.getToken(9).type);
		Assert.assertEquals(TokenType.PUNCTUATION_QUOTATION, mock.getToken(10).type);
		Assert.assertEquals(TokenType.WORD_ORDINARY, mock.getToken(11).type);		
	}
	
	@Test
	public void methodsCompareFind(){
		final String content = "The red calls 911. A dead dog said: '\ufffd\ufffdp\ufffd'.";
		ContentSegmentMock mock = new ContentSegmentMock(content);
		Assert.assertEquals(true, mock.compareWord(2, "calls"));
		// Word 5 is "dead": words skip the punctuation tokens, while token 5 is "A".
		Assert.assertEquals(false, mock.compareWord(5, "A"));
		Assert.assertEquals("911", mock.getTokenContent(mock.findWord("911")));
		// Words never contain the full stop, so the text with it cannot be found.
		Assert.assertEquals(null, mock.findWord("911."));
		Assert.assertEquals(8, mock.findWord("\ufffd\ufffdp\ufffd").inSegmentWordId);
		Assert.assertEquals(5, mock.findWord("A").inSegmentTokenId);
		// "said" is token 8 although it is also word 8, because the first punctuation token comes
		// after it.
		Assert.assertEquals(8, mock.findStemWord("said").inSegmentTokenId);
	}
	
	@Test
	public void matchRegexp(){
		final String content = "The red calls 911-12-34. A dead dog said: '\ufffd\ufffdp\ufffd'.";
		ContentSegmentMock mock = new ContentSegmentMock(content);
		Assert.assertEquals("calls", mock.matchRegexp(Pattern.compile("calls")));
		Assert.assertEquals("911-12-34", mock.matchRegexp(Pattern.compile("[0-9]+-[0-9]+-[0-9]+")));
		Assert.assertEquals("'\ufffd\ufffdp\ufffd'", mock.matchRegexp(Pattern.compile("'.+'")));
	}
}
