/*
 * Decodes an HTML byte stream into a growing char array and scans it with a state machine that
 * moves between text, tag and comment modes until the stream ends. Text is split into word tokens
 * and single-character tokens, which are added to the current content segment. Tags do one of four
 * things: open or close segments through a stack of segment handlers, start skipping an element's
 * body, switch the decoder to the charset named in a content-type meta tag, or become tag tokens.
 * All scan state lives in instance fields that are reset at the start of each synchronized
 * buildResourceModel call, and the decoded array ends up in the returned model.
 */
package org.lornetra.agh.swat.hoover.smith.lexer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.HashMap;
import java.util.Stack;

import org.lornetra.agh.swat.hoover.smith.resourceModel.CharacterType;
import org.lornetra.agh.swat.hoover.smith.resourceModel.IResourceModel;
import org.lornetra.agh.swat.hoover.smith.resourceModel.TokenClass;
import org.lornetra.agh.swat.hoover.smith.resourceModel.TokenType;
import org.lornetra.agh.swat.hoover.smith.resourceModel.html.HtmlContentSegment;
import org.lornetra.agh.swat.hoover.smith.resourceModel.html.HtmlContentSegmentBuilder;
import org.lornetra.agh.swat.hoover.smith.resourceModel.html.HtmlResourceModel;
import org.lornetra.agh.swat.hoover.smith.resourceModel.html.HtmlSpecialCharacter;
import org.lornetra.agh.swat.hoover.smith.resourceModel.html.HtmlTagClass;
import org.lornetra.agh.swat.hoover.smith.resourceModel.html.HtmlTagToken;
import org.lornetra.agh.swat.hoover.smith.resourceModel.html.HtmlTagType;
import org.lornetra.agh.swat.hoover.smith.stemmer.IStemmer;

public class HtmlLexer implements IResourceLexer
{
	/**
	 * The first instance fills the static segment-tag map. Enum.valueOf throws
	 * IllegalArgumentException unless every SEGMENT HtmlTagType name matches a SegmentTagHandling
	 * constant name.
	 */
	public HtmlLexer()
	{
		//class construction 
		
		if(SegmentTagHandlingHashMap == null)
		{
			SegmentTagHandlingHashMap = new HashMap<String, SegmentTagHandling>();
			
			for(HtmlTagType tag : HtmlTagType.values())
			{
				 if(tag.tagGroup != HtmlTagClass.SEGMENT)
				 {
					 continue;
				 }
				 
				 SegmentTagHandling segmentTag = SegmentTagHandling.valueOf(tag.name());				 
				 SegmentTagHandlingHashMap.put(tag.name(), segmentTag);				 
			 }
		}

		// These buffers belong to the instance and are reused by every buildResourceModel call;
		// only the per-call state is rebuilt there.
		readBuffer = new byte[ReadSize];
		temporaryStringBuilder = new StringBuilder(50);		
		segmentTagsStack = new Stack<SegmentTagHandling>();
	}

	public synchronized IResourceModel buildResourceModel(
			InputStream resourceInputStream, String charsetName, IStemmer stemmer) throws IOException
	{
		globalOffset = 0;
		contentLength = 0;
		// Content starts with room for TypicalResourceSize chars, and readSome grows it in steps
		// of the same size.
		contentBuilder = new char[TypicalResourceSize];
		readCharBuffer = CharBuffer.wrap(contentBuilder);
		readByteBuffer = ByteBuffer.wrap(readBuffer);
		resourceModel = new HtmlResourceModel(stemmer);
		currentSegment = resourceModel.getParentContentSegment();
		segmentTagsStack.clear();
		// The top sentinel has level 0, so popSegment(top) at the end closes every segment still
		// open.
		segmentTagsStack.push(SegmentTagHandling.top);
		scannerState = ScannerState.Text;
		skippingTag = null;

		this.resourceInputStream = resourceInputStream;
		// The static alias table is tried first, and it also maps a null name to iso-8859-2. Any
		// other name goes to Charset.forName, and DefaultCharset is used when that throws.
		charset = charsets.get(charsetName);
		
		if(charset == null)
		{
			try
			{
				charset = Charset.forName(charsetName);				
			}
			catch(Exception e)
			{ charset = DefaultCharset; }
		}
		
		initCharsetDecoder();

		// Each handler sets scannerState before it returns, and this loop dispatches on that state
		// until one of them reports EOF.
		scannerState = ScannerState.Text;
		do
		{
			if(scannerState == ScannerState.Tag)
			{
				processTag();
			}
			else if(scannerState == ScannerState.Text)
			{
				processText();
			}
			else if(scannerState == ScannerState.Comment)
			{
				skipUntilCommentEnd();
			}
		}
		while(scannerState != ScannerState.EOF);
		
		//close all opened segment tags 
		popSegment(SegmentTagHandling.top);
		
		// The model gets the whole backing array, which may be larger than the text, together with
		// the scan position reached at end of stream as the content length.
		resourceModel.resourceContent = contentBuilder;
		resourceModel.resourceContentLength = globalOffset;
		HtmlResourceModel createdResourceModel = resourceModel;

		//release references to the per-call data
		resourceModel = null;
		// Per-call references are dropped so the instance keeps no stream or content between
		// calls.
		this.resourceInputStream = null;
		contentBuilder = null;
		readByteBuffer = null;
		readCharBuffer = null;		
		currentSegment = null;
		segmentTagsStack.clear();
		
		return createdResourceModel;
	}

