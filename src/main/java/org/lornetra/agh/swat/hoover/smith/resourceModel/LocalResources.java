/*
 * Finds a named resource by trying a fixed sequence of candidate names and returns the first match
 * as an InputStream or a URL, or only reports whether one exists. Each lookup first tries the bare
 * name and variants with "/" and "resources" prefixes, resolved through the Vector class of the
 * shared path list and then through LocalResources. Only then does it try the same kind of
 * variants under each registered search path, in insertion order. The path list and logger are
 * static and lazily created by init, which every public method triggers before using them.
 */
package org.lornetra.agh.swat.hoover.smith.resourceModel;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import org.jboss.logging.Logger;

/**
 * Klasa umożliwia uzyskanie dostępu do zasobów
 * <br />Zakłada, że zasoby są w lokalizacjach typu resources/geometry.res
 * <br />Wykonuje poszukiwania w obrębie zdefiniowanych katalogów resourcesPath.
 */

public class LocalResources 
{
	/** Wskaznik na lokalizacje zasobow. */
	static Vector<String> resourcesPath;

	/**
	 * Shared logger, null until init runs. Info messages record lookup timings and where
	 * isAvailable found a name; warn messages record misses.
	 */
	static Logger logger;
	
	/**
	 * Metoda inicjalizacyjna - tworzy instancje singletonów
	 */
	protected static void init()
	{
		// Both fields start null and are created on first use, so repeated init calls keep the
		// existing list and its registered paths. The Vector starts with capacity 10 and grows by
		// 5 at a time.
		if (resourcesPath == null )
			resourcesPath = new Vector<String>(10,5);
		if (logger == null )
			logger = Logger.getLogger("opalUtils");
	}
	
	/**
	 * dodanie sciezki do przeszukiwania
	 * jesli istnieje juz taka na liscie - zwracany falsz i nic nie dodawane
	 * @param pPath
	 * @return czy się udało?
	 */
	public static boolean addResourcesPath (String pPath)
	{
		// init must come first because resourcesPath is null until then, and the contains call
		// would otherwise throw NullPointerException.
		init();
		// Duplicates are detected by String equality through Vector.contains, so "data" and
		// "data/" count as different paths. A null path can also be stored once, and the search
		// loops later skip it.
		if (resourcesPath.contains(pPath))
			return false;
		else
		{
			// Appended at the end, so paths are searched in the order they were registered, and
			// only after all fixed candidates fail.
			resourcesPath.add(pPath);
			return true;
		}
	}
	
	/**
	 * pobranie zasobu jako strumienia
	 * @param pResourceName nazwa zasobu uruchamiająca getResources...w klasie
	 * @return zasób jako strumień
	 */
	public static InputStream getResourceAsStream( String pResourceName )
	{
		// Wall-clock milliseconds around the real lookup. The value is only logged, not returned.
		long milisecs = System.currentTimeMillis();
		// The Measure call must run before logger is used: it calls init, and that is what makes
		// logger non-null on the very first call.
		InputStream tmp = getResourceAsStreamMeasure(pResourceName);
        milisecs = System.currentTimeMillis()-milisecs;
        logger.info("getResourcesAsStream dla " + pResourceName + " w " + milisecs + " milisekund");
		return tmp;
	}
	
