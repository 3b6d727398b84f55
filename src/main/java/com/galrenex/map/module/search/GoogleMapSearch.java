/*
 * An empty class with no members; QMapSearchModule holds a field of this type.
 */
package com.galrenex.map.module.search;

public class GoogleMapSearch {
}