	/**
	 * Builds a new decoder whenever the charset changes, since a decoder is bound to one charset.
	 * Malformed or unmappable bytes are dropped instead of throwing or producing replacement
	 * chars.
	 */
	private void initCharsetDecoder()
	{
		charsetDecoder = charset.newDecoder();
		charsetDecoder.onMalformedInput(CodingErrorAction.IGNORE);
		charsetDecoder.onUnmappableCharacter(CodingErrorAction.IGNORE);
	}

	/**
	 * parse tag 
	 * @throws IOException 
	 */
	protected void processTag() throws IOException
	{
		// Entered with globalOffset just past '<' and currentTokenStartIndex on it. Begin expects
		// a letter, '!' or '/'; Name collects the uppercased name; Content runs to '>' while
		// skipping quoted values.
		InTagState inTagState = InTagState.Begin;
		boolean isEndTag = false;
		HtmlTagType tag;
		String tagName;
		
		temporaryStringBuilder.setLength(0);
		tagName = null;
		tag = null;
		while(true)
		{
			//read next char
			if(globalOffset >= contentLength)
			{
				if(readSome() <= 0)
				{
					scannerState = ScannerState.EOF;
					return;
				}
			}

			//read char
			char nextChar = contentBuilder[globalOffset++];

			if(inTagState == InTagState.Begin)
			{
				// ASCII lower-case letters sit 32 above upper case, so 'd' (100) becomes 'D' (68).
				if(nextChar >= 'a' && nextChar <= 'z') nextChar -= 32;
				
				if((nextChar >= 'A' && nextChar <= 'Z') || nextChar == '!')
				{
					temporaryStringBuilder.append(nextChar);
					inTagState = InTagState.Name;
				}
				else if(nextChar == '/')/*end tag like: </table>*/
				{
					// The slash only sets the end-tag flag and is not part of the name, so "</td>"
					// yields name "TD".
					isEndTag = true;
					inTagState = InTagState.Name;
				}
				else
				{
					//not a tag, the '<' is treated as text
					globalOffset--;
					// Stepping back leaves the char after '<' for processText to read; the '<'
					// itself stays consumed as plain text.
					scannerState = ScannerState.Text;
					return;
				}				
			}
			else if(inTagState == InTagState.Name)
			{
				if(nextChar >= 'a' && nextChar <= 'z') nextChar -= 32;
				
				if((nextChar >= 'A' && nextChar <= 'Z') || nextChar == '-')
				{
					//a name starting with "!--" opens a comment
					temporaryStringBuilder.append(nextChar);
					// '!' is stored in Begin and the two dashes here, so "<!--" gives "!--" and
					// comment mode starts with globalOffset just past it.
					if(temporaryStringBuilder.length() == 3 &&
						temporaryStringBuilder.toString().equals("!--"))
					{
						scannerState = ScannerState.Comment;
						return;
					}
				}
				else
				{
					//end of tag name reached if equal:
					/*<META content="">*/
					tagName = temporaryStringBuilder.toString();
					// The first char that is not a letter or '-' ends the name. Because the
					// Content check below is not an else branch, that same char is also handled
					// there, so "<br>" closes on its '>' right away.
					tag = HtmlTagType.getHtmlTagByName(tagName);
					if(skippingTag != null && (tag != skippingTag || !isEndTag))
					{
						//inside a skipped element other tags are treated as text
						scannerState = ScannerState.Text;
						return;
					}
					inTagState = InTagState.Content;
				}
			}

			if(inTagState == InTagState.Content)
			{
				// Quoted attribute values are skipped whole so a '>' inside quotes does not end
				// the tag.
				if(nextChar == '\'')
				{
					skipUntil('\'');
					continue;
				}

				if(nextChar == '"')
				{
					skipUntil('"');
					continue;
				}

				if(nextChar == '>')/*break character*/
				{
					if(tag != null)
					{
						if(tag == HtmlTagType.META)
						{
							// Parameters are parsed from the tag text running from '<' through
							// '>'. For a content value "text/html; charset=windows-1250", the text
							// after '=' is "windows-1250".
							HashMap<String, String> metaParams =
								HtmlTagToken.parseTagParameters(contentBuilder, currentTokenStartIndex, globalOffset - currentTokenStartIndex);
							tagName = metaParams.get("http-equiv");
							if(tagName != null && tagName.toLowerCase().equals("content-type"))
							{
								tagName = metaParams.get("content");
								if(tagName != null)
								{
									changeCharset(tagName.substring(tagName.indexOf('=') + 1).trim());
								}
							}
						}
						else if(tag.tagGroup != HtmlTagClass.IGNORED)
						{
							if(skippingTag != null)
							{
								if(tag == skippingTag && isEndTag)
								{
									skippingTag = null;
								}
							}
							else if(tag.tagGroup == HtmlTagClass.SEGMENT && skippingTag == null)
							{
								// tagName still holds the uppercased name, which equals the enum
								// constant name used as the map key.
								SegmentTagHandling segmentTag = SegmentTagHandlingHashMap.get(tagName);
								if(isEndTag)
								{ popSegment(segmentTag); }
								else
								{ pushSegment(segmentTag); }
							}
							else if(tag.tagGroup == HtmlTagClass.SKIPPED && !isEndTag)
							{									
								// The char before '>' being '/' marks a self-closed form such as
								// "<script/>", so no skipping starts.
								if(contentBuilder[globalOffset - 2] != '/')
								{
									skippingTag = tag;
								}
							}
							else
							{
								// Any other tag becomes a token spanning from '<' to '>'
								// inclusive.
								HtmlContentSegmentBuilder.addToken(
									currentSegment, tag, null, currentTokenStartIndex, globalOffset - currentTokenStartIndex);
							}
						}
					}
					
					scannerState = ScannerState.Text;
					return;
				}
			}
		}
	}
	
