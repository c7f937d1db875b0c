package org.lornetra.agh.swat.hoover.smith.stemmer.tests;

import org.junit.Assert;
import org.junit.Test;
import org.lornetra.agh.swat.hoover.smith.stemmer.StemmerPL;

public class StemmerPLTest {

	@Test
	public void stemOutsideDictionaryAndShortWords() throws Exception {
		// stem is called on an instance and getStem statically, so both entry points are checked.
		StemmerPL stemmer = new StemmerPL();
		// "smartfonami" is not in the dictionary, so the Stempel table cuts the ending
		Assert.assertEquals("smartfon", stemmer.stem("smartfonami"));
		// the dictionary would give "pies", but words under four letters are not looked up
		Assert.assertEquals("psa", StemmerPL.getStem("psa"));
	}
}
