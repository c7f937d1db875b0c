package org.lornetra.agh.swat.hoover.smith.lexer;

import java.util.LinkedHashMap;
import java.util.Scanner;

/**
 * Slownik form wyrazow jezyka polskiego, z podzialem na formy podstawowe
 * i pochodne. Forma pochodna ma przypisane id formy podstawowej, z ktorej
 * jest pochodna.
 */
public class DictPL implements IDictPL
{
    /**
     * The maps and wordInfo are static, so every DictPL instance shares one dictionary that is
     * loaded once.
     */
    static LinkedHashMap <String,Integer>stringToIndex = null;
    static LinkedHashMap <Integer,char[]>indexToString=null;
    /**
     * Dla kazdego slowa zawiera informacje, czy jest forma podstawowa, oraz
     * identyfikatory slow z nim zwiazanych; wszystkie te informacje
     * zachowane sa w tej tablicy dwuwymiarowej
     */
    static int[][]wordInfo;
    //liczba duplikatow slow w slowniku
    long duplicateCount=0;
    /**
     * Index of the next new word; after loading it equals the number of distinct words.
     */
    Integer index;
    static long startTime=0;

    public DictPL()
    {
        init();
    }
    /**
     * Inicjuje slowniki na podstawie tekstowej wersji slownika
     * wczytywanej z zasobu /resources/sjp/odm.txt
     */
    private void init()
    {
        // A failed load resets the maps to null, so the next constructor tries the load again.
        if (indexToString==null||stringToIndex==null){

            long charCount=0;
            index=0;
            startTime = System.currentTimeMillis();
            indexToString = new LinkedHashMap<Integer, char[]>(100000, 0.85f);
            stringToIndex = new LinkedHashMap<String, Integer>(100000, 0.85f);
            try {
                Scanner scanner = new Scanner(DictPL.class.getResourceAsStream("/resources/sjp/odm.txt"), "UTF-8");
                char[] word= null;
                //kazdy wiersz pliku: forma bazowa, a po niej formy pochodne, oddzielone ", "


                wordInfo = new int[3718600][];
                while (scanner.hasNextLine()) {

                    // Each line holds the base form first, then its derived forms.
                    String[] variants = scanner.nextLine().trim().split(", ");

                    for(int i=0; i<variants.length;i++) {
                        word=variants[i].toCharArray();

                        //wykrywanie duplikatow
                        if (stringToIndex.containsKey(variants[i]))
                            duplicateCount++;
                        //informacja o postepie wczytywania
                        if (index%100000==0)
                        {
                            // Seconds are shown with two decimals, e.g. 12345 ms / 10 = 1234, then
                            // / 100 = 12.34.
                            System.out.println(" char, linia nr "+index+", freeMemory = "+Runtime.getRuntime().freeMemory()+", po "+
                                    ((float)((System.currentTimeMillis()-startTime)/10))/100+" sekundach ");
                            System.out.println(" wstawiam do slownika = "+String.valueOf(word));
                        }

                        Integer previous =stringToIndex.get(variants[i]);

                        if (previous==null)
                        {
                            stringToIndex.put(variants[i], index);

                            indexToString.put(index, word);
                            //rozmiar tablicy = liczba stringow pochodnych (lub bazowy, jesli obecnie to slowo jest bazowe) + 1 = info o tym, czy slowo jest bazowe czy pochodne + id bazowego slowa
                            if (i==0) //slowo bazowe
                            {
                                // For a base form at index 10 on a line "a, b, c", this gives
                                // wordInfo[10] = {1, 11, 12}, assuming b and c take the next two
                                // indices.
                                wordInfo[index]=new int[variants.length];
                                //pierwszy element wiersza jest informacja o tym, czy slowo jest bazowe
                                wordInfo[index][0]=1;
                                //ID form pochodnych slowa bazowego
                                for (int j=1;j<variants.length;j++)
                                {
                                    wordInfo[index][j]=index+j;
                                }

                            }
                            else //slowo pochodne
                            {
                                wordInfo[index]=new int[2];
                                wordInfo[index][0]=0;
                                // Points back to the base form, e.g. variant i = 2 stored at index
                                // 12 gets 10.
                                wordInfo[index][1]=index-i;
                            }

                            // Advances only for stored words, so the index stays dense from 0 and
                            // works as a key of indexToString.
                            index++;
                        }
                        else
                        {
                            //juz taki wyraz istnieje, wypisz informacje o duplikacie
                            int ar[] = wordInfo[previous];
                            System.out.println(" Duplikat dla slowa = "+String.valueOf(word)+", o indeksie = "+previous+", bazowy = "+ar[0]+", id 1 = "+ar[1]);
                        }

                    }
                }

                scanner.close();
                System.out.println(" char, Koniec wczytywania nazwisk, zduplikowano "+duplicateCount+" hashow na "+index+", rozmiar = "+stringToIndex.size()+", ilosc znakow = "+charCount);

            } catch (Exception e) {
                // Only the maps are cleared here; wordInfo keeps its partly filled contents.
                stringToIndex=null;
                indexToString=null;
                e.printStackTrace();
            }
        }
    }

    /**
     * Id formy podstawowej podanego slowa (jego wlasne id, gdy samo jest podstawowe);
     * null, gdy slowa nie ma w slowniku
     */
    private Integer getBaseIndex(char[] word)
    {
        if (indexToString==null||stringToIndex==null)
            return null;
        Integer id = stringToIndex.get(String.valueOf(word));
        if (id==null||wordInfo[id][0]==1)
            return id;
        return wordInfo[id][1];
    }

    @Override
    public char[] getBaseForm(char[] word)
    {
        Integer baseIndex = getBaseIndex(word);
        if (baseIndex!=null)
        {
            return indexToString.get(baseIndex);
        }
        return null;
    }

    @Override
    public int getDictionarySize()
    {
        if (stringToIndex!=null)
        {
            // This counts distinct stored words, not lines of the file.
            return stringToIndex.size();
        }
        return 0;
    }

    @Override
    public char[][] getOtherForms(char[] baseForm)
    {
        Integer baseIndex = getBaseIndex(baseForm);
        if (baseIndex==null)
            return null;
        // formy pochodne to kolejne id w wierszu formy podstawowej, po informacji o bazowosci
        char[][] forms = new char[wordInfo[baseIndex].length-1][];
        for (int j=1;j<wordInfo[baseIndex].length;j++)
        {
            forms[j-1]=indexToString.get(wordInfo[baseIndex][j]);
        }
        return forms;
    }

    @Override
    public boolean isBaseForm(char[] word)
    {
        if (stringToIndex==null)
            return false;
        Integer id = stringToIndex.get(String.valueOf(word));
        return id!=null&&wordInfo[id][0]==1;
    }

    @Override
    public boolean isCorrectWord(char[] word)
    {
        if (stringToIndex!=null&&stringToIndex.containsKey(String.valueOf(word)))
        {
            return true;
        }
        return false;
    }

    @Override
    public char[] getWordByIndex(int index)
    {
        if (indexToString!=null)
        {
            return indexToString.get(index);
        }
        return null;
    }

}