	/**
	 * The overridden segment is closed first. DIV, BLOCKQUOTE and TABLE close an open P, and P, TD
	 * and TR close an open segment of their own kind, so "<p>a<p>b" gives two sibling paragraphs.
	 * The new segment starts just after '>'.
	 */
	protected void pushSegment(SegmentTagHandling segmentTag)
	{
		popSegment(segmentTag.overridenSegmentTag);
		HtmlContentSegment newSegment = new HtmlContentSegment(
			currentSegment, segmentTag.htmlTagType, globalOffset);
		HtmlContentSegmentBuilder.addChildSegment(currentSegment, newSegment);
		currentSegment = newSegment;
		segmentTagsStack.push(segmentTag);
	}
	
	/**
	 * Does nothing when the tag is not open. Otherwise it closes stack entries whose level is not
	 * below the target's and stops after popping one at the target's level. With the stack top,
	 * TABLE(1), TR(2), TD(3), P(6), popSegment(TR) closes P, TD and TR and leaves TABLE open.
	 */
	protected void popSegment(SegmentTagHandling segmentTag)
	{
		if(!segmentTagsStack.contains(segmentTag)) return;
		
		while(segmentTag.segmentLevel <= segmentTagsStack.peek().segmentLevel)
		{
			HtmlContentSegmentBuilder.closeSegment(currentSegment);
			currentSegment = currentSegment.getParentSegment();

			if(segmentTag.segmentLevel == segmentTagsStack.pop().segmentLevel)
			{ break; }
		}
	}

