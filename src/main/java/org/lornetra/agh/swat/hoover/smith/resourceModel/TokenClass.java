/*
 * Broad categories a token can fall into, such as word, punctuation or space.
 */
package org.lornetra.agh.swat.hoover.smith.resourceModel;

public enum TokenClass {
	WORD, 
	FORMATTING, 
	PUNCTUATION, 
	SPECIALCHAR, 
	SPACE, 
	OBJECT;
}
