package net.evtetec.pncp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Attaches a scrambled String, and the {@link Mode} used to
 * interpret it, to a type. Readable at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Scrambled {
	
	/**
	 * The scrambled String.
	 * @return The scrambled String.
	 */
	String value();
	
	/**
	 * How to interpret the {@link Scrambled} String.
	 * @return How to interpret the {@link Scrambled} String.
	 */
	Mode kind();
}
