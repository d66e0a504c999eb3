/*
 * Stand-in for a hidden platform interface that Fresco 0.12 calls and that Android 8 and later
 * (so the Robolectric SDK 35 host) no longer carry: one test of a value.
 */
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
