/*
 * Declares an empty public class with no fields, methods or constructors of its own.
 */
package net.evtetec.pncp;

public class StringPool {
}
