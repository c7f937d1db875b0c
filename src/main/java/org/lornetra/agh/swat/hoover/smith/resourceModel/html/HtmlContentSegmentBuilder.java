package org.lornetra.agh.swat.hoover.smith.resourceModel.html;

import java.util.ArrayList;

import org.lornetra.agh.swat.hoover.smith.resourceModel.IContentSegment;
import org.lornetra.agh.swat.hoover.smith.resourceModel.Token;
import org.lornetra.agh.swat.hoover.smith.resourceModel.TokenClass;
import org.lornetra.agh.swat.hoover.smith.resourceModel.TokenType;
import org.lornetra.agh.swat.hoover.smith.resourceModel.WordToken;

public abstract class HtmlContentSegmentBuilder {

	/**
	 * The first child turns a leaf into a complex segment. Tokens collected so far move into an
	 * untagged child placed ahead of the new child, which keeps document order.
	 */
	public static void addChildSegment(HtmlContentSegment currentSegment, HtmlContentSegment newChildSegment) {

		if (currentSegment.childSegments == null) {
			
			currentSegment.childSegments = new ArrayList<IContentSegment>();
			
			// need to move all tokens stored in parent segment token array to an automatically created child segment
			if (currentSegment.tokens != null) {
				
				// Tokens that contain no word, such as only tags or punctuation, are dropped
				// instead of moved.
				if (currentSegment.words.size() != 0) {
					
					HtmlContentSegment subSegment = new HtmlContentSegment(currentSegment, HtmlTagType.unknown, currentSegment.contentOffset);
					subSegment.tokens = currentSegment.tokens;
					subSegment.words = currentSegment.words;
					for(Token token : currentSegment.tokens) {
						// Tokens are re-pointed to the new child, whose word list keeps the same
						// ids.
						token.segment = subSegment;
					}
					// Closing sets the child's length, adds it to the leaf index and adds its
					// counts to currentSegment's totals.
					closeSegment(subSegment);
	
					currentSegment.childSegments.add(subSegment);
				}
				
				currentSegment.tokens = null;
				currentSegment.words = null;
			}
		}
		
		currentSegment.childSegments.add(newChildSegment);
	}
	
	public static void removeLastChildSegment(HtmlContentSegment currentSegment) {
		// Throws if the segment has no child list or an empty one.
		currentSegment.childSegments.remove(currentSegment.childSegments.size()-1);	
	}

	/**
	 * Add token to a segment. If the segment already has child segments, the token goes to its last
	 * untagged child segment, which is created when missing.
	 * @param currentSegment
	 * @param htmlTagType
	 * @param tokenType
	 * @param from
	 * @param length
	 */
	public static void addToken(HtmlContentSegment currentSegment, HtmlTagType htmlTagType, TokenType tokenType, int from, int length) {

		HtmlContentSegment lastSegment;
		
		if (currentSegment.childSegments == null) {
			// no child segments, create token list and add token
			
			if (currentSegment.tokens == null) {
				currentSegment.tokens = new ArrayList<Token>();
				currentSegment.words = new ArrayList<WordToken>();
			}
			// add html tag token
			if (htmlTagType != null) {
				currentSegment.tokens.add(new HtmlTagToken(htmlTagType, currentSegment, currentSegment.tokens.size(), from, length));
			
			// add content token
			} else {
				
				// add WordToken
				if (tokenType.tokenClass == TokenClass.WORD) {
					// Token id and word id are the current list sizes, so both stay dense indexes
					// starting at 0.
					WordToken token = new WordToken(tokenType, currentSegment, currentSegment.tokens.size(), currentSegment.words.size(), from, length);
					currentSegment.tokens.add(token);
					currentSegment.words.add(token);
					
				// add base Token
				} else {
					currentSegment.tokens.add(new Token(tokenType, currentSegment, currentSegment.tokens.size(), from, length));
				}
			}
		} else {
			// childSegments exists
			// check if last segment is ready for tokens
			lastSegment = (HtmlContentSegment) currentSegment.childSegments.get(currentSegment.childSegments.size() - 1); 
			
			// Content after a tagged child goes into a fresh untagged child starting at from.
			// Later tokens reuse that child until another tagged child is added.
			if (lastSegment.initialHtmlTag != HtmlTagType.unknown) {
				lastSegment = new HtmlContentSegment(currentSegment, HtmlTagType.unknown, from);
				currentSegment.childSegments.add(lastSegment);
			}
			// call addToken recursive on last segment
			addToken(lastSegment, htmlTagType, tokenType, from, length);
		}

	}
	
	/**
	 * Closes the segment, builds indexes, finalize segment data
	 * @param segment
	 */

	public static void closeSegment(HtmlContentSegment segment) {
	
		// Length runs from the segment offset to the end of its last token. With offset 10 and a
		// last token at from 40, length 5, the length is 35.
		if (segment.tokens != null && segment.tokens.size() > 0) {
			
			Token lastToken = segment.tokens.get(segment.tokens.size() -1);
			segment.contentLength = lastToken.from + lastToken.length - segment.contentOffset;
			
			if (segment.words.size() > 0 ) {
				// Only leaves holding at least one word enter the leaf index.
				segment.resourceModel.leafSegmentsIndex.add(segment);
			}
			
		} else if (segment.childSegments != null && segment.childSegments.size() > 0) {

			HtmlContentSegment lastChildSegment = (HtmlContentSegment) segment.childSegments.get(segment.childSegments.size() -1 );
			
			// A length of 0 marks the last child as not yet closed, typically a trailing untagged
			// child, so it is closed here first.
			if (lastChildSegment.contentLength <= 0) {
				closeSegment(lastChildSegment);
			}
			
			segment.contentLength = lastChildSegment.contentOffset + lastChildSegment.contentLength - segment.contentOffset;

		}
		else
			// empty segment
			segment.contentLength = 0;
		
		// Counts move up one level per close, so a parent's totals are complete only if every
		// child is closed before the parent.
		if (segment.parentSegment != null) {
			segment.parentSegment.wordsCountComplexSegment += segment.getWordsCount();
			segment.parentSegment.tokensCountComplexSegment += segment.getTokensCount();
		}
	}


}
