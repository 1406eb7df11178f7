package net.evtetec.pncp;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class StringGenerator {

    private static final List<Token> TOKENS;

    static {
        TOKENS = Collections.unmodifiableList(Arrays.asList(Token.values()));
    }

    /**
     * Generates a random String of five to seven token names, followed by
     * a random number from 0 to 15.
     *
     * @param upperCase whether the token names are upper-cased
     * @return the generated String
     */
    public static String generate(boolean upperCase) {
        Random random = new Random();
        // nextInt(3) yields 0 to 2, so five to seven names are appended.
        int num = 5 + random.nextInt(3);
        StringBuilder builder = new StringBuilder();
        while (num > 0) {
            num--;
            builder.append(upperCase ? randomToken().toUpperCase() : randomToken());
        }
        // The number is appended with no separator, so it may be one or two digits.
        builder.append(random.nextInt(16));
        return builder.toString();
    }

    /**
     * Generates a random String of {@code size} token names, followed by
     * a random number from 0 to 15.
     *
     * @param upperCase whether the token names are upper-cased
     * @param size    the number of token names
     * @return the generated String
     */
    public static String generate(boolean upperCase, int size) {
        Random random = new Random();
        int num = size;
        StringBuilder builder = new StringBuilder();
        // A zero or negative size appends no names, leaving only the number.
        while (num > 0) {
            num--;
            builder.append(upperCase ? randomToken().toUpperCase() : randomToken());
        }
        builder.append(random.nextInt(16));
        return builder.toString();
    }

    private static String randomToken() {
        Random random = new Random();
        // Token must have at least one constant, since nextInt(0) throws IllegalArgumentException.
        return TOKENS.get(random.nextInt(TOKENS.size())).name();
    }
}
