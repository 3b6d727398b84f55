/*
 * A generic two-method callback: accept takes a value of type T, and remove takes nothing.
 */
package com.galrenex.map.callback;

public interface ItemCallback<T> {

    void remove();

    void accept(T option);
}
