/*
 * JUnit tests for HtmlLexer. Each test feeds bytes (an inline string, a sample file or a fetched
 * page) to buildResourceModel together with the StemmerPL from prepareTests. It then checks the
 * resulting segment tree: token offsets and types, word counts, stems, entity decoding, encoding
 * detection, script skipping, tag parameters and regex search. printSegment dumps the tree
 * recursively when verbose is set. main runs only the timing test, outside JUnit.
 */
package org.lornetra.agh.swat.hoover.smith.lexer.tests;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.lornetra.agh.swat.hoover.smith.lexer.HtmlLexer;
import org.lornetra.agh.swat.hoover.smith.lexer.IResourceLexer;
import org.lornetra.agh.swat.hoover.smith.resourceModel.IContentSegment;
import org.lornetra.agh.swat.hoover.smith.resourceModel.IResourceModel;
import org.lornetra.agh.swat.hoover.smith.resourceModel.TokenClass;
import org.lornetra.agh.swat.hoover.smith.resourceModel.TokenType;
import org.lornetra.agh.swat.hoover.smith.resourceModel.html.HtmlContentSegment;
import org.lornetra.agh.swat.hoover.smith.resourceModel.html.HtmlTagToken;
import org.lornetra.agh.swat.hoover.smith.resourceModel.html.HtmlTagType;
import org.lornetra.agh.swat.hoover.smith.resourceModel.html.IHtmlContentSegment;
import org.lornetra.agh.swat.hoover.smith.stemmer.StemmerPL;

/**
 * Testy dla analizatora tekstu - wyszukiwanie segmentów, leksemów, słów i stemów.
 * 
 */
public class HtmlLexterTests
{
	/**
	 * prepareTests sets this to true, so under JUnit every test prints its tree; main skips
	 * prepareTests and leaves it false.
	 */
	private boolean verbose = false;
	/**
	 * Created in prepareTests and handed to every buildResourceModel call below.
	 */
	StemmerPL stemmer;
	
	/**
	 * Runs before each test method, so every test gets a fresh StemmerPL.
	 */
	@Before
	public void prepareTests() throws Exception
	{
		// tryb "verbose" powoduje wypisywanie struktury modelu zasobu do konsoli - przyda się przy ręcznym poprawianiu błedów
		verbose = true;
		stemmer = new StemmerPL();
	}
	
	/**
	 * Pomocnicza funkcja - wypisuje strukturę segmentu w sposób czytelny
	 */
	private void printSegment(IContentSegment segment, String levelSpace)
	{
		// The cast assumes the lexer builds HTML segments; the tag that opened the segment is
		// printed as its label.
		System.out.print("\n" + levelSpace + ((IHtmlContentSegment) segment).getInitialHtmlTag().name());
		Iterator<IContentSegment> children = segment.getChildSegments();
		
		System.out.print("         tokens: " + segment.getTokensCount() + ", words: " + segment.getWordsCount() + ", chars: " + ((HtmlContentSegment) segment).length());
		
		// A null child iterator marks a leaf, and only leaves have their words printed.
		if (children != null)
		{
			while (children.hasNext())
			{
				printSegment(children.next(), levelSpace + "   ");
			}
		}
		else
		{
			System.out.print(", content: ");
			
			for (int wId = 0; wId < segment.getWordsCount(); wId++)
			{
				// getWordToken maps a word index to its token, so separators and special
				// characters between words are skipped.
				System.out.print(segment.getTokenContent(segment.getWordToken(wId)) + "|");
			}
		}
	}
	
