package org.lornetra.agh.swat.hoover.smith.resourceModel.html;

/**
 * Decides how the text in and around a tag is handled while indexing.
 */
public enum HtmlTagClass {
	/**
	 * Tags that are completely ignored in indexing result, like {@code <script>}
	 */
	IGNORED,
	/**
	 * Tags that are not ignored itself but its contents should be ignored as well.
	 */
	SKIPPED,
	/**
	 * Segment-tags are forcing parser to split text into another segment.
	 */
	SEGMENT,
	/**
	 * Words on each side of these tags should be splitted, but its contents is still indexed normally.
	 */
	SEPARATOR,
	/**
	 * Formatting tags do not split segments, it ignores them
	 */
	FORMATTING,
	/**
	 * {@code <font>...</font>} tag can contain commas-separated name of fonts. These are parsed as additional segments.
	 */
	FONT,
	/**
	 * Media tags may be ignored depending on configuration.
	 */
	MEDIA,
	/**
	 * Form-related tags are special, they are ignored, but can be displayed in results as form-field that contains searched query.
	 */
	FORM
}
