package org.lornetra.agh.swat.hoover.smith.resourceModel.html;

import java.util.HashMap;

import org.lornetra.agh.swat.hoover.smith.resourceModel.Token;

/**
 * A token for one HTML tag. Its attributes are parsed lazily from the shared resource buffer.
 */
public class HtmlTagToken extends Token {
	private static enum ParamScannerState {
		Tagname, Idle, Paramname, AfterParamname, BeforeValue, Value, SingleQuoteValue, DoubleQuoteValue
	}


	/**
	 * Stays null until the first getParameterValue call, then caches the parsed map.
	 */
	protected HashMap<String,String> parameters = null;
	public final HtmlTagType htmlTagType;
	
	public HtmlTagToken(HtmlTagType htmlTagType, HtmlContentSegment segment, int inSegmentTokenId, int from, int length) {
		super(htmlTagType.tokenType, segment, inSegmentTokenId, from, length);
		this.htmlTagType = htmlTagType;
	}

	/**
	 * Parameter names are stored in lowercase, so only lowercase lookups can match. Returns null
	 * if the attribute is absent.
	 */
	public String getParameterValue(String parameterName) {
		if (parameters == null) {
			char[] buffer = ((HtmlContentSegment) segment).resourceModel.resourceContent;
			// The first call lowercases attribute names inside the shared resourceContent array
			// itself, changing the text every other reader sees.
			parameters = HtmlTagToken.parseTagParameters(buffer, this.from, this.length - 1);
		}
		return parameters.get(parameterName);
	}
	
	/**
	 * Scans htmlBuffer from tagFrom through tagFrom + tagLength inclusive, so tagFrom + tagLength
	 * must be a valid index. With tagFrom = 10 and tagLength = 5, offsets 10 to 15 are read.
	 * Attribute names are lowercased in place; values keep their case.
	 */
	public static HashMap<String,String> parseTagParameters(final char[] htmlBuffer, final int tagFrom, final int tagLength) {
		HashMap<String,String> parameters = new HashMap<String, String>();
		ParamScannerState state = ParamScannerState.Tagname;
		char nextChar;
		int offset = tagFrom, nextParamBegins = 0, nextParamEnds = 0, nextValueBegins = 0;
		do {
			// No bounds check: the caller must pass a range inside the array.
			nextChar = htmlBuffer[offset];
			if (nextChar >= 'A' && nextChar <= 'Z') {
				// ASCII-only lowercase: 'A' (65) + 32 = 'a' (97). Other letters are left as they
				// are.
				nextChar += 32;
			}

			if (state == ParamScannerState.Tagname) {
				// Everything up to the first whitespace or control char is the tag name, so
				// attributes are looked for only after it.
				if (nextChar <= ' ') {
					state = ParamScannerState.Idle;
				}
			} else if (state == ParamScannerState.Idle) {
				// Names must start with an ASCII letter, '-' or '_'. Digits cannot start a name.
				if ((nextChar >= 'a' && nextChar <= 'z') || nextChar == '-' || nextChar == '_') {
					// parameter name begins
					htmlBuffer[offset] = nextChar; // Lowercase
					nextParamBegins = offset;
					state = ParamScannerState.Paramname;
				}
			} else if (state == ParamScannerState.Paramname) {
				// A name must end with whitespace or '=' before a value can be stored. A name with
				// no '=' is never put in the map.
				if (nextChar <= ' ') {
					// white space ends parameter name
					nextParamEnds = offset;
					state = ParamScannerState.AfterParamname;
				} else if (nextChar == '=') {
					// equal sign ends paramtername
					nextParamEnds = offset;
					state = ParamScannerState.BeforeValue;
				} else if ((nextChar >= 'a' && nextChar <= 'z') || nextChar == '-' || nextChar == '_') {
					// paramname characters, we continue
					htmlBuffer[offset] = nextChar; // Lowercase
				} else {
					// junk begins, waiting for next parameter
					state = ParamScannerState.Idle;
				}
			} else if (state == ParamScannerState.AfterParamname) {
				// Whitespace may sit between a name and '='. Any other visible char starts a new
				// name and drops the previous one.
				if (nextChar == '=') {
					// equal sign occured, waiting for value
					state = ParamScannerState.BeforeValue;
				} else if (nextChar > ' ') {
					// begins another parameter without value...
					htmlBuffer[offset] = nextChar; // Lowercase
					nextParamBegins = offset;
					state = ParamScannerState.Paramname;
				}
			} else if (state == ParamScannerState.BeforeValue) {
				// After '=', leading whitespace is skipped until the value starts.
				if (nextChar == '"') {
					// double quoted value begins!
					nextValueBegins = offset + 1;
					state = ParamScannerState.DoubleQuoteValue;
				} else if (nextChar == '\'') {
					// single quoted value begins!
					nextValueBegins = offset + 1;
					state = ParamScannerState.SingleQuoteValue;
				} else if (nextChar > ' ') {
					// plain word value begins!
					nextValueBegins = offset;
					state = ParamScannerState.Value;
				}
			} else if (state == ParamScannerState.DoubleQuoteValue) {
				// Stores the value without its quotes. Entities inside it stay undecoded, and a
				// repeated name overwrites the earlier value.
				if (nextChar == '"') {
					// value ends, saving both as string and continue
					parameters.put(new String(htmlBuffer, nextParamBegins, nextParamEnds - nextParamBegins), new String(htmlBuffer, nextValueBegins, offset-nextValueBegins));
					state = ParamScannerState.Idle;
				}
				// just boring characters
			} else if (state == ParamScannerState.SingleQuoteValue) {
				if (nextChar == '\'') {
					// value ends, saving both as string and continue
					parameters.put(new String(htmlBuffer, nextParamBegins, nextParamEnds - nextParamBegins), new String(htmlBuffer, nextValueBegins, offset-nextValueBegins));
					state = ParamScannerState.Idle;
				}
				// just boring characters
			} else if (state == ParamScannerState.Value) {
				// An unquoted value ends at whitespace or '>'. If the range ends first, the value is
				// never stored.
				if (nextChar <= ' ' || nextChar == '>') {
					// value ends, saving both as string and continue
					parameters.put(new String(htmlBuffer, nextParamBegins, nextParamEnds - nextParamBegins), new String(htmlBuffer, nextValueBegins, offset - nextValueBegins));
					state = ParamScannerState.Idle;
				}
				// just boring characters
			}
		} while (offset++ < tagFrom + tagLength);
		return parameters;
	}
}
