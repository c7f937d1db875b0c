package org.lornetra.agh.swat.hoover.smith.resourceModel;

import java.util.ArrayList;

import org.lornetra.agh.swat.hoover.smith.stemmer.IStemmer;

/**
 * Tree of content segments for one resource. Per-segment detectors iterate getLeafSegments(),
 * whose leaves must not share tokens, so no token is scanned twice.
 */
public interface IResourceModel {
	
	/**
	 * Method returns top/root content segment of resource 
	 * 
	 * @return top/root content segment
	 */
    public IContentSegment getParentContentSegment();
    
    /**
     * Method get all segments from resource model which are actually leafs in the tree structure of content segments. 
     * Every segment is a group of tokens. Every segment should be a leaf and all leaves should not overlap. 
     * It means that there is no token which is in more than one segment.  
     * 
     * @return leaf content segments
     */
    public ArrayList<IContentSegment> getLeafSegments();
    
    public IStemmer getStemmer();
}