	/**
	 * Parses tokens from text outside the tags 
	 * @throws IOException */
	protected void processText() throws IOException
	{
		// Inside a skipped element the text is not tokenized; the scan jumps to the next '<' and
		// processTag decides whether it is the closing tag.
		if(skippingTag != null)
		{
			skipUntil('<');
			currentTokenStartIndex = globalOffset - 1;
			scannerState = ScannerState.Tag;
			return;
		}

		// wordType is chosen from the first char of a word and refined by later chars; a word ends
		// at whitespace, a typed single char or '<'.
		boolean inWord = false;
		TokenType wordType = TokenType.WORD_ORDINARY;
		TokenType tokenType;
		while(true)
		{
			//read next char
			if(globalOffset >= contentLength)
			{
				if(readSome() <= 0)
				{
					if(inWord)
					{
						HtmlContentSegmentBuilder.addToken(
							currentSegment, null, wordType, currentTokenStartIndex, globalOffset - currentTokenStartIndex);
					}
					scannerState = ScannerState.EOF;
					return;
				}
			}
			
			char nextChar = contentBuilder[globalOffset++];
			// The word length excludes the '<' just consumed, hence the extra -1.
			if(nextChar == '<')
			{
				if(inWord)
				{
					HtmlContentSegmentBuilder.addToken(
						currentSegment, null, wordType, currentTokenStartIndex, globalOffset - currentTokenStartIndex - 1);
				}
				
				scannerState = ScannerState.Tag;
				currentTokenStartIndex = globalOffset - 1;
				break;
			}

			//whitespace ends the current word
			if((tokenType = TokenType.getCharacterTokenType(nextChar)).tokenClass == TokenClass.SPACE || nextChar <= ' ')
			{
				if(inWord)
				{
					HtmlContentSegmentBuilder.addToken(
						currentSegment, null, wordType, currentTokenStartIndex, globalOffset - currentTokenStartIndex - 1);
				}
				inWord = false;
			}				
			else if(tokenType != TokenType.unspecified)
			{
				// A recognised entity is replaced in place and globalOffset is moved back onto it,
				// so continue makes the loop read the replacement char as ordinary input.
				if(tokenType == TokenType.SPECIALCHAR_AMPERSAND )
				{
					HtmlSpecialCharacter specialCharacter = tryParseSpecialchar();
					if(specialCharacter != null)
					{
						continue;
					}
				}

				if(inWord)
				{
					HtmlContentSegmentBuilder.addToken(
						currentSegment, null, wordType, currentTokenStartIndex, globalOffset - currentTokenStartIndex - 1);
				}
				inWord = false;

				// Every char with a specific token type becomes its own one-char token after any
				// open word is closed.
				HtmlContentSegmentBuilder.addToken(
					currentSegment, null, tokenType, globalOffset - 1, 1);
			}
			else if(!inWord)
			{
				inWord = true;
				currentTokenStartIndex = globalOffset - 1;

				CharacterType characterType;
				// Words are typed by their first char: a capital gives WORD_UPPERCASE, a digit
				// gives WORD_NUMBER, and anything else gives WORD_ORDINARY.
				if((characterType = CharacterType.getTypeByCharacter(nextChar)) == CharacterType.CAPITAL_LETTER )
				{
					wordType = TokenType.WORD_UPPERCASE;
				}
				else if(characterType == CharacterType.NUMBER)/*11.5kg*/
				{
					wordType = TokenType.WORD_NUMBER;
				}
				else
				{
					wordType = TokenType.WORD_ORDINARY;
				}
			}
			else
			{
				CharacterType characterType;
				if((characterType = CharacterType.getTypeByCharacter(nextChar)) == CharacterType.CAPITAL_LETTER )
				{
					if(wordType == TokenType.WORD_NUMBER)
					{
						wordType = TokenType.WORD_NUMBERS_AND_LETTERS;
					}
					continue;
				}

				// A small letter turns WORD_UPPERCASE into WORD_CAPITAL, so "Race" is capital
				// while "RACE" stays uppercase. Any letter after a leading digit gives
				// WORD_NUMBERS_AND_LETTERS.
				if(characterType == CharacterType.SMALL_LETTER || characterType == CharacterType.OTHER)/*racE11.5kg12.5*/
				{
					if(wordType == TokenType.WORD_NUMBER)
					{
						wordType = TokenType.WORD_NUMBERS_AND_LETTERS;
					}
					else if(wordType == TokenType.WORD_UPPERCASE)
					{
						wordType = TokenType.WORD_CAPITAL;
					}
					continue;
				}
				
				if(characterType == CharacterType.NUMBER && wordType != TokenType.WORD_NUMBER)/*11.5kg12.5*/
				{
					wordType = TokenType.WORD_NUMBERS_AND_LETTERS;
				}
			}
		}
	}

