/*
 * Represents a failed metadata exchange as a checked exception, with no state beyond what
 * Exception carries.
 */
package com.ralnoro.metadata.remote;

/**
 * The checked exception of a metadata exchange that fails.
 */
public class MdException extends Exception
{
  private static final long serialVersionUID = 1L;
}
