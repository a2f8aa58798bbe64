package com.brivobex.converter;

/**
 * Every screen declares a field of this type and calls nothing on it.
 */
public class TempDatabaseAdapter {
}
