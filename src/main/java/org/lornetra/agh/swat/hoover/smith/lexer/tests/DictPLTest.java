/*
 * Exercises the DictPL dictionary. The constructor prints the memory and time taken to build it,
 * then has init fill a shared table of randomly picked dictionary words. test checks each of those
 * words back against isCorrectWord and prints any that are not found. testInput reads one line
 * from standard input and reports whether it is a dictionary word.
 */
package org.lornetra.agh.swat.hoover.smith.lexer.tests;

import java.util.LinkedHashMap;
import java.util.Random;
import java.util.Scanner;

import org.lornetra.agh.swat.hoover.smith.lexer.DictPL;

public class DictPLTest {
	/**
	 * Static, so it is shared by every instance and filled only by the first init call in the JVM.
	 */
	static LinkedHashMap<Integer,char[]> search = null;
	static LinkedHashMap<Integer,String> searchS = null;
	int number_of_searches = 1000;
	
	
	protected DictPL dict;
	
	public static void main(String[] args) {
		System.gc();
		DictPLTest dtest = new DictPLTest();
		dtest.test();
		dtest.testInput();
	}
	
	public DictPLTest(){
		System.gc();
		long startT = System.currentTimeMillis();
		System.gc();
		// The free-memory readings before and after building DictPL give the printed cost; the
		// surrounding System.gc calls only request a collection, so the figure is approximate.
		long fms = Runtime.getRuntime().freeMemory();
		dict = new DictPL();
		Integer[] tlhm = new Integer[number_of_searches];
		
		for (int i = 0; i <number_of_searches ; i++) {
			tlhm[i] = i;
		}
		System.gc();
		long fme = Runtime.getRuntime().freeMemory();
		long endT = System.currentTimeMillis();
		System.out.println("Inicjalizacja slownika. Zuzyto "+(fms-fme)+" pamieci. Czas trwania = "+(endT-startT)+" milisekund");
		// Long.bitCount returns 0 to 64, so the index always falls inside the 1000-element array.
		System.out.println("xy = "+tlhm[Long.bitCount(System.currentTimeMillis())]);
		init();
	}
	
	void memoryTest(){
		LinkedHashMap<Integer,char[]> tlhm = new LinkedHashMap<Integer,char[]>(number_of_searches, 0.85f);
		for (int i = 0; i<number_of_searches; i++) {
			char[] word = new char[3];
			word[0]=(char)(i%20+'a');
			word[1]=(char)(((i+4)*(i*3)*(i+3)) %24);
			word[2]=(char)(((i+4)*(i*3)*(i+3)-13) %24);
			tlhm.put(i, word);
		}
		
	}
	
	void init(){
		// Later instances reuse the words already drawn instead of drawing new ones.
		if (search == null) {
			search = new LinkedHashMap<Integer,char[]>(number_of_searches, 0.85f);
			Random r = new Random(System.currentTimeMillis());
	
			for (int i = 0; i < number_of_searches; i++) {
				// nextInt needs a positive bound, so this throws IllegalArgumentException if the
				// dictionary is empty.
				search.put(i, dict.getWordByIndex(r.nextInt(dict.getDictionarySize())));
			}
		}	
	}
	
	public void test() {
		for (int i = 0; i < number_of_searches; i++) {
			// Keys run 0 to number_of_searches-1, matching what init stored, so init must run
			// first (the constructor does this).
			char[] sch = search.get(i);
			if (!dict.isCorrectWord(sch))
				System.out.println("store [" + i + "] nie zawiera = "+String.valueOf(sch));
		}
	}
	
	public void testInput(){
		System.out.println(" freeMemory = "+Runtime.getRuntime().freeMemory());
		System.out.print("Podaj slowe do znalezienia : ");
		System.out.println("");
		String toFind = null;
		Scanner in = new Scanner(System.in);
		// nextLine throws NoSuchElementException if standard input is already closed.
		toFind =in.nextLine() ; 
		boolean res= dict.isCorrectWord(toFind.toCharArray());
		if(res)
			System.out.println("Znaleziono podane słowo");
		else
			System.out.println("Nie znaleziono podanego słowa");
		
	}
}
