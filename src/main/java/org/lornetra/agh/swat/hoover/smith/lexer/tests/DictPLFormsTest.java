/*
 * Checks DictPL through IDictPL on inflected, base and unknown words. Then runs the console
 * program DictPLTest.main with System.in and System.out swapped for in-memory streams, and
 * inspects what it printed.
 */
package org.lornetra.agh.swat.hoover.smith.lexer.tests;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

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
		// kot has nine other forms, and getOtherForms returns them in a fixed order, kota first
		// and kotach last.
		Assert.assertEquals(9, forms.length);
		Assert.assertEquals("kota", String.valueOf(forms[0]));
		Assert.assertEquals("kotach", String.valueOf(forms[8]));
		
		Assert.assertFalse(dict.isCorrectWord("smartfon".toCharArray()));
		// An unknown word gives null, not an empty array.
		Assert.assertNull(dict.getBaseForm("smartfon".toCharArray()));
	}
	
	@Test
	public void consoleCheckFindsTypedWord() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		InputStream keyboard = System.in;
		// Autoflush and UTF-8 here match the decoding of the buffer below, so Polish letters
		// survive.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream("kotami\n".getBytes("UTF-8")));
		try {
			DictPLTest.main(new String[0]);
		} finally {
			System.setOut(console);
			System.setIn(keyboard);
		}
		String printed = out.toString("UTF-8");
		
		Assert.assertFalse(printed.contains("nie zawiera"));
		// The found-word message must be the last line printed, ending in a plain newline.
		Assert.assertTrue(printed.endsWith("Znaleziono podane słowo\n"));
	}
}