	/**
	 * właściwe wyszukiwanie zasobu, mierzone przez getResourceAsStream
	 *
	 */
	protected static InputStream getResourceAsStreamMeasure( String pResourceName )
	{
		// The first candidate whose getResource is non-null wins, and no later candidate is tried,
		// so the order of the checks decides which copy is returned. Each candidate is tested with
		// getResource before being opened, so a missing one is passed over instead of returning
		// null early. A null pResourceName makes the first getResource call throw
		// NullPointerException.
		init();
		
		// najpierw wzgledem classpath
		if (resourcesPath.getClass().getResource( pResourceName ) != null)
		{
			// resourcesPath.getClass() is java.util.Vector, so this first group resolves names
			// through that class, with relative names taken against its package, rather than
			// through LocalResources. For "geometry.res" the group tries "geometry.res",
			// "/geometry.res", "resourcesgeometry.res", "resources/geometry.res",
			// "/resourcesgeometry.res" and "/resources/geometry.res".
			return resourcesPath.getClass().getResourceAsStream( pResourceName );
		}
		else
			if (resourcesPath.getClass().getResource( "/" + pResourceName ) != null)
			{
				return resourcesPath.getClass().getResourceAsStream( "/" + pResourceName );
			}
			else
				if (resourcesPath.getClass().getResource( "resources" + pResourceName ) != null)
				{
					// Both "resources" + name and "resources/" + name are tried, so a name works
					// with or without a leading slash. "/geometry.res" yields
					// "resources/geometry.res" here, while "geometry.res" matches on the next
					// candidate.
					return resourcesPath.getClass().getResourceAsStream( "resources" + pResourceName );
				}
				else
					if (resourcesPath.getClass().getResource( "resources/" + pResourceName ) != null)
					{
						return resourcesPath.getClass().getResourceAsStream( "resources/" + pResourceName );
					}
					else
						if (resourcesPath.getClass().getResource( "/resources" + pResourceName ) != null)
						{
							return resourcesPath.getClass().getResourceAsStream( "/resources" + pResourceName );
						}
						else
							if (resourcesPath.getClass().getResource( "/resources/" + pResourceName ) != null)
							{
								return resourcesPath.getClass().getResourceAsStream( "/resources/" + pResourceName );
							}
			//potem w klasie local resources
			else
				if (LocalResources.class.getResource( pResourceName ) != null)
				{
					// The else before this if binds to the last Vector check, so this is one
					// continuous chain. The same six candidates are retried through
					// LocalResources.class, whose relative names resolve against this class's
					// package and loader.
					return LocalResources.class.getResourceAsStream( pResourceName );
				}
				else
					if (LocalResources.class.getResource( "/" + pResourceName ) != null)
					{
						return LocalResources.class.getResourceAsStream( "/" + pResourceName );
					}
					else
						if (LocalResources.class.getResource( "resources" + pResourceName ) != null)
						{
							return LocalResources.class.getResourceAsStream( "resources" + pResourceName );
						}
						else
							if (LocalResources.class.getResource( "resources/" + pResourceName ) != null)
							{
								return LocalResources.class.getResourceAsStream( "resources/" + pResourceName );
							}
							else
								if (LocalResources.class.getResource( "/resources" + pResourceName ) != null)
								{
									return LocalResources.class.getResourceAsStream( "/resources" + pResourceName );
								}
								else
									if (LocalResources.class.getResource( "/resources/" + pResourceName ) != null)
									{
										return LocalResources.class.getResourceAsStream( "/resources/" + pResourceName );
									}
		//nastepnie w zadanych przez uzytkownika
		Enumeration<String> en = resourcesPath.elements();
		// Reached only when all twelve fixed candidates fail. Paths are visited in registration
		// order and the method returns on the first hit, so an earlier path shadows a later one
		// that holds the same name.
		while (en.hasMoreElements())
		{
			String tmpPath = en.nextElement();
			// Null entries, which addResourcesPath can store, are skipped rather than turned into
			// names like "nullgeometry.res".
			if (tmpPath != null)
			{
				if (resourcesPath.getClass().getResource( tmpPath + pResourceName) != null)
				{
					// For path "data" and name "geometry.res", the first five candidates are
					// "datageometry.res", "data/geometry.res", "data/resourcesgeometry.res",
					// "dataresources/geometry.res" and "data/resources/geometry.res". They cover
					// paths and names given with or without separating slashes.
					return resourcesPath.getClass().getResourceAsStream( tmpPath + pResourceName);
				}
				else
					if (resourcesPath.getClass().getResource( tmpPath + "/" + pResourceName) != null)
					{
						return resourcesPath.getClass().getResourceAsStream( tmpPath + "/" + pResourceName);
					}
					else
						if (resourcesPath.getClass().getResource( tmpPath + "/resources" + pResourceName) != null)
						{
							return resourcesPath.getClass().getResourceAsStream( tmpPath + "/resources" + pResourceName);
						}
						else
							if (resourcesPath.getClass().getResource( tmpPath + "resources/" + pResourceName) != null)
							{
								return resourcesPath.getClass().getResourceAsStream( tmpPath + "resources/" + pResourceName);
							}
							else
								if (resourcesPath.getClass().getResource( tmpPath + "/resources/" + pResourceName) != null)
								{
									return resourcesPath.getClass().getResourceAsStream( tmpPath + "/resources/" + pResourceName);
								}
				//pierwszy wchodzi z /
								else
									if (resourcesPath.getClass().getResource( "/" + tmpPath + pResourceName) != null)
									{
										// The next five put a leading slash before the path, so
										// "/data/geometry.res" is an absolute name even when the
										// registered path has none.
										return resourcesPath.getClass().getResourceAsStream( "/" + tmpPath + pResourceName );
									}
					else
						if (resourcesPath.getClass().getResource( "/" + tmpPath + "/" + pResourceName) != null)
						{
							return resourcesPath.getClass().getResourceAsStream( "/" + tmpPath + "/" + pResourceName );
						}
						else
							if (resourcesPath.getClass().getResource( "/" + tmpPath + "resources/" + pResourceName) != null)
							{
								return resourcesPath.getClass().getResourceAsStream( "/" + tmpPath + "resources/" + pResourceName );
							}
							else
								if (resourcesPath.getClass().getResource( "/" + tmpPath + "/resources" + pResourceName) != null)
								{
									return resourcesPath.getClass().getResourceAsStream( "/" + tmpPath + "/resources" + pResourceName );
								}
								else
									if (resourcesPath.getClass().getResource( "/" + tmpPath + "/resources/" + pResourceName) != null)
									{
										return resourcesPath.getClass().getResourceAsStream( "/" + tmpPath + "/resources/" + pResourceName);
									}
	//nastepnie w zadanych przez uzytkownika - z uzyciem KLASY ORAZ // (wszystkie przypadki)
								
					else
						if (LocalResources.class.getResource( tmpPath + pResourceName) != null)
						{
							// The dangling else continues the same chain, so LocalResources.class
							// is tried only after all ten Vector-based names for this path fail.
							// Its ten names repeat the same patterns before the loop moves to the
							// next path.
							return LocalResources.class.getResourceAsStream( tmpPath + pResourceName);
						}
						else
							if (LocalResources.class.getResource( tmpPath + "/" + pResourceName) != null)
							{
								return LocalResources.class.getResourceAsStream( tmpPath + "/" + pResourceName);
							}
							else
								if (LocalResources.class.getResource( tmpPath + "/resources" + pResourceName) != null)
								{
									return LocalResources.class.getResourceAsStream( tmpPath + "/resources" + pResourceName);
								}
								else
									if (LocalResources.class.getResource( tmpPath + "resources/" + pResourceName) != null)
									{
										return LocalResources.class.getResourceAsStream( tmpPath + "resources/" + pResourceName);
									}
									else
										if (LocalResources.class.getResource( tmpPath + "/resources/" + pResourceName) != null)
										{
											return LocalResources.class.getResourceAsStream( tmpPath + "/resources/" + pResourceName);
										}
						//pierwszy wchodzi z /
										else
											if (LocalResources.class.getResource( "/" + tmpPath + pResourceName) != null)
											{
												return LocalResources.class.getResourceAsStream( "/" + tmpPath + pResourceName );
											}
											else
												if (LocalResources.class.getResource( "/" + tmpPath + "/" + pResourceName) != null)
												{
													return LocalResources.class.getResourceAsStream( "/" + tmpPath + "/" + pResourceName );
												}
												else
													if (LocalResources.class.getResource( "/" + tmpPath + "resources/" + pResourceName) != null)
													{
														return LocalResources.class.getResourceAsStream( "/" + tmpPath + "resources/" + pResourceName );
													}
													else
														if (LocalResources.class.getResource( "/" + tmpPath + "/resources" + pResourceName) != null)
														{
															return LocalResources.class.getResourceAsStream( "/" + tmpPath + "/resources" + pResourceName );
														}
														else
															if (LocalResources.class.getResource( "/" + tmpPath + "/resources/" + pResourceName) != null)
															{
																return LocalResources.class.getResourceAsStream( "/" + tmpPath + "/resources/" + pResourceName);
															}
			}
		}
		//logowanie, że nie ma, i zwrócenie nulla
		logger.warn("resource not found - returning null");
		// Reached only after every fixed and per-path candidate failed, including when no paths
		// are registered. Null is the only sign of a miss, so callers must check for it before
		// reading.
		return null;
	}
	
