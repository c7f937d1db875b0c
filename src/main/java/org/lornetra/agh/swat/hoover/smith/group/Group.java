package org.lornetra.agh.swat.hoover.smith.group;

/**
 * A group of detected quanta held by a WebResource.
 */
public class Group {

}
