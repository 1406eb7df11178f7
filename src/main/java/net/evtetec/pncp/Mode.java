/*
 * Declares an enum with no constants, so no value other than null can exist.
 */
package net.evtetec.pncp;

public enum Mode {
}