	/**
	 * pobranie URL wskazującego na zasób
	 * @param pResourceName nazwa zasobu uruchamiająca getResources...w klasie
	 * @return URL zasobu
	 */
	public static URL getResourceAsURL( String pResourceName )
	{
		long milisecs = System.currentTimeMillis();
		// As with the stream wrapper, the Measure call runs init before logger is touched. The URL
		// is returned unopened.
		URL tmp = getResourceAsURLMeasure(pResourceName);
        milisecs = System.currentTimeMillis()-milisecs;
        logger.info("getResourcesAsURL dla " + pResourceName + " w " + milisecs + " milisekund");
		return tmp;
	}
	
	/**
	 * właściwe wyszukiwanie zasobu, mierzone przez getResourceAsURL
	 *
	 */
	protected static URL getResourceAsURLMeasure( String pResourceName )
	{
		// Uses the same candidates in the same order as getResourceAsStreamMeasure, so a name
		// resolves to the same location whether it is requested as a URL or as a stream. Editing
		// one chain without the other, and without isAvailable, would make their answers differ.
		init();
		
		// najpierw wzgledem classpath
		if (resourcesPath.getClass().getResource( pResourceName ) != null)
		{
			return resourcesPath.getClass().getResource( pResourceName );
		}
		else
			if (resourcesPath.getClass().getResource( "/" + pResourceName ) != null)
			{
				return resourcesPath.getClass().getResource( "/" + pResourceName );
			}
			else
				if (resourcesPath.getClass().getResource( "resources" + pResourceName ) != null)
				{
					return resourcesPath.getClass().getResource( "resources" + pResourceName );
				}
				else
					if (resourcesPath.getClass().getResource( "resources/" + pResourceName ) != null)
					{
						return resourcesPath.getClass().getResource( "resources/" + pResourceName );
					}
					else
						if (resourcesPath.getClass().getResource( "/resources" + pResourceName ) != null)
						{
							return resourcesPath.getClass().getResource( "/resources" + pResourceName );
						}
						else
							if (resourcesPath.getClass().getResource( "/resources/" + pResourceName ) != null)
							{
								return resourcesPath.getClass().getResource( "/resources/" + pResourceName );
							}
			//potem w klasie local resources
			else
				if (LocalResources.class.getResource( pResourceName ) != null)
				{
					// The else again binds to the last Vector check, so the LocalResources
					// candidates are tried only when all six Vector ones return null.
					return LocalResources.class.getResource( pResourceName );
				}
				else
					if (LocalResources.class.getResource( "/" + pResourceName ) != null)
					{
						return LocalResources.class.getResource( "/" + pResourceName );
					}
					else
						if (LocalResources.class.getResource( "resources" + pResourceName ) != null)
						{
							return LocalResources.class.getResource( "resources" + pResourceName );
						}
						else
							if (LocalResources.class.getResource( "resources/" + pResourceName ) != null)
							{
								return LocalResources.class.getResource( "resources/" + pResourceName );
							}
							else
								if (LocalResources.class.getResource( "/resources" + pResourceName ) != null)
								{
									return LocalResources.class.getResource( "/resources" + pResourceName );
								}
								else
									if (LocalResources.class.getResource( "/resources/" + pResourceName ) != null)
									{
										return LocalResources.class.getResource( "/resources/" + pResourceName );
									}
		//nastepnie w zadanych przez uzytkownika
		Enumeration<String> en = resourcesPath.elements();
		// Registered paths are searched only after the twelve fixed candidates, in insertion
		// order, and the first hit returns.
		while (en.hasMoreElements())
		{
			String tmpPath = en.nextElement();
			// Skips null entries stored through addResourcesPath.
			if (tmpPath != null)
			{
				if (resourcesPath.getClass().getResource( tmpPath + pResourceName) != null)
				{
					return resourcesPath.getClass().getResource( tmpPath + pResourceName);
				}
				else
					if (resourcesPath.getClass().getResource( tmpPath + "/" + pResourceName) != null)
					{
						return resourcesPath.getClass().getResource( tmpPath + "/" + pResourceName);
					}
					else
						if (resourcesPath.getClass().getResource( tmpPath + "/resources" + pResourceName) != null)
						{
							return resourcesPath.getClass().getResource( tmpPath + "/resources" + pResourceName);
						}
						else
							if (resourcesPath.getClass().getResource( tmpPath + "resources/" + pResourceName) != null)
							{
								return resourcesPath.getClass().getResource( tmpPath + "resources/" + pResourceName);
							}
							else
								if (resourcesPath.getClass().getResource( tmpPath + "/resources/" + pResourceName) != null)
								{
									return resourcesPath.getClass().getResource( tmpPath + "/resources/" + pResourceName);
								}
				//pierwszy wchodzi z /
				else
					if (resourcesPath.getClass().getResource( "/" + tmpPath + pResourceName) != null)
					{
						return resourcesPath.getClass().getResource( "/" + tmpPath + pResourceName );
					}
					else
						if (resourcesPath.getClass().getResource( "/" + tmpPath + "/" + pResourceName) != null)
						{
							return resourcesPath.getClass().getResource( "/" + tmpPath + "/" + pResourceName );
						}
						else
							if (resourcesPath.getClass().getResource( "/" + tmpPath + "resources/" + pResourceName) != null)
							{
								return resourcesPath.getClass().getResource( "/" + tmpPath + "resources/" + pResourceName );
							}
							else
								if (resourcesPath.getClass().getResource( "/" + tmpPath + "/resources" + pResourceName) != null)
								{
									return resourcesPath.getClass().getResource( "/" + tmpPath + "/resources" + pResourceName );
								}
								else
									if (resourcesPath.getClass().getResource( "/" + tmpPath + "/resources/" + pResourceName) != null)
									{
										return resourcesPath.getClass().getResource( "/" + tmpPath + "/resources/" + pResourceName);
									}
	//nastepnie w zadanych przez uzytkownika - z uzyciem KLASY ORAZ // (wszystkie przypadki)
								
					else
						if (LocalResources.class.getResource( tmpPath + pResourceName) != null)
						{
							// LocalResources.class is tried for this path only after its ten
							// Vector-based names all fail.
							return LocalResources.class.getResource( tmpPath + pResourceName);
						}
						else
							if (LocalResources.class.getResource( tmpPath + "/" + pResourceName) != null)
							{
								return LocalResources.class.getResource( tmpPath + "/" + pResourceName);
							}
							else
								if (LocalResources.class.getResource( tmpPath + "/resources" + pResourceName) != null)
								{
									return LocalResources.class.getResource( tmpPath + "/resources" + pResourceName);
								}
								else
									if (LocalResources.class.getResource( tmpPath + "resources/" + pResourceName) != null)
									{
										return LocalResources.class.getResource( tmpPath + "resources/" + pResourceName);
									}
									else
										if (LocalResources.class.getResource( tmpPath + "/resources/" + pResourceName) != null)
										{
											return LocalResources.class.getResource( tmpPath + "/resources/" + pResourceName);
										}
						//pierwszy wchodzi z /
						else
							if (LocalResources.class.getResource( "/" + tmpPath + pResourceName) != null)
							{
								return LocalResources.class.getResource( "/" + tmpPath + pResourceName );
							}
							else
								if (LocalResources.class.getResource( "/" + tmpPath + "/" + pResourceName) != null)
								{
									return LocalResources.class.getResource( "/" + tmpPath + "/" + pResourceName );
								}
								else
									if (LocalResources.class.getResource( "/" + tmpPath + "resources/" + pResourceName) != null)
									{
										return LocalResources.class.getResource( "/" + tmpPath + "resources/" + pResourceName );
									}
									else
										if (LocalResources.class.getResource( "/" + tmpPath + "/resources" + pResourceName) != null)
										{
											return LocalResources.class.getResource( "/" + tmpPath + "/resources" + pResourceName );
										}
										else
											if (LocalResources.class.getResource( "/" + tmpPath + "/resources/" + pResourceName) != null)
											{
												return LocalResources.class.getResource( "/" + tmpPath + "/resources/" + pResourceName);
											}

			}
		}
		//logowanie, że nie ma, i zwrócenie nulla
		logger.warn("resource not found - returning null");
		// Every candidate failed, or the list held no usable paths.
		return null;
	}
	