	@Test
	public void htmlLexerEncodingTest() throws Exception
	{
		
		// The relative path is resolved against the working directory, so the sample folder must
		// be reachable from there.
		File file = new File("sample/cp1250.html");
		InputStream is = new FileInputStream(file);
		
		IResourceLexer lexer = new HtmlLexer();
		
		// A null charset leaves encoding detection to the lexer. The same strings are expected
		// from the cp1250, ISO-8859-2 and UTF-8 files, so each file's encoding must be recognised.
		IResourceModel resourceModel = lexer.buildResourceModel(is, null, stemmer);
		is.close();
		
		HtmlContentSegment segment = (HtmlContentSegment) resourceModel.getParentContentSegment();
		
		if (verbose)
		{
			System.out.println("\n\n");
			printSegment(resourceModel.getParentContentSegment(), "");
			System.out.println();
		}
		
		assertEquals("ąćęółńćżźś", segment.getTokenContent(0));
		assertEquals("ĄĆĘÓŁŃŚĆŹŻ", segment.getTokenContent(1));
		
		file = new File("sample/iso88592.html");
		is = new FileInputStream(file);
		
		resourceModel = lexer.buildResourceModel(is, null, stemmer);
		is.close();
		
		segment = (HtmlContentSegment) resourceModel.getParentContentSegment();
		
		assertEquals("ąćęółńćżźś", segment.getTokenContent(0));
		assertEquals("ĄĆĘÓŁŃŚĆŹŻ", segment.getTokenContent(1));
		
		file = new File("sample/utf8.html");
		is = new FileInputStream(file);
		
		resourceModel = lexer.buildResourceModel(is, null, stemmer);
		is.close();
		
		segment = (HtmlContentSegment) resourceModel.getParentContentSegment();
		
		if (verbose)
		{
			System.out.println("\n\n");
			printSegment(resourceModel.getParentContentSegment(), "");
			System.out.println();
		}
		
		assertEquals("ąćęółńćżźś", segment.getTokenContent(0));
		assertEquals("ĄĆĘÓŁŃŚĆŹŻ", segment.getTokenContent(1));
		
		// A UTF-8 page longer than one read, declared only in its meta tag: every word decodes
		// once, whole, with nothing left over from the first decoding.
		StringBuilder page = new StringBuilder("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/></head><body>");
		// Each "żółw " takes 8 UTF-8 bytes (three 2-byte letters, then "w" and a space), so the
		// body alone is 8000 bytes.
		for (int i = 0; i < 1000; i++) page.append("żółw ");
		resourceModel = lexer.buildResourceModel(new ByteArrayInputStream((page + "</body></html>").getBytes("UTF-8")), null, stemmer);
		segment = (HtmlContentSegment) resourceModel.getParentContentSegment();
		assertEquals(1000, segment.getWordsCount());
		for (int i = 0; i < 1000; i++) assertEquals("żółw", segment.getTokenContent(segment.getWordToken(i)));
	}
	
	@Test
	public void htmlLexerTextSegmentTest() throws Exception
	{
		
		// getBytes uses the platform default charset, so the bytes for "ę" depend on that setting.
		String html = "<html><body>Ala kota; kot alę. /w poniedziałek/ well_ll ~#</html>";
		InputStream is = new ByteArrayInputStream(html.getBytes());
		
		IResourceLexer lexer = new HtmlLexer();
		
		IResourceModel resourceModel = lexer.buildResourceModel(is, null, stemmer);
		
		HtmlContentSegment segment = (HtmlContentSegment) resourceModel.getParentContentSegment();
		
		// Offsets count characters from the start of the source, tags included. "<html><body>"
		// takes 12, so "Ala" is token 0 at 12 and "kota" is token 1 at 16. Spaces make no tokens,
		// which gives 15 tokens: Ala kota ; kot alę . / w poniedziałek / well _ ll ~ #. Of these,
		// 8 are words: Ala, kota, kot, alę, w, poniedziałek, well and ll.
		assertEquals(8, segment.getWordsCount());
		assertEquals(15, segment.getTokensCount());
		assertEquals(16, segment.getToken(1).from);
		assertEquals(31, segment.getToken(6).from);
		// Token 8 is "poniedziałek", whose 12 characters include the Polish "ł".
		assertEquals(12, segment.getToken(8).length);
		assertEquals(TokenType.SPECIALCHAR_LOWLINE, segment.getToken(11).type);
		assertEquals(TokenType.SPECIALCHAR_SLASH, segment.getToken(9).type);
		assertEquals(TokenClass.SPECIALCHAR, segment.getToken(13).type.tokenClass);
		assertEquals("~", segment.getTokenContent(segment.getToken(13)));
		assertEquals("#", segment.getTokenContent(segment.getToken(14)));
		
		if (verbose)
		{
			System.out.println("\n\n" + html);
			printSegment(resourceModel.getParentContentSegment(), "");
			System.out.println();
		}
	}
	
