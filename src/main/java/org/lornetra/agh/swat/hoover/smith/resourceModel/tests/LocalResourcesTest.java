package org.lornetra.agh.swat.hoover.smith.resourceModel.tests;

import java.lang.management.ManagementFactory;

import org.junit.Assert;
import org.junit.Test;
import org.lornetra.agh.swat.hoover.smith.resourceModel.LocalResources;

import com.sun.management.UnixOperatingSystemMXBean;

public class LocalResourcesTest {

	
	@Test
	public void addSetResourcePath(){		
		// The size is checked to grow by exactly one, so this test assumes "res" was not already
		// among the paths.
		String nres = "res";
		
		// Single-element arrays are used only so assertArrayEquals can compare the two sizes.
		int[] size = new int[1];
		size[0]= LocalResources.getResourcesPaths().size();
		size[0]++;
		
		LocalResources.addResourcesPath(nres);
		int[] sizeAfter = new int[1];
		sizeAfter[0] = LocalResources.getResourcesPaths().size();
		
		Assert.assertTrue(LocalResources.getResourcesPaths().contains(nres));
		Assert.assertArrayEquals(size, sizeAfter);
	}
	
	@Test
	public void testResourcesAsStream(){
		// This file must be reachable through the configured resource paths for the tests below to
		// pass.
		String res = "names.utf8.txt";
		Assert.assertTrue(LocalResources.getResourceAsStream(res) != null );
		
		try {
			Assert.assertTrue(Class.forName("java.io.InputStream").isInstance(LocalResources.getResourceAsStream(res)));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	@Test
	public void testResourcesAsURL(){
		String res = "names.utf8.txt";
		Assert.assertTrue(LocalResources.getResourceAsURL(res) != null );
		
		try {
			Assert.assertTrue(Class.forName("java.net.URL").isInstance(LocalResources.getResourceAsURL(res)));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	@Test
	public void testResourcesAvailibility(){
		String res = "names.utf8.txt";
		Assert.assertTrue(LocalResources.isAvailable(res));
	}
	
	@Test
	public void lookupsLeaveNoFileOpen() throws Exception {
		// a lookup opens only the stream it returns; the caller closes that one
		String res = "names.utf8.txt";
		UnixOperatingSystemMXBean os = (UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
		long openBefore = os.getOpenFileDescriptorCount();
		for (int i = 0; i < 100; i++) {
			LocalResources.isAvailable(res);
			LocalResources.getResourceAsStream(res).close();
		}
		Assert.assertTrue(os.getOpenFileDescriptorCount() < openBefore + 50);
	}
}