	private HtmlSpecialCharacter tryParseSpecialchar() throws IOException
	{
		// Tries one read when fewer than seven chars follow, since names of two to six chars plus
		// ';' are checked.
		if(globalOffset + 6 >= contentLength)
		{
			if(readSome() <= 0)
			{
				scannerState = ScannerState.EOF;
				return null;
			}
		}
		// Lengths 2 to 6 are tried in turn, and the name ends where ';' is found.
		int specialCharLength = 2;
		HtmlSpecialCharacter specialCharacter = null;
		while(true)
		{
			if(globalOffset + specialCharLength >= contentLength) break;

			if(contentBuilder[globalOffset + specialCharLength] == ';')
			{
				specialCharacter = HtmlSpecialCharacter.getHtmlSpecialCharacterByName(
					new String(contentBuilder, globalOffset, specialCharLength));
				break;
			}
			
			if(specialCharLength++ >= 6) break;
		}

		if(specialCharacter != null)
		{
			// For "&xx;" with '&' at 0, the special char goes to 0 and positions 1 to 3 (name and
			// ';') become spaces.
			contentBuilder[globalOffset - 1] = specialCharacter.unicodeChar;
			int tempOffset = globalOffset; 
			for(; tempOffset <= globalOffset + specialCharLength; tempOffset++)
			{
				contentBuilder[tempOffset] = ' '; 
			}
			// For a diacritic the letters that follow are pulled back to sit right after the
			// special char. In "&xx;ab" with '&' at 0, 'a' moves from 4 to 1 and 'b' from 5 to 2,
			// and a following entity is decoded in place before it is moved.
			if(specialCharacter.isDiacritic)
			{
				//move letter after special char to the position of &
				while(true)
				{
					if(contentLength > tempOffset + 1 && contentBuilder[tempOffset] == '&')
					{
						int prevGlobalOffset = globalOffset;
						globalOffset = tempOffset + 1;
						tryParseSpecialchar();
						globalOffset = prevGlobalOffset;
					}
					
					if(contentLength > tempOffset &&
						CharacterType.getTypeByCharacter(contentBuilder[tempOffset]) != CharacterType.OTHER)
					{
						contentBuilder[tempOffset - specialCharLength - 1] = contentBuilder[tempOffset];
						contentBuilder[tempOffset] = ' ';
						tempOffset++;
					}
					else
					{
						break;
					}
				}
			}
			// Steps back so the caller rereads the replaced char at the '&' position.
			globalOffset--;
		}
		
		return specialCharacter;
	}
	
	/**
	 * skips until '-->' is found. 
	 * @throws IOException */
	protected void skipUntilCommentEnd() throws IOException
	{
		// The jump makes the first three-char window start just after "<!--", so the opening
		// dashes never count. "<!---->" is the shortest comment that closes.
		globalOffset += 2;
		while(true)
		{
			if(globalOffset >= contentLength)
			{
				if(readSome() <= 0)
				{
					scannerState = ScannerState.EOF;
					return;				
				}
			}
			globalOffset++;

			if(contentBuilder[globalOffset - 3] == '-' &&
				contentBuilder[globalOffset - 2] == '-' &&
				contentBuilder[globalOffset - 1] == '>')
			{
				scannerState = ScannerState.Text;
				return;
			}
		}
	}

	/**
	 * skips until nextChar is found. 
	 * @throws IOException */
	protected void skipUntil(char nextChar) throws IOException
	{
		// Consumes chars up to and including the target. At end of stream it sets EOF and returns
		// without finding it.
		do
		{
			if(globalOffset >= contentLength)
			{
				if(readSome() <= 0)
				{
					scannerState = ScannerState.EOF;
					return;				
				}
			}
		} while(contentBuilder[globalOffset++] != nextChar);
	}
	