	@Test
	public void htmlLexerStemmerTest() throws Exception
	{
		
		// This test expects all four inflected forms of the surname to reduce to the same stem.
		String html = "Kowalski Kowalskiemu Kowalskiego Kowalskim ";
		InputStream is = new ByteArrayInputStream(html.getBytes());
		
		IResourceLexer lexer = new HtmlLexer();
		
		IResourceModel resourceModel = lexer.buildResourceModel(is, null, stemmer);
		
		HtmlContentSegment segment = (HtmlContentSegment) resourceModel.getParentContentSegment();
		
		// getWordStem takes a word index, 0 to 3 here, one for each inflected form.
		assertEquals("Kowalski", segment.getWordStem(0));
		assertEquals("Kowalski", segment.getWordStem(1));
		assertEquals("Kowalski", segment.getWordStem(2));
		assertEquals("Kowalski", segment.getWordStem(3));
		
	}
	
	@Test
	public void htmlLexerSegmantationTest() throws Exception
	{
		
		String html = "<html><body><table><tr><td><B>cell content<div> div content</div> cell continues...<tr><tr><td><p>b</td></table><p empty='true'><p>full it is</html>";
		InputStream is = new ByteArrayInputStream(html.getBytes());
		
		IResourceLexer lexer = new HtmlLexer();
		
		IResourceModel resourceModel = lexer.buildResourceModel(is, null, stemmer);
		
		IContentSegment segment = resourceModel.getParentContentSegment();
		// Follows the first child three times down from the root; the test expects that path to
		// reach the TD cell.
		segment = segment.getChildSegments().next().getChildSegments().next().getChildSegments().next();
		
		assertEquals(HtmlTagType.TD, ((IHtmlContentSegment) segment).getInitialHtmlTag());
		assertEquals(false, segment.isLeaf());
		// The TD is expected to hold three child segments, one of them coming from the nested div.
		assertEquals(3, segment.getChildSegmentCount());
		
		segment = segment.getChildSegments().next();
		assertEquals(true, segment.isLeaf());
		
		// Formatting tags such as B become tokens inside the leaf instead of opening a new
		// segment.
		assertEquals(true, segment.getToken(0).type == TokenType.FORMATTING_FONT_BOLD);
		
		// Skips the first two segments under the root's first child and descends from the third to
		// reach the paragraph holding "b".
		Iterator<IContentSegment> tableSegments = resourceModel.getParentContentSegment().getChildSegments().next().getChildSegments();
		tableSegments.next();
		tableSegments.next();
		segment = tableSegments.next().getChildSegments().next().getChildSegments().next(); // <p> - 3
		
		assertEquals(HtmlTagType.P, ((IHtmlContentSegment) segment).getInitialHtmlTag());
		
		ArrayList<IContentSegment> leafs = resourceModel.getLeafSegments();
		// The empty paragraph with only an attribute is not expected among the five leaves; the
		// last leaf starts with "full".
		assertEquals(5, leafs.size());
		assertEquals("full", leafs.get(4).getTokenContent(0));
		
		if (verbose)
		{
			System.out.println("\n\n" + html);
			printSegment(resourceModel.getParentContentSegment(), "");
			System.out.println();
		}
	}
	
	@Test
	public void htmlLexerSpecialCharsTest() throws Exception
	{
		
		// Mixes named, numeric and unterminated entities. "&nbspa" lacks the semicolon and is
		// expected to split into "&" and "nbspa", while "&nbsp;" and "&#160;" act as separators.
		String html = "<html>Ala ma kota&nbsp;a kot ma alę.Ala ma kota&nbspa kot ma alę.Ala ma kota&#160;a kot ma alę.Ala ma kota&nbsp;&nbsp;a kot ma &Oacute;lę.&nbsp;&oacute<br><Br> &#321;&#243;dzkie &#378;d&#378;b&#322;o w&#322;&#261;czy&#322;o si&#281; z zawzi&#281;to&#347;ci&#261; &#380;&#243;&#322;wia Chi&#324;czyka.</html>&oacute;";
		
		InputStream is = new ByteArrayInputStream(html.getBytes());
		
		IResourceLexer lexer = new HtmlLexer();
		
		IResourceModel resourceModel = lexer.buildResourceModel(is, null, stemmer);
		
		if (verbose)
		{
			System.out.println("\n\n" + html);
			// getContent shows the decoded text of the first leaf, useful when token indices
			// shift.
			System.out.println("\n\n" + resourceModel.getLeafSegments().get(0).getContent());
			
			printSegment(resourceModel.getParentContentSegment(), "");
			System.out.println();
		}
		
		ArrayList<IContentSegment> leafs = resourceModel.getLeafSegments();
		
		assertEquals("kota", leafs.get(0).getTokenContent(2));
		assertEquals("a", leafs.get(0).getTokenContent(3));
		// Indices 11 and 12 belong to the second sentence, where the unterminated "&nbspa" stays
		// as "&" followed by "nbspa".
		assertEquals("&", leafs.get(0).getTokenContent(11));
		assertEquals("nbspa", leafs.get(0).getTokenContent(12));
		assertEquals("kota", leafs.get(0).getTokenContent(19));
		assertEquals("a", leafs.get(0).getTokenContent(20));
		assertEquals("kota", leafs.get(0).getTokenContent(27));
		assertEquals("a", leafs.get(0).getTokenContent(28));
		// Token 31 is expected to be "&Oacute;lę" decoded into a single word.
		assertEquals("Ólę", leafs.get(0).getTokenContent(31));
		
	}
	
