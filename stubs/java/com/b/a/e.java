package com.b.a;

/** Stand-in for Facebook's error. */
public class e extends RuntimeException {
}
