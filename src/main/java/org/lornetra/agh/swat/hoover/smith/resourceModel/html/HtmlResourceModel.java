package org.lornetra.agh.swat.hoover.smith.resourceModel.html;

import java.util.ArrayList;

import org.lornetra.agh.swat.hoover.smith.resourceModel.IContentSegment;
import org.lornetra.agh.swat.hoover.smith.resourceModel.IResourceModel;
import org.lornetra.agh.swat.hoover.smith.stemmer.IStemmer;

/**
 * HTML file model contains whole processed HTML file with HtmlContentSegments. 
 *
 */
public class HtmlResourceModel implements IResourceModel{

	/** 
	 * Represents a top segment - document
	 */
	protected final HtmlContentSegment topContentSegment = new HtmlContentSegment(null, HtmlTagType.none, 0);
	/**
	 * List of Content Segments for fast processing. Include only leaf segments. 
	 */
	public final ArrayList<IContentSegment> leafSegmentsIndex;
	public final IStemmer stemmer;
	
	/**
	 * This is the shared buffer that every segment offset and token offset indexes into.
	 */
	public char[] resourceContent;
	public int resourceContentLength;
		
	public HtmlResourceModel(IStemmer stemmer) {
		// The top segment is built with a null parent, so its model is set here. This must happen
		// before any child segment copies it.
		this.topContentSegment.resourceModel = this;
		this.leafSegmentsIndex = new ArrayList<IContentSegment>();
		this.stemmer = stemmer;
	}

	/**
	 * Returns the top, document-level segment.
	 */
	public HtmlContentSegment getParentContentSegment() {
		return this.topContentSegment;
	}
	
	public ArrayList<IContentSegment> getLeafSegments() {
		return this.leafSegmentsIndex;
	}
	
	@Override
	public IStemmer getStemmer() {
		return this.stemmer;
	}
}
