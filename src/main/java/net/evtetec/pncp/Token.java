package net.evtetec.pncp;

/**
 * The names StringGenerator joins; one letter each, so a generated name stays short.
 */
public enum Token {
    a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z
}
