/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.demo.alwaysondisplay;

public abstract class ToggleService$$ExternalSyntheticApiModelOutline3 {}
