package org.lornetra.agh.swat.hoover.smith.lexer;

import java.io.IOException;
import java.io.InputStream;

import org.lornetra.agh.swat.hoover.smith.resourceModel.IResourceModel;
import org.lornetra.agh.swat.hoover.smith.stemmer.IStemmer;

/**
 * Turns a resource byte stream into a model. HtmlLexer keeps per-call state in fields and
 * serializes calls on one instance.
 */
public interface IResourceLexer
{
	/**
	 * Builds segment tree of given resource. 
	 * Parses resource chars to words and other kind of tokens.
	 * @param resourceInputStream opened stream to read resource data.
	 * @param proposedCharset charset, resource seems to be in before decoding, or null.
	 * If a content-type meta declaration is found in the content,
	 * decoding switches to the charset declared there.
	 * @param stemmer word stemmer.
	 * @return resource object containing the segment tree.
	 * @throws IOException
	 */	
	
	public IResourceModel buildResourceModel(
			InputStream resourceInputStream, String proposedCharset, IStemmer stemmer) throws IOException;
}