	@Test
	public void htmlLexterMiscSegmentsTest() throws Exception
	{
		
		// Mixes mismatched case, a closing tag that matches no open one and an attribute with no
		// value; the lexer is expected to recover and still nest a P.
		String html = "<p><blockquoTE><P></blockquoT_error><DIv><p><p asasdf=></div><blockquoTE param='asdfasdf'></blockquoTE>";
		InputStream is = new ByteArrayInputStream(html.getBytes());
		
		IResourceLexer lexer = new HtmlLexer();
		
		IResourceModel resourceModel = lexer.buildResourceModel(is, null, stemmer);
		
		IContentSegment segment = resourceModel.getParentContentSegment();
		
		Iterator<IContentSegment> resSegments = resourceModel.getParentContentSegment().getChildSegments();
		resSegments.next();
		// Takes the second segment under the root and expects its first child to be a P.
		segment = resSegments.next().getChildSegments().next();
		
		assertEquals(HtmlTagType.P, ((IHtmlContentSegment) segment).getInitialHtmlTag());
		
		if (verbose)
		{
			System.out.println("\n\n" + html);
			printSegment(resourceModel.getParentContentSegment(), "");
			System.out.println();
		}
		
	}
	
	@Test
	public void htmlLexerRegexpTest() throws Exception
	{
		
		String html = "<p><a href='mailto:jan.kowalski@serwer.pl'>jank</a></p>Janina Kowalska janka1234 janek janusz<b> janisław</p>";
		InputStream is = new ByteArrayInputStream(html.getBytes());
		
		IResourceLexer lexer = new HtmlLexer();
		
		IResourceModel resourceModel = lexer.buildResourceModel(is, null, stemmer);
		
		IContentSegment segment = resourceModel.getParentContentSegment();
		
		// The address appears only in the href attribute, so matchRegexp searches the segment
		// source including tag markup and returns the first match.
		assertEquals("jan.kowalski@serwer.pl", segment.matchRegexp(Pattern.compile("[A-Za-z._]+@[A-Za-z.]+")));
		// The six matches are "jan" from the address, then jank, janka1234, janek, janusz and
		// "janis". Janina and Kowalska do not match because the pattern is lowercase.
		assertEquals(6, segment.findRegexpAll(Pattern.compile("jan[a-z0-9]*")).size());
		// Adding "ł" to the class lets match 5 run on to the full "janisław".
		assertEquals("janisław", segment.matchRegexpAll(Pattern.compile("jan[ła-z0-9]*")).get(5));
		
		segment = segment.getChildSegments().next();
		
		ArrayList<String> jans = segment.matchRegexpAll(Pattern.compile("jan[a-z]*"));
		// In the first child, match 0 is again the "jan" from the href, so match 1 is the link
		// text.
		assertEquals("jank", jans.get(1));
		
		if (verbose)
		{
			System.out.println("\n\n" + html);
			printSegment(resourceModel.getParentContentSegment(), "");
			System.out.println();
		}
		
	}
	
