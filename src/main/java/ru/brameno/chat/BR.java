/*
 * Integer ids for bindable variables; the app's binding mapper keeps the same numbers in its
 * id-to-name table.
 */
package ru.brameno.chat;

public class BR {
  public static final int _all = 0;

  public static final int friend = 1;

  public static final int message = 2;

  public static final int account = 3;
}
