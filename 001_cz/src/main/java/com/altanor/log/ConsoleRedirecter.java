/*
 * Sends standard output and standard error into the log. Each redirect swaps the stream for a pipe
 * and starts a thread that reads the other end line by line, logging each line through a
 * prefix-less Log at DEBUG for output and at ERROR for error. If reading throws, the same stream
 * is redirected again with a fresh pipe and thread. If the pipe closes, readLine returns null and
 * the thread ends.
 */
package com.altanor.log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;

public class ConsoleRedirecter implements Runnable {

  private BufferedReader reader;
  private SeverityLevel level;
  private static final Log log = new Log();

  private ConsoleRedirecter(SeverityLevel level, PipedOutputStream out) {
    this.level = level;
    try {
      PipedInputStream in = new PipedInputStream(out);
      reader = new BufferedReader(new InputStreamReader(in));
    } catch (IOException ex) {
    }
  }

  @Override
  public void run() {
    try {
      String line;
      while ((line = reader.readLine()) != null) {
        log.log(level, line);
      }
    } catch (IOException ex) {
      if (level.equals(SeverityLevel.DEBUG)) {
        redirectOut();
      } else {
        redirectErr();
      }
    }
  }
  
  public static void redirectOutput() {
    redirectOut();
    redirectErr();
  }

  public static void redirectOut() {
    PipedOutputStream debugOut = new PipedOutputStream();
    // Auto-flush pushes each println into the pipe at once, so the reader gets lines promptly.
    System.setOut(new PrintStream(debugOut, true));

    ConsoleRedirecter console = new ConsoleRedirecter(SeverityLevel.DEBUG, debugOut);
    new Thread(console).start();
  }

  public static void redirectErr() {
    PipedOutputStream errorOut = new PipedOutputStream();
    System.setErr(new PrintStream(errorOut, true));

    ConsoleRedirecter console = new ConsoleRedirecter(SeverityLevel.ERROR, errorOut);
    new Thread(console).start();
  }
}