	@Test
	public void htmlLexerTextWordsTest() throws Exception
	{
		
		String html = "Ala kotaś, DZIWNEGO, Kota7 BZ2I ĉĚěŊţǾ ";
		InputStream is = new ByteArrayInputStream(html.getBytes());
		
		IResourceLexer lexer = new HtmlLexer();
		
		IResourceModel resourceModel = lexer.buildResourceModel(is, null, stemmer);
		
		IContentSegment segment = resourceModel.getParentContentSegment();
		
		// Tokens here are Ala, kotaś, ",", DZIWNEGO, ",", Kota7 and BZ2I. Any digit in a word
		// makes it WORD_NUMBERS_AND_LETTERS, whatever its case.
		assertEquals(TokenType.WORD_CAPITAL, segment.getToken(0).type);
		assertEquals(TokenType.WORD_UPPERCASE, segment.getToken(3).type);
		assertEquals(TokenType.WORD_ORDINARY, segment.getToken(1).type);
		assertEquals(TokenType.WORD_NUMBERS_AND_LETTERS, segment.getToken(5).type);
		assertEquals(TokenType.WORD_NUMBERS_AND_LETTERS, segment.getToken(6).type);
		
		// the last word of a text with nothing after it is a word too
		segment = lexer.buildResourceModel(new ByteArrayInputStream("Ala ma kota".getBytes()), null, stemmer).getParentContentSegment();
		assertEquals(3, segment.getWordsCount());
		assertEquals("kota", segment.getTokenContent(segment.getWordToken(2)));
	}
	
	@Test
	public void htmlLexerScriptSkippingTest() throws Exception
	{
		
		String html = "<html><script bla='asdf' /><div> visible content </div><script sadf='asdfsd'> invisible content <p> continues trick: < </script><div> visible content 2 </div><script sadf='asdfsd'><!-- invisible content <p> continues --> error <b> ? </script><div> visible content 3 </div>";
		
		InputStream is = new ByteArrayInputStream(html.getBytes());
		
		IResourceLexer lexer = new HtmlLexer();
		
		IResourceModel resourceModel = lexer.buildResourceModel(is, null, stemmer);
		
		IContentSegment segment = resourceModel.getParentContentSegment();
		
		// Only the three visible divs contribute: visible, content, visible, content, 2, visible,
		// content, 3 make 8 tokens. Script bodies are dropped even when they contain "<p>", a bare
		// "<" or an HTML comment. The self-closed first script must not swallow the following div.
		assertEquals(8, segment.getTokensCount());
		assertEquals(3, resourceModel.getLeafSegments().size());
		
		if (verbose)
		{
			System.out.println("\n\n" + html);
			printSegment(resourceModel.getParentContentSegment(), "");
			System.out.println();
		}
		
	}
	
	@Test
	public void htmlLexerTagParametersTest() throws Exception
	{
		String html = "<a href=\"ala ma kota\" p-Name = ' pValue  ' pong_zong=pong><a param no value par=value bzii#parr=valuee abc = = def/zzz=xxx wWW ='' xyz=>";
		
		InputStream is = new ByteArrayInputStream(html.getBytes());
		
		IResourceLexer lexer = new HtmlLexer();
		
		IResourceModel resourceModel = lexer.buildResourceModel(is, null, stemmer);
		
		IContentSegment segment = resourceModel.getParentContentSegment();
		
		// Each opening "a" tag is one token, and its attributes are stored on that token.
		assertEquals(2, segment.getTokensCount());
		
		// pierwszy token <a>
		assertEquals("ala ma kota", ((HtmlTagToken) segment.getToken(0)).getParameterValue("href"));
		// Lookups use lowercased names ("p-Name" is read as "p-name"), and a quoted value keeps
		// its inner spaces.
		assertEquals(" pValue  ", ((HtmlTagToken) segment.getToken(0)).getParameterValue("p-name"));
		assertEquals("pong", ((HtmlTagToken) segment.getToken(0)).getParameterValue("pong_zong"));
		
		// drugi token <a>
		assertEquals("value", ((HtmlTagToken) segment.getToken(1)).getParameterValue("par"));
		// Junk before "#" is dropped, so "bzii#parr" yields a parameter named "parr".
		assertEquals("valuee", ((HtmlTagToken) segment.getToken(1)).getParameterValue("parr"));
		assertEquals("xxx", ((HtmlTagToken) segment.getToken(1)).getParameterValue("zzz"));
		// An empty quoted value gives "", while "xyz=" followed directly by ">" gives null.
		assertEquals("", ((HtmlTagToken) segment.getToken(1)).getParameterValue("www"));
		assertEquals(null, ((HtmlTagToken) segment.getToken(1)).getParameterValue("xyz"));
		
		// an unquoted value keeps its slashes
		segment = lexer.buildResourceModel(new ByteArrayInputStream("<a href=/smith/index.html>".getBytes()), null, stemmer).getParentContentSegment();
		assertEquals("/smith/index.html", ((HtmlTagToken) segment.getToken(0)).getParameterValue("href"));
		
		if (verbose)
		{
			System.out.println("\n\n" + html);
			printSegment(resourceModel.getParentContentSegment(), "");
			System.out.println();
		}
		
	}
	