	protected int readSome() throws IOException
	{
		// Keeps room for at least ReadSize decoded chars before each read, growing by
		// TypicalResourceSize.
		if(contentBuilder.length - contentLength < ReadSize)
		{
			// Growth stops once the array is past MaxResourceSize chars, and the call fails with
			// an IOException instead.
			if(contentBuilder.length > MaxResourceSize)
			{
				//drop the buffer so it can be collected
				contentBuilder = null;
				throw new IOException("Content longer than accepted maximum " + MaxResourceSize);
			}
			char[] newContentBuilder = new char[contentBuilder.length + TypicalResourceSize];
			System.arraycopy(contentBuilder, 0, newContentBuilder, 0, contentLength);
			contentBuilder = newContentBuilder;			
			// The old CharBuffer wraps the old array, so a new one is made that writes from
			// contentLength.
			readCharBuffer = CharBuffer.wrap(contentBuilder, contentLength, contentBuilder.length - contentLength);
		}

		int readLength;
		// New bytes go after any bytes left undecoded by the previous read, which sit at the front
		// of readBuffer.
		if((readLength = resourceInputStream.read(
			readBuffer, readByteBuffer.position(), readBuffer.length - readByteBuffer.position())) > 0)
		{
			int readCharBufferPosition = readCharBuffer.position();
			// The limit marks the valid bytes and rewind starts decoding at 0. compact then moves
			// undecoded bytes, such as a multi-byte char cut by the read, to the front for the
			// next call.
			readByteBuffer.limit(readByteBuffer.position() + readLength);
			readByteBuffer.rewind();
			charsetDecoder.decode(readByteBuffer, readCharBuffer, false);
			readByteBuffer.compact();
			// Returns the number of chars decoded in this call, not bytes read; the result is -1
			// only when the stream ends.
			readLength = readCharBuffer.position() - readCharBufferPosition;
			contentLength += readLength;
			return readLength;
		}
		else
		{
			return -1;
		}
	}

	/**
	 * Chars already decoded but not yet scanned are turned back into bytes with the old charset
	 * and decoded again with the new one, in place from globalOffset. Text before that point keeps
	 * its old decoding, and unknown charset names are ignored.
	 */
	protected void changeCharset(String charsetName) throws IOException
	{
		Charset newCharset = charsets.get(charsetName);

		if(newCharset == null)
		{
			try
			{
				newCharset = Charset.forName(charsetName);
			}
			catch(Exception e)
			{ return; }
		}

		if(newCharset != null && !charset.equals(newCharset))
		{
			Charset oldCharset = charset;
			charset = newCharset;
			initCharsetDecoder();
			// With nothing left to scan, only the decoder changes.
			if(globalOffset >= contentLength) return;
			CharBuffer charBuffer = CharBuffer.wrap(
					contentBuilder, globalOffset, contentBuilder.length - globalOffset);

			ByteBuffer undecoded = oldCharset.encode(CharBuffer.wrap(
							contentBuilder, globalOffset, contentLength - globalOffset));
			charsetDecoder.decode(undecoded, charBuffer, false);

			// contentLength becomes the end of the re-decoded text, and the next read appends from
			// there.
			contentLength = charBuffer.position();
			readCharBuffer.position(contentLength);
			//bytes of a char cut at the end of the last read go before the bytes still waiting
			int waiting = readByteBuffer.position();
			// Re-encoded bytes the new decoder did not consume are put in front of the waiting
			// bytes, keeping stream order for the next readSome.
			System.arraycopy(readBuffer, 0, readBuffer, undecoded.remaining(), waiting);
			readByteBuffer.position(waiting + undecoded.remaining());
			undecoded.get(readBuffer, 0, undecoded.remaining());
		}
	}

	static int instanceCounter = 0;
	int instanceId = instanceCounter++;

	/**
	 * ReadSize counts bytes per read, while TypicalResourceSize and MaxResourceSize count chars of
	 * decoded content.
	 */
	final int ReadSize = 4096;
	final int TypicalResourceSize = 200000;
	final int MaxResourceSize = 1800000;

	/**
	 * Used when a charset name cannot be resolved.
	 */
	final Charset DefaultCharset = Charset.forName("iso-8859-2");
	/**
	 * Maps spelling variants of two charsets, plus null, to Charset objects so common names skip
	 * Charset.forName.
	 */
	static final HashMap<String, Charset> charsets = new HashMap<String, Charset>(20, 0.5F);

	static
	{
		charsets.put(null, Charset.forName("iso-8859-2"));
		charsets.put("iso-8859-2", Charset.forName("iso-8859-2"));
		charsets.put("ISO-8859-2", Charset.forName("iso-8859-2"));
		charsets.put("Iso-8859-2", Charset.forName("iso-8859-2"));
		charsets.put("windows-1250", Charset.forName("windows-1250"));
		charsets.put("Windows-1250", Charset.forName("windows-1250"));
		charsets.put("win-1250", Charset.forName("windows-1250"));
		charsets.put("Win-1250", Charset.forName("windows-1250"));
		charsets.put("cp-1250", Charset.forName("windows-1250"));
		charsets.put("CP-1250", Charset.forName("windows-1250"));
		charsets.put("cp1250", Charset.forName("windows-1250"));
		charsets.put("CP1250", Charset.forName("windows-1250"));
	}

