package org.lornetra.agh.swat.hoover.smith.resourceModel.html;

import java.util.HashMap;

import org.lornetra.agh.swat.hoover.smith.resourceModel.TokenType;

/** States of HTML parser */
public enum HtmlTagType {
	/**
	 * Each constant pairs a group that decides how the parser treats the tag with the token type
	 * it produces; tags with nothing to emit use TokenType.unspecified.
	 */
	A (HtmlTagClass.FONT, 		TokenType.FORMATTING_OTHER), 
	ABBR (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	ACRONYM (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	ADDRESS (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	APPLET (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	AREA (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	B (HtmlTagClass.FONT, 		TokenType.FORMATTING_FONT_BOLD),
	BASE (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	BASEFONT (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	BDO (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	BIG (HtmlTagClass.FONT, 		TokenType.FORMATTING_FONT_SIZE),
	BLOCKQUOTE (HtmlTagClass.SEGMENT, 	TokenType.unspecified),
	BODY (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	BR (HtmlTagClass.SEPARATOR,	TokenType.SPACE_NEWLINE),
	BUTTON (HtmlTagClass.FORM, 	TokenType.OBJECT_FORM),
	CAPTION (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	CENTER (HtmlTagClass.FORMATTING, 	TokenType.FORMATTING_OTHER),
	CITE (HtmlTagClass.FONT, 		TokenType.FORMATTING_FONT_ITALIC),
	CODE (HtmlTagClass.FORMATTING, 		TokenType.FORMATTING_FONT_ITALIC),
	COL (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	COLGROUP (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	DD (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	DEL (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	DIR (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	DIV (HtmlTagClass.SEGMENT, 	TokenType.unspecified),
	DFN (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	DL (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	DT (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	EM (HtmlTagClass.FORMATTING, 		TokenType.FORMATTING_FONT_BOLD),
	FIELDSET (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	FONT (HtmlTagClass.FONT, 		TokenType.FORMATTING_FONT_SIZE),
	FORM (HtmlTagClass.FORM, 		TokenType.unspecified),
	FRAME (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	FRAMESET (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	H1 (HtmlTagClass.FONT, 		TokenType.FORMATTING_HEADER_MAIN),
	H2 (HtmlTagClass.FONT, 		TokenType.FORMATTING_HEADER_MAIN),
	H3 (HtmlTagClass.FONT, 		TokenType.FORMATTING_HEADER_MAIN),
	H4 (HtmlTagClass.FONT, 		TokenType.FORMATTING_HEADER_SUB), 
	H5 (HtmlTagClass.FONT, 		TokenType.FORMATTING_HEADER_SUB),
	H6 (HtmlTagClass.FONT, 		TokenType.FORMATTING_FONT_SIZE),
	HEAD (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	HR (HtmlTagClass.SEPARATOR,	TokenType.SPACE_NEWPARAGRAPH),
	HTML (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	I (HtmlTagClass.FONT, 		TokenType.FORMATTING_FONT_ITALIC),
	IFRAME (HtmlTagClass.MEDIA, 		TokenType.OBJECT_OTHER),
	IMG (HtmlTagClass.MEDIA, 		TokenType.OBJECT_IMAGE),
	INPUT (HtmlTagClass.FORM, 		TokenType.OBJECT_FORM),
	INS (HtmlTagClass.FONT, 			TokenType.FORMATTING_FONT_ITALIC),
	ISINDEX (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	KBD (HtmlTagClass.FONT, 		TokenType.FORMATTING_FONT_ITALIC),
	LABEL (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	LEGEND (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	LI (HtmlTagClass.SEPARATOR,	TokenType.SPACE_NEWLINE),
	LINK (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	MAP (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	MENU (HtmlTagClass.IGNORED,	TokenType.unspecified),
	META (HtmlTagClass.IGNORED,	TokenType.unspecified),
	NOFRAMES (HtmlTagClass.IGNORED,	TokenType.unspecified),
	NOSCRIPT (HtmlTagClass.IGNORED,	TokenType.unspecified),
	OBJECT	 (HtmlTagClass.MEDIA,		TokenType.OBJECT_OTHER),
	OL (HtmlTagClass.SEPARATOR, TokenType.SPACE_NEWLINE),
	OPTGROUP (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	OPTION  (HtmlTagClass.FORM, TokenType.OBJECT_FORM),
	P (HtmlTagClass.SEGMENT,	TokenType.unspecified), // paragraph
	PARAM (HtmlTagClass.IGNORED,	TokenType.unspecified),
	PRE (HtmlTagClass.FORMATTING, 		TokenType.FORMATTING_OTHER),
	Q (HtmlTagClass.FORMATTING, 		TokenType.FORMATTING_FONT_ITALIC),
	S (HtmlTagClass.FONT, 		TokenType.FORMATTING_OTHER),
	SAMP (HtmlTagClass.FONT, 	TokenType.FORMATTING_FONT_ITALIC),
	SCRIPT (HtmlTagClass.SKIPPED,		TokenType.unspecified),
	SELECT (HtmlTagClass.FORM, 		TokenType.OBJECT_FORM),
	SMALL (HtmlTagClass.FONT, 		TokenType.FORMATTING_FONT_SIZE),
	SPAN (HtmlTagClass.FORMATTING, 		TokenType.FORMATTING_FONT_BOLD),
	STRIKE (HtmlTagClass.FONT, 	TokenType.FORMATTING_OTHER),
	STRONG (HtmlTagClass.FONT, 		TokenType.FORMATTING_FONT_BOLD),
	STYLE (HtmlTagClass.SKIPPED,		TokenType.unspecified),
	SUB (HtmlTagClass.FONT, 		TokenType.FORMATTING_SUPSUB),
	SUP (HtmlTagClass.FONT, 		TokenType.FORMATTING_SUPSUB),
	TABLE (HtmlTagClass.SEGMENT, 	TokenType.unspecified),
	TBODY (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	TD (HtmlTagClass.SEGMENT, 	TokenType.unspecified),
	TEXTAREA (HtmlTagClass.FORM, 	TokenType.OBJECT_FORM),
	TFOOT (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	TH (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	THEAD (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	TITLE (HtmlTagClass.SKIPPED, 	TokenType.unspecified),
	TR (HtmlTagClass.SEGMENT, 	TokenType.unspecified),
	TT (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	U (HtmlTagClass.FONT, 		TokenType.FORMATTING_OTHER),
	UL  (HtmlTagClass.SEPARATOR, TokenType.SPACE_NEWLINE),
	VAR (HtmlTagClass.IGNORED, 	TokenType.unspecified),
	/**
	 * Fallback for tag names with no constant of their own; it is grouped and typed like any
	 * ignored tag.
	 */
	unknown (HtmlTagClass.IGNORED, TokenType.unspecified),
	/**
	 * Must stay the last constant so that adding tags above it leaves its meaning unchanged for
	 * code that checks against it.
	 */
	none (HtmlTagClass.IGNORED, TokenType.unspecified)  /**< state of the HTML parser, when no tag absorbed yet*/	;
	/** Group of this tag. Relates to parsing and the rules they been translated into {@link org.lornetra.agh.swat.hoover.smith.resourceModel.html.HtmlContentSegment}*/
	public final HtmlTagClass tagGroup;
	/** The type of tokens the HTML tags correspond to.*/
	public final TokenType tokenType;
	
	/**
	 * Keys are the constant names exactly as declared, so lookup is case-sensitive: "B" finds B,
	 * but "b" or "Br" return null.
	 */
	private static final HashMap<String,HtmlTagType> tags;
	
	static{
		// Filled once when the class loads and never changed afterwards, so concurrent reads need
		// no locking.
		tags = new HashMap<String,HtmlTagType>();
        for(HtmlTagType tag : HtmlTagType.values())
        	tags.put(tag.name(), tag);
	}
	
    /**
     * Both values are final and fixed per constant, so the tag-to-group mapping can only be
     * changed by editing the list above.
     */
    private HtmlTagType(HtmlTagClass tagGroup, TokenType tokenType) {
        this.tagGroup = tagGroup;
        this.tokenType = tokenType;
    }
	/**
	 * Find a {@link HtmlTagType} by it's name.
	 * @param name Name of the type we search for
	 * @return Type or null if not found
	 */
    public static HtmlTagType getHtmlTagByName(String name){
        // Unlike valueOf, this returns null instead of throwing for an unknown name, so callers
        // must handle null, e.g. by falling back to unknown.
        return tags.get(name);
    }
}
