package org.lornetra.agh.swat.hoover.smith.resourceModel.html;

import org.lornetra.agh.swat.hoover.smith.resourceModel.IContentSegment;

/**
 * An HTML segment remembers the tag that opened it.
 */
public interface IHtmlContentSegment extends IContentSegment {
    /**
     * For a segment opened before any tag was read, none is the value to expect.
     */
    HtmlTagType getInitialHtmlTag();
}
