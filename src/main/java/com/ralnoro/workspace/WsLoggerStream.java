package com.ralnoro.workspace;

import java.io.OutputStream;

import org.apache.logging.log4j.Logger;

/**
 * This class redirects an output stream to the specified logger.
 * The level used for the log messages is fixed.
 * Note that this doesn't properly implement an OutputStream, but simulates
 * one for use in sending messages to a log.
 *
 * Characters are buffered until a line ends. On a <code>\n</code> the entire buffer
 * is sent as a single log message. If there is no <code>\n</code> and the buffer
 * reaches the set buffer size, the buffer is sent with the assumption that the message
 * will be continued later.
 *
 * To change the buffer size, call setBufferSize(int).
 *
 * Note that <code>{CR}</code> by itself is always ignored. So on Windows, <code>{CR}{LF}</code>
 * will be treated as a single line delimiter.
 */

public class WsLoggerStream extends OutputStream
{
  public static final int DEFAULT_BUFFER_SIZE = 640;

  private String _context;
  private int _priority;
  private Logger _logger;
  private StringBuffer _buffer;
  /**
   * This is the length at which a line without a newline is sent in pieces. It can differ from the
   * initial buffer capacity.
   */
  private int _bufferSize=DEFAULT_BUFFER_SIZE;

  public WsLoggerStream(Logger log, String context, int priority)
  {
    _logger = log;
    _priority = priority;
    _context = context;
    _buffer = new StringBuffer(DEFAULT_BUFFER_SIZE);
  }

  /**
   * Closes the stream.
   * Also flushes the stream.
   */
  public void close()
  {
    // Close only flushes. The stream stays usable, and later writes are still buffered and logged.
    flush();
  }

  /**
   * Calls the flush(boolean) method.
   * Flushes the buffered characters even if there is no line ending.
   */
  public void flush()
  {
    flush(false);
  }

  /**
   * Writes these bytes to the stream.
   * The log stream will only output the text and buffer it while it waits
   * for a linefeed or a buffer big enough to trigger an auto-flush.
   * @param b bytes to send to stream.
   */
  public void write(byte[] b)
  {
    write(b,0,b.length);
  }

  /**
   * Writes these bytes to the stream.
   * The log stream will only output the text and buffer it while it waits
   * for a linefeed or a buffer big enough to trigger an auto-flush.
   * @param b bytes to send to stream.
   * @param offset index of the first byte to write.
   * @param length number of bytes to write.
   */
  public void write(byte[] b, int offset, int length)
  {
    // The loop stops at the end of the array, so an overlong length is clipped: offset 4 and
    // length 10 on an 8-byte array writes bytes 4 to 7.
    for (int i=offset; (i < offset+length) && (i < b.length); i++)
      write(b[i]);
  }

  /**
   * Writes this byte to the stream.
   * The log stream will only output the text and buffer it while it waits
   * for a linefeed or a buffer big enough to trigger an auto-flush.
   * Note that \r is always ignored.
   * @param i value to send to stream.
   */
  public void write(int i)
  {
    if (i == 13) //ignore Carriage Return
      return;

    if (i == 10) //new line - send the stream. Hard break.
    {
      flush(true);
      return;
    }

    // Each byte becomes one char; no charset decoding is done.
    _buffer.append((char) i);
    // With the default size, the 640th char without a newline sends one message, and the rest of
    // the line continues in the next. A size of zero or less sends every char as its own message.
    if (_buffer.length() >= _bufferSize)  //auto flush
      flush();
  }

  public int getBufferSize()
  {
    return _bufferSize;
  }

  public void setBufferSize(int bufferSize)
  {
    _bufferSize = bufferSize;
    // Shrinking the size below what is already buffered flushes at once.
    if (_buffer.length() >= _bufferSize)  //auto flush
      flush();
  }

  /**
   * Flushes the stream.
   * @param hard if the flush is a hard break and should log even an empty line.
   */
  private void flush(boolean hard)
  {
    // A soft flush skips an empty buffer. A hard flush from a newline logs even an empty line, so
    // blank lines are kept.
    if (hard || _buffer.length() > 0)
    {
      _logger.log(WsLogger.convertIntToLevel(_priority), _buffer.toString());
      //then clear the buffer to get ready for the next line
      _buffer.setLength(0);
    }

  }

}
