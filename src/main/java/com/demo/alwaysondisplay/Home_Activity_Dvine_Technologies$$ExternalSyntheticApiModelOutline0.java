/*
 * An empty abstract class with no fields, methods or behavior.
 */
package com.demo.alwaysondisplay;

public abstract class Home_Activity_Dvine_Technologies$$ExternalSyntheticApiModelOutline0 {
}
