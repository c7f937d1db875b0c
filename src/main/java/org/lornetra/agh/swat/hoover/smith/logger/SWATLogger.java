/*
 * JBoss Logger subclass that adds console, which prints a message to standard output after the
 * prefix " sl - ".
 */
package org.lornetra.agh.swat.hoover.smith.logger;

import org.jboss.logging.Logger;

public class SWATLogger extends Logger {

    private static final long serialVersionUID = -1368714044815286851L;

    public SWATLogger(String s) {
        super(s);

    }

    public void console(String s) {
        System.out.println(new StringBuilder(" sl - ").append(s).toString());
    }

}
