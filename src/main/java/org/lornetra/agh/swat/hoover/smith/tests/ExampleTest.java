/*
 * Runs Example.main on sample/agh.html with System.out captured in UTF-8, then checks one word
 * line and the closing city lines.
 */
package org.lornetra.agh.swat.hoover.smith.tests;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Assert;
import org.junit.Test;
import org.lornetra.agh.swat.hoover.smith.Example;

public class ExampleTest {

	@Test
	public void wordsWithStemsThenCities() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Example.main(new String[] { "sample/agh.html" });
		} finally {
			System.setOut(console);
		}
		String printed = out.toString("UTF-8");
		
		Assert.assertTrue(printed.contains(" sl - Na (Na) szesnastu (szesnaście) wydziałach (wydział) "));
		// The two city lines must end the output, Gdańsk before Wrocław; each logger line begins
		// with " sl - ".
		Assert.assertTrue(printed.endsWith(" sl - miasto: Gdańsk, offset 671\n sl - miasto: Wrocław, offset 680\n"));
	}
}