	/**
	 * Returns the shared Vector itself, not a copy. A caller that adds or removes entries changes
	 * the paths that every later lookup searches, without going through the duplicate check in
	 * addResourcesPath.
	 */
	public static Vector<String> getResourcesPaths()
	{
		init();
		return resourcesPath;	
	}
	
	/**
	 * sprawdzenie, czy zasob o podanej nazwie jest dostepny
	 * @param pResourceName
	 * @return czy zasob zostal znaleziony
	 */
	
	public static boolean isAvailable (String pResourceName)
	{
		// Tests the same candidates in the same order as the lookup methods but only calls
		// getResource, so nothing is opened. Each if body means every candidate in its group was
		// null, and each else logs which group matched. Short-circuiting && stops at the first
		// non-null candidate.
		init();
		
		//czy wzgledem classpath
		if (	   resourcesPath.getClass().getResource( pResourceName ) == null
				&& resourcesPath.getClass().getResource( "/" + pResourceName ) == null
				&& resourcesPath.getClass().getResource( "resources" + pResourceName ) == null
				&& resourcesPath.getClass().getResource( "resources/" + pResourceName ) == null
				&& resourcesPath.getClass().getResource( "/resources" + pResourceName ) == null
				&& resourcesPath.getClass().getResource( "/resources/" + pResourceName ) == null)
		{
		//czy wzgledem klasy
			if (   LocalResources.class.getResource( pResourceName ) == null
					&& LocalResources.class.getResource( "/" + pResourceName ) == null
					&& LocalResources.class.getResource( "resources" + pResourceName ) == null
					&& LocalResources.class.getResource( "resources/" + pResourceName ) == null
					&& LocalResources.class.getResource( "/resources" + pResourceName ) == null
					&& LocalResources.class.getResource( "/resources/" + pResourceName ) == null)
			{
		//czy w sciezkach
				Enumeration<String> en = resourcesPath.elements();
				// An empty path list skips the loop and falls through to the false result.
				while (en.hasMoreElements())
				{
					String tmpPath = en.nextElement();
					if (tmpPath != null)
					{
						//czy wzgledem classpath
						if (	    resourcesPath.getClass().getResource( tmpPath + pResourceName) == null
								 && resourcesPath.getClass().getResource( tmpPath + "/" + pResourceName) == null
								 && resourcesPath.getClass().getResource( tmpPath + "/resources" + pResourceName) == null
								 && resourcesPath.getClass().getResource( tmpPath + "resources/" + pResourceName) == null
								 && resourcesPath.getClass().getResource( tmpPath + "/resources/" + pResourceName) == null
								 		
								 && resourcesPath.getClass().getResource( "/" + tmpPath + pResourceName) == null
								 && resourcesPath.getClass().getResource( "/" + tmpPath + "/" + pResourceName) == null
								 && resourcesPath.getClass().getResource( "/" + tmpPath + "resources/" + pResourceName) == null
								 && resourcesPath.getClass().getResource( "/" + tmpPath + "/resources" + pResourceName) == null
								 && resourcesPath.getClass().getResource( "/" + tmpPath + "/resources/" + pResourceName) == null)
						{
							//czy wzgledem klasy
							if (	   LocalResources.class.getResource( tmpPath + pResourceName) == null
									 && LocalResources.class.getResource( tmpPath + "/" + pResourceName) == null
									 && LocalResources.class.getResource( tmpPath + "/resources" + pResourceName) == null
									 && LocalResources.class.getResource( tmpPath + "resources/" + pResourceName) == null
									 && LocalResources.class.getResource( tmpPath + "/resources/" + pResourceName) == null
									 		
									 && LocalResources.class.getResource( "/" + tmpPath + pResourceName) == null
									 && LocalResources.class.getResource( "/" + tmpPath + "/" + pResourceName) == null
									 && LocalResources.class.getResource( "/" + tmpPath + "resources/" + pResourceName) == null
									 && LocalResources.class.getResource( "/" + tmpPath + "/resources" + pResourceName) == null
									 && LocalResources.class.getResource( "/" + tmpPath + "/resources/" + pResourceName) == null)
							{
								// No candidate under this path exists, so the loop moves to the
								// next registered path.
								continue;
							}
							else
							{
								logger.info ("znalazlem resource " + pResourceName + " na serwerze w dodanej lokalizacji z static LocalResources");
								return true;
							}
						}
						else
						{
							// One of the ten Vector-based names under this path exists. The
							// LocalResources names for the path are then never tested.
							logger.info ("znalazlem resource " + pResourceName + " na serwerze w dodanej lokalizacji z klasspath");
							return true;
						}
					}
				}
				// Reached only after the fixed candidates and every non-null registered path
				// failed, including when all entries are null.
				logger.warn ("nie znalaz\u0142em resources " + pResourceName + " na serwerze");
				return false;
			}
			else
			{
				// One of the six fixed names resolved through LocalResources.class, after all six
				// Vector-based ones returned null.
				logger.info ("znalazlem resource " + pResourceName + " na serwerze z lokalizacji klasy LocalResources" );
				return true;
			}
		}
		else
		{
			// One of the six fixed Vector-based names resolved, so no other group was tested.
			logger.info ("znalazlem resource " + pResourceName + " na serwerze w classpath");
			return true;
		}
	}
	
}