	@Test
	public void htmlLexerRealStreamAgh() throws Exception
	{
		
		// Reads the page at the agh.url setting (by default the live AGH page); the only check is
		// that more than 20 words come back, since the content changes.
		HttpURLConnection huc = (HttpURLConnection) new URL(System.getProperty("agh.url", "http://www.agh.edu.pl/")).openConnection();
		
		IResourceLexer lexer = new HtmlLexer();
		
		// the charset named in the Content-Type header, if any (else the page's meta tag decides)
		String contentType = String.valueOf(huc.getContentType());
		InputStream is = huc.getInputStream();
		// The 8 added to indexOf skips "charset=" itself: "text/html; charset=UTF-8" yields
		// "UTF-8".
		IResourceModel resourceModel = lexer.buildResourceModel(is,
				contentType.contains("charset=") ? contentType.substring(contentType.indexOf("charset=") + 8).trim() : null, stemmer);
		is.close();
		
		if (verbose)
		{
			printSegment(resourceModel.getParentContentSegment(), "");
		}
		
		assertEquals(true, resourceModel.getParentContentSegment().getWordsCount() > 20);
		
	}
	
	/**
	 * Calls the timing test directly, without JUnit, so prepareTests does not run and stemmer
	 * stays null.
	 */
	public static void main(String[] args)
	{
		HtmlLexterTests t = new HtmlLexterTests();
		
		try
		{
			t.htmlLexerTestPerformance();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Test
	public void htmlLexerTestPerformance() throws Exception
	{
		// odczytuj 100x tekst ze strony AGH i sprawdzaj czas
		
		int count = 100;
		
		IResourceLexer lexer = new HtmlLexer();
		IResourceModel resourceModel = null;
		
		HttpURLConnection huc = (HttpURLConnection) new URL(System.getProperty("agh.url", "http://www.agh.edu.pl")).openConnection();
		InputStream is = huc.getInputStream();
		
		// The page is read once into a buffer capped at 1,000,000 bytes, so the timed loop
		// measures lexing only, not network time.
		byte[] bytes = new byte[1000000];
		int offset = 0;
		int numRead = 0;
		// Each read fills from offset onward; the loop stops at end of stream (-1) or when the
		// buffer is full.
		while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0)
		{
			offset += numRead;
		}
		is.close();
		
		// Copies only the bytes actually read, so every pass lexes the exact page length.
		byte[] content = new byte[offset];
		System.arraycopy(bytes, 0, content, 0, offset);
		
		System.out.print("\nStarting HtmlLexer on " + count + " x " + huc.getURL().getHost() + " " + content.length + " bytes ...");
		
		long startAt = (new Date()).getTime();
		
		for (int i = 0; i < count; i++)
		{
			is = new ByteArrayInputStream(content);
			
			resourceModel = lexer.buildResourceModel(is, null, stemmer);
		}
		long finishedAt = (new Date()).getTime();
		// Throughput is count*1000 divided by elapsed milliseconds: 100 documents in 2000 ms give
		// 20 ms/doc and 50 doc/s. The leaf count comes from the last model built.
		System.out.println(" took " + (finishedAt - startAt) + " ms; avg of " + ((double) (finishedAt - startAt) / count) + " ms/doc; " + ((float) (count * 1000) / (finishedAt - startAt)) + " doc/s; " + resourceModel.getLeafSegments().size() + " leafs.\n");
		
		if (verbose)
		{
			printSegment(resourceModel.getParentContentSegment(), "");
		}
	}
}
