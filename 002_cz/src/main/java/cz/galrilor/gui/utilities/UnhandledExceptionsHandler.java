/*
 * Handles exceptions that escape a thread. Running out of memory or a buffer overflow calls
 * Functions.stop and shows the out-of-memory dialog; anything else is logged at SEVERE to an
 * anonymous logger.
 */
package cz.galrilor.gui.utilities;

import com.altanor.core.gui.dialog.Dialogs;

import cz.galrilor.gui.functions.Functions;

import java.nio.BufferOverflowException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UnhandledExceptionsHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if (e instanceof OutOfMemoryError || e instanceof BufferOverflowException) {
            Functions.stop();
            Dialogs.outOfMemoryError();
        } else {
            Logger.getAnonymousLogger().log(Level.SEVERE, null, e);
        }
    }
    
}
