/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.demo.alwaysondisplay;

public abstract class MainService$$ExternalSyntheticApiModelOutline0 {
}
