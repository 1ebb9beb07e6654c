/*
 * Declares an empty class with no fields or methods.
 */
package com.dalvilia.jotrack.utils;

public class Screenshot {

}