	/** read data stream 
	 *  - stream which contains resource, or stream used to send resource data.*/
	protected InputStream resourceInputStream;
	
	/** a charset which should be used currently to decode bytes to chars */
	protected Charset charset;

	/** CharsetDecoder instance used to decode bytes to chars */
	protected CharsetDecoder charsetDecoder;

	/** basic (and literal :)) buffer to read bytes 
	 * from resource before decoding to the char buffer. */
	protected byte[] readBuffer;

	/** buffer which wraps readBuffer. 
	 * readByteBuffer.position() marks current reading position in the readBuffer  */
	protected ByteBuffer readByteBuffer;

	/** charbuffer where read data are decoded. 
	 * It was designed as wrapper for contentBuilder.
	 * When content is lengthened, e.g. when new chunk of data is read,
	 * another contentBuilder is allocated and data is copied.
	 * readCharBuffer should be created after content is lengthened
	 * to reflect last position of storage. */
	protected CharBuffer readCharBuffer;

	/** decoded resource content, or resource content decoded until currentOffset position.*/
	protected char[] contentBuilder;

	/** currently available length of resource content.*/
	protected int contentLength;

	/** global offset, or scan position in resource content.*/
	protected int globalOffset;
			
	/** States for finite state machine */
	protected ScannerState scannerState;

	/**
	 * Holds the uppercased tag name while it is read.
	 */
	protected StringBuilder temporaryStringBuilder;
	
	/** tells what segment, this or the parent of it, is the segment we currently get data for*/
	protected HtmlContentSegment currentSegment;

	/**
	 * Runs parallel to the currentSegment parent chain, with the top sentinel always at the bottom
	 * while a call runs.
	 */
	protected Stack<SegmentTagHandling> segmentTagsStack;

	protected HtmlResourceModel resourceModel;

	/**
	 * Levels rise with nesting depth: TABLE 1, TR 2, TD 3, BLOCKQUOTE 4, DIV 5, P 6, with top at
	 * 0.
	 */
	protected enum SegmentTagHandling
	{
		P(HtmlTagType.P, 6, null),
		DIV(HtmlTagType.DIV, 5, P),
		BLOCKQUOTE(HtmlTagType.BLOCKQUOTE, 4, P),
		TD(HtmlTagType.TD, 3, null),
		TR(HtmlTagType.TR, 2, null),
		TABLE(HtmlTagType.TABLE, 1, P),
		top(HtmlTagType.unknown, 0, P);

		protected final HtmlTagType htmlTagType;

		/** Segment nesting level. 
		 *  Closing a segment also closes the opened segments with a level
		 *  not lower than its own.*/
		protected final int segmentLevel;

		/** segment with this tag is popped from segmentStack and closed
		 *  before this segment is pushed; the tag itself when given null */
		protected final SegmentTagHandling overridenSegmentTag;  
		
		/**
		 * A constant cannot name itself in its own constructor arguments, so null stands for
		 * itself here.
		 */
		private SegmentTagHandling(HtmlTagType tag, int level, SegmentTagHandling overridenSegmentTag)
		{
			this.htmlTagType = tag;
			this.segmentLevel = level;
			if(overridenSegmentTag == null)
				this.overridenSegmentTag = this;
			else
				this.overridenSegmentTag = overridenSegmentTag;
		}
	}
	/**
	 * Filled once by the first constructor, keyed by names equal to the HtmlTagType constant
	 * names.
	 */
	static HashMap<String, SegmentTagHandling> SegmentTagHandlingHashMap = null;

	/** offset in content string, pointer to tag or word begining character */
	protected int currentTokenStartIndex;

	/** If not null, characters should be ignored until enclose tag is found. */
	protected HtmlTagType skippingTag;
	
	/**
	 * Comment is entered only from processTag, and skipUntilCommentEnd returns to Text.
	 */
	protected enum ScannerState
	{ Text, Tag, Comment, EOF }

	protected enum InTagState { Begin, Name, Content }
}
