package com.peldato.util.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Central logging entry point. Messages go to java.util.logging.
 */
public final class LogHandler {
    private static final Logger LOGGER = Logger.getLogger(LogHandler.class.getName());

    private LogHandler() {
    }

    public static void error(String aMessage) {
        LOGGER.log(Level.SEVERE, aMessage);
    }
}
