package com.b.a;

/** Stand-in for Facebook's dialog error. */
public class d extends Exception {
}
