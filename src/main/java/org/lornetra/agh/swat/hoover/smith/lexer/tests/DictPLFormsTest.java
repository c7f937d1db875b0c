package org.lornetra.agh.swat.hoover.smith.lexer.tests;

import org.junit.Assert;
import org.junit.Test;
import org.lornetra.agh.swat.hoover.smith.lexer.DictPL;
import org.lornetra.agh.swat.hoover.smith.lexer.IDictPL;

public class DictPLFormsTest {

	@Test
	public void formsOfWordsGivenByCaller() {
		IDictPL dict = new DictPL();
		
		// a fresh array, as a caller gives it, finds the word stored from odm.txt
		Assert.assertTrue(dict.isCorrectWord("kotami".toCharArray()));
		Assert.assertFalse(dict.isBaseForm("kotami".toCharArray()));
		Assert.assertEquals("kot", String.valueOf(dict.getBaseForm("kotami".toCharArray())));
		
		Assert.assertTrue(dict.isBaseForm("kot".toCharArray()));
		char[][] forms = dict.getOtherForms("kot".toCharArray());
		Assert.assertEquals(9, forms.length);
		Assert.assertEquals("kota", String.valueOf(forms[0]));
		Assert.assertEquals("kotach", String.valueOf(forms[8]));
		
		Assert.assertFalse(dict.isCorrectWord("smartfon".toCharArray()));
		Assert.assertNull(dict.getBaseForm("smartfon".toCharArray()));
	}
}
